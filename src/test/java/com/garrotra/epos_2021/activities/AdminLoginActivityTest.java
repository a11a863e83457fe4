/*
 * Drives the admin login screen against the local test server and checks what lands in
 * MyPreferences. Before each test the server is started and the app's preference object is
 * fetched; it is the same object the activity writes to. signIn types the email and password and
 * clicks login without waiting, so each test waits for or reads its own outcome. A good login
 * routes to SplashActivity and stores the admin, business "3" and a token. A wrong password shows
 * the server's message, and an empty one sets a field error; neither stores an admin.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The admin signs in against the server; the business is chosen and saved, then the launcher routes on. */
@RunWith(RobolectricTestRunner.class)
public class AdminLoginActivityTest {
    MyPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Started before each test so the login request made on click has a server to answer it.
        TestServer.start();
        prefs = MyApp.getInstance().myPreferences;
    }

    private AdminLoginActivity signIn(String email, String password) {
        AdminLoginActivity activity = Steps.open(AdminLoginActivity.class);
        Steps.type(activity, R.id.etEmail, email);
        Steps.type(activity, R.id.etPassword, password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void signsInAndSavesAdminBusinessAndTokens() {
        signIn("admin@example.com", "admin123");
        // The next started activity is read from the recorded launch intent, since the splash
        // screen is not actually run.
        assertEquals(SplashActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        // The selected business id is checked both on the stored admin and as the separate
        // business id, and both must be "3".
        assertEquals("3", prefs.getLoggedInAdmin().selected_business.id);
        assertEquals("3", prefs.getBusinessId());
        assertNotNull(prefs.getAdminAuthToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AdminLoginActivity activity = signIn("admin@example.com", "wrong");
        // The server's reply arrives after the click returns, so this polls until the message text
        // shows on screen.
        Steps.waitUntil(() -> Steps.shows(activity, "Invalid e-mail or password"));
        assertNull(prefs.getLoggedInAdmin());
    }

    @Test
    public void emptyPasswordIsRefused() {
        AdminLoginActivity activity = signIn("admin@example.com", "");
        // An empty password is refused on the form itself: the message is the password field's
        // error text and no admin is stored.
        assertEquals("Please enter password", ((EditText) activity.findViewById(R.id.etPassword)).getError().toString());
        assertNull(prefs.getLoggedInAdmin());
    }
}
