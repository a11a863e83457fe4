/*
 * Shows a non-cancelable dialog that asks for a voucher-related money amount, prefilled from the
 * "value" argument and labelled from the "title" and "info" arguments. The "for_what" argument
 * picks the check applied on Confirm. A valid entry goes to the DialogDismissListener as a
 * comma-free string and the dialog closes, while Cancel sends null.
 */
package com.garrotra.epos_2021.fragment;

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
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.MoneyTextWatcher;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

public class EnterVoucherAmountDialogFragment extends DialogFragment {

    public EnterVoucherAmountDialogFragment() {
        // Required empty public constructor
    }

    private MaterialButton btnConfirm, btnCancel;
    private String forWhat;
    private float value, voucherAmount;
    private String info, title;
    private DialogDismissListener dialogDismissListener;

    private AppCompatEditText etAmount;

    /**
     * Applies the MyDialog style to the dialog window.
     */
    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancel turned off, back presses and outside taps do nothing, so the two buttons are
        // the only way out; the window is sized to its content.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_enter_voucher_amount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getArguments() != null) {
                forWhat = getArguments().getString("for_what");
                info = getArguments().getString("info");
                title = getArguments().getString("title");
                // Bundle float reads default to 0 when the key is missing, so the field is
                // prefilled from 0.
                value = getArguments().getFloat("value");
                voucherAmount = getArguments().getFloat("voucherAmount");
            }
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);
            etAmount = view.findViewById(R.id.etAmount);
            TextView tvInfo = view.findViewById(R.id.tvInfo);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvInfo.setText(info);
            tvTitle.setText(title);
            // Prefills the field using MyApp.df and moves the cursor to the end so typed digits
            // append.
            etAmount.setText(MyApp.df.format(value));
            etAmount.setSelection(etAmount.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListeners() {
        try {
            // Attached after the prefill in initViews, so this watcher reacts only to later edits.
            etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount));

            btnConfirm.setOnClickListener(view -> {
                try {
                    // Clears any earlier error so a failed check shows only the current message.
                    etAmount.setError(null);
                    // Only the two known for_what values act; a null, empty or other value makes
                    // Confirm do nothing and the dialog stays open.
                    if (!Validators.isNullOrEmpty(forWhat)) {
                        if (forWhat.equalsIgnoreCase("voucher_amount")) {
                            if (etAmount.getText().toString().isEmpty())
                                etAmount.setError("Please enter amount");
                            else {
                                if (dialogDismissListener != null)
                                    dialogDismissListener.onDialogDismiss(etAmount.getText().toString().replace(",",""));
                                CommonFunctions.hideKeyboard(getActivity(), etAmount);
                                this.dismiss();
                            }
                        } else if (forWhat.equalsIgnoreCase("minimum_order_voucher_amount")) {
                            if (etAmount.getText().toString().isEmpty())
                                etAmount.setError("Please enter amount");
                            else if (Float.parseFloat(etAmount.getText().toString().replace(",","")) <= 0) {
                                etAmount.setError("Minimum order amount must be greater than 0");
                                etAmount.requestFocus();
                            } else {
                                if (dialogDismissListener != null)
                                    dialogDismissListener.onDialogDismiss(etAmount.getText().toString().replace(",",""));
                                CommonFunctions.hideKeyboard(getActivity(), etAmount);
                                this.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            btnCancel.setOnClickListener(view -> {
                // null tells the listener the dialog was cancelled, as distinct from any entered
                // amount.
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(null);
                this.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
