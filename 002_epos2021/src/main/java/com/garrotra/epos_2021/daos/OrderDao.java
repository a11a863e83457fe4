package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.Order;

import java.util.List;

/**
 * Orders. Order types: "1" dine-in, "2" collection, "3" delivery, "5" waiting. The day of an order
 * is date(created_at), as in the reports. Lists are newest first.
 */
@Dao
public interface OrderDao {

    /**
     * REPLACE drops a row with the same primary key before inserting, so the returned row id is
     * that of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Order order);

    /**
     * Matches by primary key; an order that has no row yet is not written.
     */
    @Update
    void update(Order order);

    /**
     * Null when no order has this local id.
     */
    @Query("SELECT * FROM `Order` WHERE _id = :localId")
    Order view(int localId);

    @Query("SELECT * FROM `Order` WHERE unique_id = :uniqueId LIMIT 1")
    Order viewByUniqueId(String uniqueId);

    /**
     * Room loads the items, payments and splits in separate queries; the transaction keeps them
     * consistent with the order row.
     */
    @Transaction
    @Query("SELECT * FROM `Order` WHERE _id = :localId")
    OrderWithItems orderWithItems(int localId);

    /** The local orders among the given unique ids. */
    @Query("SELECT * FROM `Order` WHERE unique_id IN (:uniqueIds)")
    List<Order> listWithOnlineIdsWithUniqueId(List<String> uniqueIds);

    /**
     * Newest by the stored updated_at value, so newest-first holds only while every row keeps the
     * same date-time format; orders never updated are left out.
     */
    @Query("SELECT * FROM `Order` WHERE updated_at IS NOT NULL ORDER BY updated_at DESC LIMIT 1")
    Order lastUpdatedOrder();

    /**
     * As above, for one order type only.
     */
    @Query("SELECT * FROM `Order` WHERE updated_at IS NOT NULL AND order_type_id = :orderTypeId ORDER BY updated_at DESC LIMIT 1")
    Order lastUpdatedOrder(String orderTypeId);

    /** Sum of the order's item totals, deleted items left out. */
    @Query("SELECT IFNULL(SUM(total), 0) FROM OrderItem WHERE _order_id = :orderId AND is_delete = 0")
    float getItemSubTotal(int orderId);

    /**
     * Changes only display_order_id; updated_at and is_uploaded_on_server are left as they are.
     */
    @Query("UPDATE `Order` SET display_order_id = :displayOrderId WHERE _id = :localId")
    void updateDisplayOrderId(int localId, String displayOrderId);

    /**
     * Marks every row with this unique id as uploaded; does nothing when none matches.
     */
    @Query("UPDATE `Order` SET is_uploaded_on_server = 1 WHERE unique_id = :uniqueId")
    void updateIsUploadedOnServer(String uniqueId);

    /** Sets the status and its name from the pulled order statuses. */
    @Query("UPDATE `Order` SET order_status_id = :statusId, order_status = (SELECT status FROM OrderStatus WHERE id = :statusId) WHERE _id IN (:ids)")
    void updateOrderStatusInBulk(List<Integer> ids, String statusId);

    /** Local ids of the orders taken or changed here that the server does not have yet. */
    @Query("SELECT _id FROM `Order` WHERE is_uploaded_on_server = 0 ORDER BY _id")
    List<Integer> notUploadedIds();

    /** Number of orders taken or changed here that the server does not have yet. */
    @Query("SELECT COUNT(*) FROM `Order` WHERE is_uploaded_on_server = 0")
    int failedOrder();

    /** The latest two orders of a table that are still in progress. */
    @Query("SELECT * FROM `Order` WHERE table_id = :tableId AND order_status_id IN ('1', '2', '3', '4', '6', '7') ORDER BY _id DESC LIMIT 2")
    List<Order> findLast2OrderOfTable(String tableId);

    /** In-progress orders of one type, of any day. */
    @Query("SELECT * FROM `Order` WHERE order_type_id = :orderTypeId AND order_status_id IN (:statusIds) AND archived = :archived ORDER BY _id DESC")
    List<Order> inprogress(String orderTypeId, List<String> statusIds, boolean archived);

