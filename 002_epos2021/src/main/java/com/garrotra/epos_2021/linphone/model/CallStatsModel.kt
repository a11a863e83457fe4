package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData

/**
 * Media statistics of a call, as the statistics sheet shows them. They are filled from the media
 * streams' reports; the SIP engine here carries no media, so they stay empty.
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
}
