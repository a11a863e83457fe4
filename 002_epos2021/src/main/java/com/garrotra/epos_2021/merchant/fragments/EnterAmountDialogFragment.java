/*
 * Collects one text value in a small dialog. The caller sets the dismiss listener and the
 * arguments before showing it. onViewCreated prefills the field and wires the buttons; onStart
 * makes the window wrap its content and not cancelable. Confirm rejects empty input with a field
 * error and keeps the dialog open. Otherwise it reports the text, hides the keyboard and
 * dismisses.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

/**
 * Dialog that asks for a number (an amount or miles), prefilled with the String "amount" argument
 * and titled by the optional "title" argument. Confirm returns the text, commas removed, to the
 * DialogDismissListener; Cancel returns null.
 */
public class EnterAmountDialogFragment extends DialogFragment {

    /**
     * Fragments are recreated through this no-argument constructor, which is why inputs go through
     * the arguments Bundle.
     */
    public EnterAmountDialogFragment() {
        // Required empty public constructor
    }

    private MaterialButton btnConfirm, btnCancel;
    private AppCompatEditText etAmount;
    /**
     * The listener is not kept in the arguments, so after recreation it is null and the buttons
     * report to no one.
     */
    private DialogDismissListener dialogDismissListener;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes only through its buttons, so the listener always gets a callback.
        getDialog().setCancelable(false);
        // Sizes the window to the layout; the dialog exists by the time onStart runs.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_amount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String amount = null, title = null;
        if (getArguments() != null) {
            amount = getArguments().getString("amount");
            title = getArguments().getString("title");
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        etAmount = view.findViewById(R.id.etAmount);
        if (!Validators.isNullOrEmpty(title))
            tvTitle.setText(title);
        if (amount != null) {
            etAmount.setText(amount);
            // Places the cursor after the prefilled text, e.g. after the 5 characters of "12.50".
            etAmount.setSelection(amount.length());
        }

        btnConfirm.setOnClickListener(v -> {
            etAmount.setError(null);
            // Commas are stripped, so an entry like "1,250.00" reaches the listener as "1250.00".
            // A null Editable counts as empty.
            String text = etAmount.getText() == null ? "" : etAmount.getText().toString().replace(",", "");
            if (text.isEmpty()) {
                etAmount.setError("Please enter amount");
            } else {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(text);
                CommonFunctions.hideKeyboard(getActivity(), etAmount);
                this.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            if (dialogDismissListener != null)
                dialogDismissListener.onDialogDismiss(null);
            // Cancel reports null, so the caller can tell it apart from confirmed text, which is
            // never empty.
            this.dismiss();
        });
    }
}
