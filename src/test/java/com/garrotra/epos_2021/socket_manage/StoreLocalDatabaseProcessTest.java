/*
 * Runs storeLocalDatabaseProcess under Robolectric on one-order lists, then reads the Room tables
 * back through the app's AppDatabase DAOs. Each order is built from the ORDER template, turned
 * into an Order by Gson and passed with a fresh OrderSyncInDatabaseManager and a no-op completion.
 * The first test checks totals, the linked customer, table and item rows, an in-place update and
 * one local broadcast per store. The second checks that a status "5" order is not overwritten by a
 * later status "2" order. It also checks that a status "10" order is replaced, even by a copy that
 * has no updated_at and no customer object.
 */
package com.garrotra.epos_2021.socket_manage;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.utils.Constants;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import kotlin.Unit;

/** Orders handed over as the socket hands them (JSON) are upserted into Room with their parts and totals. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocalDatabaseProcessTest {

    /**
     * The placeholders are the order status, updated_at and the quantity of the single item.
     * org.json accepts the single-quoted keys, and toString later turns them into standard JSON
     * for Gson.
     */
    private static final String ORDER = "{'unique_id':'u-1','order_type_id':'1','order_status_id':'%s',"
            + "'updated_at':'%s','gratuity':1.0,'customer_id':'c9','customer':{'id':'c9','name':'Ann','mobile':'0700'},"
            + "'table':{'id':'t1','number':'4'},'order_items':[{'item_unique_id':'i-1','product_name':'Tea',"
            + "'price':2.0,'quantity':%d,'order_item_addons':[{'id':'a1','addon_name':'Milk','price':0.5,'quantity':1}]}]}";

    private void store(MyApp app, OrderSyncInDatabaseManager manager, String status, String updatedAt, int quantity) throws Exception {
        store(app, manager, new JSONObject(String.format(ORDER, status, updatedAt, quantity)));
    }

    private void store(MyApp app, OrderSyncInDatabaseManager manager, JSONObject fromSocket) {
        ArrayList<Order> orders = new ArrayList<>();
        // Gson maps the socket's snake_case keys straight onto Order's fields, so the template's
        // key names must match those fields.
        orders.add(new Gson().fromJson(fromSocket.toString(), Order.class));
        // A Kotlin function type returning Unit must return Unit.INSTANCE when it is written as a
        // Java lambda.
        StoreLocalDatabaseProcessKt.storeLocalDatabaseProcess(app, orders, false, manager, () -> Unit.INSTANCE);
    }

    @Test
    public void storesANewOrderWithItsPartsThenUpdatesItInPlace() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        AppDatabase db = app.appDatabase;
        ArrayList<Integer> positions = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is recorded if a broadcast arrives without a position extra.
                positions.add(intent.getIntExtra(Constants.POSITION, -1));
            }
        }, new IntentFilter(Constants.SOCKET_ORDER_UPDATE));
        OrderSyncInDatabaseManager manager = new OrderSyncInDatabaseManager();
        // The first broadcast is expected to carry this value back as its position.
        manager.position = 3;

        store(app, manager, "1", "2024-05-01T10:00:00.000000Z", 2);
        Order order = db.orderDao().viewByUniqueId("u-1");
        // 2 x 2.00 tea + 2 x 0.50 milk, plus 1.00 gratuity
        assertEquals(5f, order.sub_total, 0.001f);
        assertEquals(6f, order.total, 0.001f);
        assertEquals("Ann", db.customerDao().view(order._customer_id).name);
        assertEquals(order._id, db.tableDao().view("t1")._last_order_id);
        assertEquals(order._id, db.orderItemDao().viewByUniqueId("i-1")._order_id);
        // After one stored order with status "1", the manager counts one failed order.
        assertEquals(1, manager.failedOrderCount);

        // Same unique_id with a later updated_at and quantity 3, so the existing row is expected
        // to be updated rather than duplicated.
        store(app, manager, "2", "2024-05-01T10:05:00.000000Z", 3);
        Order updated = db.orderDao().viewByUniqueId("u-1");
        assertEquals(order._id, updated._id);
        assertEquals("2", updated.order_status_id);
        // 3 x 2.00 tea + 3 x 0.50 milk = 7.50, plus 1.00 gratuity gives 8.50.
        assertEquals(8.5f, updated.total, 0.001f);
        assertEquals(7.5f, db.orderItemDao().viewByUniqueId("i-1").total, 0.001f);
        assertEquals(1, db.orderDao().failedOrder());
        // LocalBroadcastManager delivers on the main looper, so the receiver records nothing until
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(2, positions.size());
        assertEquals(3, (int) positions.get(0));
    }

    @Test
    public void aCompletedOrderIsKeptAndACopyWithoutUpdateTimeOrCustomerIsStored() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        AppDatabase db = app.appDatabase;
        OrderSyncInDatabaseManager manager = new OrderSyncInDatabaseManager();
        store(app, manager, "5", "2024-05-01T10:00:00.000000Z", 2);
        // The later time and quantity 3 are expected to be ignored while the stored status is "5",
        // which is why the total stays at 6.
        store(app, manager, "2", "2024-05-01T10:05:00.000000Z", 3);
        Order completed = db.orderDao().viewByUniqueId("u-1");
        assertEquals("5", completed.order_status_id);
        assertEquals(6f, completed.total, 0.001f);

        // A status "10" row with a later time is expected to be replaceable by the next order.
        store(app, manager, "10", "2024-05-01T10:10:00.000000Z", 2);
        JSONObject copy = new JSONObject(String.format(ORDER, "2", "", 3));
        copy.remove("updated_at");
        copy.remove("customer");
        // The copy has neither updated_at nor a customer object, only customer_id c9. Yet
        // customer_name still reads Ann afterwards, from the data already stored.
        store(app, manager, copy);
        Order stored = db.orderDao().viewByUniqueId("u-1");
        assertEquals("2", stored.order_status_id);
        assertEquals(8.5f, stored.total, 0.001f);
        assertEquals("Ann", stored.customer_name);
    }
}
