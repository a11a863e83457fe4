/*
 * Checks the reservation and dine-in switches in settings against the restaurant data on the stub
 * server. Turning reservations on needs the password. The gratuity and dine-in switches are saved
 * with Update and shown again when the screen is reopened. The second test presses Back straight
 * after Update. It checks that a reply reaching a screen the user has already left is still stored
 * and does not stop the app.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class SettingsReservationOptionsFragmentTest {

    /** Reservations on behind the password; gratuity on and dine-in off; both shown again. */
    @Test
    public void reservationsAndDineinOptionsAreSaved() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llReservationOptions);
        SwitchCompat reservations = view(settings, R.id.switchReservations);
        // Reservations start off, and turning them on opens the password dialog, where "1111" is
        // accepted.
        assertFalse(reservations.isChecked());
        click(settings, R.id.switchReservations);
        EnterPasswordDialogFragment password = dialog(settings, EnterPasswordDialogFragment.class);
        type(password, R.id.etPassword, "1111");
        password.requireView().findViewById(R.id.btnConfirm).performClick();
        // The wait needs both the server's booking_status "Yes" and the switch showing on.
        Home.waitUntil(() -> restaurant().get("booking_status").getAsString().equals("Yes") && reservations.isChecked());

        click(settings, R.id.chipBack);
        click(settings, R.id.llDineinOptions);
        // The switchCod switch is checked as on before the two switches below are changed.
        assertTrue(((SwitchCompat) view(settings, R.id.switchCod)).isChecked());
        // The tips switch goes from off to on and the switchOrders switch from on to off, which
        // matches the server values the wait expects: gratuity true and dine_in false.
        click(settings, R.id.switchTips);
        click(settings, R.id.switchOrders);
        click(settings, R.id.btnUpdate);
        Home.waitUntil(() -> restaurant().get("gratuity").getAsBoolean() && !restaurant().get("dine_in").getAsBoolean());
        // The screen is let finish loading after the save, before Back is pressed.
        loaded(settings);

        click(settings, R.id.chipBack);
        click(settings, R.id.llDineinOptions);
        // Both switches are filled from the saved values when the screen is reopened.
        assertTrue(((SwitchCompat) view(settings, R.id.switchTips)).isChecked());
        assertFalse(((SwitchCompat) view(settings, R.id.switchOrders)).isChecked());
    }

    /** Update, then Back at once: the answer comes to a screen already left; the app goes on and keeps the change. */
    @Test
    public void dineinOptionsSavedWhileLeavingAreKept() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llDineinOptions);
        click(settings, R.id.switchTips);
        // Update and Back are pressed one after the other with no waiting in between, so the
        // server's reply arrives after the dine-in screen has been left.
        view(settings, R.id.btnUpdate).performClick();
        view(settings, R.id.chipBack).performClick();
        // The wait is on the tablet's stored restaurant, so it shows that the late reply was still
        // applied.
        Home.waitUntil(() -> MyApp.getInstance().myPreferences.getRestaurant().gratuity);
        assertTrue(restaurant().get("gratuity").getAsBoolean());
        // The main settings list is showing, which means the app went back and stayed running.
        assertTrue(view(settings, R.id.llDineinOptions).isShown());
    }
}
