/*
 * Shows and edits the restaurant's minimum order value. Tapping the card opens an amount dialog
 * prefilled with the current value. When the dialog returns a String, the value is parsed, shown,
 * and sent to the restaurant-details endpoint as a POST body parameter. A progress dialog covers
 * the request, and the edited restaurant is written back to preferences only when the server
 * answers successfully.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SettingsOrderRequirementFragment extends BaseFragment {
    /**
     * Read once at construction and edited in place; the copy in preferences is replaced only from
     * the success callback.
     */
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();
    private Chip chipBack;

    private TextView tvOrderValue;
    private MaterialCardView cvOrderValue;
    private AlertDialog progressDialog;
    private LinearLayout llMainLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_order_requirements, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
    }

    private void setListeners() {
        chipBack.setOnClickListener(view -> getActivity().onBackPressed());
        cvOrderValue.setOnClickListener(view -> {
            // The dialog gets the current minimum, formatted with MyApp.df, as its amount
            // argument.
            EnterAmountDialogFragment instanceEnterAmount = getInstanceEnterAmount(MyApp.df.format(loggedInRestaurant.minimum_order));
            instanceEnterAmount.show(getChildFragmentManager(), "Enter amount");
            instanceEnterAmount.setDialogDismissListener(object -> {
                // Any non-String result, such as null, is ignored, leaving the value, the label
                // and the server untouched.
                if (object instanceof String) {
                    // For an entry of "12.5", minimum_order becomes 12.5f, the label shows the
                    // currency symbol followed by 12.5, and the request sends the value formatted
                    // by MyApp.df.
                    loggedInRestaurant.minimum_order = Float.parseFloat(String.valueOf(object));
                    tvOrderValue.setText(MyApp.currencySymbol + loggedInRestaurant.minimum_order);
                    HashMap<String, String> param = new HashMap<>();
                    param.put("minimum_order", MyApp.df.format(loggedInRestaurant.minimum_order));
                    updateDetails(param);
                }
            });
        });
    }

    /**
     * Wraps the prefilled amount string in the dialog's arguments under the key amount.
     */
    public EnterAmountDialogFragment getInstanceEnterAmount(String orderValue) {
        EnterAmountDialogFragment fragment = new EnterAmountDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", orderValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts the given fields to restaurant_details with the restaurant id appended to the URL. The
     * response arrives on a callback, so this method returns before the request ends.
     */
    private void updateDetails(HashMap<String, String> param) {
        try {
            if (getActivity() != null) {
                // UI calls are posted through runOnUiThread and skipped when the fragment is no
                // longer attached to an activity.
                getActivity().runOnUiThread(() -> progressDialog.show());
            }
            AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                    .addBodyParameter(param)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());
                            }
                            ToastUtils.showSnackBar(getActivity(), llMainLayout, "Details updated");
                            // Only here does the new minimum reach preferences; after a failed
                            // request, the in-memory copy keeps the new value while preferences
                            // keep the old one.
                            myPreferences.saveRestaurant(loggedInRestaurant);
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());
                            }
                            anError.printStackTrace();
                            // A 400 reply is read as ApiError so the server's own message is
                            // shown; any other error code gets a generic message.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                            } else {
                                ToastUtils.showSnackBar(getActivity(), llMainLayout, "Something went wrong!");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        // Created before any request can run, because updateDetails shows and dismisses it.
        progressDialog = CommonFunctions.customProgressDialog(getActivity());
        llMainLayout = view.findViewById(R.id.llMainLayout);
        cvOrderValue = view.findViewById(R.id.cvOrderValue);
        tvOrderValue = view.findViewById(R.id.tvOrderValue);
        chipBack = view.findViewById(R.id.chipBack);
        if (loggedInRestaurant != null) {
            tvOrderValue.setText(MyApp.currencySymbol + MyApp.df.format(loggedInRestaurant.minimum_order));
        }
    }
}
