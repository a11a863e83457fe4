/*
 * Starts the stub socket server on the port of the app's configured socket URL and initializes the
 * app's socket manager for business b1. It then connects a second socket.io client with the same
 * business id, which queues every create-order message it receives. Both directions are checked.
 * An order sent through MyApp.emitDataInSocket must reach the second client with its unique id. A
 * table update emitted by the second client must end up in the app's table store with its status.
 * Each wait polls with sleeps, because the socket traffic runs off the test thread.
 */
package com.garrotra.epos_2021.socket_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garrotra.epos_2021.MyApp;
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
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Orders and tables travel between this tablet and another one of the business through the socket server. */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    private Socket otherTablet;

    @After
    public void tearDown() throws Exception {
        if (otherTablet != null) {
            otherTablet.close();
        }
        ((MyApp) RuntimeEnvironment.getApplication()).socketManager.disconnectAndNullSocket();
        StubSocketServer.stop();
    }

    @Test
    public void anOrderGoesOutToTheOtherTabletAndItsTableChangeComesIn() throws Exception {
        // The port is read from SOCKET_URL rather than fixed, so the stub listens wherever the app
        // will connect.
        StubSocketServer.start(URI.create(ApiEndPoints.SOCKET_URL).getPort());
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.myPreferences.saveBusinessId("b1");
        app.socketManager.initialize(app);

        IO.Options options = new IO.Options();
        options.query = "businessId=b1";
        otherTablet = IO.socket(ApiEndPoints.SOCKET_URL, options);
        // Socket listeners run on the client's own thread, so messages are handed to the test
        // thread through a thread-safe queue.
        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        // Registered before connect, so no message sent after the connection is missed.
        otherTablet.on(Constants.CREATE_ORDER_TOPIC, args -> received.add((JSONObject) args[0]));
        otherTablet.connect();
        // Polls at most 100 times at 100 ms, about 10 seconds, until both sockets report
        // connected; the assert below fails if the app's socket never did.
        for (int i = 0; i < 100 && !(otherTablet.connected() && app.socketManager.isConnected()); i++) {
            Thread.sleep(100);
        }
        assertTrue(app.socketManager.isConnected());

        Order order = new Order();
        order.unique_id = "u-7";
        order.total = 12.5f;
        app.emitDataInSocket(new Gson().toJson(order), Constants.CREATE_ORDER_TOPIC, false);
        // Waits up to 10 seconds; a null here means nothing arrived, which assertNotNull reports.
        JSONObject got = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        assertEquals("u-7", got.getString("unique_id"));

        // org.json's parser accepts the single-quoted keys and values used in this literal; the
        // update names a different updater_id from this tablet's user.
        otherTablet.emit(Constants.UPDATE_TABLE, new JSONObject("{'id':'t3','number':'3','status':'Taking Order','updater_id':'other-user'}"));
        // The same 10-second poll, ending as soon as table t3 exists in the store.
        for (int i = 0; i < 100 && app.appDatabase.tableDao().view("t3") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Taking Order", app.appDatabase.tableDao().view("t3").status);
    }
}
