package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData

/**
 * The ZRTP check: the user reads out localToken and picks, among four, the code the other side
 * reads. onResult gets true for the right code, false for a wrong one or "nothing matches", and
 * null when skipped.
 */
class ZrtpSasConfirmationDialogModel(
    localToken: String,
    private val remoteToken: String,
    remoteTokenChoices: List<String>,
    val cacheMismatch: Boolean,
    private val onResult: (Boolean?) -> Unit
) {
    val localToken = MutableLiveData(localToken)
    /**
     * remoteTokenChoices must hold at least four entries, or construction throws.
     */
    val letters1 = MutableLiveData(remoteTokenChoices[0])
    val letters2 = MutableLiveData(remoteTokenChoices[1])
    val letters3 = MutableLiveData(remoteTokenChoices[2])
    val letters4 = MutableLiveData(remoteTokenChoices[3])

    fun lettersClicked(letters: MutableLiveData<String>) {
        // The picked chip's text is compared with remoteToken; a null value counts as a wrong
        // code.
        onResult.invoke(letters.value == remoteToken)
    }

    fun notFound() {
        onResult.invoke(false)
    }

    fun skip() {
        onResult.invoke(null)
    }
}
