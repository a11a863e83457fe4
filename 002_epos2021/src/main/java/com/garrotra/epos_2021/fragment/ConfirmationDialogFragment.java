/*
 * Reads its texts, button labels and colour type from the arguments in onViewCreated, hides any
 * view whose text is null or empty, and wires the buttons to the listener. The listener is
 * optional and must be set before a button is tapped; each tap calls it first and dismisses
 * afterwards. If reading the arguments throws, the exception is printed and the dialog stays as
 * the layout inflated it, with no click listeners.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

/**
 * Confirmation dialog: a title, a message and up to two buttons. Each button reports "confirm" or
 * "cancel" to the listener, then dismisses. Built by MyApp.getInstanceConfirmationDialog.
 */
public class ConfirmationDialogFragment extends DialogFragment {
    /**
     * Filled from the arguments; null until onViewCreated runs.
     */
    private String title;
    private String info;
    private String positiveButton;
    private String negativeButton;
    private int type;
    /**
     * Set in initViews; setListeners needs them, so it must run after it.
     */
    private MaterialButton btnConfirm;
    private MaterialButton btnCancel;
    private DialogDismissListener dialogDismissListener;

    /**
     * Android needs a public no-argument constructor to recreate the fragment; the settings come
     * from the arguments.
     */
    public ConfirmationDialogFragment() {

    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes only through a button.
        getDialog().setCancelable(false);
        // The window is sized to its content instead of the default dialog width.
        getDialog().getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With no listener set, the buttons only dismiss.
     */
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirmation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // getArguments() is not null-checked; a missing bundle falls into the catch below.
            title = getArguments().getString("title");
            info = getArguments().getString("info");
            positiveButton = getArguments().getString("positive_button");
            negativeButton = getArguments().getString("negative_button");
            // 1 colours the title as accept, 2 as reject; anything else keeps the layout colour.
            type = getArguments().getInt("type");
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // Validators.isNullOrEmpty decides visibility for the title, message and each button
        // alike.
        if (Validators.isNullOrEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (Validators.isNullOrEmpty(info)) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(info);
        }
        if (type == 2) {
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dialog_title_reject));
        } else if (type == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dialog_title_accept));
        }
        // An empty label hides the button, so a one-button dialog passes only positive_button or
        // negative_button.
        if (Validators.isNullOrEmpty(positiveButton)) {
            btnConfirm.setVisibility(View.GONE);
        } else {
            btnConfirm.setText(positiveButton);
        }
        if (Validators.isNullOrEmpty(negativeButton)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setText(negativeButton);
        }
    }

    private void setListeners() {
        // The listener runs before dismiss, while the fragment is still attached.
        btnConfirm.setOnClickListener(view -> {
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss("confirm");
            }
            this.dismiss();
        });
        // Cancel mirrors confirm with the "cancel" string.
        btnCancel.setOnClickListener(view -> {
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss("cancel");
            }
            this.dismiss();
        });
    }
}
