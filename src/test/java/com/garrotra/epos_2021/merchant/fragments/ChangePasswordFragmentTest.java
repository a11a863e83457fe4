/*
 * Checks that a staff user's password can be changed from the settings screen, using the shared
 * steps in SettingsSteps. The test looks for the result in the stub server's "pull" snapshot, not
 * on screen. An empty password is refused first. The new password is then accepted, and the other
 * user's password is checked to be unchanged.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.garrotra.epos_2021.fragment.ConfirmationDialogFragment;
import com.garrotra.epos_2021.fragment.EnterNewPasswordFragment;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    /**
     * Returns the password of the user whose id equals userId, or null when no user matches.
     */
    private static String serverPassword(String userId) {
        // The users are read from the "3" object of the "pull" snapshot, and ids are compared as
        // strings.
        for (JsonElement user : StubServer.snapshot("pull").getAsJsonObject().getAsJsonObject("3").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(userId)) {
                return user.getAsJsonObject().get("password").getAsString();
            }
        }
        return null;
    }

    /** A staff user's new password: an empty one refused, then the new one stored on the server. */
    @Test
    public void staffPasswordChanged() throws Exception {
        SettingsActivity settings = open();
        settings.findViewById(R.id.tvChangePassword).performClick();
        settle(settings);
        RecyclerView users = view(settings, R.id.rvUsers);
        // The wait holds until both staff users are listed, so reading the rows below cannot race
        // the load.
        Home.waitUntil(() -> users.getAdapter().getItemCount() == 2);
        // The row order is not fixed, so Jamie Lee's index is worked out from the first row: 0 if
        // the name matches there, otherwise 1.
        int jamie = ((TextView) row(settings, R.id.rvUsers, 0, R.id.tvUserName)).getText().toString().equals("Jamie Lee") ? 0 : 1;
        row(settings, R.id.rvUsers, jamie, R.id.tvChangePassword).performClick();

        EnterNewPasswordFragment prompt = dialog(settings, EnterNewPasswordFragment.class);
        prompt.requireView().findViewById(R.id.btnConfirm).performClick();
        settle(settings);
        // Confirming with an empty field puts an error on the field and leaves the prompt open.
        assertEquals("Please enter password",
                ((EditText) prompt.requireView().findViewById(R.id.etPassword)).getError().toString());
        assertTrue(prompt.isAdded());

        type(prompt, R.id.etPassword, "3333");
        prompt.requireView().findViewById(R.id.btnConfirm).performClick();
        // User "102" is the one whose row was picked, and the wait ends once the server holds
        // "3333" for that user.
        Home.waitUntil(() -> "3333".equals(serverPassword("102")));
        ConfirmationDialogFragment message = dialog(settings, ConfirmationDialogFragment.class);
        assertTrue(StartApp.texts(message.requireView()).contains("Password change succesfully"));
        // User "101" keeps "1111", which shows that only the chosen user was changed.
        assertEquals("1111", serverPassword("101"));
    }
}
