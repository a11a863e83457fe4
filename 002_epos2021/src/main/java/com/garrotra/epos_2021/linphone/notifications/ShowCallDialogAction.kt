/*
 * Defers a call to the manager's showCallDialog with true and the given name and address.
 */
package com.garrotra.epos_2021.linphone.notifications

internal class ShowCallDialogAction(
    private val manager: NotificationsManager,
    private val displayName: String,
    private val address: String
): ()->Unit{
    override fun invoke() {
        manager.showCallDialog(true, displayName, address)
    }
}
