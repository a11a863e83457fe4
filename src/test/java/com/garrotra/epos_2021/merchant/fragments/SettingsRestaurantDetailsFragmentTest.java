/*
 * Checks the restaurant details screens in settings: editing the description, viewing the contact
 * profile and picking a feedback subject. The description is checked on the stub server and on
 * screen, including after switching to the profile and back. The feedback subject chosen is shown
 * in the settings row, and its radio button is still selected when the sheet is opened again. The
 * second test checks that a description over 300 characters is refused before anything is sent.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsRestaurantDetailsFragmentTest {

    /**
     * Returns the text of the TextView with this id in the settings activity.
     */
    private static String shown(SettingsActivity settings, int id) {
        return ((TextView) view(settings, id)).getText().toString();
    }

    /** Details with a new description, the contact profile, and a feedback subject picked. */
    @Test
    public void detailsDescriptionProfileAndFeedbackSubject() throws Exception {
        SettingsActivity settings = open();
        settings.findViewById(R.id.tvRestaurant).performClick();
        settle(settings);
        assertEquals("Harbour Kitchen", shown(settings, R.id.tvRestaurantName));
        // The edit icon opens a bottom sheet, and Update sends the new text. The wait ends when
        // both the server and the screen show it.
        click(settings, R.id.ivEdit);
        EditRestaurantDescriptionBottomsheet sheet = dialog(settings, EditRestaurantDescriptionBottomsheet.class);
        type(sheet, R.id.etDecription, "Fish and chips on the quay.");
        sheet.requireView().findViewById(R.id.btnUpdate).performClick();
        Home.waitUntil(() -> restaurant().get("restaurant_about").getAsString().equals("Fish and chips on the quay.")
                && shown(settings, R.id.tvDecription).equals("Fish and chips on the quay."));

        // Switching to the profile and back to the restaurant shows the new description again, so
        // the edit was kept and not only drawn once.
        settings.findViewById(R.id.tvPersonalDetails).performClick();
        settle(settings);
        assertEquals("Sam Rowe", shown(settings, R.id.tvContactName));
        assertEquals("hello@harbour.example", shown(settings, R.id.tvContactEmail));
        settings.findViewById(R.id.tvRestaurant).performClick();
        settle(settings);
        assertEquals("Fish and chips on the quay.", shown(settings, R.id.tvDecription));

        settings.findViewById(R.id.llFeedbackSubject).performClick();
        SettingsFeedbackSubjectBottomSheetFragment subject = dialog(settings, SettingsFeedbackSubjectBottomSheetFragment.class);
        // The fourth option is chosen, and the settings row then shows its label "App is slow".
        subject.requireView().findViewById(R.id.rb4).performClick();
        subject.requireView().findViewById(R.id.btnSend).performClick();
        settle(settings);
        assertEquals("Feedback subject: App is slow", ((TextView) settings.findViewById(R.id.tvFeedbackSubject)).getText().toString());
        // Reopening the sheet shows the fourth option still selected, so the choice is remembered.
        settings.findViewById(R.id.llFeedbackSubject).performClick();
        subject = dialog(settings, SettingsFeedbackSubjectBottomSheetFragment.class);
        assertTrue(((RadioButton) subject.requireView().findViewById(R.id.rb4)).isChecked());
    }

    /** A description over 300 characters is refused and not sent. */
    @Test
    public void longDescriptionRefused() throws Exception {
        SettingsActivity settings = open();
        settings.findViewById(R.id.tvRestaurant).performClick();
        settle(settings);
        click(settings, R.id.ivEdit);
        EditRestaurantDescriptionBottomsheet sheet = dialog(settings, EditRestaurantDescriptionBottomsheet.class);
        // 301 characters is one over the limit, and the counter shows the length over the 300
        // maximum.
        type(sheet, R.id.etDecription, "x".repeat(301));
        assertEquals("301/300", ((TextView) sheet.requireView().findViewById(R.id.tvWordCounter)).getText().toString());
        // Update only shows a toast. The sheet stays open, and the server keeps its earlier
        // description.
        sheet.requireView().findViewById(R.id.btnUpdate).performClick();
        settle(settings);
        assertEquals("Description length should not more than 300 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertEquals("Fresh fish by the water.", restaurant().get("restaurant_about").getAsString());
    }
}
