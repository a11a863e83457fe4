/*
 * Signs a staff user in. The spinner lists the users stored in the local database. The chosen
 * user's id, the typed password and the stored business id are posted to the login endpoint. When
 * no users are stored, initViews opens the pull screen for a result and reloads the spinner when
 * it returns. A successful login stores the returned user and its permissions both in the app-wide
 * field and in preferences, then opens the splash screen and closes this one. A failed login shows
 * the server's message, or a generic one.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A staff user of the business picks their name and signs in with their password. The users come
 * from the data pull; when none are stored yet the pull runs first (PullActivity answers
 * RESULT_OK). The user tokens come back in the response headers, which NetworkInterceptor saves.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Request code that ties the pull screen's result back to onActivityResult.
     */
    private static final int REQUEST_PULL = 1;

    Spinner spinnerUsers;
    EditText etPassword;
    MaterialButton btnLogin;
    AlertDialog progressDialog;
    /**
     * Starts empty and is replaced by showUsers. Its order matches the spinner's entries, so the
     * spinner's selected position indexes it directly.
     */
    List<User> users = new ArrayList<>();

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initViews() {
        super.initViews();
        progressDialog = CommonFunctions.customProgressDialog(this);
        spinnerUsers = findViewById(R.id.spinnerUsers);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(view -> {
            // Checked first because with no entries the spinner's selected position is -1, and
            // users.get below must never run on an empty list.
            if (users.isEmpty()) {
                ToastUtils.makeSnackToast(this, "No users found, please pull the data again");
            } else if (Validators.isNullOrEmpty(etPassword.getText().toString())) {
                etPassword.setError("Please enter password");
                etPassword.requestFocus();
            } else {
                login(users.get(spinnerUsers.getSelectedItemPosition()), etPassword.getText().toString());
            }
        });
        // The spinner is filled before the empty check, because the check reads the list that
        // showUsers just loaded.
        showUsers();
        if (users.isEmpty()) {
            startActivityForResult(new Intent(this, PullActivity.class), REQUEST_PULL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads the list. If the pull stored nothing, the spinner stays empty
        // and the login button keeps asking for a pull.
        if (requestCode == REQUEST_PULL) {
            showUsers();
        }
    }

    private void showUsers() {
        // Replaces the list reference rather than filling it; the click listener reads the field,
        // so it always sees the latest list.
        users = appDatabase.userDao().list();
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUsers.setAdapter(adapter);
    }

    private void login(User user, String password) {
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.user_login)
                .addBodyParameter("business_id", myPreferences.getBusinessId())
                .addBodyParameter("user_id", user.id)
                .addBodyParameter("password", password)
                .build()
                .getAsObject(User.class, new ParsedRequestListener<User>() {
                    @Override
                    public void onResponse(User loggedInUser) {
                        progressDialog.dismiss();
                        // Permissions are kept in the static app field for this run and also
                        // written to preferences as JSON alongside the logged-in user.
                        MyApp.userPermission = loggedInUser.permissions;
                        myPreferences.saveLoggedInUser(loggedInUser);
                        myPreferences.saveEposUserPermission(new Gson().toJson(loggedInUser.permissions));
                        // Opening the splash screen and then finishing keeps the login screen out
                        // of the back stack.
                        startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        progressDialog.dismiss();
                        // The error body is parsed into ApiError, which may be null. A null result
                        // or an empty message falls back to the generic text.
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        if (apiError != null && !Validators.isNullOrEmpty(apiError.getMessage())) {
                            ToastUtils.makeSnackToast(LoginActivity.this, apiError.getMessage());
                        } else {
                            ToastUtils.makeSnackToast(LoginActivity.this, "Something went wrong!");
                        }
                    }
                });
    }
}
