/*
 * Follows a new tablet from the launcher to the home screen against the test server, pressing the
 * buttons a user would. After each step, the launcher is opened with the intent that step started,
 * so SplashActivity's routing decides where to go next. The test ends when the home screen shows
 * the signed-in staff user's name.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.stubserver.StubServer;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher to home on a new tablet: admin sign-in, device registration, pull, staff sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartupPathTest {

    /**
     * Returns the class name of the activity an intent targets. The intent must be explicit, or
     * getComponent is null.
     */
    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void newTabletReachesHome() throws Exception {
        TestServer.start();
        // The device id is set before the launcher runs, because registration and approval use it.
        Steps.giveDeviceId();
        Steps.open(SplashActivity.class);
        Intent next = Steps.nextStarted();
        assertEquals(AdminLoginActivity.class.getName(), name(next));
        AdminLoginActivity adminLogin = Steps.open(AdminLoginActivity.class, next);
        Steps.type(adminLogin, R.id.etEmail, "admin@example.com");
        Steps.type(adminLogin, R.id.etPassword, "admin123");
        adminLogin.findViewById(R.id.btn_login).performClick();

        // The admin sign-in starts the launcher again. Opening the launcher with that intent
        // continues the route.
        Steps.open(SplashActivity.class, Steps.nextStarted());
        next = Steps.nextStarted();
        assertEquals(RegisterDeviceActivity.class.getName(), name(next));
        RegisterDeviceActivity register = Steps.open(RegisterDeviceActivity.class, next);
        MaterialButton submit = register.findViewById(R.id.btnSubmit);
        Steps.waitUntil(() -> submit.getText().toString().equals("Add device"));
        Steps.type(register, R.id.etDeviceName, "Front till");
        submit.performClick();
        Steps.waitUntil(() -> submit.getText().toString().equals("REFRESH"));
        // The approval happens on the server between the two presses on the submit button.
        StubServer.approveDevice(MyApp.getInstance().getDeviceIdSystem());
        submit.performClick();

        Steps.open(SplashActivity.class, Steps.nextStarted());
        next = Steps.nextStarted();
        assertEquals(LoginActivity.class.getName(), name(next));
        LoginActivity login = Steps.open(LoginActivity.class, next);
        // Opening the staff login starts the pull. The pull must finish, and its result reach the
        // login, before a password is entered.
        Intent pullIntent = Steps.nextStarted();
        PullActivity pull = Steps.open(PullActivity.class, pullIntent);
        Steps.waitUntil(pull::isFinishing);
        shadowOf(login).receiveResult(pullIntent, Activity.RESULT_OK, null);
        // No spinner selection is made here, so "1111" is the password of the user selected by
        // default.
        Steps.type(login, R.id.etPassword, "1111");
        login.findViewById(R.id.btn_login).performClick();

        Steps.open(SplashActivity.class, Steps.nextStarted());
        next = Steps.nextStarted();
        assertEquals(HomeActivity.class.getName(), name(next));
        HomeActivity home = Steps.open(HomeActivity.class, next);
        assertTrue(Steps.shows(home, "Alex Morgan"));
    }
}
