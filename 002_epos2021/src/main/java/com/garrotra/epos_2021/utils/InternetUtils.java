/*
 * Reports whether the active network is connected; a null context, or no active network at all,
 * counts as offline.
 */
package com.garrotra.epos_2021.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network right now.
 */
public class InternetUtils {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is still connecting also returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
