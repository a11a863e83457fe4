/*
 * Room access to the Addon table: bulk insert that replaces rows with the same key, clearing the
 * table, and reading one add-on's parent_id.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Addon;

import java.util.List;

@Dao
public interface AddonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Addon> items);

    @Query("DELETE FROM Addon")
    void deleteAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT parent_id FROM Addon WHERE id = :id")
    String viewParentIdById(String id);
}
