/*
 * A top-level, parameterless check that returns false on every call and reads no state.
 */
package com.garrotra.epos_2021.linphone

fun isEndToEndEncryptionMandatory(): Boolean {
    return false
}
