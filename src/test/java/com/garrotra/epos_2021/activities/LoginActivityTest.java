/*
 * Before each test the test server is started and the admin is signed in through Steps. The test
 * opens LoginActivity, which starts PullActivity because no users are stored yet. Robolectric only
 * records that launch, so the test opens the pull itself with the same intent and waits for it to
 * finish. It then hands RESULT_OK back to the login screen, which is expected to list two users. A
 * wrong password for the second user stores nothing. The right one routes to SplashActivity and
 * stores the user and an auth token.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no users stored the pull runs first; then a staff user signs in with their password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Steps.signInAdmin();
    }

    @Test
    public void pullsUsersThenSignsInStaffUser() {
        MyPreferences prefs = MyApp.getInstance().myPreferences;
        LoginActivity login = Steps.open(LoginActivity.class);
        // The first launch recorded after opening the login screen must be the pull, checked on
        // the next line.
        Intent pullIntent = Steps.nextStarted();
        assertEquals(PullActivity.class.getName(), pullIntent.getComponent().getClassName());
        // Opening PullActivity with the recorded intent lets it run as if Android had launched it;
        // finishing is its signal that the pull is done.
        PullActivity pull = Steps.open(PullActivity.class, pullIntent);
        Steps.waitUntil(pull::isFinishing);
        // Delivering the result by hand is what makes the login screen reload its user list;
        // without it the spinner would still be empty.
        shadowOf(login).receiveResult(pullIntent, Activity.RESULT_OK, null);

        Spinner users = login.findViewById(R.id.spinnerUsers);
        assertEquals(2, users.getCount());
        // Index 1 selects the second of the two listed users, the one whose password is "2222".
        users.setSelection(1);
        Steps.type(login, R.id.etPassword, "9999");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal shows after the click returns, so this waits for the message and then checks
        // that no user was stored.
        Steps.waitUntil(() -> Steps.shows(login, "Incorrect password"));
        assertNull(prefs.getLoggedInUser());

        // The same spinner selection is kept; only the password is retyped before the second
        // attempt.
        Steps.type(login, R.id.etPassword, "2222");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(SplashActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        assertEquals("Jamie Lee", prefs.getLoggedInUser().name);
        assertNotNull(prefs.getUserAuthToken());
    }
}
