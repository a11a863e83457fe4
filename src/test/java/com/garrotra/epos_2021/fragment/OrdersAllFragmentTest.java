/*
 * Exercises the home orders pane through Robolectric. It covers the row actions on a seeded order
 * (customer card, item dialog, order-type change and bulk complete), bulk completion of inserted
 * orders, the status counts and history list, and history search by mobile number. Orders are
 * inserted straight into the app database by order and found on screen by row, which scans the
 * laid-out RecyclerView children for a matching number. Local changes reach StubServer only after
 * runUploads replays the services the screens asked to start, and serverOrder reads the server's
 * orders back so they can be checked.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.models.UserPermission;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.socket_manage.OrderSyncInDatabaseManager;
import com.garrotra.epos_2021.socket_manage.UpdateEposOrderHistoryKt;
import com.garrotra.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** The orders pane of home: the actions on an order, and the counts by status. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAllFragmentTest {

    @After
    public void tearDown() {
        MyApp.getInstance().socketManager.disconnectAndNullSocket();
    }

    @Test
    public void anOrderOnHomeShowsItsCustomerAndItemChangesTypeAndIsCompletedInBulk() throws Exception {
        // The static socket URL is set before home is reached, so any connection made on the way
        // uses this local address.
        ApiEndPoints.SOCKET_URL = "http://127.0.0.1:18203/";
        Home.reach();
        MyApp app = MyApp.getInstance();
        // The theme setting is changed before a new HomeActivity is built, so the new activity
        // reads theme5 when it lays out its pane.
        app.findSetting("home_theme").value = "theme5";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows are bound after the activity is set up, so the test waits until the seeded order
        // #1002 is among the visible children.
        Home.waitUntil(() -> row(home, "#1002") != null);

        row(home, "#1002").findViewById(R.id.tvCustomerNameHOrder).performClick();
        // dialog also searches the child fragment managers, because the card may not be a
        // top-level fragment.
        Fragment card = dialog(home, "customer_card");
        assertTrue(StartApp.texts(card.getView()).containsAll(java.util.Arrays.asList("Tom Baker", "07700900456")));
        ((androidx.fragment.app.DialogFragment) card).dismiss();

        ((android.view.ViewGroup) row(home, "#1002").findViewById(R.id.llOrderItems)).getChildAt(0).performClick();
        Fragment item = dialog(home, "order_item");
        assertTrue(StartApp.texts(item.getView()).contains("Beef burger"));
        ((androidx.fragment.app.DialogFragment) item).dismiss();

        row(home, "#1002").findViewById(R.id.tvOrderType).performClick();
        // Runs the pending transaction at once, so the fragment in flContainer is the order-type
        // screen before its views are clicked.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment convert = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        convert.getView().findViewById(R.id.cvCollection).performClick();
        convert.getView().findViewById(R.id.btnConfirm).performClick();
        // The new type is checked in the database first, and on the server only after runUploads,
        // because the upload follows the local write.
        Order order = app.appDatabase.orderDao().viewByUniqueId("seed-order-0002");
        assertEquals("2", order.order_type_id);
        runUploads();
        Home.waitUntil(() -> "2".equals(serverOrder("seed-order-0002", "order_type_id")));

        // After the type change the row is looked up again rather than reused, and the collection
        // count has to read 1.
        Home.waitUntil(() -> row(home, "#1002") != null
                && StartApp.texts(home.getWindow().getDecorView()).contains("Collection Orders (1)"));
        // Selecting the row's radio button and then the complete action sets status 5 on the
        // selected order.
        row(home, "#1002").findViewById(R.id.rbSelectHOrder).performClick();
        home.findViewById(R.id.llCompleteAction).performClick();
        Home.waitUntil(() -> "5".equals(app.appDatabase.orderDao().viewByUniqueId("seed-order-0002").order_status_id));
        runUploads();
        Home.waitUntil(() -> "5".equals(serverOrder("seed-order-0002", "order_status_id")));
        // Both the completion message and the emptied in-progress count are awaited, since the
        // screen updates after the database write.
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("Orders completed"));
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("In progress (0)"));
    }

    /** Two orders completed in bulk read "Completed" under Completed and on the server (the name of status 5). */
    @Test
    @Config(qualifiers = "w1280dp-h1600dp")
    public void ordersCompletedInBulkShowTheCompletedStatusName() throws Exception {
        ApiEndPoints.SOCKET_URL = "http://127.0.0.1:18203/";
        Home.reach();
        MyApp app = MyApp.getInstance();
        app.findSetting("home_theme").value = "theme5";
        // Today's date in the yyyy-MM-dd form that order uses for unique ids and created_at,
        // giving for example u-1-<today>.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        order(app, "1", today, false);
        order(app, "2", today, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Home.waitUntil(() -> row(home, "#1") != null && row(home, "#2") != null);

        row(home, "#1").findViewById(R.id.rbSelectHOrder).performClick();
        row(home, "#2").findViewById(R.id.rbSelectHOrder).performClick();
        home.findViewById(R.id.llCompleteAction).performClick();
        // Only the second order's status is awaited before the uploads are run.
        Home.waitUntil(() -> "5".equals(app.appDatabase.orderDao().viewByUniqueId("u-2-" + today).order_status_id));
        runUploads();
        // The server keeps a status name as well as a status id, and this test checks the name.
        Home.waitUntil(() -> "Completed".equals(serverOrder("u-1-" + today, "order_status"))
                && "Completed".equals(serverOrder("u-2-" + today, "order_status")));
        home.findViewById(R.id.tvCompleted).performClick();
        Home.waitUntil(() -> row(home, "#1") != null && row(home, "#2") != null);
        assertEquals("Completed", ((TextView) row(home, "#1").findViewById(R.id.tvOrderStatus)).getText().toString());
        assertEquals("Completed", ((TextView) row(home, "#2").findViewById(R.id.tvOrderStatus)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w1280dp-h1600dp")
    public void theCountsTakeInProgressStatusesTodaysCompletedOnesAndTheNotUploaded() throws Exception {
        MyApp app = MyApp.getInstance();
        // Collection is the only order type switched on, and the permission allows listing
        // collection orders. Every order built by order has type 2, which the first test shows is
        // the collection type.
        for (String key : new String[]{"is_dinein", "is_collection", "is_delivery", "is_waiting"}) {
            SiteSetting setting = new SiteSetting();
            setting.key = key;
            setting.value = key.equals("is_collection") ? "1" : "0";
            app.siteSettings.add(setting);
        }
        MyApp.userPermission = new Gson().fromJson("{'collection':{'actions':{'list':true}}}", UserPermission.class);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // Six orders are inserted: statuses 1, 5, 10 and 9 today and uploaded, status 7 today but
        // not uploaded, and status 5 on an older day. The expected counts are In progress 2,
        // Completed 2 (only today's 5 and 10) and Failed 1.
        order(app, "1", today, true);
        order(app, "7", today, false);
        order(app, "5", today, true);
        order(app, "10", today, true);
        order(app, "5", "2025-01-10", true);
        order(app, "9", today, true);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("In progress (2)"));
        assertTrue(StartApp.texts(home.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Completed (2)", "Failed (1)", "Collection Orders (2)")));
        home.findViewById(R.id.tvCompleted).performClick();
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("#5"));
        assertTrue(StartApp.texts(home.getWindow().getDecorView()).contains("#10"));

        // the history: today's orders of every status under today's date, not the older one
        home.findViewById(R.id.tvOrderHistory).performClick();
        String header = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains(header));
        List<String> texts = StartApp.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("#1", "#7", "#5", "#10", "#9")));
        // Exactly five texts start with #, so the order dated 2025-01-10 is left out of today's
        // history.
        assertEquals(5, texts.stream().filter(text -> text.startsWith("#")).count());
    }

    /** A number searched over weeks of history finds the orders of the customer with that mobile in every week. */
    @Test
    public void historySearchByNumberLooksUpCustomersInEveryPeriod() throws Exception {
        MyApp app = MyApp.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        order(app, "5", "2025-01-10", true);
        order(app, "1", today, true);
        Customer customer = new Customer();
        customer.mobile = "07700900123";
        Order withCustomer = app.appDatabase.orderDao().viewByUniqueId("u-1-" + today);
        // The customer's generated row id, narrowed to int, links today's order to the searched
        // mobile number.
        withCustomer._customer_id = (int) app.appDatabase.customerDao().insert(customer);
        app.appDatabase.orderDao().update(withCustomer);

        // The query travels in a Kotlin reference holder that the callee could replace. The last
        // assertion checks that it is left as it was typed.
        Ref.ObjectRef<String> query = new Ref.ObjectRef<>();
        query.element = "900123";
        ArrayList<Object> found = new ArrayList<>();
        // Searches from the older order's day up to now and collects the matches into found. The
        // callback does nothing and returns Unit, so the result is read only from found.
        UpdateEposOrderHistoryKt.updateEposOrderHistory(2, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2025-01-10"),
                new OrderSyncInDatabaseManager(), new Date(), found, query, app, false, false, (objects, count) -> Unit.INSTANCE, 0);
        // Only today's order has a customer whose mobile contains 900123, so one order is counted.
        assertEquals(1, OrdersAllFragment.countOrders(found));
        assertEquals("900123", query.element);
    }

    /**
     * Builds a type-2 order whose unique id, shown number and status all come from status. For
     * example, status 5 on 2025-01-10 gives u-5-2025-01-10, shown as #5. Because of this, two
     * orders with the same status on the same day share a unique id.
     */
    private static void order(MyApp app, String status, String day, boolean uploaded) {
        Order order = new Order();
        order.unique_id = "u-" + status + "-" + day;
        order.display_order_id = status;
        order.order_type_id = "2";
        order.order_status_id = status;
        order.created_at = day + "T10:00:00.000000Z";
        order.is_uploaded_on_server = uploaded;
        app.appDatabase.orderDao().insert(order);
    }

    /** The home order row showing this number, or null. */
    static View row(HomeActivity home, String number) {
        RecyclerView rvOrders = home.findViewById(R.id.rvOrders);
        // Only the children laid out at the time are searched, so a row scrolled off screen gives
        // null. A screen without rvOrders also gives null.
        for (int i = 0; rvOrders != null && i < rvOrders.getChildCount(); i++) {
            TextView tv = rvOrders.getChildAt(i).findViewById(R.id.tvOrderNumberHOrder);
            if (tv != null && number.contentEquals(tv.getText())) {
                return rvOrders.getChildAt(i);
            }
        }
        return null;
    }

    private static Fragment dialog(HomeActivity home, String tag) {
        // A one-element array lets the lambda store the fragment it found.
        Fragment[] found = new Fragment[1];
        // Waits until the fragment exists and has a view, because the callers read its texts at
        // once.
        Home.waitUntil(() -> (found[0] = find(home.getSupportFragmentManager(), tag)) != null
                && found[0].getView() != null);
        return found[0];
    }

    private static Fragment find(FragmentManager manager, String tag) {
        // Looks in this manager first, then depth-first through each fragment's child manager, and
        // returns the first match.
        if (manager.findFragmentByTag(tag) != null) {
            return manager.findFragmentByTag(tag);
        }
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = find(fragment.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the uploads the screens started, as Android would. */
    private static void runUploads() throws InterruptedException {
        // Gives the uploads 10 s to start. Each service run moves the deadline to 3 s after it, so
        // the loop ends 3 s after the last run, or after 10 s when no service starts.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Home.waitUntil(() -> true);
            // Robolectric records started services rather than running them, so each one is
            // created and started here by hand, one per pass.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent != null) {
                Robolectric.buildService(SingleOrderUploaderService.class, intent).create().startCommand(0, 1);
                end = System.currentTimeMillis() + 3000;
            }
            Thread.sleep(50);
        }
    }

    private static String serverOrder(String uniqueId, String field) {
        // Returns the field of the first server order with this unique_id, or null when there is
        // none, which the callers' waits treat as not yet uploaded.
        for (JsonElement order : StubServer.snapshot("orders").getAsJsonArray()) {
            if (uniqueId.equals(order.getAsJsonObject().get("unique_id").getAsString())) {
                return order.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }
}
