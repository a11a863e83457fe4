/*
 * Exercises RegisterDeviceActivity against the test server, with a device id and a signed-in admin
 * set up before each test. The submit button's label shows the progress: "Add device" once the
 * form is ready, and "REFRESH" after the device was submitted and left pending. Pressing REFRESH
 * after the server approves the device leads back to the launcher. The second test removes the
 * admin's contact e-mails and only checks that the form still appears.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.stubserver.StubServer;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new tablet is registered under a name, waits for approval, and goes on once the admin approved it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The device id is given before anything reads it, since the registration and the later
        // approval both use it.
        Steps.giveDeviceId();
        Steps.signInAdmin();
    }

    @Test
    public void registersWaitsForApprovalThenGoesOn() {
        RegisterDeviceActivity activity = Steps.open(RegisterDeviceActivity.class);
        MaterialButton button = activity.findViewById(R.id.btnSubmit);
        // The label arrives by way of the looper, so typing waits until the form shows "Add
        // device".
        Steps.waitUntil(() -> button.getText().toString().equals("Add device"));

        Steps.type(activity, R.id.etDeviceName, "Front till");
        button.performClick();
        Steps.waitUntil(() -> button.getText().toString().equals("REFRESH"));
        String deviceId = MyApp.getInstance().getDeviceIdSystem();
        // The newly added device is expected as the first entry of the server's devices.
        JsonObject stored = StubServer.snapshot("devices").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Front till", stored.get("name").getAsString());
        assertEquals("pending", stored.get("status").getAsString());

        // With the device approved on the server, the press on REFRESH must store the approved
        // device and start SplashActivity.
        StubServer.approveDevice(deviceId);
        button.performClick();
        assertEquals(SplashActivity.class.getName(), Steps.nextStarted().getComponent().getClassName());
        assertEquals("approved", MyApp.getInstance().myPreferences.getRegisteredDevice().status);
    }

    /** An admin record without a contact e-mail gets the form all the same. */
    @Test
    public void anAdminWithoutContactEmailGetsTheForm() {
        Admin admin = MyApp.getInstance().myPreferences.getLoggedInAdmin();
        admin.contact_emails = null;
        MyApp.getInstance().myPreferences.saveLoggedInAdmin(admin);
        RegisterDeviceActivity activity = Steps.open(RegisterDeviceActivity.class);
        MaterialButton button = activity.findViewById(R.id.btnSubmit);
        // Reaching the "Add device" label without an exception is the whole check.
        Steps.waitUntil(() -> button.getText().toString().equals("Add device"));
    }
}
