/*
 * Shows EnterPasswordDialogFragment in a bare FragmentActivity, types a password, taps confirm and
 * records whatever the dismiss listener hands back in results. One test saves a user with password
 * 1234 and a restaurant with online_order "Yes", asks to switch it to "No" and types a wrong
 * password. The other builds a plain prompt through MyApp and expects the typed text back
 * unchanged.
 */
package com.garrotra.epos_2021.online.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The password prompt: a restaurant switch changes only with the signed-in user's password. */
@RunWith(RobolectricTestRunner.class)
public class EnterPasswordDialogFragmentTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time. An empty
     * list means the dialog handed nothing back.
     */
    private final List<Object> results = new ArrayList<>();

    private View show(EnterPasswordDialogFragment dialog, String typed) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.setDialogDismissListener(results::add);
        dialog.show(activity.getSupportFragmentManager(), "password");
        // Runs the transaction committed by show right away, so requireView has a view to return.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        ((EditText) view.findViewById(R.id.etPassword)).setText(typed);
        view.findViewById(R.id.btnConfirm).performClick();
        // Idles again so that work posted by the click has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void wrongPasswordLeavesTheSwitchUnchanged() {
        MyApp app = MyApp.getInstance();
        User user = new User();
        user.password = "1234";
        // The saved user's password, 1234, is the one the prompt is expected to accept; the test
        // types 9999.
        app.myPreferences.saveLoggedInUser(user);
        Restaurant restaurant = new Restaurant();
        restaurant.id = "1";
        restaurant.online_order = "Yes";
        app.myPreferences.saveRestaurant(restaurant);

        EnterPasswordDialogFragment dialog = new EnterPasswordDialogFragment();
        Bundle args = new Bundle();
        // These arguments ask to set the restaurant's online_order to "No".
        args.putString("for_what", "online_order");
        args.putString("yes_no", "No");
        dialog.setArguments(args);
        View view = show(dialog, "9999");

        assertEquals("Incorrect password", ((EditText) view.findViewById(R.id.etPassword)).getError().toString());
        // A wrong password must leave all four things unchanged: the field shows the error, the
        // listener gets nothing, the dialog stays added and the restaurant still reads "Yes".
        assertTrue(results.isEmpty());
        assertTrue(dialog.isAdded());
        assertEquals("Yes", app.myPreferences.getRestaurant().online_order);
    }

    @Test
    public void plainPromptHandsBackTheTypedPassword() {
        // This prompt is expected to hand the typed text straight to the listener, with no
        // comparison.
        EnterPasswordDialogFragment dialog = MyApp.getInstance().getInstanceEnterPassword(null, "Please enter password", "info");
        show(dialog, "secret");
        assertEquals(List.of("secret"), results);
    }
}
