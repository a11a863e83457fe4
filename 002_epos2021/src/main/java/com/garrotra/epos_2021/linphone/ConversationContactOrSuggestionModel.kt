package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import com.garrotra.epos_2021.linphone.model.ContactAvatarModel

/**
 * A contact or a typed address offered in the address picker.
 */
class ConversationContactOrSuggestionModel(val sipUri: String, val name: String) {
    /**
     * Starts unselected; the picker flips it.
     */
    val selected = MutableLiveData(false)

    /**
     * Built once from name, wrapped so bindings can observe it.
     */
    val avatarModel = MutableLiveData(ContactAvatarModel(name))
}
