package com.garrotra.epos_2021.comman;

import android.util.Patterns;

/**
 * Checks on text typed by the user or received from the server.
 */
public class Validators {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmail(String value) {
        // The check runs on the trimmed text, so blanks before or after an address do not fail it.
        return !isNullOrEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}
