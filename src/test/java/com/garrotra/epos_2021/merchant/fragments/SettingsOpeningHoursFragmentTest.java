/*
 * Checks that the delivery hours and collection hours are stored separately, both on screen and in
 * the restaurant data on the stub server. The test turns on Monday morning for delivery and saves
 * it. It then confirms that collection hours stay off, and that delivery hours show the change
 * again when reopened.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsOpeningHoursFragmentTest {

    /**
     * Scans the named hours array for the Monday morning entry and returns its status, or false
     * when there is no such entry.
     */
    private static boolean mondayMorningOpen(String list) {
        for (JsonElement hour : restaurant().getAsJsonArray(list)) {
            JsonObject h = hour.getAsJsonObject();
            if (h.get("day").getAsString().equals("Monday") && h.get("shift").getAsString().equals("morning")) {
                return h.get("status").getAsBoolean();
            }
        }
        return false;
    }

    /** Delivery hours saved on the server, apart from the collection hours, and shown again. */
    @Test
    public void deliveryHoursAreSavedAndShownAgain() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llOpeningHours);
        click(settings, R.id.llDeliveryHours);
        loaded(settings);
        // Monday morning starts off, so the click turns it on and the wait checks the saved value
        // on the server.
        assertFalse(((SwitchCompat) view(settings, R.id.MorningswMonday)).isChecked());
        click(settings, R.id.MorningswMonday);
        click(settings, R.id.btnUpdate);
        Home.waitUntil(() -> mondayMorningOpen("delivery_hours"));

        click(settings, R.id.chipBack);
        click(settings, R.id.llCollectionHours);
        loaded(settings);
        // The collection screen reuses the same switch id, so the type check confirms that the
        // collection fragment is the one showing.
        assertTrue(current(settings) instanceof SettingsCollectionHoursFragment);
        assertFalse(((SwitchCompat) view(settings, R.id.MorningswMonday)).isChecked());
        // The server's collection hours also stay closed, so saving delivery hours did not write
        // to both lists.
        assertFalse(mondayMorningOpen("collection_hours"));

        click(settings, R.id.chipBack);
        click(settings, R.id.llDeliveryHours);
        loaded(settings);
        // The checked switch is filled from the saved delivery hours when the screen is reopened.
        assertTrue(((SwitchCompat) view(settings, R.id.MorningswMonday)).isChecked());
    }
}