    /** Orders of one type and day with the given (completed) statuses; day is yyyy-MM-dd. */
    @Query("SELECT * FROM `Order` WHERE order_type_id = :orderTypeId AND date(created_at) = :day AND order_status_id IN (:statusIds) AND archived = :archived ORDER BY _id DESC")
    List<Order> completed(String orderTypeId, String day, List<String> statusIds, boolean archived);

    /** In-progress orders of one type, of any day, and its completed orders of the given day. */
    @Query("SELECT * FROM `Order` WHERE order_type_id = :orderTypeId AND archived = :archived AND (order_status_id IN (:inprogressIds) OR (order_status_id IN (:completedIds) AND date(created_at) = :day)) ORDER BY _id DESC")
    List<Order> allPendingOrders(String orderTypeId, String day, List<String> inprogressIds, List<String> completedIds, boolean archived);

    /**
     * In-progress orders only, without any completed orders. An empty inprogressIds list matches
     * no order.
     */
    @Query("SELECT * FROM `Order` WHERE order_type_id = :orderTypeId AND archived = :archived AND order_status_id IN (:inprogressIds) ORDER BY _id DESC")
    List<Order> allPendingOrders(String orderTypeId, List<String> inprogressIds, boolean archived);

    /** Orders with the given statuses, of any day and type (the kitchen screen's tabs). */
    @Query("SELECT * FROM `Order` WHERE order_status_id IN (:statusIds) ORDER BY _id DESC")
    List<Order> historyList(List<String> statusIds);

    /** Orders other than delivery taken from one day to another (yyyy-MM-dd, both included). */
    @Query("SELECT * FROM `Order` WHERE date(created_at) BETWEEN :fromDay AND :toDay AND order_status_id IN (:statusIds) AND order_type_id != '3' AND archived = :archived ORDER BY _id DESC")
    List<Order> historyListWithoutDelivery(String fromDay, String toDay, List<String> statusIds, boolean archived);

    /**
     * Delivery orders only, the counterpart of historyListWithoutDelivery. date(created_at) is
     * NULL for text SQLite cannot read as a date, and such orders never match any day.
     */
    @Query("SELECT * FROM `Order` WHERE date(created_at) BETWEEN :fromDay AND :toDay AND order_status_id IN (:statusIds) AND order_type_id = '3' AND archived = :archived ORDER BY _id DESC")
    List<Order> historyListWithDelivery(String fromDay, String toDay, List<String> statusIds, boolean archived);

    /** Orders of one table (its id or number). */
    @Query("SELECT * FROM `Order` WHERE date(created_at) BETWEEN :fromDay AND :toDay AND order_status_id IN (:statusIds) AND (table_id = :table OR table_number = :table) AND archived = :archived ORDER BY _id DESC")
    List<Order> historyListFilterTableWise(String fromDay, String toDay, List<String> statusIds, String table, boolean archived);

    /** Search by a LIKE pattern on order number, customer name or table number. */
    @Query("SELECT * FROM `Order` WHERE date(created_at) BETWEEN :fromDay AND :toDay AND order_status_id IN (:statusIds) AND (display_order_id LIKE :query OR customer_name LIKE :query OR table_number LIKE :query) AND archived = :archived ORDER BY _id DESC")
    List<Order> historyList(String fromDay, String toDay, List<String> statusIds, String query, boolean archived);

    /** Search by a LIKE pattern of digits on order number or customer phone. */
    @Query("SELECT * FROM `Order` WHERE date(created_at) BETWEEN :fromDay AND :toDay AND order_status_id IN (:statusIds) AND (display_order_id LIKE :query OR _customer_id IN (SELECT _id FROM Customer WHERE mobile LIKE :query)) AND archived = :archived ORDER BY _id DESC")
    List<Order> historyListCustomer(String fromDay, String toDay, List<String> statusIds, String query, boolean archived);
}
