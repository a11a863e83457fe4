/*
 * Signs an admin in and fixes which business the tablet serves. A valid form posts the
 * credentials. The parsed Admin then goes to chooseBusiness, which either takes its only business
 * or asks the user to pick one. selectBusiness stores the admin with that choice and the business
 * id, then hands control back to SplashActivity. Failures close the progress dialog and show the
 * server's message when one can be read.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * The admin signs in with e-mail and password and picks, among the businesses the answer lists,
 * the one this tablet works for; the admin is then saved and SplashActivity routes on. The admin
 * tokens come back in the response headers, which NetworkInterceptor saves (the call carries
 * request_for=admin).
 */
public class AdminLoginActivity extends BaseActivity {
    EditText etEmail;
    EditText etPassword;
    MaterialButton btnLogin;
    AlertDialog progressDialog;

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_admin_login);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // One dialog is built up front and reused; login shows it, and both the success and the
        // error path dismiss it.
        progressDialog = CommonFunctions.customProgressDialog(this);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btn_login);
        // The email is trimmed before the check and before sending, but the password is sent
        // exactly as typed, spaces included.
        btnLogin.setOnClickListener(view -> {
            if (Validators.isNullOrEmpty(etEmail.getText().toString().trim())) {
                etEmail.setError("Please enter email");
                etEmail.requestFocus();
            } else if (Validators.isNullOrEmpty(etPassword.getText().toString())) {
                etPassword.setError("Please enter password");
                etPassword.requestFocus();
            } else {
                login(etEmail.getText().toString().trim(), etPassword.getText().toString());
            }
        });
    }

    private void login(String email, String password) {
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.admin_login)
                .addQueryParameter("request_for", "admin")
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .build()
                .getAsObject(Admin.class, new ParsedRequestListener<Admin>() {
                    @Override
                    public void onResponse(Admin admin) {
                        progressDialog.dismiss();
                        // The dialog is closed before the business choice, so the picker list is
                        // not drawn under it.
                        chooseBusiness(admin);
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    /**
     * The business is taken as it is when the admin has one, otherwise picked from a list.
     */
    private void chooseBusiness(Admin admin) {
        List<Business> businesses = admin.businesses;
        // With no businesses nothing is saved and the screen stays open, so the user can only try
        // again.
        if (businesses == null || businesses.isEmpty()) {
            ToastUtils.makeSnackToast(this, "No business found for this account");
        } else if (businesses.size() == 1) {
            selectBusiness(admin, businesses.get(0));
        } else {
            // The names keep the list's order, so the tapped index `which` picks the matching
            // Business. Dismissing the list without a tap saves nothing.
            String[] names = new String[businesses.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = businesses.get(i).name;
            }
            new AlertDialog.Builder(this)
                    .setTitle("Select business")
                    .setItems(names, (dialog, which) -> selectBusiness(admin, businesses.get(which)))
                    .show();
        }
    }

    private void selectBusiness(Admin admin, Business business) {
        // The choice is written into the admin before it is saved, so the stored admin carries its
        // selected business.
        admin.selected_business = business;
        myPreferences.saveLoggedInAdmin(admin);
        myPreferences.saveBusinessId(business.id);
        // finish() removes the login screen, so Back from what SplashActivity opens does not
        // return here.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void showError(ANError anError) {
        anError.printStackTrace();
        progressDialog.dismiss();
        // The error body is parsed as ApiError. A missing body or an empty message falls back to
        // the generic text.
        ApiError apiError = anError.getErrorAsObject(ApiError.class);
        if (apiError != null && !Validators.isNullOrEmpty(apiError.getMessage())) {
            ToastUtils.makeSnackToast(this, apiError.getMessage());
        } else {
            ToastUtils.makeSnackToast(this, "Something went wrong!");
        }
    }
}
