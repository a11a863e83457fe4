package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrotra.R
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.model.CallModel
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * All calls on the core, for the bar over the call screen that shows the other call while there
 * are two or more.
 */
class CallsViewModel : ViewModel() {
    val callsCount = MutableLiveData(0)
    val showTopBar = MutableLiveData(false)
    val callsTopBarIcon = MutableLiveData<Int>()
    val callsTopBarLabel = MutableLiveData<String>()
    val callsTopBarStatus = MutableLiveData<String>()

    /**
     * The calls of the calls list.
     */
    val calls = MutableLiveData<ArrayList<CallModel>>()

    /**
     * Asks the call screen to open the calls list.
     */
    val goToCallsListEvent = MutableLiveData<Boolean>()

    private val coreListener = object : CoreListenerStub() {
        // A state change of any call refreshes the whole bar and list.
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update(core)
        }
    }

    init {
        // Registering and the first read happen on the core thread, which is why update posts its
        // values.
        MyApp.coreContext.postOnCoreThread { core ->
            core.addListener(coreListener)
            update(core)
        }
    }

    override fun onCleared() {
        // Removal is queued after any update already posted to the core thread.
        MyApp.coreContext.postOnCoreThread { core -> core.removeListener(coreListener) }
    }

    fun topBarClicked() {
        goToCallsListEvent.value = true
    }

    /**
     * Puts every call into one conference, so all the parties hear each other.
     */
    fun mergeCallsIntoConference() {
        MyApp.coreContext.postOnCoreThread { core ->
            val conference = core.createConferenceWithParams(core.createConferenceParams(null))
            conference.addParticipants(core.calls)
        }
    }

    private fun update(core: Core) {
        val calls = core.calls
        this.calls.postValue(calls.mapTo(ArrayList()) { CallModel(it) })
        callsCount.postValue(calls.size)
        // The bar is only shown with two or more calls.
        showTopBar.postValue(calls.size > 1)
        // With no current call (for example all paused), this is simply the first call.
        val other = calls.firstOrNull { it != core.currentCall }
        // With no other call, the icon, label and status keep their last values.
        if (other != null) {
            val paused = other.state == Call.State.Paused || other.state == Call.State.PausedByRemote
            callsTopBarIcon.postValue(if (paused) R.drawable.phone_pause else R.drawable.phone_call)
            // Three calls give "2 calls". With two calls, the other party's name is shown.
            callsTopBarLabel.postValue(if (calls.size > 2) "${calls.size - 1} calls" else LinphoneUtils.getDisplayName(other.remoteAddress))
            callsTopBarStatus.postValue(CallModel.stateLabel(other.state))
        }
    }
}
