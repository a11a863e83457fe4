/*
 * Drives the app to its home screen against a local stub socket server. It then connects a second
 * socket.io client with the same business id, as another tablet would, and emits a new Collection
 * order on the create-order topic. The test waits for home to show the order's display id and
 * checks that the order is stored under its unique id with status "1". It then waits for the
 * in-progress count to read one. tearDown closes the second client, drops the app's socket and
 * stops the server, in that order.
 */
package com.garrotra.epos_2021.socket_manage;

import static org.junit.Assert.assertEquals;

import com.garrotra.Home;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.stubserver.StubSocketServer;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** An order taken on another tablet of the business comes in over the socket and shows on home. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrdersFromOtherTabletTest {

    /**
     * The second client; it stays null if the test fails before creating it, which tearDown
     * checks.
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

    @Test
    public void anOrderFromAnotherTabletIsStoredAndShowsOnHome() throws Exception {
        StubSocketServer.start(18201);
        // Set before Home.reach() and before the wait for the app's socket, so the port here must
        // match the one the stub was started on.
        ApiEndPoints.SOCKET_URL = "http://127.0.0.1:18201/";
        HomeActivity home = Home.reach();
        MyApp app = MyApp.getInstance();
        Home.waitUntil(() -> app.socketManager.isConnected());

        IO.Options options = new IO.Options();
        // The other client joins with the app's own business id, sent as a connection query.
        options.query = "businessId=" + app.myPreferences.getBusinessId();
        otherTablet = IO.socket(ApiEndPoints.SOCKET_URL, options);
        otherTablet.connect();
        Home.waitUntil(() -> otherTablet.connected());

        Order order = new Order();
        order.unique_id = "other-tablet-1";
        order.display_order_id = "2001";
        order.order_type_id = "2";
        order.order_type = "Collection";
        order.order_status_id = "1";
        // The current time with a literal ".000000Z" after the seconds, used for both created_at
        // and updated_at.
        order.created_at = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", Locale.ENGLISH).format(new Date());
        order.updated_at = order.created_at;
        // The order goes out as a JSON object built from Gson's output, not as a JSON string.
        otherTablet.emit(Constants.CREATE_ORDER_TOPIC, new JSONObject(new Gson().toJson(order)));

        // Home is expected to list the order as "#" followed by its display_order_id, so "2001"
        // shows as "#2001".
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("#2001"));
        // The order is read from the database only after it has appeared on screen.
        assertEquals("1", app.appDatabase.orderDao().viewByUniqueId("other-tablet-1").order_status_id);
        // With this one order in progress the count label is expected to read "In progress (1)".
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("In progress (1)"));
    }
}
