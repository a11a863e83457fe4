package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel
import com.garrotra.epos_2021.linphone.model.CallStatsModel
import com.garrotra.epos_2021.linphone.model.NumpadModel
import com.garrotra.epos_2021.linphone.utils.LinphoneUtils
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.MediaEncryption

/**
 * The call on screen: the core's current call, followed through its states. Its actions act on
 * that call on the core thread. The values the SIP engine here has no media for (video, audio
 * devices, quality) keep their first value.
 */
class CurrentCallViewModel : ViewModel() {
    val displayedName = MutableLiveData<String>()
    val displayedAddress = MutableLiveData<String>()
    val incomingCallTitle = MutableLiveData<String>()
    /**
     * The engine's duration, which the active call screen takes as seconds.
     */
    val callDuration = MutableLiveData<Int>()
    val isPaused = MutableLiveData(false)
    val isPausedByRemote = MutableLiveData(false)
    val canBePaused = MutableLiveData(false)
    val isOutgoingRinging = MutableLiveData(false)
    val isOutgoingEarlyMedia = MutableLiveData(false)
    val isIncomingEarlyMedia = MutableLiveData(false)
    val isMicrophoneMuted = MutableLiveData(false)
    val isRecording = MutableLiveData(false)
    val isRecordingEnabled = MutableLiveData(true)
    val isSpeakerEnabled = MutableLiveData(false)
    val isBluetoothEnabled = MutableLiveData(false)
    val isHeadsetEnabled = MutableLiveData(false)
    val isHearingAidEnabled = MutableLiveData(false)
    val isVideoEnabled = MutableLiveData(false)
    val isSendingVideo = MutableLiveData(false)
    val isReceivingVideo = MutableLiveData(false)
    val hideVideo = MutableLiveData(false)
    val showSwitchCamera = MutableLiveData(false)
    val videoUpdateInProgress = MutableLiveData(false)
    val isMediaEncrypted = MutableLiveData(false)
    val isZrtp = MutableLiveData(false)
    val isZrtpSasValidationRequired = MutableLiveData(false)
    val waitingForEncryptionInfo = MutableLiveData(false)
    val fullScreenMode = MutableLiveData(false)
    val pipMode = MutableLiveData(false)
    val halfOpenedFolded = MutableLiveData(false)
    val hideSipAddresses = MutableLiveData(false)
    val operationInProgress = MutableLiveData(false)
    val qualityIcon = MutableLiveData<Int>()
    val qualityValue = MutableLiveData<Float>()
    val microphoneRecordingVolume = MutableLiveData<Float>()
    val unreadMessagesCount = MutableLiveData(0)

    /**
     * The state of the call on screen: the call screens follow it from one to the next.
     */
    val callState = MutableLiveData<Call.State>()

    /**
     * The in-call dial pad: each digit is sent to the remote side as a DTMF tone and added to
     * dtmfHistory, which the pad shows.
     */
    val dtmfHistory = MutableLiveData("")
    val numpadModel = NumpadModel(false, { digit ->
        dtmfHistory.value = dtmfHistory.value.orEmpty() + digit
        // Only the first character is sent. With no call known yet, the digit is still added to
        // the history but nothing is sent.
        onCall { it.sendDtmf(digit[0]) }
    })

    val conferenceModel = ConferenceViewModel()
    val callStatsModel = CallStatsModel()
    /**
     * The encryption model's callback raises the ZRTP check event.
     */
    val callMediaEncryptionModel = CallMediaEncryptionModel { showZrtpSasDialogEvent.value = true }

    /**
     * Set when the call was ended from this screen, so the ended screen says who ended it.
     */
    var terminatedByUser = false

    // Asks the call screens to show the dial pad, the more-actions sheet, the chat with the
    // caller or the ZRTP check. The screen that shows the dial pad sets its event back to false, so a
    // rebuilt view does not open it again.
    val showNumpadEvent = MutableLiveData<Boolean>()
    val toggleExtraActionsBottomSheetEvent = MutableLiveData<Boolean>()
    val goToConversationEvent = MutableLiveData<String>()
    val showZrtpSasDialogEvent = MutableLiveData<Boolean>()

