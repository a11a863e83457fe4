/*
 * Room access to order payments: writes single rows, looks one up by server id or transaction id,
 * and sums paid amounts per order or per split.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.OrderPayment;

import java.util.List;

@Dao
public interface OrderPaymentDao {

    /**
     * Returns the new row id; a row that clashes on a key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderPayment orderPayment);

    @Update
    void update(OrderPayment orderPayment);

    @Query("SELECT * FROM OrderPayment WHERE id = :id LIMIT 1")
    OrderPayment view(String id);

    @Query("SELECT * FROM OrderPayment WHERE txn_id = :txnId LIMIT 1")
    OrderPayment viewByTransactionId(String txnId);

    /**
     * IFNULL turns the NULL sum of an order with no payments into 0.
     */
    @Query("SELECT IFNULL(SUM(amount), 0) FROM OrderPayment WHERE _order_id = :orderId")
    float getTotalPaidAmount(int orderId);

    /**
     * Only payments tagged with this split's local id count.
     */
    @Query("SELECT IFNULL(SUM(amount), 0) FROM OrderPayment WHERE _order_id = :orderId AND _order_split_id = :orderSplitId")
    float getSplitTotalPaidAmount(int orderId, int orderSplitId);

    /** Removes the order's payments whose server id is not in ids (payments without one stay). */
    @Query("DELETE FROM OrderPayment WHERE _order_id = :orderId AND id NOT IN (:ids)")
    void deleteOtherIdsButNotThis(int orderId, List<String> ids);
}
