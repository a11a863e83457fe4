/*
 * Puts one order with one item straight into the local database, then presses Push orders on the
 * home screen twice. The first press happens with the stub server unreachable and the second with
 * it reachable. Started services are run from inside each wait condition, and the button label
 * carries the failed count, so the test waits on the label text. stored finds an order in the
 * server's orders snapshot by its unique id.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's Push orders: the orders taken here reach the server; a failed upload is counted and retried. */
@RunWith(RobolectricTestRunner.class)
public class PushOrdersTest {

    @Test
    public void takenOrderIsUploadedAfterAFailedTry() throws Exception {
        HomeActivity home = Home.reach();
        Order order = new Order();
        order.unique_id = "till-order-0001";
        order.order_type_id = "2";
        order.order_status_id = "1";
        order.sub_total = 7f;
        order.total = 7f;
        // The insert returns the new row id, which links the item to the order through _order_id.
        int localId = (int) MyApp.getInstance().appDatabase.orderDao().insert(order);
        OrderItem item = new OrderItem();
        item._order_id = localId;
        item.product_name = "Garlic bread";
        item.quantity = 2;
        item.total = 7f;
        MyApp.getInstance().appDatabase.orderItemDao().insert(item);
        TextView push = home.findViewById(R.id.flPushOrders);

        // With the server unreachable the upload fails. The label then shows one failure and the
        // server holds no order with this id.
        StubServer.setUnreachable(true);
        push.performClick();
        // The condition runs any started services each time it is checked, so the upload takes
        // place while the looper is being driven.
        Home.waitUntil(() -> PayBillActivityTest.runStartedServices() && push.getText().toString().equals("Push orders (1 failed)"));
        assertEquals(null, stored("till-order-0001"));

        StubServer.setUnreachable(false);
        push.performClick();
        // After the retry the label loses its failure count, the server copy carries the item, and
        // failedOrder reports zero.
        Home.waitUntil(() -> PayBillActivityTest.runStartedServices() && push.getText().toString().equals("Push orders"));
        assertEquals("Garlic bread", stored("till-order-0001").getAsJsonObject().getAsJsonArray("order_items")
                .get(0).getAsJsonObject().get("product_name").getAsString());
        assertEquals(0, MyApp.getInstance().appDatabase.orderDao().failedOrder());
    }

    /**
     * Returns the first server order whose unique_id matches, or null when none does. Each stored
     * order must carry a unique_id for the lookup to read it.
     */
    static JsonElement stored(String uniqueId) {
        for (JsonElement element : StubServer.snapshot("orders").getAsJsonArray()) {
            if (element.getAsJsonObject().get("unique_id").getAsString().equals(uniqueId))
                return element;
        }
        return null;
    }
}
