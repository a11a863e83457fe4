/*
 * Handles an action on a call notification. When run with the Core, it finds the current call
 * whose remote URI equals the stored address. It then either terminates that call or answers it
 * and opens CallActivity marked as incoming.
 */
package com.garrotra.epos_2021.linphone.notifications

import android.content.Intent

import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.CallActivity

import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.tools.Log

internal class HandleCallIntentAction(
    private val remoteSipAddress: String,
    private val cancelCall:Boolean,
    private val manager: NotificationsManager
): (Core) -> Unit {
    override fun invoke(core: Core) {
        var call: Call? = null
        // The URI-only form of each remote address is compared, so the stored address must be in
        // that same form; the first match wins.
        for (c in core.calls) {
            if (c.remoteAddress.asStringUriOnly() == remoteSipAddress) {
                call = c
                break
            }
        }

        // If no call matches, for example because the call has already ended, nothing is done
        // beyond logging an error.
        if (call == null) {
            Log.e(
                "[Notifications Manager] Couldn't find call from remote address [" + remoteSipAddress + "]"
            )
        } else if (cancelCall) {
            MyApp.coreContext.terminateCall(call)
        } else {
            MyApp.coreContext.answerCall(call)
            val callIntent = Intent(manager.context, CallActivity::class.java)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            callIntent.putExtra("IncomingCall", true)
            MyApp.getInstance().currentActivity.startActivity(callIntent)
        }
    }

}
