/*
 * Room access to products: batch insert, full wipe, the products of a category, and the print
 * block joined to one product through its print_block_id.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.PrintBlock;
import com.garrotra.epos_2021.models.Product;

import java.util.List;

@Dao
public interface ProductDao {

    /**
     * Rows that clash on a key are overwritten by the incoming ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Product> items);

    @Query("DELETE FROM Product")
    void deleteAll();

    /** The products of one category, by name. */
    @Query("SELECT * FROM Product WHERE category_id = :categoryId ORDER BY name")
    List<Product> listByCategory(String categoryId);

    /** The print block that the product is printed under. */
    @Query("SELECT PrintBlock.* FROM PrintBlock INNER JOIN Product ON Product.print_block_id = PrintBlock.id WHERE Product.id = :productId")
    PrintBlock getBlockName(String productId);
}
