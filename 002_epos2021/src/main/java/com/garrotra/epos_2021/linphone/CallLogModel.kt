/*
 * Turns one core call log into the values a history row binds: the caller's name and address, an
 * avatar built from that name, a formatted start time and an icon chosen from status and
 * direction. Each value is computed once in the constructor, so the model does not follow later
 * changes to the log.
 */
package com.garrotra.epos_2021.linphone

import com.garrotra.R
import com.garrotra.epos_2021.linphone.model.ContactAvatarModel
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.linphone.core.Call
import org.linphone.core.CallLog

/**
 * One row of the call history.
 */
class CallLogModel(callLog: CallLog) {
    val displayName = LinphoneUtils.getDisplayName(callLog.remoteAddress)
    val address: String = callLog.remoteAddress.asStringUriOnly()
    val avatarModel = ContactAvatarModel(displayName)
    /**
     * Date takes milliseconds, so startDate is treated as seconds and multiplied by 1000:
     * 1,700,000,000 becomes 1,700,000,000,000 ms. The English locale keeps month abbreviations the
     * same whatever the device language.
     */
    val dateTime: String = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(Date(callLog.startDate * 1000))

    /**
     * The engine here places two-party calls only.
     */
    val wasConference = false

    /**
     * Missed and Aborted share the missed icon, Declined gets the rejected one, and any other
     * status gets the plain icon. In each branch the direction picks incoming or outgoing, so an
     * outgoing Declined call shows outgoing_call_rejected.
     */
    val iconResId = when (callLog.status) {
        Call.Status.Missed, Call.Status.Aborted ->
            if (callLog.dir == Call.Dir.Incoming) R.drawable.incoming_call_missed else R.drawable.outgoing_call_missed
        Call.Status.Declined ->
            if (callLog.dir == Call.Dir.Incoming) R.drawable.incoming_call_rejected else R.drawable.outgoing_call_rejected
        else -> if (callLog.dir == Call.Dir.Incoming) R.drawable.incoming_call else R.drawable.outgoing_call
    }
}
