/*
 * Asks for a new password in a content-sized dialog and reports the typed text, or null on Cancel,
 * to the listener set through setDialogDismissListener. The listener must be set before the
 * buttons are pressed. onViewCreated shows the "info" and "title" arguments and wires the two
 * buttons. Each button reports at most once and then dismisses the dialog.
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
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

/**
 * Dialog that asks for a new password and returns the typed text to the DialogDismissListener.
 * Cancel returns null. Takes the same arguments as EnterVoucherAmountDialogFragment; "for_what"
 * and "value" are read but not needed here.
 */
public class EnterNewPasswordFragment extends DialogFragment {

    public EnterNewPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Both buttons are kept as fields, but they are only used to attach the click handlers.
     */
    private MaterialButton btnConfirm, btnCancel;
    private String info, title;
    /**
     * This is optional. When it is null, the dialog still closes but nobody is told the result.
     */
    private DialogDismissListener dialogDismissListener;

    private AppCompatEditText etPassword;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized after super.onStart, so the dialog wraps its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, info and title stay null, and setText shows a null as empty text.
        if (getArguments() != null) {
            info = getArguments().getString("info");
            title = getArguments().getString("title");
        }
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        etPassword = view.findViewById(R.id.etPassword);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvInfo.setText(info);
        tvTitle.setText(title);

        btnConfirm.setOnClickListener(v -> {
            // Clears any earlier "Please enter password" error so a later valid attempt does not
            // keep it.
            etPassword.setError(null);
            // A null Editable is treated as an empty string, so it fails the check below like a
            // blank field.
            String password = etPassword.getText() == null ? "" : etPassword.getText().toString();
            if (password.isEmpty()) {
                etPassword.setError("Please enter password");
            } else {
                // The password is reported first. The keyboard is hidden while etPassword is still
                // shown, and only then is the dialog dismissed.
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(password);
                CommonFunctions.hideKeyboard(getActivity(), etPassword);
                this.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            // Cancel reports null. Confirm never reports an empty string, so callers can tell the
            // two apart.
            if (dialogDismissListener != null)
                dialogDismissListener.onDialogDismiss(null);
            this.dismiss();
        });
    }
}