    /**
     * Written on the core thread and read on the main thread by onCall.
     */
    @Volatile
    private var currentCall: Call? = null

    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // An ended call is no longer among the core's calls; then the screen keeps showing it.
            val shown = core.currentCall ?: call
            // An ended call stays the target of the actions until another state change replaces
            // it.
            currentCall = shown
            update(shown)
        }
    }

    init {
        MyApp.coreContext.postOnCoreThread { core ->
            core.addListener(coreListener)
            // With no current call, nothing is posted until the first state change.
            core.currentCall?.let {
                currentCall = it
                update(it)
            }
        }
    }

    override fun onCleared() {
        MyApp.coreContext.postOnCoreThread { core -> core.removeListener(coreListener) }
    }

    fun answer() {
        onCall { MyApp.coreContext.answerCall(it) }
    }

    fun hangUp() {
        // Set before the hang-up is posted, so it holds by the time the ended screen reads it.
        terminatedByUser = true
        onCall { MyApp.coreContext.terminateCall(it) }
    }

    fun toggleMuteMicrophone() {
        onCall {
            // Update is posted here because the listener only reacts to state changes.
            it.microphoneMuted = !it.microphoneMuted
            update(it)
        }
    }

    fun togglePause() {
        // Any state but Paused, PausedByRemote included, asks for a pause.
        onCall { if (it.state == Call.State.Paused) it.resume() else it.pause() }
    }

    fun toggleRecording() {
        onCall {
            if (it.isRecording) it.stopRecording() else it.startRecording()
            update(it)
        }
    }

    fun changeAudioOutputDevice() {
        // Only the shown flag flips; the call itself is not touched.
        isSpeakerEnabled.value = isSpeakerEnabled.value != true
    }

    fun toggleVideo() {
        isVideoEnabled.value = isVideoEnabled.value != true
    }

    fun switchCamera() {
        MyApp.coreContext.postOnCoreThread { core ->
            val devices = core.videoDevicesList
            if (devices.isNotEmpty()) {
                // Cycles to the next device: with 3 devices, index 2 wraps to 0. A current device
                // missing from the list gives indexOf -1, so index 0 is picked.
                core.videoDevice = devices[(devices.indexOf(core.videoDevice) + 1) % devices.size]
            }
        }
    }

    fun toggleFullScreen() {
        fullScreenMode.value = fullScreenMode.value != true
    }

    fun showNumpad() {
        showNumpadEvent.value = true
    }

    fun toggleExpandActionsMenu() {
        toggleExtraActionsBottomSheetEvent.value = true
    }

    fun createConversation() {
        goToConversationEvent.value = displayedAddress.value
    }

    private fun onCall(action: (Call) -> Unit) {
        // With no call known yet, the action is dropped. The call is captured now, so the action
        // still targets it if currentCall changes before it runs.
        val call = currentCall ?: return
        MyApp.coreContext.postOnCoreThread { action.invoke(call) }
    }

    /**
     * Runs on the core thread, so the values are posted to the main thread.
     */
    private fun update(call: Call) {
        val state = call.state
        // postValue keeps only the last value posted before the main thread runs. A quick run of
        // states can reach the observers as the last one only.
        callState.postValue(state)
        conferenceModel.isCurrentCallInConference.postValue(call.conference != null)
        displayedName.postValue(LinphoneUtils.getDisplayName(call.remoteAddress))
        displayedAddress.postValue(call.remoteAddress.asStringUriOnly())
        incomingCallTitle.postValue(if (call.dir == Call.Dir.Incoming) "Incoming call" else "Outgoing call")
        callDuration.postValue(call.duration)
        isPaused.postValue(state == Call.State.Paused)
        isPausedByRemote.postValue(state == Call.State.PausedByRemote)
        // Pausing is offered only while streams run or when paused locally; PausedByRemote is
        // excluded.
        canBePaused.postValue(state == Call.State.StreamsRunning || state == Call.State.Paused)
        isOutgoingRinging.postValue(state == Call.State.OutgoingRinging)
        isMicrophoneMuted.postValue(call.microphoneMuted)
        isRecording.postValue(call.isRecording)
        val encryption = call.currentParams.mediaEncryption
        isMediaEncrypted.postValue(encryption != MediaEncryption.None)
        isZrtp.postValue(encryption == MediaEncryption.ZRTP)
        callMediaEncryptionModel.update(call)
        callStatsModel.update(call)
    }
}
