/*
 * Runs ImageDownloadService's work directly twice: once for an image on the test server and once
 * for a URL that the test expects to fail. The image is expected under the app's external
 * "epos2021" files directory as the product id plus ".png". Each run is expected to broadcast
 * "image_download_download" with its position, in call order, whether or not the download worked.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrotra.TestServer;
import com.garrotra.epos_2021.services.ImageDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** An image is saved as <product_id>.png for offline use, and each position is reported, also a failed one. */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloadServiceTest {

    /**
     * handleIntent runs the service's work on the test thread, so by the time download returns the
     * file is written and the broadcast is recorded.
     */
    private void download(String url, int position, String productId) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(ImageDownloadService.class, new Intent(app, ImageDownloadService.class)
                .putExtra("image_url", url)
                .putExtra("position", position)
                .putExtra("product_id", productId)).create().handleIntent();
    }

    @Test
    public void savesTheImageAndReportsEachPosition() throws Exception {
        TestServer.start();
        // The base URL comes from the epos.base_url system property and is read only after
        // TestServer.start has run.
        String base = System.getProperty("epos.base_url");
        Application app = RuntimeEnvironment.getApplication();
        download(base + "images/summer-menu.png", 0, "1_second_ads");
        download("http://127.0.0.1:1/closed.png", 1, "2_second_ads");

        File file = new File(app.getExternalFilesDir("epos2021"), "1_second_ads.png");
        // A non-empty file is taken as proof that the bytes were saved under the product id.
        assertTrue(file.length() > 0);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("image_download_download", sent.get(0).getAction());
        assertEquals(0, sent.get(0).getIntExtra("position", -1));
        // The failed second download is still reported, as the second broadcast with position 1.
        assertEquals(1, sent.get(1).getIntExtra("position", -1));
    }
}
