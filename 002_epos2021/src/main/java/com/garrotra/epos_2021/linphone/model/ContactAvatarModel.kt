/*
 * Avatar data for a contact: the name, plus its first character upper-cased, e.g. "bob" gives "B".
 */
package com.garrotra.epos_2021.linphone.model

import androidx.lifecycle.MutableLiveData
import com.garrotra.epos_2021.linphone.AbstractAvatarModel

class ContactAvatarModel(displayName: String) : AbstractAvatarModel() {
    val name = MutableLiveData(displayName)

    /**
     * Shown in place of a picture.
     */
    val firstLetter = displayName.take(1).uppercase()
}
