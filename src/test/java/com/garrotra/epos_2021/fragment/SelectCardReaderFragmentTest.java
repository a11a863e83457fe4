/*
 * Opens home's card reader list, taps one reader by its serial and checks that it is saved as the
 * default card reader in preferences. Reopening the list shows the chosen reader's card in the
 * brand colour and the other in white. Text lookup and clicks use PayBillActivityTest's helpers on
 * the whole window.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.PayBillActivityTest;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's Card reader: the business's readers from the server; the one tapped becomes the default. */
@RunWith(RobolectricTestRunner.class)
public class SelectCardReaderFragmentTest {

    @Test
    public void chosenReaderIsSavedAndShownAgain() throws Exception {
        HomeActivity home = Home.reach();
        openReaders(home);
        PayBillActivityTest.clickText(home.getWindow().getDecorView(), "RDR-0002");
        // The tap stores the whole reader, and its serial number identifies which one.
        assertEquals("RDR-0002", MyApp.getInstance().myPreferences.getDefaultCardReader().serial_number);

        // Reopening builds the list again, so its colours reflect the saved default.
        openReaders(home);
        assertEquals(ContextCompat.getColor(home, R.color.brand_color), card(home, "RDR-0002"));
        assertEquals(ContextCompat.getColor(home, R.color.white), card(home, "RDR-0001"));
    }

    private static void openReaders(HomeActivity home) {
        home.findViewById(R.id.flCardReader).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // A reader expected in the list being shown means the server's readers have arrived.
        Home.waitUntil(() -> PayBillActivityTest.find(home.getWindow().getDecorView(), "RDR-0001") != null);
    }

    private static int card(HomeActivity home, String serial) {
        View text = PayBillActivityTest.find(home.getWindow().getDecorView(), serial);
        // The serial's direct parent must be the MaterialCardView; the colour read is the default
        // of its background colour list.
        return ((MaterialCardView) text.getParent()).getCardBackgroundColor().getDefaultColor();
    }
}
