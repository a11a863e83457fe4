/*
 * Starts SingleOrderUploaderService directly with an order's local id and a list position, then
 * waits for the EPOS_ORDER_UPDATE local broadcast that carries the position back. The first test
 * signs in an admin and a staff user so the server accepts the upload. It then checks that the
 * local order is flagged uploaded and that the server copy has the order's status and item. The
 * second test signs nobody in, so the upload is refused, yet the position is still broadcast and
 * the flag stays false. Both tests treat that broadcast as the end of the service's work.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** An order taken here is uploaded with its items, marked uploaded, and its position reported. */
@RunWith(RobolectricTestRunner.class)
public class SingleOrderUploaderServiceTest {

    @Test
    public void uploadsTheStoredOrderAndMarksItUploaded() throws Exception {
        TestServer.start();
        Steps.signInAdmin();
        // The staff sign-in also runs the pull, so the users exist before the password is entered.
        signInStaff();
        MyApp app = MyApp.getInstance();
        Order order = new Order();
        order.unique_id = "upload-1";
        order.order_type_id = "2";
        order.order_status_id = "5";
        order.total = 4f;
        // The insert returns the row id, which is kept on the order. The item points to it, and
        // the service is told which order to send by it.
        order._id = (int) app.appDatabase.orderDao().insert(order);
        OrderItem item = new OrderItem();
        item._order_id = order._id;
        item.product_name = "Tea";
        item.quantity = 2;
        item.price = 2f;
        app.appDatabase.orderItemDao().insert(item);
        // The receiver fills this list. LocalBroadcastManager delivers on the main looper, which
        // waitUntil drives.
        ArrayList<Integer> positions = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a position records -1, which would fail the check for 2.
                positions.add(intent.getIntExtra("position", -1));
            }
        }, new IntentFilter(Constants.EPOS_ORDER_UPDATE));

        // Robolectric does not start services by itself, so the service is created and given one
        // start command here. Position 2 must come back unchanged in the broadcast.
        Robolectric.buildService(SingleOrderUploaderService.class, new Intent(app, SingleOrderUploaderService.class)
                .putExtra("_order_id", order._id)
                .putExtra("position", 2)).create().startCommand(0, 1);
        // Once the broadcast is seen, the test checks the database flag and the server state.
        Steps.waitUntil(() -> !positions.isEmpty());

        assertEquals(2, (int) positions.get(0));
        assertTrue(app.appDatabase.orderDao().view(order._id).is_uploaded_on_server);
        // This stays null if no server order has unique_id "upload-1", and the next line then
        // throws. If several orders match, the last one wins.
        JsonObject stored = null;
        for (JsonElement element : StubServer.snapshot("orders").getAsJsonArray()) {
            if ("upload-1".equals(element.getAsJsonObject().get("unique_id").getAsString())) {
                stored = element.getAsJsonObject();
            }
        }
        // Status "5" must reach the server unchanged, with the item nested under order_items.
        assertEquals("5", stored.get("order_status_id").getAsString());
        assertEquals("Tea", stored.getAsJsonArray("order_items").get(0).getAsJsonObject().get("product_name").getAsString());
    }

    @Test
    public void aFailedUploadStillReportsItsPositionAndStaysUnmarked() throws Exception {
        TestServer.start();
        MyApp app = MyApp.getInstance();
        Order order = new Order();
        order.unique_id = "upload-2";
        // Only the unique id is set; the order has no items and no status.
        order._id = (int) app.appDatabase.orderDao().insert(order);
        ArrayList<Integer> positions = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                positions.add(intent.getIntExtra("position", -1));
            }
        }, new IntentFilter(Constants.EPOS_ORDER_UPDATE));

        // Nobody signed in: the server turns the upload down.
        Robolectric.buildService(SingleOrderUploaderService.class, new Intent(app, SingleOrderUploaderService.class)
                .putExtra("_order_id", order._id)
                .putExtra("position", 0)).create().startCommand(0, 1);
        Steps.waitUntil(() -> !positions.isEmpty());

        // A refused upload still reports position 0, but the order must stay unmarked.
        assertEquals(0, (int) positions.get(0));
        assertFalse(app.appDatabase.orderDao().view(order._id).is_uploaded_on_server);
    }

    /** Users come with the pull; the staff user then signs in with their password. */
    private void signInStaff() {
        // This repeats the sign-in used in PullSecondDisplayActivityTest. The pull that the login
        // screen starts is run to its end by hand and its result returned before the password is
        // typed.
        LoginActivity login = Steps.open(LoginActivity.class);
        Intent pullIntent = Steps.nextStarted();
        ActivityController<PullActivity> pull = Robolectric.buildActivity(PullActivity.class, pullIntent).setup();
        Steps.waitUntil(pull.get()::isFinishing);
        pull.pause().stop().destroy();
        shadowOf(login).receiveResult(pullIntent, Activity.RESULT_OK, null);
        ((Spinner) login.findViewById(R.id.spinnerUsers)).setSelection(1);
        // Spinner position 1 is the user signed in with password "2222".
        Steps.type(login, R.id.etPassword, "2222");
        login.findViewById(R.id.btn_login).performClick();
        Steps.nextStarted();
    }
}
