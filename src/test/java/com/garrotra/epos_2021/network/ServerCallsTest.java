/*
 * Sends requests through AndroidNetworking to TestServer, which is started before each test, and
 * checks how answers turn into models, errors and stored tokens. The call helper registers a
 * listener, then idles Robolectric's main looper in a loop until one of the two callbacks has run,
 * so that callbacks posted to that looper get delivered. A good admin sign-in stores an admin
 * token that later calls with request_for=admin rely on. A wrong password gives a 400 carrying the
 * server's message and stores no token, and calls without the matching token get a 401.
 */
package com.garrotra.epos_2021.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.DatabasePull;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls through the app's own client (MyApp's OkHttp client with NetworkInterceptor) to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void answerIsDecryptedIntoTheModelAndTokensAreKept() {
        // Slot 0 holds the parsed Admin on success; slot 1 would hold the ANError.
        Object[] result = signIn("admin123");
        Admin admin = (Admin) result[0];
        assertEquals("admin@example.com", admin.login_email);
        // The stored header token is what the database_pull call below needs to pass.
        assertNotNull(MyApp.getInstance().myPreferences.getAdminAuthToken().get(MyPreferences.HEADER_TOKEN));

        Object[] pull = call(AndroidNetworking.post(ApiEndPoints.database_pull)
                .addQueryParameter("request_for", "admin")
                .addQueryParameter("business_id", "3")
                .build(), DatabasePull.class);
        DatabasePull data = (DatabasePull) pull[0];
        assertEquals("Harbour Kitchen", data.business.name);
        // The pull for business 3 is expected to contain four products.
        assertEquals(4, data.products.size());
    }

    @Test
    public void badInputComesBackAsApiErrorWithTheServersMessage() {
        ANError error = (ANError) signIn("wrong")[1];
        assertEquals(400, error.getErrorCode());
        assertEquals("Invalid e-mail or password", error.getErrorAsObject(ApiError.class).getMessage());
        // A null token shows that the failed sign-in stored nothing.
        assertEquals(null, MyApp.getInstance().myPreferences.getAdminAuthToken());
    }

    @Test
    public void callWithoutTheRightTokenIs401() {
        // No sign-in has happened yet in this test, so there is no admin token and the answer is
        // 401.
        Object[] pull = call(AndroidNetworking.post(ApiEndPoints.database_pull)
                .addQueryParameter("request_for", "admin")
                .addQueryParameter("business_id", "3")
                .build(), DatabasePull.class);
        assertEquals(401, ((ANError) pull[1]).getErrorCode());

        // Without request_for=admin the user's tokens are sent, not the admin's.
        signIn("admin123");
        // The admin sign-in above does not make this call pass.
        Object[] gallery = call(AndroidNetworking.get(ApiEndPoints.pull_data_second_screen + "3/galleries").build(),
                Object.class);
        assertEquals(401, ((ANError) gallery[1]).getErrorCode());
    }

    private Object[] signIn(String password) {
        return call(AndroidNetworking.post(ApiEndPoints.admin_login)
                .addQueryParameter("request_for", "admin")
                .addBodyParameter("email", "admin@example.com")
                .addBodyParameter("password", password)
                .build(), Admin.class);
    }

    /** Runs the request and the main looper until its listener answered: {response, error}. */
    private static Object[] call(ANRequest request, Class<?> type) {
        // Slot 2 is a done flag set by both callbacks, so the loop ends on success and on error
        // alike. The slot for the outcome that did not happen stays null.
        Object[] result = new Object[3];
        request.getAsObject(type, new ParsedRequestListener<Object>() {
            @Override
            public void onResponse(Object response) {
                result[0] = response;
                result[2] = true;
            }

            @Override
            public void onError(ANError anError) {
                result[1] = anError;
                result[2] = true;
            }
        });
        // Allows 20 seconds of wall-clock time. fail throws an AssertionError, which also ends the
        // loop.
        long end = System.currentTimeMillis() + 20000;
        while (result[2] == null) {
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            // Idling runs the callbacks posted to the main looper. The 10 ms sleep between passes
            // gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrows the interruption unchecked so that call need not declare it.
                throw new RuntimeException(e);
            }
        }
        return result;
    }
}
