/*
 * A dialog that lets the user pick one feedback subject from fixed radio options and returns the
 * chosen option's label through a DialogDismissListener. A subject passed as the
 * "selected_subject" argument pre-checks the option whose label matches it, ignoring case.
 * Confirming requires a selection, reports the label to the listener if one is set, and then
 * dismisses the dialog.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.online.base.BaseDialog;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.utils.ToastUtils;

public class SettingsFeedbackSubjectBottomSheetFragment extends BaseDialog {

    private String selectedSubject, subject;
    private RadioButton rbCrashed, rbNotWorking, rbDataInaccurate, rbSlow, rbPayment, rbSuggestions, rbOther;
    private MaterialButton btnConfirm;
    /**
     * Optional; when it is null, confirming still closes the dialog but reports nothing.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_subject, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog window is sized to wrap its content in both directions.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        updateViews();
        setListners();
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // selectedSubject stays null when no arguments are given, and updateViews then leaves
        // every option unchecked.
        if (getArguments() != null) {
            selectedSubject = getArguments().getString("selected_subject");
        }
    }

    private void updateViews() {
        // The subject is compared with each button's displayed label. Any non-null subject that
        // matches none of the first six labels checks Other.
        if (selectedSubject != null) {
            if (selectedSubject.equalsIgnoreCase(rbCrashed.getText().toString())) {
                rbCrashed.setChecked(true);
            } else if (selectedSubject.equalsIgnoreCase(rbNotWorking.getText().toString())) {
                rbNotWorking.setChecked(true);
            } else if (selectedSubject.equalsIgnoreCase(rbDataInaccurate.getText().toString())) {
                rbDataInaccurate.setChecked(true);
            } else if (selectedSubject.equalsIgnoreCase(rbSlow.getText().toString())) {
                rbSlow.setChecked(true);
            } else if (selectedSubject.equalsIgnoreCase(rbPayment.getText().toString())) {
                rbPayment.setChecked(true);
            } else if (selectedSubject.equalsIgnoreCase(rbSuggestions.getText().toString())) {
                rbSuggestions.setChecked(true);
            } else {
                rbOther.setChecked(true);
            }
        }
    }

    private void setListners() {
        super.setListeners();
        try {
            btnConfirm.setOnClickListener(v -> {
                // If no option is checked, a toast asks for one and the dialog stays open.
                if (!(rbCrashed.isChecked() || rbNotWorking.isChecked() || rbDataInaccurate.isChecked() || rbSlow.isChecked() || rbPayment.isChecked() || rbSuggestions.isChecked() || rbOther.isChecked())) {
                    ToastUtils.makeToast(getActivity(), "Please Select one option");
                } else {
                    // The first checked button in this order wins, and its label text, not an id,
                    // is what gets returned.
                    if (rbCrashed.isChecked()) {
                        subject = rbCrashed.getText().toString();
                    } else if (rbNotWorking.isChecked()) {
                        subject = rbNotWorking.getText().toString();
                    } else if (rbDataInaccurate.isChecked()) {
                        subject = rbDataInaccurate.getText().toString();
                    } else if (rbSlow.isChecked()) {
                        subject = rbSlow.getText().toString();
                    } else if (rbPayment.isChecked()) {
                        subject = rbPayment.getText().toString();
                    } else if (rbSuggestions.isChecked()) {
                        subject = rbSuggestions.getText().toString();
                    } else {
                        subject = rbOther.getText().toString();
                    }
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(subject);
                    }
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the inherited ivClose and the seven radio buttons, found by the layout ids rb1 to rb6
     * and rbOther; the confirm button is the layout's btnSend.
     */
    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        ivClose = view.findViewById(R.id.ivClose);
        rbCrashed = view.findViewById(R.id.rb1);
        rbNotWorking = view.findViewById(R.id.rb2);
        rbDataInaccurate = view.findViewById(R.id.rb3);
        rbSlow = view.findViewById(R.id.rb4);
        rbPayment = view.findViewById(R.id.rb5);
        rbSuggestions = view.findViewById(R.id.rb6);
        rbOther = view.findViewById(R.id.rbOther);
        btnConfirm = view.findViewById(R.id.btnSend);
    }

}
