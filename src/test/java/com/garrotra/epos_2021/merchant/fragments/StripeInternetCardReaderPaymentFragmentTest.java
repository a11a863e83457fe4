/*
 * Pays order 1002, worth 25.00, on the default internet card reader, opened from the pay screen by
 * Card, Full and the card reader option. Terminal.approveNextCard makes the next card approve, and
 * in the test that does not call it the card is declined. The approved case checks the stored
 * payment, the payment intent StubServer holds and the order status. The declined case checks that
 * nothing is stored, and that once the default reader moves to another location the new connection
 * tokens name that location.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.PayBillActivity;
import com.garrotra.epos_2021.activities.PayBillActivityTest;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.stripe.stripeterminal.Terminal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home, an order (1002, 25.00), Pay, Card, the card reader: the card on the default internet reader. */
@RunWith(RobolectricTestRunner.class)
public class StripeInternetCardReaderPaymentFragmentTest {

    @Test
    public void approvedCardPaysTheOrder() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = PayBillActivityTest.openPay(home);
        // Set before the reader dialog opens, so the card it reads is approved.
        Terminal.approveNextCard("visa", "4242");
        DialogFragment reader = payOnReader(pay);

        // The pay screen finishing marks the payment as done, and by then the reader dialog is
        // being removed or is gone.
        Home.waitUntil(() -> pay.isFinishing());
        assertTrue(reader.isRemoving() || !reader.isAdded());
        List<OrderPayment> payments = PayBillActivityTest.db().orderDao().orderWithItems(PayBillActivityTest.order()._id).orderPayments;
        assertEquals(1, payments.size());
        // One payment with method id 9 for the full 25.00.
        assertEquals("9", payments.get(0).payment_method_id);
        assertEquals(25f, payments.get(0).amount, 0.001);
        JsonObject intent = StubServer.snapshot("payment_intents").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("succeeded", intent.get("status").getAsString());
        // The intent amount is in minor units, so 25.00 becomes 2500.
        assertEquals(2500, intent.get("amount").getAsLong());
        assertEquals("tmr_0001", intent.get("s_terminal_id").getAsString());
        // The payment's txn_id is the intent's id, which links the local record to the server's.
        assertEquals(intent.get("id").getAsString(), payments.get(0).txn_id);
        Home.waitUntil(() -> "5".equals(PayBillActivityTest.order().order_status_id));
    }

    @Test
    public void declinedCardStoresNoPaymentAndAReaderElsewhereGetsItsOwnTokens() throws Exception {
        HomeActivity home = Home.reach();
        PayBillActivity pay = PayBillActivityTest.openPay(home);
        // No approval has been set up, so this card is declined.
        DialogFragment reader = payOnReader(pay);

        TextView tvMessage = reader.getDialog().findViewById(R.id.tvMessage);
        Home.waitUntil(() -> tvMessage.getText().toString().equals("Your card was declined."));
        // After a decline the cancel button is shown, and the intent is left needing a payment
        // method.
        assertEquals(View.VISIBLE, reader.getDialog().findViewById(R.id.btnCancel).getVisibility());
        assertEquals(0, PayBillActivityTest.db().orderDao().orderWithItems(PayBillActivityTest.order()._id).orderPayments.size());
        JsonObject intent = StubServer.snapshot("payment_intents").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("requires_payment_method", intent.get("status").getAsString());

        // once the default reader stands at another location, the next payment's connection tokens are for it
        reader.getDialog().findViewById(R.id.btnCancel).performClick();
        // Waits for the reader dialog to close before the reader is changed, so the next payment
        // opens a new dialog.
        Home.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("card_reader_payment") == null);
        MyPreferences preferences = MyApp.getInstance().myPreferences;
        // The default reader is read, given location loc_0002 and saved back before the reader
        // option is tapped again.
        BusinessCardReader moved = preferences.getDefaultCardReader();
        moved.s_location_id = "loc_0002";
        preferences.saveDefaultCardReader(moved);
        pay.findViewById(R.id.cvCardreader).performClick();
        // The server's token requests record their location, and the wait ends once one names
        // loc_0002.
        Home.waitUntil(() -> StubServer.snapshot("connection_tokens").toString().contains("\"location\":\"loc_0002\""));
    }

    /** Card, Full, then the card reader option: the reader dialog once it asks for the card. */
    private static DialogFragment payOnReader(PayBillActivity pay) {
        // Picks the Card method and presses Full, after which the card reader option appears.
        PayBillActivityTest.method(pay, "Card").click(R.id.btnFull);
        Home.waitUntil(() -> pay.findViewById(R.id.cvCardreader) != null);
        pay.findViewById(R.id.cvCardreader).performClick();
        // The reader dialog is looked up by its tag once it has been added.
        Home.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("card_reader_payment") != null);
        return (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("card_reader_payment");
    }
}
