/*
 * Records an incoming call as a pending call log. It looks up the caller's username in the local
 * customer table and stores the log. It then hands the log as JSON in a "call_received" intent to
 * the app.
 */
package com.garrotra.epos_2021.linphone.notifications

import android.content.Intent

import com.google.gson.Gson
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import com.garrotra.epos_2021.models.CallLogs
import com.garrotra.epos_2021.models.Customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.linphone.core.Call
import org.linphone.core.tools.Log

/**
 * Database lookups and the insert run on the caller's dispatcher; only the notification step moves
 * to Main.
 */
suspend  fun logIncomingCall(call: Call,manager: NotificationsManager) {
    val callInfo = call.remoteAddress
    val displayName = LinphoneUtils.getDisplayName(callInfo)
    val username = callInfo.username
    val myApp = MyApp.getInstance()
    var customer = myApp.appDatabase.customerDao().find(username)
    val callLog = CallLogs()
    if (customer != null) {
        callLog.customer_id = customer.id
        callLog.customer_name = customer.name
    } else {
        // An unknown caller gets a Customer built from the username and display name, but this
        // code does not save it.
        customer = Customer()
        customer.mobile = username
        customer.name = displayName
        callLog.customer_name = customer.name
        callLog.number = customer.mobile
    }
    callLog.customer = customer
    // This overrides the value set for unknown callers, so the number is always the username.
    callLog.number = username
    callLog.device_id = myApp.myPreferences.registeredDevice.id
    callLog.status = "pending"
    // The row id returned by insert becomes _id, so the broadcast JSON carries the stored id.
    callLog._id = myApp.appDatabase.calllogDao().insert(callLog).toInt()
    Log.i("[Notifications Manager] Showing incoming call notification for [" + callInfo.asStringUriOnly() + "]")
    // Notify listeners on the main thread once the log entry is stored
    withContext(Dispatchers.Main) {
        myApp.notifyCallReceived(
            manager.context,
            Intent("call_received").putExtra("calllogs", Gson().toJson(callLog))
        )
    }
}
