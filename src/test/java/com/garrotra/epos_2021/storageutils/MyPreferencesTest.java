/*
 * Writes a signed-in admin, admin and user token pairs and a restaurant through one MyPreferences
 * instance, then reads them back through a second instance over the same application. It then
 * clears the admin and the admin tokens through the second instance. The first instance must see
 * them gone while the user token remains. The test runs under a plain Application, so
 * MyPreferences is checked without the app's own Application class.
 */
package com.garrotra.epos_2021.storageutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.Business;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** What the sign-in, the pull and the network interceptor save is read back under the same key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPreferencesTest {

    @Test
    public void signedInAdminAndTokensSurviveARestartAndClearOnSignOut() throws Exception {
        MyPreferences preferences = new MyPreferences(RuntimeEnvironment.getApplication());
        Admin admin = new Admin();
        admin.login_email = "owner@example.com";
        admin.selected_business = new Business();
        admin.selected_business.id = "21";
        preferences.saveLoggedInAdmin(admin);
        preferences.saveAdminTokens("a-token", "a-refresh");
        preferences.saveUserTokens("u-token", "u-refresh");
        // The restaurant goes in as a JSON object and is read back as a typed value whose
        // online_order field carries the "Yes".
        preferences.saveRestaurant(new JSONObject("{\"id\":\"7\",\"online_order\":\"Yes\"}"));

        // A fresh instance on the same context stands for a restart: values come back only if they
        // were stored, not if they were held in the first object.
        MyPreferences afterRestart = new MyPreferences(RuntimeEnvironment.getApplication());
        assertEquals("21", afterRestart.getLoggedInAdmin().selected_business.id);
        assertEquals("owner@example.com", afterRestart.getLoggedInAdmin().login_email);
        // Tokens come back as a header map keyed by HEADER_TOKEN and HEADER_REFRESH_TOKEN.
        Map<String, String> adminHeaders = afterRestart.getAdminAuthToken();
        assertEquals("a-token", adminHeaders.get(MyPreferences.HEADER_TOKEN));
        assertEquals("a-refresh", adminHeaders.get(MyPreferences.HEADER_REFRESH_TOKEN));
        assertEquals("u-token", afterRestart.getUserAuthToken().get(MyPreferences.HEADER_TOKEN));
        assertEquals("Yes", afterRestart.getRestaurant().online_order);

        // Saving null is the sign-out path; afterwards both getters are expected to give null
        // rather than empty values.
        afterRestart.saveLoggedInAdmin(null);
        afterRestart.saveAdminTokens(null, null);
        // Read through the first instance, so the check covers the stored values rather than state
        // held by one object.
        assertNull(preferences.getLoggedInAdmin());
        assertNull(preferences.getAdminAuthToken());
        // Clearing the admin tokens must leave the user token pair in place.
        assertEquals("u-token", preferences.getUserAuthToken().get(MyPreferences.HEADER_TOKEN));
    }
}
