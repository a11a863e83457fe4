/*
 * Robolectric tests for the dialog that opens when a table with orders is tapped. tableOrder
 * stores dine-in orders for table 3 straight in Room, and tapTable and open drive home until the
 * dialog lists the expected number of orders. The test then merges two orders, first without a
 * socket and then with a connection made through a stub socket server. tearDown closes that
 * connection, drops the app's socket and stops the stub server, so later tests start without them.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.NewOrderActivity;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.stubserver.StubSocketServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.LinkedBlockingQueue;

import io.socket.client.Socket;

/** A table with orders opens the merge dialog: merging needs the socket; an order opens in NewOrderActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MultipleTableOrderDialogTest {
    /**
     * The second client connected to the stub socket server; it stays null in a test that never
     * connects one.
     */
    private Socket otherTablet;

    @After
    public void tearDown() throws Exception {
        if (otherTablet != null) {
            otherTablet.close();
        }
        MyApp.getInstance().socketManager.disconnectAndNullSocket();
        StubSocketServer.stop();
    }

    /** A dine-in order of table 3 with one item, as taking an order stores it. */
    static Order tableOrder(String product, float price) {
        MyApp app = MyApp.getInstance();
        Order order = new Order();
        order.table_id = "3";
        order.table_number = "3";
        order.order_type_id = "1";
        order.order_status_id = "1";
        order.order_status = "Taking Order";
        // Built from the product name, so two orders of the same product would share a unique_id.
        order.unique_id = "t3-" + product;
        // insert returns the new row id, which becomes the local _id that the item and the later
        // update refer to.
        order._id = (int) app.appDatabase.orderDao().insert(order);
        OrderItem item = new OrderItem();
        item._order_id = order._id;
        item.product_name = product;
        item.quantity = 1;
        item.price = price;
        item.total = price;
        app.appDatabase.orderItemDao().insert(item);
        // Totals are set after the item is stored, so the order matches its single item and has no
        // gratuity.
        order.sub_total = price;
        order.total = price;
        app.appDatabase.orderDao().update(order);
        return order;
    }

    /** Taps a table on home's tables pane, as a user does. */
    static void tapTable(HomeActivity home, String number) {
        Home.waitUntil(() -> {
            RecyclerView tables = home.findViewById(R.id.rvTables);
            // The null check keeps the wait polling until the tables list exists.
            for (int i = 0; tables != null && i < tables.getChildCount(); i++) {
                View table = tables.getChildAt(i);
                // The table number text must match exactly, so "3" does not match "13".
                if (((TextView) table.findViewById(R.id.tvTableNumber)).getText().toString().equals(number)) {
                    table.performClick();
                    // Returning true after the click ends the wait; false keeps it polling until a
                    // table with that number is on screen.
                    return true;
                }
            }
            return false;
        });
    }

    static MultipleTableOrderDialog open(HomeActivity home, int orders) {
        tapTable(home, "3");
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("table_orders") != null);
        MultipleTableOrderDialog dialog = (MultipleTableOrderDialog) home.getSupportFragmentManager().findFragmentByTag("table_orders");
        // Waits until the dialog's list holds exactly the expected number of order rows.
        Home.waitUntil(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.rvItems)).getChildCount() == orders);
        return dialog;
    }

    @Test
    public void mergesTheTablesOrdersOnceTheSocketIsConnected() throws Exception {
        HomeActivity home = Home.reach();
        MyApp app = MyApp.getInstance();
        Order first = tableOrder("Garlic bread", 3.50f);
        Order second = tableOrder("Beef burger", 12.50f);
        // Gratuities of 1 and 2 and paid amounts of 1.50 and 5 give the merged sums checked below.
        first.gratuity = 1f;
        first.total_paid = 1.50f;
        app.appDatabase.orderDao().update(first);
        second.gratuity = 2f;
        second.total_paid = 5f;
        app.appDatabase.orderDao().update(second);

        MultipleTableOrderDialog dialog = open(home, 2);
        // With no socket connected, merging shows the connection message and leaves the orders
        // apart.
        dialog.getView().findViewById(R.id.btnMergeOrder).performClick();
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("confirm") != null);
        DialogFragment error = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirm");
        Home.waitUntil(() -> error.getDialog() != null);
        assertTrue(StartApp.texts(error.getDialog().getWindow().getDecorView()).toString()
                .contains("Please check your internet connection."));
        error.dismiss();
        // The first order still has its one item, so nothing was merged.
        assertEquals(1, app.appDatabase.orderItemDao().listByOrder(first._id).size());

        // A second client on the stub socket server gives the app a connected socket for the
        // merge.
        otherTablet = NewDineinOrderDialogFragmentTest.connectSocket(new LinkedBlockingQueue<JSONObject>());
        dialog.getView().findViewById(R.id.btnMergeOrder).performClick();
        Home.waitUntil(() -> !dialog.isAdded());
        // The first order's item moved into the second order, which now holds both.
        assertEquals(2, app.appDatabase.orderItemDao().listByOrder(second._id).size());
        assertEquals(0, app.appDatabase.orderItemDao().listByOrder(first._id).size());
        Order merged = app.appDatabase.orderDao().view(second._id);
        // 3.50 + 12.50 = 16.00.
        assertEquals(16.00f, merged.sub_total, 0.001);
        // each order's gratuity counted once
        assertEquals(3.00f, merged.gratuity, 0.001);
        // Sub total 16.00 plus gratuity 3.00 gives 19.00.
        assertEquals(19.00f, merged.total, 0.001);
        // and what each order had been paid
        assertEquals(6.50f, merged.total_paid, 0.001);
        // the order merged away is closed: the table holds the merged order alone
        assertEquals("10", app.appDatabase.orderDao().view(first._id).order_status_id);

        // Reopening the dialog now lists one order, the merged one.
        MultipleTableOrderDialog again = open(home, 1);
        ((RecyclerView) again.getView().findViewById(R.id.rvItems)).getChildAt(0).performClick();
        Home.waitUntil(() -> true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        // The opened order is the one whose unique_id was built from the beef burger, the order
        // that was merged into.
        assertTrue(next.getStringExtra("order").contains("t3-Beef burger"));
    }
}
