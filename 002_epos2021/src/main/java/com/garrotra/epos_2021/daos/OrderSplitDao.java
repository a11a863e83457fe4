/*
 * Room access to an order's splits, found by local _id, server id or unique id, with pruning of
 * splits no longer in a given set.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.OrderSplit;

import java.util.List;

@Dao
public interface OrderSplitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderSplit orderSplit);

    @Update
    void update(OrderSplit orderSplit);

    /**
     * Looks up by the local integer key; the String overload below looks up by server id.
     */
    @Query("SELECT * FROM OrderSplit WHERE _id = :localId")
    OrderSplit view(int localId);

    @Query("SELECT * FROM OrderSplit WHERE id = :id LIMIT 1")
    OrderSplit view(String id);

    /**
     * The unique id is what a card payment copies from its split.
     */
    @Query("SELECT * FROM OrderSplit WHERE unique_id = :uniqueId LIMIT 1")
    OrderSplit viewByUniqueId(String uniqueId);

    /** Removes the order's splits whose unique id is not in uniqueIds. */
    @Query("DELETE FROM OrderSplit WHERE _order_id = :orderId AND unique_id NOT IN (:uniqueIds)")
    void deleteOtherUniquesButNotThis(int orderId, List<String> uniqueIds);
}
