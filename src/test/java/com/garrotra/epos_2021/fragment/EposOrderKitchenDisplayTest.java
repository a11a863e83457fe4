/*
 * Robolectric tests for the kitchen display, opened by clicking home's kitchen button and checking
 * the started intent. Orders come from three sources. postOrder sends them to the stub server as
 * another till would, placeOnlineOrder and accept create and accept an online order, and send
 * takes an order on the app's own order screen and pays it. Tests then wait on visible texts,
 * searched through texts and the recursive find, and check the server side through stored and
 * item, which read the stub server's orders snapshot. clickable and ancestorCard climb parents to
 * the view a user would tap.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.HomeKitchenDisplayActivity;
import com.garrotra.epos_2021.activities.NewOrderActivity;
import com.garrotra.epos_2021.activities.NewOrderActivityTest;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The kitchen screen, opened from home's Kitchen menu entry. */
@RunWith(RobolectricTestRunner.class)
public class EposOrderKitchenDisplayTest {

    /** Another till's order and an online order accepted at another till show on the open screen: a push refreshes it. */
    @Test
    public void aNewOrderRefreshesTheOpenKitchenScreen() throws Exception {
        // The one-argument openKitchen reaches home first.
        Activity kitchen = openKitchen();
        waitForText(kitchen, "Beef burger");

        // Posted after the screen opened, so the curry can only appear through a push refresh.
        postOrder("kds-new-1", "2", "Sent to Kitchen", "Prawn curry");
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Prawn curry", "Beef burger")));

        // The online tab lists online orders only, so the dine-in curry must disappear.
        kitchen.findViewById(R.id.txtOnline).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Garlic bread", "#W1002"))
                && !texts(kitchen).contains("Prawn curry"));
        // Accepting a new online order while the tab is open must add it without reopening the
        // screen.
        accept(placeOnlineOrder());
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("#W1003", "Fish and chips")));
    }

    /** An online order accepted as the app accepts it ("Accepted") shows on the online tab beside the seeded one. */
    @Test
    public void onlineOrdersAcceptedInTheAppShowOnTheOnlineTab() throws Exception {
        HomeActivity home = Home.reach();
        // Accepted before the kitchen opens, so the order must come from the screen's first load.
        accept(placeOnlineOrder());
        Activity kitchen = openKitchen(home);
        kitchen.findViewById(R.id.txtOnline).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("#W1003", "Lena Park", "#W1002")));
    }

    /** A collection order (for its customer) and a dine-in order taken here go ready on the server, then to Completed. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void ordersTakenAtTheTillGoReadyOnTheServerAndShowUnderCompleted() throws Exception {
        HomeActivity home = Home.reach();
        NewOrderActivity collection = NewOrderActivityTest.openCollectionOrder(home);
        // Arguments come in category and product pairs: one product from each of two categories,
        // then Pay sends the order.
        send(collection, "Starters", "Garlic bread", "Mains", "Fish and chips");
        String sent = NewOrderActivityTest.order(collection).id;
        // Clears start intents left by the first order, so the one found after confirming the
        // dine-in form is the new screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a moment later: orders started in the same second (of the real clock that unique_id reads) share their unique_id
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // idleFor advances only the main looper's clock; the sleep is what moves the real clock
        // forward a second.
        Thread.sleep(1000);
        MultipleTableOrderDialogTest.tapTable(home, "1");
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("new_dinein") != null);
        View form = home.getSupportFragmentManager().findFragmentByTag("new_dinein").getView();
        Home.waitUntil(() -> form.findViewById(R.id.llMainLayout).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.etName)).setText("Sam Carter");
        // Confirming the dine-in form starts a NewOrderActivity, which is caught from the
        // application's started intents.
        form.findViewById(R.id.btnConfirm).performClick();
        Intent[] next = new Intent[1];
        Home.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        send(Robolectric.buildActivity(NewOrderActivity.class, next[0]).setup().get(), "Drinks", "Lemonade");

        Activity kitchen = openKitchen(home);
        // once the server's copies are merged in (the spinner stops), the items carry their server ids
        SwipeRefreshLayout loading = kitchen.findViewById(R.id.swipeRefreshLayout);
        // Waiting for the spinner to stop as well as for the texts means the taps below act on
        // items that carry server ids.
        Home.waitUntil(() -> !loading.isRefreshing()
                && texts(kitchen).containsAll(List.of("Lena Park", "Garlic bread", "Sam Carter", "Table 1", "Lemonade")));
        // Tapping one item line marks just that item kitchen ready on the server, while the
        // order's status stays "1".
        clickable(find(kitchen, "Garlic bread")).performClick();
        Home.waitUntil(() -> item(sent, "Garlic bread").get("is_kitchen_ready").getAsBoolean());
        assertEquals("1", stored(sent).get("order_status_id").getAsString());
        waitForText(kitchen, "Ready");

        // the order's action marks the rest ready: the order is Kitchen Ready on the server
        ancestorCard(find(kitchen, "Garlic bread")).findViewById(R.id.tvReadyToAction).performClick();
        // The order card's action moves the whole order to status "14", which is shown under
        // Completed as "Kitchen Ready".
        Home.waitUntil(() -> stored(sent).get("order_status_id").getAsString().equals("14"));

        kitchen.findViewById(R.id.llCompleted).performClick();
        // Completed shows the ready collection order but not the dine-in lemonade, which was never
        // marked.
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Kitchen Ready", "Lena Park", "Garlic bread"))
                && !texts(kitchen).contains("Lemonade"));
    }

    @Test
    public void openTabShowsOrdersInTheKitchenAndCompletedTabTheReadyOrCancelledOnes() throws Exception {
        HomeActivity home = Home.reach();
        // One order per status: "1" and "5" are expected on the open tab, and "10" and "14" under
        // Completed.
        postOrder("kds-tab-1", "1", "Taking Order", "Tab taking");
        postOrder("kds-tab-5", "5", "Completed", "Tab paid");
        postOrder("kds-tab-10", "10", "Cancelled", "Tab cancelled");
        postOrder("kds-tab-14", "14", "Kitchen Ready", "Tab ready");
        Activity kitchen = openKitchen(home);
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Tab taking", "Tab paid")));
        // Checked only after the open orders appear, so a cancelled or ready order missing here
        // was filtered out, not still loading.
        assertFalse(texts(kitchen).contains("Tab cancelled") || texts(kitchen).contains("Tab ready"));

        kitchen.findViewById(R.id.llCompleted).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Tab ready", "Tab cancelled"))
                && !texts(kitchen).contains("Tab taking") && !texts(kitchen).contains("Tab paid"));

        // online orders go by their kitchen-ready mark: W1002 moves to Completed once marked
        kitchen.findViewById(R.id.txtOnline).performClick();
        waitForText(kitchen, "#W1002");
        // Marks the whole online order ready through its card's action.
        ancestorCard(find(kitchen, "#W1002")).findViewById(R.id.tvReadyToAction).performClick();
        // The exact "Ready" label appearing confirms the mark before the tab changes.
        Home.waitUntil(() -> find(kitchen, "Ready") != null);
        kitchen.findViewById(R.id.llCompleted).performClick();
        // the list shown once the tab's orders have arrived
        Home.waitUntil(() -> find(kitchen, "#W1002") != null && find(kitchen, "#W1001") == null);
        kitchen.findViewById(R.id.llOpen).performClick();
        // Back on Open, the unmarked W1001 shows and the marked W1002 is gone.
        Home.waitUntil(() -> find(kitchen, "#W1001") != null && find(kitchen, "#W1002") == null);
    }

    // ----- helpers

    private static Activity openKitchen() throws Exception {
        return openKitchen(Home.reach());
    }

    private static Activity openKitchen(HomeActivity home) {
        // Clears earlier start intents so that the next one read is the kitchen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.btnKitchenScreen).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if the button started anything other than the kitchen screen.
        assertEquals(HomeKitchenDisplayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeKitchenDisplayActivity.class, intent).setup().get();
    }

    /** An order sent to the server as another till would, created now. */
    private static Order postOrder(String uniqueId, String statusId, String status, String... products) {
        // Builds the JSON a till posts: a dine-in order at table 4 for customer 2, with one item
        // per product name, each at quantity 1 with product id 1.
        JsonObject order = new JsonObject();
        order.addProperty("unique_id", uniqueId);
        order.addProperty("display_order_id", uniqueId);
        order.addProperty("customer_id", "2");
        JsonObject customer = new JsonObject();
        customer.addProperty("id", 2);
        customer.addProperty("name", "Tom Baker");
        order.add("customer", customer);
        order.addProperty("order_type_id", "1");
        order.addProperty("order_type", "Dine in");
        order.addProperty("order_status_id", statusId);
        order.addProperty("order_status", status);
        order.addProperty("table_number", "4");
        JsonArray items = new JsonArray();
        for (String product : products) {
            JsonObject item = new JsonObject();
            // Item ids are the order id followed by the product name, so they stay distinct within
            // an order as long as the names differ.
            item.addProperty("item_unique_id", uniqueId + product);
            item.addProperty("product_id", "1");
            item.addProperty("product_name", product);
            item.addProperty("quantity", 1);
            item.add("order_item_addons", new JsonArray());
            item.add("order_item_ingredients", new JsonArray());
            items.add(item);
        }
        order.add("order_items", items);
        // Home.post sends the order to the orders endpoint and parses the reply as an Order.
        return Home.post(ApiEndPoints.orders, order, Order.class);
    }

    /** The order screen's products (category, product, ...) added, then Pay: the order is sent to the server. */
    private static void send(NewOrderActivity order, String... categoryAndProduct) {
        // Waiting for a product of the first list shown means the order screen has loaded before
        // any category is tapped.
        Home.waitUntil(() -> StartApp.texts(NewOrderActivityTest.products(order)).contains("Garlic bread"));
        // Reads the arguments two at a time; an odd count would index past the end.
        for (int i = 0; i < categoryAndProduct.length; i += 2) {
            String product = categoryAndProduct[i + 1];
            NewOrderActivityTest.tap(order.findViewById(R.id.rvCategories), categoryAndProduct[i]);
            // Each product is tapped only once its category's list shows it.
            Home.waitUntil(() -> StartApp.texts(NewOrderActivityTest.products(order)).contains(product));
            NewOrderActivityTest.tap(order.findViewById(R.id.rvProductList), product);
        }
        order.findViewById(R.id.btnPay).performClick();
        // Returns only after the order is marked uploaded, so callers can then look it up on the
        // stub server.
        Home.waitUntil(() -> NewOrderActivityTest.order(order).is_uploaded_on_server);
    }

    /** A customer places an online order on the business's site; its id. */
    private static String placeOnlineOrder() throws Exception {
        // The stub server returns the created order, and its id is what accept sends.
        return StubServer.placeOnlineOrder(JsonParser.parseString("{\"business_id\": 3, \"customer_name\": \"Lena Park\","
                + " \"order_type\": \"pickup\", \"cart_view\": [{\"menu_name\": \"Fish and chips\", \"quantity\": 1,"
                + " \"total_price\": 11.95}]}").getAsJsonObject()).get("id").getAsString();
    }

    /** A till accepts an online order as the app's set-time dialog sends it (status "Accepted"). */
    private static void accept(String id) {
        // The flag lets the test wait for the asynchronous reply.
        AtomicBoolean answered = new AtomicBoolean();
        AndroidNetworking.post(ApiEndPoints.online_orders_status_change).addPathParameter("id", id)
                .addBodyParameter("status", "Accepted").addBodyParameter("preparation", "7:00 PM").build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        answered.set(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error reply is raised as an AssertionError carrying the network
                        // error.
                        throw new AssertionError(anError);
                    }
                });
        Home.waitUntil(answered::get);
    }

    private static JsonObject stored(String id) {
        // Searches the stub server's orders snapshot by server id and throws AssertionError when
        // no order has that id.
        for (JsonElement order : StubServer.snapshot("orders").getAsJsonArray()) {
            if (order.getAsJsonObject().get("id").getAsString().equals(id)) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static JsonObject item(String orderId, String product) {
        // Returns the first item whose product name matches exactly.
        for (JsonElement item : stored(orderId).getAsJsonArray("order_items")) {
            if (item.getAsJsonObject().get("product_name").getAsString().equals(product)) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no item " + product);
    }

    private static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) {
        Home.waitUntil(() -> texts(activity).contains(text));
    }

    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Views that are hidden or gone are skipped with all their children, so text on a tab not
        // shown is not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the whole trimmed text matches, so "Ready" does not match "Kitchen Ready".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first: the first match in child order wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Climbs to the nearest view with a click listener, which is the row a user taps rather
        // than its label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View ancestorCard(View view) {
        // Climbs to the enclosing order card, so that its ready action can be clicked.
        while (view.getId() != R.id.cvOrder) {
            view = (View) view.getParent();
        }
        return view;
    }
}
