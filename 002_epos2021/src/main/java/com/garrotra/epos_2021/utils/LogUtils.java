package com.garrotra.epos_2021.utils;

import android.util.Log;

/**
 * Error-level log lines under one app tag, or under a caller's tag.
 */
public class LogUtils {
    private static final String TAG = "EPOS";

    public static void e(String message) {
        // String.valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        // A null throwable throws NullPointerException here.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
