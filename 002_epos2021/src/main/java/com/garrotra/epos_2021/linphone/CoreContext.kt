package com.garrotra.epos_2021.linphone

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.notifications.NotificationsManager
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.Factory
import org.linphone.core.tools.Log

/**
 * Owns the SIP core and the thread it lives on: every use of the core goes through
 * postOnCoreThread. The core is built from MyApp.corePreferences.config when the thread starts.
 */
class CoreContext(val context: Context) : HandlerThread("Core Thread") {
    /**
     * Set on the core thread once start() has run its posted block. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var core: Core
    lateinit var notificationsManager: NotificationsManager
    private lateinit var coreThread: Handler

    override fun start() {
        super.start()
        // getLooper() waits until the thread has prepared its looper.
        coreThread = Handler(looper)
        // The core is built and started on its own thread. MyApp.corePreferences.config must be
        // set before this runs.
        coreThread.post {
            core = Factory.instance().createCoreWithConfig(MyApp.corePreferences.config, context)
            notificationsManager = NotificationsManager(context)
            core.addListener(notificationsManager.coreListener)
            core.start()
            Log.i("[Core Context] Core started")
        }
    }

    fun postOnCoreThread(lambda: (core: Core) -> Unit) {
        // Tasks run in the order posted, so they run after the core creation posted by start().
        // Calling this before start() throws, since coreThread is still unset.
        coreThread.post { lambda.invoke(core) }
    }

    /**
     * Acts on the calling thread. The callers shown here call it from the core thread.
     */
    fun answerCall(call: Call) {
        Log.i("[Core Context] Answering call [" + call.remoteAddress.asStringUriOnly() + "]")
        call.accept()
    }

    fun terminateCall(call: Call) {
        Log.i("[Core Context] Terminating call [" + call.remoteAddress.asStringUriOnly() + "]")
        call.terminate()
    }
}
