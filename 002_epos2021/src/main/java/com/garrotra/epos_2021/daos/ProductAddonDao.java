/*
 * Replaces product addons in bulk: a batch insert that overwrites clashing rows and a wipe of the
 * whole table.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.ProductAddon;

import java.util.List;

@Dao
public interface ProductAddonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<ProductAddon> items);

    @Query("DELETE FROM ProductAddon")
    void deleteAll();
}
