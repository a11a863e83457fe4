/*
 * Builds the dialog from its arguments, then routes both buttons through finish, which hides the
 * keyboard, reports one result and dismisses. Confirm checks the field; for restaurant switches it
 * also compares against the stored user, posts the change and saves only on success. finish uses
 * dismissAllowingStateLoss, which does not throw when the activity state is already saved, as it
 * can be when a network callback arrives late.
 */
package com.garrotra.epos_2021.online.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Asks for a password.
 * <p>
 * With for_what "online_order" or "booking_status" it guards a restaurant switch: the password
 * must match the logged in user's, then that field is set to the "yes_no" argument on the server
 * and, once accepted, in the saved restaurant. The listener then gets "confirm" ("cancel" on
 * Cancel or a failed request).
 * <p>
 * With any other for_what (e.g. none) it hands the typed password to the listener; Cancel gives
 * null.
 */
public class EnterPasswordDialogFragment extends DialogFragment {
    /**
     * All four stay null without arguments; a null forWhat makes isRestaurantSwitch false, so the
     * dialog simply returns the typed password.
     */
    private String forWhat, yesNo, title, info;
    private MaterialButton btnConfirm, btnCancel;
    private AppCompatEditText etPassword;
    /**
     * Optional; when unset, results are dropped but the dialog still dismisses.
     */
    private DialogDismissListener dialogDismissListener;
    private AlertDialog progressDialog;

    public EnterPasswordDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            forWhat = getArguments().getString("for_what");
            yesNo = getArguments().getString("yes_no");
            title = getArguments().getString("title");
            info = getArguments().getString("info");
        }
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        etPassword = view.findViewById(R.id.etPassword);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        // With no title the layout's own text stays; with no info the line is hidden rather than
        // shown empty.
        if (!Validators.isNullOrEmpty(title))
            tvTitle.setText(title);
        if (Validators.isNullOrEmpty(info))
            tvInfo.setVisibility(View.GONE);
        else
            tvInfo.setText(info);
        progressDialog = CommonFunctions.customProgressDialog(getActivity());

        btnConfirm.setOnClickListener(v -> confirm());
        // Cancel yields "cancel" for switches; otherwise it yields null, which cannot be confused
        // with a password because empty input is refused.
        btnCancel.setOnClickListener(v -> finish(isRestaurantSwitch() ? "cancel" : null));
    }

    private boolean isRestaurantSwitch() {
        // Case-insensitive and null-safe because the literal is the receiver: "ONLINE_ORDER"
        // counts, and null does not.
        return "online_order".equalsIgnoreCase(forWhat) || "booking_status".equalsIgnoreCase(forWhat);
    }

    private void confirm() {
        etPassword.setError(null);
        String password = etPassword.getText() == null ? "" : etPassword.getText().toString();
        if (password.isEmpty()) {
            etPassword.setError("Please enter password");
            return;
        }
        // In plain mode the password is not checked here; the listener decides what to do with it.
        if (!isRestaurantSwitch()) {
            finish(password);
            return;
        }
        MyApp myApp = MyApp.getInstance();
        // No logged-in user counts as a mismatch. The comparison ignores case, so "Secret" matches
        // a stored "secret".
        if (myApp.myPreferences.getLoggedInUser() == null
                || !password.equalsIgnoreCase(myApp.myPreferences.getLoggedInUser().password)) {
            etPassword.setError("Incorrect password");
            return;
        }
        updateRestaurant(myApp);
    }

    /**
     * Posts {for_what: yes_no} to the restaurant and saves the new value when the server accepts it.
     */
    private void updateRestaurant(MyApp myApp) {
        // restaurant.id goes into the URL, so a saved restaurant must exist before this runs.
        Restaurant restaurant = myApp.myPreferences.getRestaurant();
        progressDialog.show();
        // The field name itself is the form key, e.g. online_order=Yes when yes_no is "Yes".
        AndroidNetworking.post(ApiEndPoints.restaurant_details + restaurant.id)
                .addBodyParameter(forWhat, yesNo)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        // isRestaurantSwitch has already limited forWhat to two values, so any
                        // other value lands in booking_status.
                        if (forWhat.equalsIgnoreCase("online_order"))
                            restaurant.online_order = yesNo;
                        else
                            restaurant.booking_status = yesNo;
                        // Saved only after the server answers, so on success the local and server
                        // values match.
                        myApp.myPreferences.saveRestaurant(restaurant);
                        finish("confirm");
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        String message = "Something went wrong!";
                        // Only a 400 body is parsed for a message; other codes, and a body without
                        // a message, keep the generic text.
                        if (anError.getErrorCode() == 400) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            if (apiError != null && apiError.getMessage() != null)
                                message = apiError.getMessage();
                        }
                        ToastUtils.makeSnackToast(getActivity(), message);
                        // A failure reports "cancel", the same as the Cancel button, so the caller
                        // treats the switch as unchanged.
                        finish("cancel");
                    }
                });
    }

    private void finish(Object result) {
        // getActivity can be null if the fragment was detached before a late callback; the
        // keyboard step is then skipped.
        if (getActivity() != null)
            CommonFunctions.hideKeyboard(getActivity(), etPassword);
        if (dialogDismissListener != null)
            dialogDismissListener.onDialogDismiss(result);
        dismissAllowingStateLoss();
    }
}
