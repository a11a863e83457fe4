/*
 * Walks the app from its launcher activity to HomeActivity under Robolectric, as a user would.
 * reach starts the test server, builds each started activity, lets act fill in that start-up
 * screen, and takes the next started intent. waitUntil is the pump the rest relies on: it idles
 * the main looper, where network answers run, and polls a condition for up to 60 seconds. post
 * sends JSON to the server as another client and waits the same way for the parsed answer.
 */
package com.garrotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * README's start to home, for the tests of the jobs hung on home: server stand-in started, the launcher
 * followed through admin sign-in, device registration (approved on the stand-in), the pull and staff
 * sign-in (Alex Morgan, 1111), as a user would.
 */
public final class Home {

    private Home() {
    }

    public static HomeActivity reach() throws Exception {
        TestServer.start();
        // Robolectric leaves ANDROID_ID unset, so a fixed value is written before the launcher
        // activity is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity activity = null;
        Intent intent = launcherIntent();
        while (intent != null) {
            // setup() takes the activity through create, start and resume; HomeActivity ends the
            // walk, and any other screen is acted on and then replaced by whatever it starts.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            if (activity instanceof HomeActivity) {
                return (HomeActivity) activity;
            }
            act(activity);
            intent = nextStarted();
        }
        throw new AssertionError("home not reached: " + activity);
    }

    /** What a user types on each start-up screen. */
    private static void act(Activity activity) throws Exception {
        // Screens are matched by simple class name; any other screen gets no input, and the walk
        // just waits for what it starts.
        String name = activity.getClass().getSimpleName();
        if (name.equals("AdminLoginActivity")) {
            type(activity, R.id.etEmail, "admin@example.com");
            type(activity, R.id.etPassword, "admin123");
            activity.findViewById(R.id.btn_login).performClick();
        } else if (name.equals("RegisterDeviceActivity")) {
            android.widget.TextView submit = activity.findViewById(R.id.btnSubmit);
            // The button label shows the registration step: "Add device" when the form is ready,
            // "REFRESH" once the request is sent; REFRESH is clicked only after StubServer
            // approves the app's own device id.
            waitUntil(() -> submit.getText().toString().equals("Add device"));
            type(activity, R.id.etDeviceName, "Front till");
            submit.performClick();
            waitUntil(() -> submit.getText().toString().equals("REFRESH"));
            StubServer.approveDevice(MyApp.getInstance().getDeviceIdSystem());
            submit.performClick();
        } else if (name.equals("LoginActivity")) {
            // a tablet without staff users (a new one) pulls them first
            Intent[] pull = new Intent[1];
            android.widget.Spinner users = activity.findViewById(R.id.spinnerUsers);
            // Either the screen starts a pull activity or the user spinner already has entries;
            // the intent is saved into pull[0] inside the lambda because getNextStartedActivity
            // takes it off the queue.
            waitUntil(() -> (pull[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    || users.getCount() > 0);
            if (pull[0] != null) {
                // The pull activity is built by hand and waited on until it finishes, then its OK
                // result is handed to the login screen as Android would deliver it.
                Activity pullActivity = Robolectric.buildActivity(Class.forName(pull[0].getComponent().getClassName())
                        .asSubclass(Activity.class), pull[0]).setup().get();
                waitUntil(pullActivity::isFinishing);
                shadowOf(activity).receiveResult(pull[0], Activity.RESULT_OK, null);
            }
            type(activity, R.id.etPassword, "1111");
            activity.findViewById(R.id.btn_login).performClick();
        }
    }

    /** Waits for the next activity the app starts (network answers arrive on the main looper). */
    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Stored as soon as it is seen, since each call removes the intent; on timeout waitUntil
        // fails, so a null is never returned.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Posts JSON to the server stand-in as another till or the website would, and waits for its answer. */
    public static <T> T post(String url, Object body, Class<T> type) {
        AtomicReference<T> answer = new AtomicReference<>();
        AndroidNetworking.post(url).addApplicationJsonBody(body).build()
                .getAsObject(type, new ParsedRequestListener<T>() {
                    @Override
                    public void onResponse(T response) {
                        answer.set(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        throw new AssertionError(anError);
                    }
                });
        // The listener runs on the main looper, which waitUntil idles; a null response would never
        // end the wait and so times out.
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    public static void waitUntil(BooleanSupplier condition) {
        // Each pass idles the main looper before testing the condition, then sleeps 20 ms so
        // background network threads can progress.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
