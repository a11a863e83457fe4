package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData

/**
 * A dial pad: each key press is passed to onDigit. A long press on 0 gives "+", a long press on
 * 1 calls the voicemail when there is one.
 */
class NumpadModel(
    showLetters: Boolean,
    private val onDigit: (String) -> Unit,
    private val onVoicemail: (() -> Unit)? = null
) {
    val showLetters = MutableLiveData(showLetters)

    val voicemailAvailable = MutableLiveData(onVoicemail != null)

    fun onDigitClicked(digit: String) {
        onDigit.invoke(digit)
    }

    fun onDigitLongClicked(digit: String): Boolean {
        if (digit == "0") {
            // The "+" replaces the 0. Returning true consumes the long press, so no plain click
            // follows.
            onDigit.invoke("+")
            return true
        }
        return false
    }

    fun onVoicemailLongClicked(): Boolean {
        onVoicemail?.invoke()
        // This returns false without voicemail, so the press is treated as not consumed.
        return onVoicemail != null
    }
}
