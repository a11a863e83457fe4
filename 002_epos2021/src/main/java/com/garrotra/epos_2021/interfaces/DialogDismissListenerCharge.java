package com.garrotra.epos_2021.interfaces;

/**
 * Hands back an entered amount (null when cancelled) and its type, e.g. Constants.FLAT or
 * Constants.PERCENTAGE.
 */
public interface DialogDismissListenerCharge {
    /**
     * amount is a boxed Float so that null can signal a cancel.
     */
    void onDialogDismiss(Float amount, String type);
}
