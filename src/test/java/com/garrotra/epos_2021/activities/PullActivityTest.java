/*
 * Drives PullActivity against the test server with an admin already signed in, and checks which
 * activity it starts next for three server answers. setUp starts the server and signs the admin in
 * before each test, so every test begins with stored admin tokens and a selected business. The
 * failing tests alter those stored values before opening the activity. Every test opens the
 * activity with the same intent built by pullHome.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pull fills the local database and goes home; a 401 signs the admin out to the launcher, a 403 on
 * an admin request (NetworkInterceptor) sends to the admin sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PullActivityTest {
    /**
     * Preferences wrapper that each test reads or alters. It is assigned after sign-in, so it
     * already holds the signed-in admin.
     */
    MyPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The server has to be running first, because signInAdmin waits until the server's answer
        // has stored the admin.
        TestServer.start();
        Steps.signInAdmin();
        prefs = MyApp.getInstance().myPreferences;
    }

    /**
     * Every pull in these tests carries destination "home", the same extra that SplashActivityTest
     * sees the launcher pass.
     */
    private Intent pullHome() {
        return new Intent(RuntimeEnvironment.getApplication(), PullActivity.class).putExtra("destination", "home");
    }

    @Test
    public void pullFillsTheDatabaseThenGoesHome() {
        Steps.open(PullActivity.class, pullHome());
        assertEquals(HomeActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        // Two users and both seeded orders must be stored. The orders are looked up by their
        // online ids, so other stored orders do not change the count.
        assertEquals(2, MyApp.getInstance().appDatabase.userDao().list().size());
        assertEquals(2, MyApp.getInstance().appDatabase.orderDao()
                .listWithOnlineIdsWithUniqueId(Arrays.asList("seed-order-0001", "seed-order-0002")).size());
        assertTrue(prefs.getPullStatus());
        // The restaurant may still be arriving after HomeActivity was started, so the looper is
        // run until it is saved instead of asserting it at once.
        Steps.waitUntil(() -> prefs.getRestaurant() != null);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("business_3"));
    }

    @Test
    public void unauthorisedPullSignsOut() {
        // Both stored tokens are overwritten, which makes the server answer 401. That answer must
        // clear the admin, the token and the pull flag, and drop the "business_3" subscription.
        prefs.saveAdminTokens("expired", "expired");
        Steps.open(PullActivity.class, pullHome());
        assertEquals(SplashActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        assertNull(prefs.getLoggedInAdmin());
        assertNull(prefs.getAdminAuthToken());
        assertFalse(prefs.getPullStatus());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("business_3"));
    }

    @Test
    public void forbiddenBusinessSendsToAdminSignIn() {
        Admin admin = prefs.getLoggedInAdmin();
        // Switching the selected business id makes the admin request come back 403, which must
        // open the admin sign-in and clear the stored admin.
        admin.selected_business.id = "4";
        prefs.saveLoggedInAdmin(admin);
        Steps.open(PullActivity.class, pullHome());
        assertEquals(AdminLoginActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        assertNull(prefs.getLoggedInAdmin());
    }
}
