package com.garrotra;

import static org.junit.Assert.assertEquals;

import com.garrotra.epos_2021.activities.AdminLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher started as Android starts it: a new user lands on the admin sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void newUserLandsOnAdminSignIn() throws Exception {
        TestServer.start();
        // launch follows every activity started, so this is the screen the app rests on, not the
        // launcher itself.
        assertEquals(AdminLoginActivity.class, StartApp.launch().getClass());
    }
}
