package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData

/**
 * Media encryption of a call, for the encryption sheet. The SIP engine here sends no media, so
 * calls are unencrypted and no ZRTP values exist.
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
}
