/*
 * Drives the order screen on a landscape 1280x800 configuration, starting from home's New order
 * dialog. startCollectionOrder picks the dialog's first entry, then builds NewOrderActivity from
 * the intent that click recorded. openCollectionOrder also fills and confirms the customer form.
 * After that, tap, showMains and charge press rows and keypads by their visible text or id. order
 * reads the order row back from the database using the _id carried in the intent's JSON, so
 * assertions see what the activity stored. The tests cover cart totals, a refused customer form,
 * charges and their limits, a voucher, a delivery time, and paying.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Taking a collection order from home's New order menu: products, charges, voucher, time, sending it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class NewOrderActivityTest {

    /**
     * Reaches the home screen first, then follows the same steps as the overload below.
     */
    static NewOrderActivity openCollectionOrder() throws Exception {
        return openCollectionOrder(Home.reach());
    }

    /** Home's New order menu, then Collection, for the customer Lena Park. */
    public static NewOrderActivity openCollectionOrder(HomeActivity home) {
        NewOrderActivity activity = startCollectionOrder(home);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("Lena Park");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // Garlic bread appearing in the product list is the sign that the menu has loaded after
        // the customer was confirmed.
        Home.waitUntil(() -> StartApp.texts(products(activity)).contains("Garlic bread"));
        return activity;
    }

    /** Home's New order menu, then Collection: the customer form shows. */
    static NewOrderActivity startCollectionOrder(HomeActivity home) {
        home.findViewById(R.id.flNewOrder).performClick();
        // Clicking New order shows a list dialog; this waits until the latest dialog is that
        // AlertDialog before reading its list.
        Home.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 is the Collection entry; the first test checks that the resulting order has
        // order type "2".
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Robolectric only records the started activity, so the test takes the recorded intent and
        // builds and sets up NewOrderActivity itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();
    }

    public static View products(NewOrderActivity activity) {
        View view = activity.findViewById(R.id.rvProductList);
        // Until the product list exists, an empty View is returned so the texts checks in
        // waitUntil conditions keep polling instead of failing on null.
        return view == null ? new View(activity) : view;
    }

    public static Order order(NewOrderActivity activity) {
        // The intent's "order" extra is a JSON copy made at launch; only its _id is used, and the
        // current row comes from orderDao, so later totals and flags are seen.
        Order sent = new Gson().fromJson(activity.getIntent().getStringExtra("order"), Order.class);
        return MyApp.getInstance().appDatabase.orderDao().view(sent._id);
    }

    /**
     * Only children currently attached to the RecyclerView are searched, so the wanted row must be
     * on screen. The first row whose texts include the given text is clicked.
     */
    public static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                Home.waitUntil(() -> true);
                return;
            }
        }
        // The failure message lists every text the list shows, to show what was on screen instead.
        throw new AssertionError(text + " not shown: " + StartApp.texts(list));
    }

    static void showMains(NewOrderActivity activity) {
        tap(activity.findViewById(R.id.rvCategories), "Mains");
        // Beef burger showing in the product list confirms that the Mains category has been
        // applied.
        Home.waitUntil(() -> StartApp.texts(products(activity)).contains("Beef burger"));
    }

    static String shown(NewOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a charge row's keypad, picks % or flat, presses the keys and applies. */
    static void charge(NewOrderActivity activity, int row, boolean flat, int... keys) {
        // Clicking a charge row opens its keypad; the keypad is ready once its confirm button can
        // be found in the activity.
        activity.findViewById(row).performClick();
        Home.waitUntil(() -> activity.findViewById(R.id.btnConfirm) != null);
        Home.waitUntil(() -> true);
        // Without btnFlat the keys build a percentage. In flat mode the keys are pence: 1, 0, 0
        // gives the £1.00 gratuity asserted below.
        if (flat) {
            activity.findViewById(R.id.btnFlat).performClick();
        }
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        activity.findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> true);
    }

    @Test
    public void buildsACollectionOrderFromCategoriesProductsAndSearch() throws Exception {
        NewOrderActivity activity = openCollectionOrder();
        assertEquals("2", order(activity).order_type_id);
        showMains(activity);
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");
        // A second tap on the same product raises that item's quantity rather than adding a row.
        // The check below expects 2 items, with Beef burger at quantity 2.
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");
        tap(activity.findViewById(R.id.rvProductList), "Fish and chips");

        Order order = order(activity);
        List<OrderItem> items = MyApp.getInstance().appDatabase.orderItemDao().listByOrder(order._id);
        assertEquals(2, items.size());
        assertEquals("Beef burger", items.get(0).product_name);
        assertEquals(2, items.get(0).quantity);
        // Two burgers at £12.50 make the cart's £25.00, and Fish and chips adds £11.95, giving
        // 36.95 for both sub total and total with no charges set.
        assertEquals(36.95f, order.sub_total, 0.001);
        assertEquals(36.95f, order.total, 0.001);
        List<String> cart = StartApp.texts(activity.findViewById(R.id.rvCartItems));
        assertTrue(cart.toString(), cart.contains("2x") && cart.contains("£25.00") && cart.contains("Fish and chips"));
        assertEquals("£36.95", shown(activity, R.id.tvTotalPay));

        ((EditText) activity.findViewById(R.id.etSearchMenu)).setText("garlic");
        // The search replaces the product list with matches for "garlic", so Beef burger from
        // Mains must no longer be shown.
        activity.findViewById(R.id.btnSearch).performClick();
        Home.waitUntil(() -> StartApp.texts(products(activity)).contains("Garlic bread"));
        assertFalse(StartApp.texts(products(activity)).contains("Beef burger"));
    }

    /** A new order without its customer's name is refused with a message: the form stays, no order is stored. */
    @Test
    public void aNewOrderWithoutACustomerNameIsRefused() throws Exception {
        NewOrderActivity activity = startCollectionOrder(Home.reach());
        // The customer form is the latest dialog, opened by startCollectionOrder before any name
        // is filled in.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etMobile)).setText("07700900999");
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please enter customer name", ((EditText) form.findViewById(R.id.etName)).getError().toString());
        assertTrue(form.isShowing());
        // No order row exists yet, so the unique id is read from the intent's JSON and looked up
        // directly instead of going through order().
        String uniqueId = new Gson().fromJson(activity.getIntent().getStringExtra("order"), Order.class).unique_id;
        assertNull(MyApp.getInstance().appDatabase.orderDao().viewByUniqueId(uniqueId));

        ((EditText) form.findViewById(R.id.etName)).setText("Lena Park");
        form.findViewById(R.id.btnConfirm).performClick();
        assertFalse(form.isShowing());
        assertEquals("Lena Park", order(activity).customer_name);
        // The mobile typed before the first, refused confirm is kept and stored on the customer
        // row linked by the order's _customer_id.
        assertEquals("07700900999", MyApp.getInstance().appDatabase.customerDao().view(order(activity)._customer_id).mobile);
    }

    /** Percentage discount and gratuity are amounts of the sub total; a percentage service charge follows it. */
    @Test
    public void chargesAndDiscountsRecomputeTheTotals() throws Exception {
        NewOrderActivity activity = openCollectionOrder();
        showMains(activity);
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");

        // Worked numbers on two burgers, sub total 25.00: 10% discount is 2.50 and 10% service is
        // 2.50. Gratuity is flat 1.00 and delivery flat 2.00. The total is 25.00 - 2.50 + 2.50 +
        // 1.00 + 2.00 = 28.00.
        charge(activity, R.id.ll_Discount, false, R.id.btn10p);
        charge(activity, R.id.ll_ServiceCharge, false, R.id.btn10p);
        charge(activity, R.id.ll_Gratuity, true, R.id.btn1, R.id.btn0, R.id.btn0);
        charge(activity, R.id.ll_Delivery, true, R.id.btn20p);
        assertEquals("£2.50", shown(activity, R.id.tvDiscount));
        assertEquals("£2.50", shown(activity, R.id.tvServiceFee));
        assertEquals("£1.00", shown(activity, R.id.tvGratuity));
        assertEquals("£2.00", shown(activity, R.id.tvDeliveryFee));
        assertEquals("£28.00", shown(activity, R.id.tvTotalPay));

        // A third burger raises the sub total to 37.50. The percentage service charge follows it
        // to 3.75, while the discount stays at 2.50, so the total is 37.50 - 2.50 + 3.75 + 1.00 +
        // 2.00 = 41.75.
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");
        Order order = order(activity);
        assertEquals(37.50f, order.sub_total, 0.001);
        assertEquals(10f, order.percentage_service_charge, 0.001);
        assertEquals(3.75f, order.service_charge, 0.001);
        assertEquals(2.50f, order.discount, 0.001);
        assertEquals(41.75f, order.total, 0.001);
    }

    @Test
    public void aChargeOverItsLimitShowsItsMessageAndIsNotStored() throws Exception {
        NewOrderActivity activity = openCollectionOrder();
        showMains(activity);
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");

        // The 30% key is pressed four times on a 12.50 order; the check below expects the
        // percentage-limit message.
        charge(activity, R.id.ll_Discount, false, R.id.btn30p, R.id.btn30p, R.id.btn30p, R.id.btn30p);
        // Each refused amount shows a dialog fragment tagged "confirm", and this second check
        // reuses the same tag.
        DialogFragment error = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        assertNotNull(error);
        assertTrue(StartApp.texts(error.getDialog().getWindow().getDecorView()).contains("The percentage must be less than 100."));
        error.dismiss();

        // The keypad is still open after the refusal; clear empties its entry before the flat
        // amount is typed.
        activity.findViewById(R.id.btnClear).performClick();
        activity.findViewById(R.id.btnFlat).performClick();
        // In pence, 2, 0, 0, 0 is £20.00, more than the 12.50 order, so the discount-amount
        // message is expected instead.
        for (int key : new int[]{R.id.btn2, R.id.btn0, R.id.btn0, R.id.btn0}) {
            activity.findViewById(key).performClick();
        }
        activity.findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> true);
        error = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        assertTrue(StartApp.texts(error.getDialog().getWindow().getDecorView())
                .contains("The discount amount must be less than the total order amount."));
        // Neither refused discount is stored: the discount stays 0 and the total stays at one
        // burger's 12.50.
        assertEquals(0f, order(activity).discount, 0.001);
        assertEquals(12.50f, order(activity).total, 0.001);
    }

    /** A voucher comes off the total; a delivery time slot of today becomes the delivery date. */
    @Test
    public void voucherAndDeliveryTime() throws Exception {
        NewOrderActivity activity = openCollectionOrder();
        showMains(activity);
        tap(activity.findViewById(R.id.rvProductList), "Fish and chips");

        activity.findViewById(R.id.ll_Voucher).performClick();
        Home.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("voucher") != null);
        DialogFragment voucher = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("voucher");
        Home.waitUntil(() -> voucher.getDialog() != null && voucher.getDialog().findViewById(R.id.etAmount) != null);
        ((EditText) voucher.getDialog().findViewById(R.id.etAmount)).setText("500");
        voucher.getDialog().findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> true);
        assertEquals("£5.00", shown(activity, R.id.tvVoucherValue));
        assertEquals(6.95f, order(activity).total, 0.001);

        activity.findViewById(R.id.tvDeliveryTime).performClick();
        Home.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("delivery_time") != null);
        DialogFragment time = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delivery_time");
        Home.waitUntil(() -> time.getDialog() != null && time.getDialog().findViewById(R.id.rvTimeSlots) != null);
        RecyclerView slots = time.getDialog().findViewById(R.id.rvTimeSlots);
        // The wait lasts until more than one slot is laid out; the first slot's first text, an
        // HH:mm time, is then both chosen and expected back.
        Home.waitUntil(() -> slots.getChildCount() > 1);
        String slot = StartApp.texts(slots.getChildAt(0)).get(0);
        slots.getChildAt(0).performClick();
        time.getDialog().findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> true);
        assertEquals("Time: " + slot, shown(activity, R.id.tvDeliveryTime));
        // The stored delivery_date is in the Zulu PHP date-time format; reformatted to HH:mm it
        // must equal the chosen slot's label.
        assertEquals(slot, CommonFunctions.formatUnknownDateTime(order(activity).delivery_date,
                Constants.PHP_DATE_TIME_FORMAT_ZULU, "HH:mm"));
    }

    /** Pay sends the order with its items to the server, which keeps it; an empty order is refused. */
    @Test
    public void paySendsTheOrderToTheServer() throws Exception {
        NewOrderActivity activity = openCollectionOrder();
        activity.findViewById(R.id.btnPay).performClick();
        // With no items, Pay is refused with a toast and nothing is sent.
        assertEquals("Please add an item to the order", ShadowToast.getTextOfLatestToast());

        showMains(activity);
        tap(activity.findViewById(R.id.rvProductList), "Beef burger");
        activity.findViewById(R.id.btnPay).performClick();
        // The upload ends when the local row is flagged as uploaded; only then is the server's
        // copy searched.
        Home.waitUntil(() -> order(activity).is_uploaded_on_server);

        String uniqueId = order(activity).unique_id;
        JsonObject stored = null;
        // The stub server's orders are matched by unique id; if several match, the last one is
        // kept.
        for (JsonElement element : StubServer.snapshot("orders").getAsJsonArray()) {
            if (element.getAsJsonObject().get("unique_id").getAsString().equals(uniqueId)) {
                stored = element.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        // The server's id must have been written back into the local row's id field.
        assertEquals(order(activity).id, stored.get("id").getAsString());
        assertEquals("Beef burger", stored.getAsJsonArray("order_items").get(0).getAsJsonObject().get("product_name").getAsString());
        assertEquals(12.5, stored.get("total").getAsDouble(), 0.001);
        assertEquals("Lena Park", stored.getAsJsonObject("customer").get("name").getAsString());
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayBillActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen is launched with the order's local _id under the _ORDER_ID extra, not
        // with the server id.
        assertEquals(order(activity)._id, payment.getIntExtra(Constants._ORDER_ID, 0));
    }
}
