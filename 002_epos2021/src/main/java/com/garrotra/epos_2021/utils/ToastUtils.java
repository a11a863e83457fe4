package com.garrotra.epos_2021.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages to the user. Callers may be on any thread (the network interceptor calls from
 * OkHttp's), so each message is shown on the main thread.
 */
public class ToastUtils {

    public static void makeToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void makeLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    /**
     * A snackbar at the foot of the activity's screen; with a non-activity context (the
     * application) it falls back to a long toast.
     */
    public static void makeSnackToast(Context context, String message) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            runOnMain(() -> Snackbar.make(activity.findViewById(android.R.id.content), String.valueOf(message), Snackbar.LENGTH_LONG).show());
        } else {
            show(context, message, Toast.LENGTH_LONG);
        }
    }

    /** A snackbar on the given view; nothing when the view is no longer on screen (its screen left). */
    public static void showSnackBar(Activity activity, View view, String message) {
        runOnMain(() -> {
            // Checked when the posted message runs, not when it was posted. By then the screen may
            // have been left.
            if (view.isAttachedToWindow()) {
                Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private static void show(Context context, String message, int duration) {
        // Without a context nothing is shown and nothing is thrown.
        if (context == null) {
            return;
        }
        // String.valueOf turns a null message into "null" rather than failing.
        runOnMain(() -> Toast.makeText(context, String.valueOf(message), duration).show());
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the message is shown at once. Any other thread posts it to the main
        // looper, because toasts and snackbars are made and shown there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
