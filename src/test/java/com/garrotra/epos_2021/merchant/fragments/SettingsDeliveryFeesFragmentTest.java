/*
 * Tests the delivery fee bands screen in settings. Bands are added, edited through an amount
 * dialog, deleted and saved, then read back both from the server's restaurant record and by
 * reopening the screen. openFees walks from settings through order options to the fee list. enter
 * fills in and confirms the amount dialog, while rows and bands count the local list and the saved
 * delivery_setting array. The helpers open, click, row, loaded, view, type and settle come from
 * SettingsSteps.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsDeliveryFeesFragmentTest {

    /**
     * The clicks follow this order because the fee list is reached through the order options page.
     */
    private static SettingsActivity openFees() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llOrderOptions);
        click(settings, R.id.llDeliveryFee);
        loaded(settings);
        return settings;
    }

    private static void enter(SettingsActivity settings, String value) {
        // Takes the EnterAmountDialogFragment that is showing, types the value and confirms it.
        // settle then runs before the next step touches the list.
        EnterAmountDialogFragment dialog = dialog(settings, EnterAmountDialogFragment.class);
        type(dialog, R.id.etAmount, value);
        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        settle(settings);
    }

    private static int rows(SettingsActivity settings) {
        // Counts the adapter's items rather than the laid-out children, so rows off screen still
        // count.
        return ((RecyclerView) view(settings, R.id.rvDeliveryFees)).getAdapter().getItemCount();
    }

    private static JsonArray bands() {
        return restaurant().getAsJsonArray("delivery_setting");
    }

    /** A band added and edited, another deleted; saved on the server and listed again. */
    @Test
    public void feeBandsAreAddedEditedDeletedAndSaved() throws Exception {
        SettingsActivity settings = openFees();
        // The screen opens with two bands, so the added band is at index 2, which the edits
        // target.
        assertEquals(2, rows(settings));
        click(settings, R.id.cvAdd);
        row(settings, R.id.rvDeliveryFees, 2, R.id.cvDeliveryMiles).performClick();
        enter(settings, "8");
        row(settings, R.id.rvDeliveryFees, 2, R.id.cvDeliveryFee).performClick();
        enter(settings, "4.50");
        // Deleting row 0 leaves the old second band (5 miles) and the new one (8 miles, 4.50), in
        // that order on the server.
        row(settings, R.id.rvDeliveryFees, 0, R.id.llDelete).performClick();
        settle(settings);
        click(settings, R.id.btnUpdate);
        Home.waitUntil(() -> bands().size() == 2 && bands().toString().contains("4.50"));
        assertEquals("5", bands().get(0).getAsJsonObject().get("delivery_miles").getAsString());
        assertEquals("8", bands().get(1).getAsJsonObject().get("delivery_miles").getAsString());
        assertEquals("4.50", bands().get(1).getAsJsonObject().get("delivery_charge").getAsString());

        click(settings, R.id.chipBack);
        click(settings, R.id.llDeliveryFee);
        loaded(settings);
        assertEquals(2, rows(settings));
        // After reopening, the second row shows its miles followed by " miles".
        assertEquals("8 miles", ((TextView) row(settings, R.id.rvDeliveryFees, 1, R.id.tvDeliveryMiles)).getText().toString());
    }

    /** A band without a fee is refused; free delivery goes first with a zero fee (also after a failed save) and shows as the switch. */
    @Test
    public void zeroFeeBandRefusedAndFreeDeliveryBandFirst() throws Exception {
        SettingsActivity settings = openFees();
        click(settings, R.id.cvAdd);
        // Saving while the added band is empty shows the invalid message and leaves the loading
        // view hidden.
        click(settings, R.id.btnUpdate);
        assertTrue(StartApp.texts(settings.getWindow().getDecorView()).contains("Invalid delivery fees details"));
        assertEquals(View.GONE, view(settings, R.id.llLoading).getVisibility());

        // Removes the empty band, then switches free delivery on and gives it 1 mile.
        row(settings, R.id.rvDeliveryFees, 2, R.id.llDelete).performClick();
        click(settings, R.id.switchFreeDel);
        enter(settings, "1");
        // a save that fails leaves the rows as they were, so the next one goes through
        StubServer.setUnreachable(true);
        click(settings, R.id.btnUpdate);
        Home.waitUntil(() -> view(settings, R.id.llLoading).getVisibility() == View.GONE);
        StubServer.setUnreachable(false);
        click(settings, R.id.btnUpdate);
        // The retry after the failed save stores three bands, with the free band first at 1 mile
        // and fee 0.
        Home.waitUntil(() -> bands().size() == 3);
        assertEquals("1", bands().get(0).getAsJsonObject().get("delivery_miles").getAsString());
        assertEquals("0", bands().get(0).getAsJsonObject().get("delivery_charge").getAsString());

        click(settings, R.id.chipBack);
        click(settings, R.id.llDeliveryFee);
        loaded(settings);
        assertTrue(((SwitchCompat) view(settings, R.id.switchFreeDel)).isChecked());
        assertEquals("1 miles", ((TextView) view(settings, R.id.tvFreeDelMiles)).getText().toString());
        // After reopening, the free band shows as the switch and its miles text rather than as a
        // row, so only two rows are listed.
        assertEquals(2, rows(settings));
    }
}
