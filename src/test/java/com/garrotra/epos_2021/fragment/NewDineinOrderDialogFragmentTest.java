/*
 * Drives the dine-in flow on a landscape tablet-sized screen. A tap on table 1 in home opens the
 * new_dinein dialog, and its form is checked for a missing name and a missing guest count before
 * it is filled in and confirmed. The test then reads the stored order, customer and table back
 * from the app database. It also checks the order heard by a second socket client joined to the
 * same business, and the activity started next. tearDown closes both the second client and the
 * app's own socket and stops StubSocketServer, so each run starts with no connection open.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.NewOrderActivity;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.stubserver.StubSocketServer;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

/** A free table's tap opens the dine-in form; confirming stores customer, order and table and sends the order out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class NewDineinOrderDialogFragmentTest {
    /**
     * Second socket client opened by connectSocket. It is kept in a field so tearDown can close it
     * even when an assertion fails partway through the test.
     */
    private Socket otherTablet;

    @After
    public void tearDown() throws Exception {
        // Null when the test failed before connectSocket returned.
        if (otherTablet != null) {
            otherTablet.close();
        }
        MyApp.getInstance().socketManager.disconnectAndNullSocket();
        StubSocketServer.stop();
    }

    /** The socket to the server stand-in, as the app keeps it, and another tablet of the business listening. */
    static Socket connectSocket(BlockingQueue<JSONObject> received) throws Exception {
        // The server listens on the port of the app's socket URL, so both the app and the second
        // client reach it with no further setup. It must be running before either of them
        // connects.
        StubSocketServer.start(URI.create(ApiEndPoints.SOCKET_URL).getPort());
        MyApp app = MyApp.getInstance();
        app.socketManager.initialize(app);
        IO.Options options = new IO.Options();
        // The second client joins with the same businessId query the app's preferences hold, so it
        // is in the group that hears what the app sends for that business.
        options.query = "businessId=" + app.myPreferences.getBusinessId();
        Socket other = IO.socket(ApiEndPoints.SOCKET_URL, options);
        // Every CREATE_ORDER_TOPIC payload heard is queued, and the test later polls the queue
        // with a timeout.
        other.on(Constants.CREATE_ORDER_TOPIC, args -> received.add((JSONObject) args[0]));
        other.connect();
        // Polls for up to 100 × 100 ms = 10 s until both sockets report connected. If they never
        // connect, the loop ends quietly and the later poll is what fails.
        for (int i = 0; i < 100 && !(other.connected() && app.socketManager.isSocketConnected()); i++) {
            Thread.sleep(100);
        }
        return other;
    }

    @Test
    public void confirmingTheFormOpensADineInOrderForTheTable() throws Exception {
        HomeActivity home = Home.reach();
        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        otherTablet = connectSocket(received);
        MyApp app = MyApp.getInstance();

        MultipleTableOrderDialogTest.tapTable(home, "1");
        // The dialog is found by its tag and is used only once its main layout is visible, so
        // clicks land on a form that is actually shown.
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("new_dinein") != null);
        NewDineinOrderDialogFragment dialog = (NewDineinOrderDialogFragment) home.getSupportFragmentManager().findFragmentByTag("new_dinein");
        Home.waitUntil(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.llMainLayout).getVisibility() == View.VISIBLE);
        View form = dialog.getView();

        form.findViewById(R.id.btnConfirm).performClick();
        // A confirm with an empty name stops at the name check, so the guest count is not looked
        // at on this click.
        assertEquals("Please enter customer name", ((EditText) form.findViewById(R.id.etName)).getError().toString());
        ((EditText) form.findViewById(R.id.etName)).setText("Sam Carter");
        ((EditText) form.findViewById(R.id.tvModifyQty)).setText("");
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please enter number of guests", ((EditText) form.findViewById(R.id.tvModifyQty)).getError().toString());
        // a count too long to be a number is typed over, not taken
        ((EditText) form.findViewById(R.id.tvModifyQty)).setText("99999999999");
        ((EditText) form.findViewById(R.id.tvModifyQty)).setText("2");
        // The increase button raises the guest count from 2 to 3, which the stored no_guest of "3"
        // confirms.
        form.findViewById(R.id.ivSecIncrease).performClick();
        ((EditText) form.findViewById(R.id.etMobile)).setText("07700900999");
        form.findViewById(R.id.btnConfirm).performClick();
        // Waits both for an order row on table 1 and for the dialog to be removed, so the reads
        // below see the saved state.
        Home.waitUntil(() -> !app.appDatabase.orderDao().findLast2OrderOfTable("1").isEmpty() && !dialog.isAdded());

        List<Order> orders = app.appDatabase.orderDao().findLast2OrderOfTable("1");
        Order order = orders.get(0);
        assertEquals("1", order.order_type_id);
        assertEquals("3", order.no_guest);
        // The display id is the local row id after a fixed prefix: for example, _id 7 gives AM7.
        assertEquals("AM" + order._id, order.display_order_id);
        Customer customer = app.appDatabase.customerDao().view(order._customer_id);
        assertEquals("Sam Carter", customer.name);
        assertEquals("07700900999", customer.mobile);
        Table table = app.appDatabase.tableDao().view("1");
        assertEquals("Taking Order", table.status);
        // The table points at the new order through _last_order_id.
        assertEquals(order._id, table._last_order_id);

        // Waits up to 10 s for the broadcast. Null means the other tablet heard nothing, and
        // assertNotNull then fails.
        JSONObject sent = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals(order.unique_id, sent.getString("unique_id"));
        Home.waitUntil(() -> true);
        // Robolectric records started activities instead of launching them. The next one must be
        // the order screen, with an order extra that contains this order's unique_id.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("order").contains(order.unique_id));
    }
}
