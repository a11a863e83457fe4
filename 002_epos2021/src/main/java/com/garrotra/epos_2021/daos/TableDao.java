/*
 * Room access to dining tables: single or batch insert-or-replace, lookup by id, the tables of one
 * floor, and a full wipe.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Table;

import java.util.List;

@Dao
public interface TableDao {

    /** Inserts, or replaces the table with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Table table);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Table> tables);

    /**
     * Table is quoted with backticks because TABLE is an SQL keyword.
     */
    @Query("SELECT * FROM `Table` WHERE id = :id")
    Table view(String id);

    @Query("SELECT * FROM `Table` WHERE floor_id = :floorId")
    List<Table> listOfFloor(String floorId);

    @Query("DELETE FROM `Table`")
    void deleteAll();
}
