/*
 * Runs PullSecondDisplayActivity to its end after signing in an admin and a staff user, then
 * checks the saved ad list and the downloaded image files. Robolectric records the services an
 * activity starts without running them, so the test loop takes each ImageDownloadService intent as
 * it appears and runs it by hand until the activity finishes. signInStaff brings the users in
 * through the pull that the login screen starts, then signs one of them in.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import com.garrotra.R;
import com.garrotra.TestServer;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.second_display.AdsModel;
import com.garrotra.epos_2021.services.ImageDownloadService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** The gallery pull keeps the business's image ads, downloads each one in turn and then closes. */
@RunWith(RobolectricTestRunner.class)
public class PullSecondDisplayActivityTest {

    @Test
    public void savesTheGalleryAdsAndDownloadsThemThenFinishes() throws Exception {
        TestServer.start();
        Steps.signInAdmin();
        signInStaff();
        Application app = RuntimeEnvironment.getApplication();
        // Sign-in may already have queued started services. Clearing them means the loop below
        // only sees services started by this pull.
        shadowOf(app).clearStartedServices();

        PullSecondDisplayActivity pull = Steps.open(PullSecondDisplayActivity.class);
        // Each pass runs the looper until the activity finishes or starts another service. If a
        // service was started, its work runs synchronously so the activity can go on to the next
        // download.
        while (!pull.isFinishing()) {
            // This one-element array lets the lambda hand the dequeued intent out.
            // getNextStartedService removes the intent it returns, so the intent must be kept
            // here.
            Intent[] next = new Intent[1];
            Steps.waitUntil(() -> pull.isFinishing() || (next[0] = shadowOf(app).getNextStartedService()) != null);
            if (next[0] != null) {
                Robolectric.buildIntentService(ImageDownloadService.class, next[0]).create().handleIntent();
            }
        }

        // The ads are stored as one JSON string in preferences. The TypeToken keeps the element
        // type, so Gson builds AdsModel objects rather than maps.
        List<AdsModel> ads = new Gson().fromJson(MyApp.getInstance().myPreferences.getSecondScreenAds(),
                new TypeToken<List<AdsModel>>() {
                }.getType());
        // Exactly two ads are expected, in the order 1 then 3. Each downloaded file is named after
        // its ad id with ".png" added, inside the "epos2021" external files directory.
        assertEquals(2, ads.size());
        assertEquals("1_second_ads", ads.get(0).getId());
        assertTrue(ads.get(0).getImg_url().endsWith("images/summer-menu.png"));
        assertEquals("3_second_ads", ads.get(1).getId());
        assertTrue(new File(app.getExternalFilesDir("epos2021"), "1_second_ads.png").length() > 0);
        assertTrue(new File(app.getExternalFilesDir("epos2021"), "3_second_ads.png").length() > 0);
    }

    /** Users come with the pull; the staff user then signs in with their password. */
    private void signInStaff() {
        // Opening LoginActivity starts a pull. That pull is built from the recorded intent and run
        // until it finishes.
        LoginActivity login = Steps.open(LoginActivity.class);
        Intent pullIntent = Steps.nextStarted();
        ActivityController<PullActivity> pull = Robolectric.buildActivity(PullActivity.class, pullIntent).setup();
        Steps.waitUntil(pull.get()::isFinishing);
        // The pull's lifecycle is ended here, so the finished activity is torn down before the
        // login goes on.
        pull.pause().stop().destroy();
        // The pull's RESULT_OK is delivered to the login screen by hand, as the real result would
        // have been, before a user is picked.
        shadowOf(login).receiveResult(pullIntent, Activity.RESULT_OK, null);
        ((Spinner) login.findViewById(R.id.spinnerUsers)).setSelection(1);
        Steps.type(login, R.id.etPassword, "2222");
        login.findViewById(R.id.btn_login).performClick();
        // This takes the activity started by the staff sign-in off the queue, so it is not left
        // pending.
        Steps.nextStarted();
    }
}
