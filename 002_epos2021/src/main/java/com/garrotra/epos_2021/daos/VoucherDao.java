/*
 * Room access to vouchers: insert or replace one, look one up by server id, or remove them all.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Voucher;

@Dao
public interface VoucherDao {

    /** Inserts, or replaces the row with the same _id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Voucher voucher);

    /**
     * Null when no voucher has this server id.
     */
    @Query("SELECT * FROM Voucher WHERE id = :id LIMIT 1")
    Voucher view(String id);

    @Query("DELETE FROM Voucher")
    void deleteAll();
}
