/*
 * Walks SplashActivity through each start-up state by saving one more value in preferences before
 * every launch, and checks which activity it starts. Each step stays saved while the next is
 * added: admin, then a pending and then an approved device, then a signed-in user, then the pull
 * flag. So every launch tests the first step still missing.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.Device;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher sends the user to the first start-up step still missing. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Opens a fresh launcher and returns the class it starts. Each call reads the preferences as
     * they stand at that moment.
     */
    private String route() {
        Steps.open(SplashActivity.class);
        return Steps.nextStarted().getComponent().getClassName();
    }

    @Test
    public void routesToTheFirstMissingStep() {
        MyPreferences prefs = MyApp.getInstance().myPreferences;
        // With nothing saved, the admin sign-in comes first.
        assertEquals(AdminLoginActivity.class.getName(), route());

        Admin admin = new Admin();
        admin.selected_business = new Business();
        admin.selected_business.id = "3";
        prefs.saveLoggedInAdmin(admin);
        assertEquals(RegisterDeviceActivity.class.getName(), route());

        Device device = new Device();
        device.status = "pending";
        prefs.saveRegisteredDevice(device);
        // A device that is still pending keeps the app on the registration screen.
        assertEquals(RegisterDeviceActivity.class.getName(), route());

        device.status = "approved";
        prefs.saveRegisteredDevice(device);
        assertEquals(LoginActivity.class.getName(), route());

        User user = new User();
        user.id = "101";
        prefs.saveLoggedInUser(user);
        // route is not used here, because the pull intent's destination extra is checked as well.
        Steps.open(SplashActivity.class);
        Intent pull = Steps.nextStarted();
        assertEquals(PullActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals("home", pull.getStringExtra("destination"));

        // Once the pull flag is set, the launcher goes straight to home.
        prefs.savePullStatus(true);
        assertEquals(HomeActivity.class.getName(), route());
    }
}
