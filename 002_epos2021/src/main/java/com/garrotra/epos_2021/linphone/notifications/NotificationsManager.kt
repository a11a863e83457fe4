package com.garrotra.epos_2021.linphone.notifications

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * Tells the staff of incoming calls: each ringing call is logged (with the customer it comes
 * from) and then shown in a dialog over the current screen, whose buttons answer or decline it.
 */
class NotificationsManager(val context: Context) {
    /**
     * The database lookup runs on IO. With SupervisorJob, one failed lookup does not cancel the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainThread = Handler(Looper.getMainLooper())
    private var callDialog: AlertDialog? = null

    val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // This is read on the listener's thread, before any coroutine starts.
            val address = call.remoteAddress.asStringUriOnly()
            if (state == Call.State.IncomingReceived) {
                scope.launch {
                    logIncomingCall(call, this@NotificationsManager)
                    // The notice names the stored customer with the caller's number, if any.
                    val customer = MyApp.getInstance().appDatabase.customerDao().find(call.remoteAddress.username)
                    val name = customer?.name ?: LinphoneUtils.getDisplayName(call.remoteAddress)
                    val action = ShowCallDialogAction(this@NotificationsManager, name, address)
                    // The state is checked again after the lookup, so a call answered or ended in
                    // the meantime gets no dialog.
                    mainThread.post { if (call.state == Call.State.IncomingReceived) action.invoke() }
                }
            } else if (state == Call.State.End) {
                // With show false, only the dismissal runs, so the other arguments are unused.
                mainThread.post { showCallDialog(false, "", address) }
            }
        }
    }

    /**
     * Shows the incoming call dialog on the current screen, or hides it when show is false.
     */
    fun showCallDialog(show: Boolean, displayName: String, address: String) {
        // Any earlier dialog is closed first, so at most one is open at a time.
        callDialog?.dismiss()
        callDialog = null
        val activity = MyApp.getInstance().currentActivity
        // Nothing is shown without a current activity, or when it is finishing.
        if (show && activity != null && !activity.isFinishing) {
            callDialog = AlertDialog.Builder(activity)
                .setTitle(displayName)
                .setMessage(address)
                .setCancelable(false)
                .setPositiveButton("Answer") { _, _ ->
                    MyApp.coreContext.postOnCoreThread(HandleCallIntentAction(address, false, this))
                }
                .setNegativeButton("Decline") { _, _ ->
                    MyApp.coreContext.postOnCoreThread(HandleCallIntentAction(address, true, this))
                }
                .show()
        }
    }
}
