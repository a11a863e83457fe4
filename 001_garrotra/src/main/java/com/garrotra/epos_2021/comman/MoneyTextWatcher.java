package com.garrotra.epos_2021.comman;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps an amount field in money form while typing, the way a till keypad does: the digits typed
 * are read as pence, so "1", "2", "5" give 0.01, 0.12, 1.25, and 125000 gives "1,250.00". Any
 * other character (a dot, a comma) only separates nothing and is dropped. An emptied field stays
 * empty. Add it before other watchers of the same field, so they see the formatted text.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Set while this watcher replaces the text itself, so that change is not formatted a second
     * time.
     */
    private boolean formatting;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // editable.replace below calls afterTextChanged again on this same watcher. Without this
        // check it would re-format its own output.
        if (formatting) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        // A field that is emptied, or that holds no digits at all, is left as it is.
        if (digits.isEmpty()) {
            return;
        }
        // The digits are read as pence: "125000" becomes 1250.00 and prints as "1,250.00". Leading
        // zeros drop out, so "0012" gives "0.12". BigDecimal keeps long digit strings exact.
        String formatted = format.format(new BigDecimal(digits).movePointLeft(2));
        // Only a real change replaces the text and moves the cursor.
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            // Puts the cursor at the end, where the next digit goes.
            editText.setSelection(editText.getText().length());
        }
    }
}
