package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.OrderItem;

import java.util.List;

@Dao
public interface OrderItemDao {

    /**
     * REPLACE drops a row with the same primary key first; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItem orderItem);

    @Update
    void update(OrderItem orderItem);

    /** The order's line for this product that is not deleted, if any. */
    @Query("SELECT * FROM OrderItem WHERE _order_id = :orderId AND product_id = :productId AND is_delete = 0 LIMIT 1")
    OrderItem viewByProduct(int orderId, String productId);

    /**
     * Deleted lines stay as rows with is_delete set and are left out here; in order of entry.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id = :orderId AND is_delete = 0 ORDER BY _id")
    List<OrderItem> listByOrder(int orderId);

    /**
     * Any line with this unique id, deleted or not; null when none.
     */
    @Query("SELECT * FROM OrderItem WHERE item_unique_id = :itemUniqueId LIMIT 1")
    OrderItem viewByUniqueId(String itemUniqueId);

    /**
     * Sets the line total to price times quantity plus the addon and ingredient totals, which the
     * callers have already multiplied by the quantity.
     */
    @Query("UPDATE OrderItem SET total = price * quantity + :addonTotal + :ingredientTotal WHERE _id = :localId")
    void updateOrderItemTotal(int localId, float addonTotal, float ingredientTotal);
}
