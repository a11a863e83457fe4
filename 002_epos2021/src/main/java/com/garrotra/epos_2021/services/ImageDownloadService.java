package com.garrotra.epos_2021.services;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one image for offline use into getExternalFilesDir("epos2021")/<product_id>.png, then
 * sends the "image_download_download" broadcast with the same position, also when the download
 * failed, so the caller's chain moves on to the next position.
 */
public class ImageDownloadService extends IntentService {

    public ImageDownloadService() {
        super("ImageDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String imageUrl = intent.getStringExtra("image_url");
        // A missing position is sent back as -1.
        int position = intent.getIntExtra("position", -1);
        String productId = intent.getStringExtra("product_id");
        try {
            // With no URL nothing is downloaded, but the broadcast below still goes out.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                // A missing product_id gives "null.png". An existing file with the same name is
                // overwritten.
                File file = new File(getExternalFilesDir("epos2021"), productId + ".png");
                // Both streams close even when copying fails. A partly written file can remain.
                try (InputStream in = new URL(imageUrl).openStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setPackage keeps the broadcast to this app's own receivers.
        sendBroadcast(new Intent("image_download_download")
                .setPackage(getPackageName())
                .putExtra("position", position));
    }
}
