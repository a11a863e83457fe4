/*
 * Room access to Floor: bulk insert that replaces rows with the same key, listing all floors in no
 * set order, and clearing the table.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Floor;

import java.util.List;

@Dao
public interface FloorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Floor> items);

    @Query("SELECT * FROM Floor")
    List<Floor> list();

    @Query("DELETE FROM Floor")
    void deleteAll();
}
