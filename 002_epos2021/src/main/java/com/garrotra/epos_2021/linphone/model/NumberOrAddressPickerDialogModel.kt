package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData

/**
 * The dialog for choosing which of a contact's numbers or addresses to call.
 */
class NumberOrAddressPickerDialogModel(
    list: List<ContactNumberOrAddressModel>,
    private val onDismiss: () -> Unit
) {
    val sipAddressesAndPhoneNumbers = MutableLiveData(list)

    fun dismiss() {
        // Closing the dialog is up to the callback.
        onDismiss.invoke()
    }
}
