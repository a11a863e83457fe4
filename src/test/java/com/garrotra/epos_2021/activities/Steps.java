package com.garrotra.epos_2021.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What a user does on the start-up screens, for the tests of this package. */
final class Steps {

    private Steps() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so views and first requests
        // are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        // Uses a plain intent with no extras.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper (network answers and background work arrive there) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        Home.waitUntil(condition);
    }

    /** Waits for the next activity the app starts and returns its intent. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the lambda. Each call consumes one started
        // activity, so calls must follow the app's starts in order.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static boolean shows(Activity activity, String text) {
        return StartApp.texts(activity.getWindow().getDecorView()).contains(text);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The tablet's Android id, which a real device always has and Robolectric leaves unset. */
    static void giveDeviceId() {
        // A fixed id keeps the device the same across registration, approval and refresh.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** The admin signs in on AdminLoginActivity (one business: taken as it is). */
    static void signInAdmin() {
        AdminLoginActivity activity = open(AdminLoginActivity.class);
        type(activity, R.id.etEmail, "admin@example.com");
        type(activity, R.id.etPassword, "admin123");
        activity.findViewById(R.id.btn_login).performClick();
        // Waits for the stored admin rather than the next screen, which callers do not need.
        waitUntil(() -> MyApp.getInstance().myPreferences.getLoggedInAdmin() != null);
        // Drops the screens started by sign-in, so a test's first nextStarted sees its own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
