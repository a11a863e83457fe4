/*
 * Pays the order seeded with unique id seed-order-0002, 25.00 unpaid, on PayBillActivity, opened
 * with the order's local _id as home's Pay button does. openPay waits until the payment-method
 * buttons and the order's items show. method clicks a method by its label and wraps the fragment
 * placed in flContainer in an AmountScreen, whose lookups stay inside that fragment. Results are
 * read back through orderDao by unique id on each call, and from the stub server's snapshots.
 * runStartedServices runs the services the app starts, since Robolectric only records them; it
 * returns true so it can sit inside a waitUntil condition. The tests cover cash with change, the
 * cash drawer, part payments, refused amounts, and splits.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.OrderSplit;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.stubprinter.NetworkPrinter;
import com.garrotra.stubprinter.PaperLog;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Paying an order pulled from the server (1002, dine-in, 25.00 unpaid) on the payment screen, as
 * an order's Pay button opens it from home.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillActivityTest {

    static final String ORDER = "seed-order-0002";

    @Test
    public void cashPaymentWithChangeCompletesAndUploadsTheOrder() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        AmountScreen amount = method(pay, "Cash");

        amount.type(R.id.etCashAmount, "30.00");
        // 30.00 tendered on 25.00 due gives £5.00 change.
        assertEquals("Change due: £5.00", amount.text(R.id.tvChangeDue));
        amount.click(R.id.btnPay);

        Home.waitUntil(() -> dialog(pay) != null);
        OrderWithItems stored = db().orderDao().orderWithItems(order()._id);
        assertEquals(1, stored.orderPayments.size());
        // The stored payment is the 25.00 due, not the 30.00 tendered; the change appears only in
        // the confirmation dialog.
        assertEquals(25f, stored.orderPayments.get(0).amount, 0.001);
        assertEquals("Cash", stored.orderPayments.get(0).payment_method_name);
        assertTrue(StartApp.texts(dialog(pay).getDialog().getWindow().getDecorView()).contains("Change due: £5.00"));

        dialog(pay).getDialog().findViewById(R.id.btnConfirm).performClick();
        assertTrue(pay.isFinishing());
        // Each poll first runs any queued services, which send the order, and then checks whether
        // the server's copy has reached status "5".
        Home.waitUntil(() -> runStartedServices() && "5".equals(serverOrder().get("order_status_id").getAsString()));
        assertEquals(25f, serverOrder().get("total_paid").getAsFloat(), 0.001);
        assertEquals(1, serverOrder().getAsJsonArray("order_payments").size());
        Home.waitUntil(() -> order().is_uploaded_on_server);
    }

    /** After a cash payment the default printer kicks the drawer and the opening is logged on the server. */
    @Test
    public void cashPaymentOpensTheCashDrawer() throws Exception {
        HomeActivity home = Home.reach();
        MyPreferences prefs = MyApp.getInstance().myPreferences;
        assertEquals("POS-80", prefs.getDefaultPrinter().printer_model_name);
        // The stub printer is closed when the try block ends, even if a wait fails.
        try (NetworkPrinter till = new NetworkPrinter(0)) {
            Printer printer = prefs.getDefaultPrinter();
            // The saved default printer is pointed at the stub's address, so the drawer kick from
            // the Full cash payment lands in PaperLog, which is cleared beforehand.
            printer.ip = till.address();
            prefs.saveDefaultPrinter(printer);
            PaperLog.clear();
            PayBillActivity pay = openPay(home);
            method(pay, "Cash").click(R.id.btnFull);
            Home.waitUntil(() -> PaperLog.lines().contains(PaperLog.DRAWER));
            Home.waitUntil(() -> StubServer.snapshot("cashdraw_logs") != null);
            JsonObject log = StubServer.snapshot("cashdraw_logs").getAsJsonArray().get(0).getAsJsonObject();
            // The server's first drawer log must carry the signed-in user's id and the registered
            // device's id.
            assertEquals(prefs.getLoggedInUser().id, log.get("user_id").getAsString());
            assertEquals(prefs.getRegisteredDevice().id, log.get("device_id").getAsString());
        }
    }

    /** A part payment leaves the order open with the rest due; Full then pays the rest. */
    @Test
    public void partPaymentsAddUpToTheTotal() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        AmountScreen amount = method(pay, "Cash");
        amount.click(R.id.btn10);
        // 10.00 on 25.00 due is below the amount owed, so the change stays £0.00.
        assertEquals("Change due: £0.00", amount.text(R.id.tvChangeDue));
        amount.click(R.id.btnPay);
        Home.waitUntil(pay::isFinishing);
        Home.waitUntil(() -> order().total_paid == 10f);
        // After a part payment the order keeps status "1" with 10.00 paid.
        assertEquals("1", order().order_status_id);

        PayBillActivity again = openPay(home);
        // Reopened, the screen shows 25.00 - 10.00 = £15.00 due, and Full then pays exactly that.
        Home.waitUntil(() -> StartApp.texts(again.getWindow().getDecorView()).toString().contains("Due £15.00"));
        AmountScreen rest = method(again, "Cash");
        Home.waitUntil(() -> rest.text(R.id.tvBalance).equals("Balance Remaining: £15.00"));
        rest.click(R.id.btnFull);
        Home.waitUntil(again::isFinishing);
        Home.waitUntil(() -> "5".equals(order().order_status_id));
        assertEquals(25f, order().total_paid, 0.001);
    }

    /** With part payments off, Cash pays at once what is still due on a part-paid order. */
    @Test
    public void withoutPartPaymentsCashPaysWhatIsDue() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        AmountScreen amount = method(pay, "Cash");
        amount.click(R.id.btn10);
        amount.click(R.id.btnPay);
        Home.waitUntil(() -> order().total_paid == 10f);

        // Only the in-memory setting found through MyApp is changed; the database row is not
        // touched.
        MyApp.getInstance().findSetting("partial_payment_mode").value = "no";
        PayBillActivity again = openPay(home);
        // No amount is entered here: choosing Cash alone is expected to pay the remaining 15.00
        // and close the screen.
        method(again, "Cash");
        Home.waitUntil(again::isFinishing);
        Home.waitUntil(() -> "5".equals(order().order_status_id));
        assertEquals(25f, order().total_paid, 0.001);
    }

    /** An amount of 0 and a cheque without its number show their messages and pay nothing. */
    @Test
    public void zeroAmountAndMissingChequeNumberAreRefused() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        AmountScreen cash = method(pay, "Cash");
        cash.type(R.id.etCashAmount, "0");
        assertEquals("Amount should be greater than zero", ((EditText) cash.view(R.id.etCashAmount)).getError().toString());
        // A zero amount puts the message on the field and keeps Pay disabled, so no payment can be
        // made.
        assertFalse(cash.view(R.id.btnPay).isEnabled());

        AmountScreen cheque = method(pay, "Cheque");
        // Full without a cheque number is refused with an error on the number field.
        cheque.click(R.id.btnFull);
        assertEquals("Please enter cheque number", ((EditText) cheque.view(R.id.etChequeNo)).getError().toString());
        cheque.type(R.id.etChequeNo, "000123");
        cheque.click(R.id.btnPay);
        // paid exactly: the success dialog confirms itself when its animation has run, and the screen closes
        Home.waitUntil(pay::isFinishing);
        // The first stored payment must be the full 25.00 by cheque with its number.
        OrderPayment payment = db().orderDao().orderWithItems(order()._id).orderPayments.get(0);
        assertEquals("Cheque", payment.payment_method_name);
        assertEquals("000123", payment.cheque_number);
        assertEquals(25f, payment.amount, 0.001);
    }

    @Test
    public void splitByCountEachSplitPaidOnItsOwn() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        pay.findViewById(R.id.tvSplitByPerson).performClick();
        Home.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("split_amount") != null);
        DialogFragment split = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("split_amount");
        ((EditText) split.getDialog().findViewById(R.id.etAmount)).setText("2");
        split.getDialog().findViewById(R.id.btnConfirm).performClick();
        // Two splits of 25.00 / 2 = 12.50 each are expected, labelled as paid over total.
        Home.waitUntil(() -> StartApp.texts(pay.getWindow().getDecorView()).contains("Split 2 (£0.00/£12.50)"));
        assertTrue(StartApp.texts(pay.getWindow().getDecorView()).contains("Split 1 (£0.00/£12.50)"));

        clickText(pay, "Split 1 (£0.00/£12.50)");
        AmountScreen amount = method(pay, "Cash");
        Home.waitUntil(() -> amount.text(R.id.tvBalance).equals("Balance Remaining: £12.50"));
        amount.click(R.id.btnFull);
        Home.waitUntil(pay::isFinishing);
        // Only split 1, the first one, is paid; the payment is linked to it by _order_split_id.
        Home.waitUntil(() -> splits().get(0).paid_amount == 12.5f);
        assertEquals(0f, splits().get(1).paid_amount, 0.001);
        assertEquals(splits().get(0)._id, db().orderDao().orderWithItems(order()._id).orderPayments.get(0)._order_split_id);
        // Half the order is still open, so the order keeps status "1".
        assertEquals("1", order().order_status_id);
    }

    /** By amount: the amount entered and the rest; more than is open is refused. */
    @Test
    public void splitByAmountMakesTheAmountAndTheRest() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = openPay(home);
        pay.findViewById(R.id.btnSplit).performClick();
        Home.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("split_amount") != null);
        DialogFragment split = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("split_amount");
        EditText etAmount = split.getDialog().findViewById(R.id.etAmount);
        etAmount.setText("30.00");
        split.getDialog().findViewById(R.id.btnConfirm).performClick();
        // 30.00 is more than the 25.00 open, so the field shows the limit and no split is made.
        assertEquals("Enter amount up to 25.00", etAmount.getError().toString());
        etAmount.setText("10.00");
        split.getDialog().findViewById(R.id.btnConfirm).performClick();
        // both splits written: the amount and the rest
        Home.waitUntil(() -> splits().size() == 2 && Math.abs(splits().get(0).total + splits().get(1).total - 25f) < 0.001);
        assertEquals(10f, splits().get(0).total, 0.001);
        assertEquals(15f, splits().get(1).total, 0.001);
    }

    // ----- the way there

    /** Runs the services the app started, as Android would; true to go on waiting. */
    public static boolean runStartedServices() {
        Intent intent;
        // Drains every service start Robolectric has recorded; starting one may queue another, and
        // the loop runs those too.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                // Each service is created from its class name and given one start command with
                // flags 0 and start id 1.
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Service.class), intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // A recorded class name that cannot be loaded fails the test.
                throw new AssertionError(e);
            }
        }
        return true;
    }

    public static AppDatabase db() {
        return MyApp.getInstance().appDatabase;
    }

    public static Order order() {
        // Read afresh by unique id on every call, so each check sees the latest stored state.
        return db().orderDao().viewByUniqueId(ORDER);
    }

    public static List<OrderSplit> splits() {
        return db().orderDao().orderWithItems(order()._id).orderSplits;
    }

    public static JsonObject serverOrder() {
        // Returns the stub server's copy of the seeded order, matched by unique id, or null when
        // it is not there.
        for (JsonElement element : StubServer.snapshot("orders").getAsJsonArray()) {
            if (element.getAsJsonObject().get("unique_id").getAsString().equals(ORDER))
                return element.getAsJsonObject();
        }
        return null;
    }

    /** What the order's Pay button sends: the order's local id. */
    public static PayBillActivity openPay(HomeActivity home) {
        Intent intent = new Intent(home, PayBillActivity.class).putExtra("_order_id", order()._id);
        PayBillActivity pay = Robolectric.buildActivity(PayBillActivity.class, intent).setup().get();
        // Waiting for both the method buttons and a Beef burger line means the order and its items
        // have loaded.
        Home.waitUntil(() -> ((ViewGroup) pay.findViewById(R.id.llPaymentBtns)).getChildCount() > 0
                && StartApp.texts(pay.getWindow().getDecorView()).contains("Beef burger"));
        return pay;
    }

    public static AmountScreen method(PayBillActivity pay, String name) {
        clickText(pay.findViewById(R.id.llPaymentBtns), name);
        // Running pending fragment transactions attaches the method's fragment before it is looked
        // up in flContainer.
        pay.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = pay.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        AmountScreen screen = new AmountScreen(fragment.getView());
        // The amount screen is ready once its grand total shows a £ amount.
        Home.waitUntil(() -> screen.text(R.id.tvGrandTotal).startsWith("£"));
        return screen;
    }

    public static DialogFragment dialog(PayBillActivity pay) {
        // The confirmation shown after a payment is the fragment tagged "paybill_confirmation";
        // null until it appears.
        return (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("paybill_confirmation");
    }

    public static void clickText(PayBillActivity pay, String text) {
        clickText(pay.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        // Finds the first view whose text matches exactly, then walks up its parents to the
        // nearest one with a click listener, since a row's label may not handle clicks itself.
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("no " + text + " in " + StartApp.texts(root));
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
        Home.waitUntil(() -> true);
    }

    public static View find(View view, String text) {
        // Depth-first search in child order; only whole-text matches count.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Wraps the root view of the current method's fragment so ids are looked up only inside that
     * fragment. type and click each follow their action with a wait, as the other helpers do.
     */
    public static class AmountScreen {
        final View root;

        AmountScreen(View root) {
            this.root = root;
        }

        public View view(int id) {
            return root.findViewById(id);
        }

        public String text(int id) {
            return ((TextView) view(id)).getText().toString();
        }

        public void type(int id, String text) {
            ((EditText) view(id)).setText(text);
            Home.waitUntil(() -> true);
        }

        public void click(int id) {
            view(id).performClick();
            Home.waitUntil(() -> true);
        }
    }
}
