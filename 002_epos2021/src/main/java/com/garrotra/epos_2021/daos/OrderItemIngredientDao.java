/*
 * Room access to the ingredients stored for order items: insert or replace one, update it, find it
 * by server id, or clear all of one item's ingredients.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.OrderItemIngredient;

@Dao
public interface OrderItemIngredientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItemIngredient orderItemIngredient);

    @Update
    void update(OrderItemIngredient orderItemIngredient);

    @Query("SELECT * FROM OrderItemIngredient WHERE id = :id LIMIT 1")
    OrderItemIngredient view(String id);

    /**
     * Clears only the given item's rows, keyed by its local _id.
     */
    @Query("DELETE FROM OrderItemIngredient WHERE _order_item_id = :orderItemId")
    void deleteAll(int orderItemId);
}
