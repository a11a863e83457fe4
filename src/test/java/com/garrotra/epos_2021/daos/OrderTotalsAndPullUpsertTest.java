/*
 * Each test gets a fresh in-memory AppDatabase holding one order, whose local key orderId every
 * item references. Items are inserted by item(), their totals computed by updateOrderItemTotal and
 * summed by getItemSubTotal, while OrderPaymentDao sums payments. The other tests check that
 * insert replaces a row with the same key, that add-on clean-ups prune by server id, and that the
 * category sales SQL runs on this schema.
 */
package com.garrotra.epos_2021.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.DaoReportNameTotalValue;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.Product;
import com.garrotra.epos_2021.models.Table;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Item totals and subtotal, paid amounts, and the upserts and clean-ups the order sync relies on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderTotalsAndPullUpsertTest {
    AppDatabase db;
    int orderId;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        Order order = new Order();
        order.unique_id = "u1";
        order.created_at = "2024-05-02T10:00:00.000000Z";
        orderId = (int) db.orderDao().insert(order);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Returns the new row's local id, which updateOrderItemTotal takes as its first argument.
     */
    private int item(String productId, int quantity, float price, boolean deleted) {
        OrderItem item = new OrderItem();
        item._order_id = orderId;
        item.product_id = productId;
        item.quantity = quantity;
        item.price = price;
        item.is_delete = deleted;
        return (int) db.orderItemDao().insert(item);
    }

    @Test
    public void itemTotalsAddUpToSubtotalWithoutDeletedItems() {
        int burger = item("p1", 2, 5f, false);
        int chips = item("p2", 1, 2.5f, false);
        int removed = item("p1", 1, 5f, true);
        db.orderItemDao().updateOrderItemTotal(burger, 3f, 1f);   // 2 x 5 + 3 + 1
        db.orderItemDao().updateOrderItemTotal(chips, 0f, 0f);
        db.orderItemDao().updateOrderItemTotal(removed, 0f, 0f);
        // 16.5 = burger 2 x 5 + 3 + 1 = 14, plus chips 2.5; the deleted item's total is left out.
        assertEquals(16.5f, db.orderDao().getItemSubTotal(orderId), 0.001f);

        OrderPayment cash = new OrderPayment();
        cash._order_id = orderId;
        cash.amount = 10f;
        db.orderPaymentDao().insert(cash);
        OrderPayment split = new OrderPayment();
        split._order_id = orderId;
        split._order_split_id = 7;
        split.amount = 4f;
        db.orderPaymentDao().insert(split);
        // 14 = 10 + 4, so split payments count in the order's total paid, while split id 7 alone
        // gives 4.
        assertEquals(14f, db.orderPaymentDao().getTotalPaidAmount(orderId), 0.001f);
        assertEquals(4f, db.orderPaymentDao().getSplitTotalPaidAmount(orderId, 7), 0.001f);
    }

    @Test
    public void insertWithKnownKeyReplacesTheRow() {
        Customer customer = new Customer();
        customer.id = "c9";
        customer.name = "Ann";
        int localId = (int) db.customerDao().insert(customer);
        Customer again = new Customer();
        again.id = "c9";
        again.name = "Ann Lee";
        // Copying the existing local _id makes the second insert replace the row: one id remains,
        // and the row read by localId carries the new name.
        again._id = db.customerDao().view("c9")._id;
        db.customerDao().insert(again);
        assertEquals(Collections.singletonList("c9"), db.customerDao().customerIds());
        assertEquals("Ann Lee", db.customerDao().view(localId).name);

        Table table = new Table();
        table.id = "t1";
        table.status = "Vacant";
        db.tableDao().insert(table);
        table.status = "Taking Order";
        // Inserting the same table again after a status change leaves one row reading "Taking
        // Order".
        db.tableDao().insert(table);
        assertEquals("Taking Order", db.tableDao().view("t1").status);
    }

    @Test
    public void syncDropsAddonsAndPaymentsTheServerNoLongerHas() {
        int itemId = item("p1", 1, 5f, false);
        // Three add-ons on one item, one of them with no server id.
        for (String id : Arrays.asList("a1", "a2", null)) {
            OrderItemAddon addon = new OrderItemAddon();
            addon._order_item_id = itemId;
            addon.id = id;
            db.orderItemAddonDao().insert(addon);
        }
        // Removes this item's add-ons whose id is not in the list: a2 goes, a1 stays, and the
        // null-id add-on survives, hence the count of 2.
        db.orderItemAddonDao().deleteOtherIdsButNotThis(itemId, Collections.singletonList("a1"));
        assertNull(db.orderItemAddonDao().view("a2"));
        assertNotNull(db.orderItemAddonDao().view("a1"));
        OrderWithItems withItems = db.orderDao().orderWithItems(orderId);
        assertEquals(2, withItems.orderItems.get(0).orderItemAddons.size());
        // Removes the null-id add-on, leaving only a1.
        db.orderItemAddonDao().deleteIdWithNullValue(itemId);
        withItems = db.orderDao().orderWithItems(orderId);
        assertEquals(1, withItems.orderItems.get(0).orderItemAddons.size());
        assertEquals(orderId, withItems.order._id);
    }

    @Test
    public void categorySalesReportSqlRunsOnTheSchema() {
        Category category = new Category();
        category.id = "k1";
        category.name = "Mains";
        db.categoryDao().insertMultiple(Collections.singletonList(category));
        Product product = new Product();
        product.id = "p1";
        product.category_id = "k1";
        db.productDao().insertMultiple(Collections.singletonList(product));
        // Inserts the item and computes its total in one step: 2 x 5 with no extras = 10. The
        // deleted item below is neither counted nor summed, giving total 1 and value 10.
        db.orderItemDao().updateOrderItemTotal(item("p1", 2, 5f, false), 0f, 0f);
        item("p1", 1, 5f, true);

        // the query CategorySalesReportFragment builds
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT COUNT(*) as total, SUM(OrderItem.total) as value, Category.name as name FROM OrderItem " +
                "LEFT JOIN Product ON Product.id= OrderItem.product_id " +
                "LEFT JOIN Category ON Category.id= Product.category_id " +
                "LEFT JOIN 'Order' ON 'Order'._id= OrderItem._order_id " +
                "WHERE date('Order'.created_at) >= ? " +
                " AND date('Order'.created_at) <= ? AND is_delete=0 GROUP BY Product.category_id", new Object[]{"2024-05-02", "2024-05-02"});
        // getOrderStatusReport takes a raw query, so it can run this SQL. Order is quoted because
        // it is an SQL keyword, and both date bounds are the order's own day.
        List<DaoReportNameTotalValue> rows = db.reportDao().getOrderStatusReport(query);
        assertEquals(1, rows.size());
        assertEquals("Mains", rows.get(0).name);
        assertEquals(1, rows.get(0).total);
        assertEquals(10f, rows.get(0).value, 0.001f);
    }
}
