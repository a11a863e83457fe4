package com.garrotra.epos_2021.linphone

/**
 * An address picked for a group call, shown as a chip above the list.
 */
class SelectedAddressModel(val address: String, val displayName: String)
