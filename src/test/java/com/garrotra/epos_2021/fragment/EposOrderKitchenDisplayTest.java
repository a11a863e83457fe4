package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.HomeKitchenDisplayActivity;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The kitchen screen, opened from home's Kitchen menu entry. */
@RunWith(RobolectricTestRunner.class)
public class EposOrderKitchenDisplayTest {

    @Test
    public void showsOpenEposAndOnlineOrdersAndRefreshesOnBroadcast() throws Exception {
        Activity kitchen = openKitchen();
        waitForText(kitchen, "Beef burger");

        // another till sends an order to the kitchen
        Order sent = postOrder("kds-new-1", "2", "Sent to Kitchen", "Prawn curry");
        MyApp.getInstance().shallWeRefreshOrders = true;
        LocalBroadcastManager.getInstance(kitchen).sendBroadcast(new Intent(Constants.EPOS_NEW_ORDER_FOR_KITCHEN_DEVICE)
                .putExtra("refresh", true).putExtra("order_id", sent.id));
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Prawn curry", "Beef burger")));

        kitchen.findViewById(R.id.txtOnline).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Garlic bread", "#W1002"))
                && !texts(kitchen).contains("Prawn curry"));
    }

    @Test
    public void marksItemThenOrderReadyOnServerAndShowsItUnderCompleted() throws Exception {
        HomeActivity home = Home.reach();
        Order sent = postOrder("kds-ready-1", "2", "Sent to Kitchen", "Steak pie", "Apple crumble");
        Activity kitchen = openKitchen(home);
        waitForText(kitchen, "Steak pie");

        clickable(find(kitchen, "Steak pie")).performClick();
        Home.waitUntil(() -> item(sent.id, "Steak pie").get("is_kitchen_ready") != null);
        assertEquals("2", stored(sent.id).get("order_status_id").getAsString());
        waitForText(kitchen, "Ready");

        // the order's action marks the rest ready: the order is Kitchen Ready on the server
        TextView orderAction = ancestorCard(find(kitchen, "Steak pie")).findViewById(R.id.tvReadyToAction);
        orderAction.performClick();
        Home.waitUntil(() -> stored(sent.id).get("order_status_id").getAsString().equals("14"));
        assertTrue(item(sent.id, "Apple crumble").get("is_kitchen_ready").getAsBoolean());

        kitchen.findViewById(R.id.llCompleted).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Kitchen Ready", "Steak pie"))
                && !texts(kitchen).contains("Beef burger"));
    }

    @Test
    public void openTabShowsOrdersInTheKitchenAndCompletedTabTheReadyOrCancelledOnes() throws Exception {
        HomeActivity home = Home.reach();
        postOrder("kds-tab-1", "1", "Taking Order", "Tab taking");
        postOrder("kds-tab-5", "5", "Completed", "Tab paid");
        postOrder("kds-tab-10", "10", "Cancelled", "Tab cancelled");
        postOrder("kds-tab-14", "14", "Kitchen Ready", "Tab ready");
        Activity kitchen = openKitchen(home);
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Tab taking", "Tab paid")));
        assertFalse(texts(kitchen).contains("Tab cancelled") || texts(kitchen).contains("Tab ready"));

        kitchen.findViewById(R.id.llCompleted).performClick();
        Home.waitUntil(() -> texts(kitchen).containsAll(List.of("Tab ready", "Tab cancelled"))
                && !texts(kitchen).contains("Tab taking") && !texts(kitchen).contains("Tab paid"));

        // online orders go by their kitchen-ready mark: W1002 moves to Completed once marked
        kitchen.findViewById(R.id.txtOnline).performClick();
        waitForText(kitchen, "#W1002");
        ancestorCard(find(kitchen, "#W1002")).findViewById(R.id.tvReadyToAction).performClick();
        Home.waitUntil(() -> find(kitchen, "Ready") != null);
        kitchen.findViewById(R.id.llCompleted).performClick();
        // the list shown once the tab's orders have arrived
        Home.waitUntil(() -> find(kitchen, "#W1002") != null && find(kitchen, "#W1001") == null);
        kitchen.findViewById(R.id.llOpen).performClick();
        Home.waitUntil(() -> find(kitchen, "#W1001") != null && find(kitchen, "#W1002") == null);
    }

    // ----- helpers

    private static Activity openKitchen() throws Exception {
        return openKitchen(Home.reach());
    }

    private static Activity openKitchen(HomeActivity home) {
        home.findViewById(R.id.btnKitchenScreen).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeKitchenDisplayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeKitchenDisplayActivity.class, intent).setup().get();
    }

    /** An order sent to the server as another till would, created now. */
    private static Order postOrder(String uniqueId, String statusId, String status, String... products) {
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
            item.addProperty("item_unique_id", uniqueId + product);
            item.addProperty("product_id", "1");
            item.addProperty("product_name", product);
            item.addProperty("quantity", 1);
            item.add("order_item_addons", new JsonArray());
            item.add("order_item_ingredients", new JsonArray());
            items.add(item);
        }
        order.add("order_items", items);
        return Home.post(ApiEndPoints.orders, order, Order.class);
    }

    private static JsonObject stored(String id) {
        for (JsonElement order : StubServer.snapshot("orders").getAsJsonArray()) {
            if (order.getAsJsonObject().get("id").getAsString().equals(id)) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static JsonObject item(String orderId, String product) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View ancestorCard(View view) {
        while (view.getId() != R.id.cvOrder) {
            view = (View) view.getParent();
        }
        return view;
    }
}
