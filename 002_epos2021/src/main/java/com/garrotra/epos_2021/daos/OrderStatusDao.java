/*
 * Stores the order status list: a batch insert that replaces clashing rows, a full wipe and a read
 * of all rows.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.OrderStatus;

import java.util.List;

@Dao
public interface OrderStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<OrderStatus> items);

    @Query("DELETE FROM OrderStatus")
    void deleteAll();

    @Query("SELECT * FROM OrderStatus")
    List<OrderStatus> list();
}
