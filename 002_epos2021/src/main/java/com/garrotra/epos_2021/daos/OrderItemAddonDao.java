package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.OrderItemAddon;

import java.util.List;

@Dao
public interface OrderItemAddonDao {

    /**
     * REPLACE drops a row with the same primary key first; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItemAddon orderItemAddon);

    @Update
    void update(OrderItemAddon orderItemAddon);

    /**
     * Looked up by server id; null when none.
     */
    @Query("SELECT * FROM OrderItemAddon WHERE id = :id LIMIT 1")
    OrderItemAddon view(String id);

    /** Removes the item's addons whose server id is not in ids (addons without one stay). */
    @Query("DELETE FROM OrderItemAddon WHERE _order_item_id = :orderItemId AND id NOT IN (:ids)")
    void deleteOtherIdsButNotThis(int orderItemId, List<String> ids);

    /** Removes the item's addons that have no server id. */
    @Query("DELETE FROM OrderItemAddon WHERE _order_item_id = :orderItemId AND id IS NULL")
    void deleteIdWithNullValue(int orderItemId);
}
