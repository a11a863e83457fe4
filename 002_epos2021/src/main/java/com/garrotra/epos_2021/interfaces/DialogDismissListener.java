package com.garrotra.epos_2021.interfaces;

/**
 * Hands a dialog's result back to whoever opened it; the value's type depends on the dialog.
 */
public interface DialogDismissListener {
    /**
     * Receivers test the value by type or content, e.g. a count, or "accept", "reject" or "print".
     */
    void onDialogDismiss(Object object);
}
