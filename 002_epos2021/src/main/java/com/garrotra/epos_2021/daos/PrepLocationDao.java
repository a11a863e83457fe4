/*
 * Writes a batch of preparation locations, replacing any row that clashes on a key.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.garrotra.epos_2021.models.PrepLocation;

import java.util.List;

@Dao
public interface PrepLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<PrepLocation> items);
}
