package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.SecurityLevel

/**
 * What a contact avatar shows besides the picture: trust badge and presence badge.
 */
open class AbstractAvatarModel {
    val trust = MutableLiveData<SecurityLevel>()

    /**
     * The trust badge stays hidden until something sets this to true.
     */
    val showTrust = MutableLiveData<Boolean>(false)

    val presenceStatus = MutableLiveData<ConsolidatedPresence>()
}
