package com.garrotra.epos_2021.linphone

/**
 * A yes/no dialog (merge calls, delete the call history): its buttons run what the screen gave.
 */
class ConfirmationDialogModel(private val onConfirm: () -> Unit, private val onDismiss: () -> Unit) {
    /**
     * Runs on the caller's thread; closing the dialog is left to the callback.
     */
    fun confirm() {
        onConfirm.invoke()
    }

    fun dismiss() {
        onDismiss.invoke()
    }
}
