package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Reservation;

@Dao
public interface ReservationDao {

    /** Inserts, or replaces the row with the same _id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Reservation reservation);

    @Query("SELECT * FROM Reservation WHERE id = :id LIMIT 1")
    Reservation view(String id);

    @Query("DELETE FROM Reservation")
    void deleteAll();
}
