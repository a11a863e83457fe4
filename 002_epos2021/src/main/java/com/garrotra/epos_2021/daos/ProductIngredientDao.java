/*
 * Replaces product ingredients in bulk: a batch insert that overwrites clashing rows and a wipe of
 * the whole table.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.ProductIngredient;

import java.util.List;

@Dao
public interface ProductIngredientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<ProductIngredient> items);

    @Query("DELETE FROM ProductIngredient")
    void deleteAll();
}
