/*
 * Takes three orders from the reports screen, then checks the transactions list totals, a refund
 * of one card charge, a resent payment link and the payouts shown under statements. The list is
 * read through ReportsForMerchant.rows. The checks are made on that text and on the stub server's
 * snapshots of refunds and payment links. shown() brings a newly opened fragment up to date before
 * it is read. row() looks up a row by text among the list's attached child views.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.activities.ReportsActivity;
import com.garrotra.epos_2021.fragment.ReportsForMerchant;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The merchant's transactions (refund a card charge, resend a payment link) and payouts, from the reports screen. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTransactionsFragmentTest {

    @Test
    public void aCardChargeIsRefundedAPaymentLinkResentAndPayoutsShown() throws Exception {
        // The two card orders add up to £13.50 + £12.55 = £26.05, and the £2.80 cash order is
        // added to the cash total.
        ReportsActivity activity = ReportsForMerchant.open();
        ReportsForMerchant.takeOrder("Card", 13.50f);
        ReportsForMerchant.takeOrder("Card reader", 12.55f);
        ReportsForMerchant.takeOrder("Cash", 2.80f);

        shadowOf(activity).clickMenuItem(R.id.tvViewTransactions);
        RecyclerView list = shown(activity).getView().findViewById(R.id.rvTransactions);
        Home.waitUntil(() -> ReportsForMerchant.rows(list).contains("Card transactions | £26.05"));
        // with the seed's order paid in cash (£18.15)
        assertTrue(ReportsForMerchant.rows(list).toString(), ReportsForMerchant.rows(list).contains("Cash orders | £20.95"));

        // The refund needs a confirmation dialog, which is found by its "refund" tag once the main
        // looper has run.
        row(list, "£13.50").findViewById(R.id.btnRefund).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("refund");
        confirm.getDialog().findViewById(R.id.btnConfirm).performClick();
        // After refunding £13.50, only £12.55 is left in the card total, and the server records
        // exactly one refund.
        Home.waitUntil(() -> ReportsForMerchant.rows(list).contains("Card transactions | £12.55"));
        assertEquals(1, StubServer.snapshot("refunds").getAsJsonArray().size());
        List<String> rows = ReportsForMerchant.rows(list);
        // The refund appears as its own row that begins with "Refund |" and carries the refunded
        // amount.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith("Refund |") && r.contains("£13.50")));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("£12.55") && r.contains("Refund")));

        // The payment-link row is found by its phone number, and the send count of the first link
        // goes from one to 2 on resend.
        row(list, "07700900123").findViewById(R.id.btnResend).performClick();
        Home.waitUntil(() -> ((JsonObject) StubServer.snapshot("payment_links").getAsJsonArray().get(0))
                .get("sent_count").getAsInt() == 2);

        // Back leaves the transactions fragment so that the statements menu item opens its own
        // fragment.
        activity.onBackPressed();
        shadowOf(activity).clickMenuItem(R.id.tvViewStatements);
        ViewPager pager = shown(activity).getView().findViewById(R.id.vpPayment);
        // The pager is read only once its adapter exists with one page, and the page is then
        // checked for the £12.55 payout.
        Home.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        idle();
        assertTrue(StartApp.texts(pager).toString(), StartApp.texts(pager).contains("12.55"));
    }

    /**
     * Pending fragment transactions are run and the main looper is drained first, so the fragment
     * returned is the one just navigated to and not the previous one.
     */
    private static Fragment shown(ReportsActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_payment_fragment);
    }

    private static View row(RecyclerView list, String text) {
        // The result of this call is thrown away. The call is made before the child views are
        // scanned.
        ReportsForMerchant.rows(list);
        // Only attached child views are scanned, so a row scrolled out of view is not found and
        // the error below is thrown with the current rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + ReportsForMerchant.rows(list));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
