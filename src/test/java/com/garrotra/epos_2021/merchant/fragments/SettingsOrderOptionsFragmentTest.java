/*
 * Turns online ordering off behind the password dialog and then sets a minimum order. The test
 * checks the restaurant data on the stub server, the tablet's stored restaurant, and the screens
 * when they are reopened. A wrong password is tried first and must change nothing.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.garrotra.epos_2021.online.fragments.EnterPasswordDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsOrderOptionsFragmentTest {

    /** Online ordering off behind the password (a wrong one refused), then a new minimum order. */
    @Test
    public void onlineOrderingAndMinimumOrderAreSaved() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llOrderOptions);
        SwitchCompat switchOrders = view(settings, R.id.switchOrders);
        // Online ordering starts on, so the click asks to turn it off, and that opens the password
        // dialog.
        assertTrue(switchOrders.isChecked());
        click(settings, R.id.switchOrders);

        EnterPasswordDialogFragment password = dialog(settings, EnterPasswordDialogFragment.class);
        type(password, R.id.etPassword, "9999");
        password.requireView().findViewById(R.id.btnConfirm).performClick();
        settle(settings);
        // "9999" is refused with a field error, and the server still has online_order set to
        // "Yes".
        assertEquals("Incorrect password",
                ((EditText) password.requireView().findViewById(R.id.etPassword)).getError().toString());
        assertEquals("Yes", restaurant().get("online_order").getAsString());

        // The same dialog is reused with "1111", and the wait needs both the server value "No" and
        // the switch showing off.
        type(password, R.id.etPassword, "1111");
        password.requireView().findViewById(R.id.btnConfirm).performClick();
        Home.waitUntil(() -> restaurant().get("online_order").getAsString().equals("No") && !switchOrders.isChecked());

        click(settings, R.id.llOrderRequirements);
        click(settings, R.id.cvOrderValue);
        EnterAmountDialogFragment amount = dialog(settings, EnterAmountDialogFragment.class);
        // "12.50" is typed and saved as 12.5 on the server and as 12.5f in the stored restaurant.
        type(amount, R.id.etAmount, "12.50");
        amount.requireView().findViewById(R.id.btnConfirm).performClick();
        // stored on the server, and the answer back on the tablet
        Home.waitUntil(() -> restaurant().get("minimum_order").getAsDouble() == 12.5
                && MyApp.getInstance().myPreferences.getRestaurant().minimum_order == 12.5f);

        click(settings, R.id.chipBack);
        click(settings, R.id.llOrderRequirements);
        // Reopening the requirements screen shows the value formatted with two decimals.
        assertTrue(((TextView) view(settings, R.id.tvOrderValue)).getText().toString().endsWith("12.50"));
        click(settings, R.id.chipBack);
        // The switch is still off when the order options screen is shown again, so the earlier
        // change was kept.
        assertFalse(((SwitchCompat) view(settings, R.id.switchOrders)).isChecked());
    }
}
