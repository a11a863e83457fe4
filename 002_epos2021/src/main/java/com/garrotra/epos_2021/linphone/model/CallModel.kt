/*
 * Mirrors one call's display name, state label and paused flag into LiveData. A core listener is
 * registered at construction. It filters state changes down to this call and uses postValue, so
 * observers get the new values on the main thread. It removes itself once the call is released.
 */
package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * One call in the calls list, kept up to date until it is released. Built on the core thread.
 */
class CallModel(call: Call) {
    val displayName = MutableLiveData(LinphoneUtils.getDisplayName(call.remoteAddress))
    val state = MutableLiveData(stateLabel(call.state))
    val isPaused = MutableLiveData(call.state == Call.State.Paused)

    private val callListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, changed: Call, state: Call.State, message: String) {
            // The core listener sees every call, so changes to other calls are ignored here.
            if (changed == call) {
                this@CallModel.state.postValue(stateLabel(state))
                isPaused.postValue(state == Call.State.Paused)
                if (state == Call.State.Released) {
                    // Within this code, this is the only place the listener is removed, so it
                    // stays registered until this call reaches Released.
                    core.removeListener(this)
                }
            }
        }
    }

    init {
        call.core.addListener(callListener)
    }

    companion object {
        fun stateLabel(state: Call.State): String {
            return when (state) {
                Call.State.IncomingReceived -> "Incoming"
                Call.State.OutgoingInit, Call.State.OutgoingProgress, Call.State.OutgoingRinging -> "Calling"
                Call.State.Paused -> "Paused"
                Call.State.PausedByRemote -> "Paused by remote"
                Call.State.End, Call.State.Released, Call.State.Error -> "Ended"
                else -> "Active"
            }
        }
    }
}
