/*
 * Stores payment methods in a batch and reads one back by its id.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.PaymentMethod;

import java.util.List;

@Dao
public interface PaymentMethodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<PaymentMethod> items);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM PaymentMethod WHERE id = :id")
    PaymentMethod view(String id);
}
