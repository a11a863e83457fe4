package com.garrotra.epos_2021.linphone.utils

import org.linphone.core.Address

class LinphoneUtils {
    companion object {
        /**
         * The address's display name, or its user name when it has none.
         */
        @JvmStatic
        fun getDisplayName(address: Address?): String {
            // A null address gives "". Only a null display name falls back to the user name; an
            // empty one is kept.
            return address?.displayName ?: address?.username.orEmpty()
        }
    }
}
