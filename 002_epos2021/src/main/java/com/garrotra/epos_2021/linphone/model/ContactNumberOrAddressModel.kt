package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData

/**
 * One phone number or SIP address of a contact, in the picker dialog.
 */
class ContactNumberOrAddressModel(
    val displayedValue: String,
    val label: String,
    val isSip: Boolean,
    private val onPicked: (ContactNumberOrAddressModel) -> Unit
) {
    val selected = MutableLiveData(false)

    fun onClicked() {
        // This is set before the callback, so onPicked already sees it selected. Nothing here
        // clears it.
        selected.value = true
        onPicked.invoke(this)
    }
}
