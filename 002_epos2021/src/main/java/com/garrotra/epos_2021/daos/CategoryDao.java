/*
 * Room access to Category: bulk insert that replaces rows with the same key, clearing the table,
 * and listing every row in no set order.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Category;

import java.util.List;

@Dao
public interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Category> items);

    @Query("DELETE FROM Category")
    void deleteAll();

    @Query("SELECT * FROM Category")
    List<Category> list();
}
