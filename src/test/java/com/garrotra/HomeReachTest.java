/*
 * Checks that the full start-up walk ends on HomeActivity with the signed-in staff member's name
 * among the visible texts.
 */
package com.garrotra;

import static org.junit.Assert.assertTrue;

import com.garrotra.epos_2021.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeReachTest {
    @Test
    public void reachesHome() throws Exception {
        HomeActivity home = Home.reach();
        assertTrue(StartApp.texts(home.getWindow().getDecorView()).contains("Alex Morgan"));
    }
}
