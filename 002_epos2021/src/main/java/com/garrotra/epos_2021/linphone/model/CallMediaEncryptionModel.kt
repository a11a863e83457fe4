package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call
import org.linphone.core.MediaEncryption

/**
 * Media encryption of a call, for the encryption sheet: the encryption of the call's current
 * params. The SIP engine here exchanges no ZRTP keys, so no ZRTP values exist.
 */
class CallMediaEncryptionModel(private val onSasValidation: () -> Unit) {
    val mediaEncryption = MutableLiveData("None")
    val isMediaEncryptionZrtp = MutableLiveData(false)
    val zrtpCipher = MutableLiveData<String>()
    val zrtpKeyAgreement = MutableLiveData<String>()
    val zrtpHash = MutableLiveData<String>()
    val zrtpAuthTag = MutableLiveData<String>()
    val zrtpAuthSas = MutableLiveData<String>()

    fun showSasValidationDialog() {
        onSasValidation.invoke()
    }

    /**
     * Runs on the core thread, so the values are posted to the main thread.
     */
    fun update(call: Call) {
        // Current params hold what was negotiated for the call, not what was requested.
        val encryption = call.currentParams.mediaEncryption
        mediaEncryption.postValue(encryption.name)
        // This is true only for ZRTP, so ZRTP-only rows stay hidden otherwise.
        isMediaEncryptionZrtp.postValue(encryption == MediaEncryption.ZRTP)
    }
}
