package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData

/**
 * Conference state of the current call. The SIP engine here holds plain two-party calls, so a
 * call is never in a conference.
 */
class ConferenceViewModel {
    /**
     * CurrentCallViewModel posts whether the current call has a conference.
     */
    val isCurrentCallInConference = MutableLiveData(false)
}
