package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call

/**
 * Media statistics of a call, as the statistics sheet shows them, filled from the call's audio
 * codec and audio stream counters as the SIP engine reports them.
 */
class CallStatsModel {
    val audioCodec = MutableLiveData<String>()
    val audioBandwidth = MutableLiveData<String>()
    val lossRate = MutableLiveData<String>()
    val jitterBuffer = MutableLiveData<String>()
    val isVideoEnabled = MutableLiveData(false)
    val videoCodec = MutableLiveData<String>()
    val videoBandwidth = MutableLiveData<String>()
    val videoLossRate = MutableLiveData<String>()
    val videoResolution = MutableLiveData<String>()
    val videoFps = MutableLiveData<String>()
    val fecEnabled = MutableLiveData(false)
    val fecBandwidth = MutableLiveData<String>()
    val lostPackets = MutableLiveData<String>()
    val repairedPackets = MutableLiveData<String>()

    /**
     * Runs on the core thread, so the values are posted to the main thread.
     */
    fun update(call: Call) {
        val codec = call.currentParams.usedAudioPayloadType
        // The clock rate is in Hz and divided as an integer: 48000 gives "opus/48 kHz", 44100
        // gives 44. No payload type posts null.
        audioCodec.postValue(codec?.let { "${it.mimeType}/${it.clockRate / 1000} kHz" })
        // Without audio stats, only the codec is updated and the other values keep their old
        // contents.
        val stats = call.audioStats ?: return
        audioBandwidth.postValue("Down %.0f kbit/s, up %.0f kbit/s".format(stats.downloadBandwidth, stats.uploadBandwidth))
        // "%%" prints a literal percent sign, for example "Down 2%, up 0%".
        lossRate.postValue("Down %.0f%%, up %.0f%%".format(stats.receiverLossRate, stats.senderLossRate))
        jitterBuffer.postValue("%.0f ms".format(stats.jitterBufferSizeMs))
    }
}
