package com.garrotra.epos_2021.linphone.compatibility

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import org.linphone.core.tools.Log

/**
 * Calls that differ between Android versions.
 */
class Compatibility {
    companion object {
        /**
         * From Android 15, logs how and why the app was started once its start has completed.
         */
        @JvmStatic
        fun setupAppStartupListener(context: Context) {
            // The start info listener API exists only from API 35, so older versions log nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // The double-bang throws if the service is missing.
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                activityManager.addApplicationStartInfoCompletionListener(context.mainExecutor) { info ->
                    Log.i("[App Startup] Start type [" + info.startType + "], reason [" + info.reason + "]")
                }
            }
        }
    }
}
