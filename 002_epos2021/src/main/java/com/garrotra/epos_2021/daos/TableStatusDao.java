/*
 * Stores table statuses in a batch, replacing rows that clash on a key, and reads all of them
 * back.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.TableStatus;

import java.util.List;

@Dao
public interface TableStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<TableStatus> items);

    @Query("SELECT * FROM TableStatus")
    List<TableStatus> list();
}
