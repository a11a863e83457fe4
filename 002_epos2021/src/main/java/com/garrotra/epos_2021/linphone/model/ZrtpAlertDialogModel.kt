package com.garrotra.epos_2021.linphone.model

/**
 * The alert shown when the ZRTP check failed: try the check again (when allowed) or hang up.
 */
class ZrtpAlertDialogModel(
    val allowTryAgain: Boolean,
    private val onTryAgain: () -> Unit,
    private val onHangUp: () -> Unit
) {
    /**
     * This runs onTryAgain whatever allowTryAgain says.
     */
    fun tryAgain() {
        onTryAgain.invoke()
    }

    fun hangUp() {
        onHangUp.invoke()
    }
}
