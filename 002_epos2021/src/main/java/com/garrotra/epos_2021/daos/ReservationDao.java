/*
 * Room access to reservations: insert or replace one, look one up by server id, list them by date
 * and time, or clear them all.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Reservation;

import java.util.List;

@Dao
public interface ReservationDao {

    /** Inserts, or replaces the row with the same _id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Reservation reservation);

    /**
     * Null when no reservation has this server id.
     */
    @Query("SELECT * FROM Reservation WHERE id = :id LIMIT 1")
    Reservation view(String id);

    /** All reservations, soonest first. */
    @Query("SELECT * FROM Reservation ORDER BY reservation_date_time")
    List<Reservation> list();

    @Query("DELETE FROM Reservation")
    void deleteAll();
}
