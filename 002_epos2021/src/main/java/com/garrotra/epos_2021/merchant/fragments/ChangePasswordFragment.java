/*
 * Lists the users stored in the local database and lets the merchant set a new password for one of
 * them. On view creation the views and adapter are built first, then the users are loaded off the
 * main thread into the shared `users` list that the adapter reads. A click on a row opens a
 * password-entry dialog. A non-empty password returned from that dialog is posted to the server
 * for that user's id, with the business id as a query parameter. One progress dialog covers both
 * the database load and the password request.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.adapters.MiniUserAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.fragment.ConfirmationDialogFragment;
import com.garrotra.epos_2021.fragment.EnterNewPasswordFragment;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.network.ApiEndPoints;

import java.util.ArrayList;

public class ChangePasswordFragment extends BaseFragment {
    /**
     * Set by the adapter's first click callback to the row object, cast to User.
     */
    User selectedUser;
    /**
     * The adapter is given this same list instance. Because the field is final, clearing and
     * refilling it in fetchMiniUsers is what the adapter sees before it is notified.
     */
    private final ArrayList<User> users = new ArrayList<>();
    private MiniUserAdapter userAdapter;
    private RecyclerView rvUsers;
    /**
     * Built in initViews, so both fetchMiniUsers and changePassword depend on initViews having run
     * first.
     */
    AlertDialog progressDialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews creates progressDialog and userAdapter, and fetchMiniUsers uses
        // both straight away.
        initViews(view);
        setListeners();
        fetchMiniUsers();
    }

    private void initViews(View view) {
        rvUsers = view.findViewById(R.id.rvUsers);
        progressDialog = CommonFunctions.customProgressDialog(getActivity());
        // The adapter gets two click callbacks. The first only records the chosen user. The second
        // starts the password change for the row's own user, not for selectedUser.
        userAdapter = new MiniUserAdapter(true, myPreferences.getOrderSyncMode(), users, (position, object) -> {
            selectedUser = (User) object;
        }, (position, object) -> {
            User user = (User) object;
            // The value 0 and the "voucher_amount" key are packed into the dialog's arguments by
            // getInstanceEnterNewPasswordFragment below.
            EnterNewPasswordFragment instanceEnterNewPasswordFragment = getInstanceEnterNewPasswordFragment("voucher_amount", "Change Password", "Please enter password", 0);
            instanceEnterNewPasswordFragment.show(getChildFragmentManager(), "voucher_amount");
            // The result is acted on only when it is a non-empty String. A null or any other type
            // leaves the password unchanged.
            instanceEnterNewPasswordFragment.setDialogDismissListener(res -> {
                if (res instanceof String) {
                    String password = (String) res;
                    if (!Validators.isNullOrEmpty(password)) {
                       changePassword(user.id,password);
                    }
                }
            });
            // The dialog ignores back presses and outside touches, so the user must leave it
            // through its own controls.
            instanceEnterNewPasswordFragment.setCancelable(false);
        });

        rvUsers.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvUsers.setAdapter(userAdapter);

    }

    private void setListeners() {

    }

    /**
     * The database query runs on a worker thread and the adapter is notified on the UI thread. The
     * list is cleared and refilled on the UI thread, just before the notify runs.
     */
    private void fetchMiniUsers() {
        try {
            progressDialog.show();
            new Thread(() -> {
                ArrayList<User> fetched = new ArrayList<>(appDatabase.userDao().list());
                // The fragment may have detached before the query finishes; then nothing is posted.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    users.clear();
                    users.addAll(fetched);
                    userAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                });
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL is the users endpoint, then the id, then "/change-password". For example, id "42"
     * gives ApiEndPoints.users + "42/change-password". The password goes in the form body and the
     * business id in the query string.
     */
    private void changePassword(String id, String password) {
        try {
            String url = ApiEndPoints.users + id + "/change-password";
            progressDialog.show();
            AndroidNetworking.post(url)
                    .addQueryParameter("business_id",myApp.myPreferences.getBusinessId())
                    .addBodyParameter("password",password)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            // The progress dialog is closed first in both callbacks, so it never
                            // outlives the request.
                            progressDialog.dismiss();
                            // Success is shown with dialog type 0, and its dismiss listener does
                            // nothing further.
                            ConfirmationDialogFragment instanceConfirmationDialog = myApp.getInstanceConfirmationDialog("Message", "Password change succesfully", 0, "Okay", null);
                            instanceConfirmationDialog.show(getChildFragmentManager(), "message");
                            instanceConfirmationDialog.setDialogDismissListener(value -> {
                            });
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialog.dismiss();
                            // Only a 400 response is parsed into ApiError and shown, with dialog
                            // type 2. Any other error code just closes the progress dialog.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                myApp.getInstanceConfirmationDialog("Message", apiError.getMessage(), 2, "Okay", null).show(getChildFragmentManager(), "message");
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the four values in the fragment's arguments Bundle under "for_what", "title", "info"
     * and "value", so they are kept if the fragment is recreated.
     */
    public EnterNewPasswordFragment getInstanceEnterNewPasswordFragment(String forWhat,String title,String info,float value) {
        EnterNewPasswordFragment fragment = new EnterNewPasswordFragment();
        Bundle args = new Bundle();
        args.putString("for_what", forWhat);
        args.putString("title", title);
        args.putString("info", info);
        args.putFloat("value", value);
        fragment.setArguments(args);
        return fragment;
    }

}
