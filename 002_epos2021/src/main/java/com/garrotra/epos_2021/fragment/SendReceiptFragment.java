/*
 * Shows a dialog that collects one or more comma-separated email addresses and asks the server to
 * send a report for a date range to them. getInstance stores the two dates in the argument bundle,
 * and onViewCreated reads them back, binds the views and then wires the buttons. Confirm checks
 * every address and then calls sendReceipt, which posts the dates and the raw email text for the
 * current business id. On success the dismiss listener gets the entered text and the dialog
 * closes; Cancel passes null instead.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import org.json.JSONObject;

public class SendReceiptFragment extends DialogFragment {

    /**
     * Application singleton, used here for the logged-in admin's selected business and the
     * business id in the request URL.
     */
    private final MyApp myApp = MyApp.getInstance();

    private MaterialButton btnConfirm, btnCancel;
    private AppCompatEditText etEmail;
    /**
     * Read from the arguments in onViewCreated and sent unchanged; they stay null if the fragment
     * was built without getInstance.
     */
    private String fromDate, toDate;
    private ProgressBar progressSendReceipt;
    /**
     * Optional; it receives null on Cancel and the entered email text after a successful send.
     */
    private DialogDismissListener dialogDismissListener;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so it is resized here to wrap its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The dates travel in the argument bundle under the keys "fromDate" and "toDate", which
     * onViewCreated must read with the same keys.
     */
    public static SendReceiptFragment getInstance(String fromDate, String toDate) {
        SendReceiptFragment sendReceiptFragment = new SendReceiptFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromDate", fromDate);
        bundle.putString("toDate", toDate);
        sendReceiptFragment.setArguments(bundle);
        return sendReceiptFragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_send_receipt, container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            fromDate = getArguments().getString("fromDate");
            toDate = getArguments().getString("toDate");
        }
        initViews(view);
        setListeners();
    }

    private void initViews(View view) {
        try {
            progressSendReceipt = view.findViewById(R.id.progress_send_receipt);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);
            // The email field uses the view id etIP.
            etEmail = view.findViewById(R.id.etIP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setListeners() {
        try {

            // Prefills the field with the business's auto_mail_email and puts the cursor at its
            // end. If any call here throws, the exception is caught and neither button gets a
            // listener.
            Business selected_business = myApp.myPreferences.getLoggedInAdmin().selected_business;
            if (selected_business != null) {
                etEmail.setText(selected_business.auto_mail_email);
                etEmail.setSelection(etEmail.length());
            }
            etEmail.requestFocus();
            btnConfirm.setOnClickListener(view -> {
                etEmail.setError(null);
                if (etEmail.getText().toString().isEmpty())
                    etEmail.setError("Please enter email");
                else {
                    // Comma-separated list: every address must be valid
                    String[] strings = etEmail.getText().toString().split(",");
                    boolean isEmailValid = true;
                    // There is no early exit, and any single address that fails Validators.isEmail
                    // marks the whole input invalid.
                    for (String email : strings) {
                        if (!Validators.isEmail(email))
                            isEmailValid = false;
                    }
                    if (!isEmailValid)
                        etEmail.setError("Please enter valid email");
                    else
                        sendReceipt();
                }

            });
            btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(null);
                dismiss();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The whole field text, commas included, is sent as one "email" parameter, and the business id
     * is appended to the endpoint path.
     */
    private void sendReceipt() {
        try {
            progressSendReceipt.setVisibility(View.VISIBLE);
            AndroidNetworking.post(ApiEndPoints.REPORT_SEND + myApp.myPreferences.getBusinessId())
                    .addBodyParameter("from_date", fromDate)
                    .addBodyParameter("to_date", toDate)
                    .addBodyParameter("email", this.etEmail.getText().toString())
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The body is not inspected, so any non-null JSON object counts as
                        // success.
                        if (response != null) {
                            ToastUtils.makeLongToast(getActivity(), "Report sent successfully");
                            progressSendReceipt.setVisibility(View.GONE);
                            if (dialogDismissListener!=null){
                                // The listener is called before dismiss so the caller receives the
                                // addresses while the dialog is still attached.
                                dialogDismissListener.onDialogDismiss(etEmail.getText().toString());
                            }
                            dismiss();
                        } else
                            ToastUtils.makeLongToast(getActivity(), "Report could not sent");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        progressSendReceipt.setVisibility(View.GONE);
                        // The error body is parsed as ApiError and its message is shown when
                        // non-empty; otherwise a generic text appears, and the dialog stays open
                        // so the user can retry.
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        if (apiError != null && !Validators.isNullOrEmpty(apiError.getMessage()))
                            ToastUtils.makeLongToast(getActivity(), apiError.getMessage());
                        else
                            ToastUtils.makeLongToast(getActivity(), "Report could not sent");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
