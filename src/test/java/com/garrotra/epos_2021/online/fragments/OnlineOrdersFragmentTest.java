/*
 * Exercises the online orders screen reached from home's menu, against StubServer and the PaperLog
 * printer. Home is reached before each test, and a test can place orders on the server with place
 * before open loads the list. open waits until #W1002 is shown. Helpers lay out RecyclerViews at a
 * fixed size so that rows exist, find rows by the order number in their text, open an order's
 * detail and its set_time or delay_time dialog, and pick time slots. Tests then poll the stored
 * order and the shown texts, since updates arrive asynchronously.
 */
package com.garrotra.epos_2021.online.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.stubprinter.PaperLog;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Online orders from home's menu: the list by status, accept with a time, delay, reject, print. */
@RunWith(RobolectricTestRunner.class)
public class OnlineOrdersFragmentTest {
    private HomeActivity home;
    /**
     * Set only by open, so rows, row and view must run after open.
     */
    private OnlineOrdersFragment orders;

    @Before
    public void openOnlineOrders() throws Exception {
        // open is kept separate so a test can place orders first and see them in the first load.
        home = Home.reach();
    }

    private void open() {
        home.findViewById(R.id.txtOnline).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        orders = (OnlineOrdersFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // #W1002 is an accepted order that already exists, so seeing it means the first load has
        // finished.
        Home.waitUntil(() -> rows().contains("#W1002"));
    }

    /** A customer places an order on the business's site. */
    private static String place(String orderType, String deliveryDate) throws Exception {
        // One fixed order for business 3, with one line of three fish and chips. The order type
        // and an optional delivery date are added per call.
        JsonObject order = JsonParser.parseString("{\"business_id\": 3, \"customer_name\": \"Lena Park\","
                + " \"cart_view\": [{\"menu_name\": \"Fish and chips\", \"short_name\": \"FISH CHIPS\", \"quantity\": 3,"
                + " \"total_price\": 35.85, \"subaddons_name\": \"Side:Mushy peas\", \"print_block_id\": \"1\"}]}")
                .getAsJsonObject();
        order.addProperty("order_type", orderType);
        // A delivery date plus "assoonas": "later" makes this a pre-order, which the list shows
        // with a "Pre-order:" line.
        if (deliveryDate != null) {
            order.addProperty("delivery_date", deliveryDate);
            order.addProperty("assoonas", "later");
        }
        // Returns the server's id for reading the order back with stored. The list shows orders by
        // number: the first order placed in a test appears as #W1003, the second as #W1004.
        return StubServer.placeOnlineOrder(order).get("id").getAsString();
    }

    private static JsonObject stored(String id) {
        // Throws rather than returning null, so a missing order fails with its id in the message.
        for (JsonElement order : (JsonArray) StubServer.snapshot("online_orders")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(id)) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static void layout(View view) {
        // An exact 1200 by 6000 px measure and layout make the RecyclerView create its child
        // views. texts and getChildAt only see laid-out children, and the large height lets every
        // row in these tests be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1200, 6000);
    }

    private List<String> rows() {
        RecyclerView rvOrders = orders.requireView().findViewById(R.id.rvOrders);
        layout(rvOrders);
        return StartApp.texts(rvOrders);
    }

    /** The list row of this order number. */
    private View row(String number) {
        RecyclerView rvOrders = orders.requireView().findViewById(R.id.rvOrders);
        layout(rvOrders);
        // Searches only laid-out children, so a row that was not laid out is reported as missing.
        for (int i = 0; i < rvOrders.getChildCount(); i++) {
            if (StartApp.texts(rvOrders.getChildAt(i)).contains(number)) {
                return rvOrders.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + number);
    }

    private OnlineOrderViewFragment view(String number) {
        row(number).findViewById(R.id.cvOrder).performClick();
        // The detail is added through the orders fragment's child manager; running pending
        // transactions makes it findable by tag at once.
        orders.getChildFragmentManager().executePendingTransactions();
        return (OnlineOrderViewFragment) orders.getChildFragmentManager().findFragmentByTag("online_order_view");
    }

    private static DialogFragment child(Fragment parent, String tag) {
        parent.getChildFragmentManager().executePendingTransactions();
        return (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the time slot at this position in a set-time dialog and gives its text. */
    private static String pickSlot(DialogFragment dialog, int position) {
        RecyclerView rvTimeSlots = dialog.requireView().findViewById(R.id.rvTimeSlots);
        // Waits for the slots to load before layout. The position picked must be one of the
        // laid-out children.
        Home.waitUntil(() -> rvTimeSlots.getAdapter().getItemCount() > 2);
        layout(rvTimeSlots);
        View slot = rvTimeSlots.getChildAt(position);
        String text = ((TextView) slot.findViewById(R.id.tvReason)).getText().toString();
        // The slot's text is read before the tap so the caller can compare it with what the server
        // and the status line show afterwards.
        slot.findViewById(R.id.cvReason).performClick();
        return text;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void seeOrdersByStatusAndANewOne() throws Exception {
        open();
        List<String> before = rows();
        // No order is pending at first, and each status header sits above its orders: Accepted
        // above #W1002, Completed above #W1001.
        assertFalse(before.contains("Pending"));
        assertTrue(before.indexOf("Accepted") < before.indexOf("#W1002"));
        assertTrue(before.indexOf("Completed") < before.indexOf("#W1001"));

        place("delivery", null);
        orders.requireView().findViewById(R.id.btnRefresh).performClick();
        Home.waitUntil(() -> rows().contains("#W1003"));
        List<String> after = rows();
        // The new pending order brings a Pending header to the top, above the Accepted section.
        assertEquals(0, after.indexOf("Pending"));
        assertTrue(after.indexOf("#W1003") < after.indexOf("Accepted"));
        assertTrue(StartApp.texts(row("#W1003")).containsAll(List.of("Delivery", "Lena Park", "Unpaid")));
    }

    @Test
    public void acceptWithAPreparationTime() throws Exception {
        String id = place("pickup", null);
        open();
        OnlineOrderViewFragment view = view("#W1003");
        layout(view.requireView());
        assertTrue(StartApp.texts(view.requireView()).containsAll(List.of("3x", "Fish and chips", "Side:Mushy peas")));
        view.requireView().findViewById(R.id.btnAccept).performClick();
        DialogFragment setTime = child(view, "set_time");
        assertEquals("Select Pickup Time", text(setTime, R.id.tvTitle));

        // Confirming with no slot chosen only shows a toast. The same dialog is then used again,
        // and a slot is picked in it.
        setTime.requireView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please select time slot first.", ShadowToast.getTextOfLatestToast());
        String slot = pickSlot(setTime, 0);
        setTime.requireView().findViewById(R.id.btnConfirm).performClick();

        // The server stores the chosen slot text as the order's preparation, and the detail's
        // status line shows it after "ready at".
        Home.waitUntil(() -> stored(id).get("status").getAsString().equals("Accepted"));
        assertEquals(slot, stored(id).get("preparation").getAsString());
        Home.waitUntil(() -> text(view, R.id.tvStatus).equals("Accepted - ready at " + slot));
        assertFalse(setTime.isAdded());
    }

    @Test
    public void delayAnAcceptedOrder() throws Exception {
        open();
        OnlineOrderViewFragment view = view("#W1002");
        // The existing accepted order #W1002 is stored with id "2" and a preparation of 11:59 PM.
        assertEquals("Accepted - ready at 11:59 PM", text(view, R.id.tvStatus));
        view.requireView().findViewById(R.id.btnDelayOrder).performClick();
        DialogFragment delay = child(view, "delay_time");
        assertEquals("Delay Order", text(delay, R.id.tvTitle));
        // Slot 1 is picked, and the dialog repeats the choice in tvSelectedTime before confirm.
        String slot = pickSlot(delay, 1);
        assertEquals("New delivery time " + slot + " selected", text(delay, R.id.tvSelectedTime));
        delay.requireView().findViewById(R.id.btnConfirm).performClick();

        Home.waitUntil(() -> stored("2").get("preparation").getAsString().equals(slot));
        Home.waitUntil(() -> text(view, R.id.tvStatus).equals("Accepted - ready at " + slot));
        assertFalse(delay.isAdded());
    }

    @Test
    public void rejectWithAReason() throws Exception {
        String id = place("delivery", null);
        open();
        view("#W1003").requireView().findViewById(R.id.btnReject).performClick();
        // The reject dialog is reached through the latest shown dialog: the root view of its
        // reason field.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.etOtherReason).getRootView();
        dialog.findViewById(R.id.btnReject).performClick();
        assertEquals("Please enter a reason", ShadowToast.getTextOfLatestToast());
        // An empty reason only shows a toast, and the server keeps the status as lowercase
        // "pending". After a reject it stores "Failed" while the list shows "Rejected".
        assertEquals("pending", stored(id).get("status").getAsString());

        ((EditText) dialog.findViewById(R.id.etOtherReason)).setText("Out of fish");
        dialog.findViewById(R.id.btnReject).performClick();
        Home.waitUntil(() -> stored(id).get("status").getAsString().equals("Failed"));
        assertEquals("Out of fish", stored(id).get("failed_reason").getAsString());
        Home.waitUntil(() -> StartApp.texts(row("#W1003")).contains("Rejected"));
    }

    @Test
    public void printWithKitchenCopies() throws Exception {
        MyPreferences myPreferences = MyApp.getInstance().myPreferences;
        Admin admin = myPreferences.getLoggedInAdmin();
        // Sets the print count for the signed-in admin's business before open, so the list's print
        // button uses it.
        admin.selected_business.online_order_number_of_print = "2";
        myPreferences.saveLoggedInAdmin(admin);
        PaperLog.clear();
        open();
        row("#W1002").findViewById(R.id.ivPrint).performClick();

        // Waits for three cuts: one customer receipt plus two kitchen copies. The counts below
        // confirm this: the order number appears three times, "Thanks!" once, and the short name "
        // 2x GARLIC BR" twice, while the full name appears with its price.
        Home.waitUntil(() -> Collections.frequency(PaperLog.lines(), PaperLog.CUT) == 3);
        List<String> paper = PaperLog.lines();
        assertEquals(3, Collections.frequency(paper, "ORDER NO:W1002"));
        assertEquals(1, Collections.frequency(paper, "Thanks!"));
        assertTrue(paper.stream().anyMatch(line -> line.contains(" 2x Garlic bread") && line.contains("7.00")));
        assertTrue(paper.stream().anyMatch(line -> line.contains(" 1x Lemonade")));
        assertEquals(2, paper.stream().filter(line -> line.contains(" 2x GARLIC BR")).count());
        assertTrue(paper.stream().anyMatch(line -> line.contains("Total:") && line.contains("12.30")));
    }

    @Test
    public void preOrderAndOrderTypeRules() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The server gets tomorrow's date as yyyy-MM-dd, and the row is expected to show the same
        // day as dd/MM/yyyy.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());
        place("pickup", date);
        // An empty order_type is placed second, so it becomes #W1004 and is shown as "Dine in".
        String dineIn = place("", null);
        open();

        List<String> preOrder = StartApp.texts(row("#W1003"));
        // A pickup order is labelled "Collection" in the list.
        assertTrue(preOrder.contains("Collection"));
        assertTrue(preOrder.contains("Pre-order: " + new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(tomorrow.getTime())));
        assertTrue(StartApp.texts(row("#W1004")).contains("Dine in"));
        assertFalse(StartApp.texts(row("#W1004")).stream().anyMatch(text -> text.startsWith("Pre-order")));

        // a dine-in order is accepted through the dine-in route, which the server keeps for dine-in orders
        OnlineOrderViewFragment view = view("#W1004");
        assertEquals("Dine in", text(view, R.id.tvOrderType));
        view.requireView().findViewById(R.id.btnAccept).performClick();
        DialogFragment setTime = child(view, "set_time");
        // A dine-in order's time dialog is titled "Select Time" instead of "Select Pickup Time".
        assertEquals("Select Time", text(setTime, R.id.tvTitle));
        String slot = pickSlot(setTime, 0);
        setTime.requireView().findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> stored(dineIn).get("status").getAsString().equals("Accepted"));
        assertEquals(slot, stored(dineIn).get("preparation").getAsString());
        // Once accepted, the dine-in row is expected to offer "Mark as served".
        Home.waitUntil(() -> StartApp.texts(row("#W1004")).contains("Mark as served"));
    }
}
