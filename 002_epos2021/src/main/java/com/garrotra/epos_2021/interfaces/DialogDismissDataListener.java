package com.garrotra.epos_2021.interfaces;

/**
 * Hands back a result object with up to three extra strings (for a card payment: card brand and
 * last four digits).
 */
public interface DialogDismissDataListener {
    /**
     * What each string holds is decided by the dialog that calls this.
     */
    void onDialogDismiss(Object object, String first, String second, String third);
}
