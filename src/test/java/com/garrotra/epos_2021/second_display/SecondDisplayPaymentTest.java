/*
 * Adds a second display after reaching home, opens the pay screen through PayBillActivityTest's
 * helper and follows MyApp's SecondDisplay presentation through a cash payment. Opening the pay
 * screen is expected to show the presentation with its item panel listing the order and its total,
 * and to start PullSecondDisplayActivity. Paying the full amount finishes the pay screen. After
 * that, the presentation shows the success text and has switched back to its home panel.
 */
package com.garrotra.epos_2021.second_display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.PayBillActivity;
import com.garrotra.epos_2021.activities.PayBillActivityTest;
import com.garrotra.epos_2021.activities.PullSecondDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * With a customer screen plugged in, it shows the order being paid, then the payment's success,
 * then its ads again when the payment screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondDisplayPaymentTest {

    @Test
    public void customerSeesTheOrderAndThePayment() throws Exception {
        HomeActivity home = Home.reach();
        // The display is added before the pay screen opens, and the presentation is checked as
        // showing straight after.
        ShadowDisplayManager.addDisplay("w1280dp-h800dp");
        PayBillActivity pay = PayBillActivityTest.openPay(home);
        SecondDisplay display = MyApp.getInstance().presentation;
        assertTrue(display.isShowing());
        // The pay screen's next started activity is expected to be PullSecondDisplayActivity.
        Intent pull = shadowOf(pay).getNextStartedActivity();
        assertEquals(PullSecondDisplayActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals(View.VISIBLE, display.constItem.getVisibility());
        assertTrue(texts(display).contains("Beef burger"));
        assertTrue(texts(display).contains("£25.00"));

        // Full payment in cash of the £25.00 total, so no change is due.
        PayBillActivityTest.method(pay, "Cash").click(R.id.btnFull);
        // paid exactly: the success dialog confirms itself once its animation has run, and the screen closes
        Home.waitUntil(pay::isFinishing);
        assertEquals("Payment successful", display.tvTitle.getText().toString());
        // The amount and the method appear in one view with no separator between them.
        assertEquals("25.00Paid via cash", display.tvPaymentMethodName.getText().toString());

        assertEquals(View.VISIBLE, display.constHomeScreen.getVisibility());
        assertEquals(View.GONE, display.constItem.getVisibility());
    }

    private static java.util.List<String> texts(SecondDisplay display) {
        // The presentation's window is measured and laid out here at the 1280x800 size of the
        // added display, so that texts can collect its shown views.
        View root = display.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        return StartApp.texts(root);
    }
}
