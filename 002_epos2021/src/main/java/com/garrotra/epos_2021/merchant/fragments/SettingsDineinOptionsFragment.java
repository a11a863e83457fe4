/*
 * Shows and saves a restaurant's dine-in and gratuity switches, plus a cash-on-delivery switch
 * that is only filled from the payment methods. Values come from the restaurant cached in
 * preferences. The switch listeners write straight into that cached object. The update button
 * posts both flags as form parameters and saves the object back to preferences only after the
 * server accepts them.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.merchant.models.RestaurantPaymentMethod;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class SettingsDineinOptionsFragment extends BaseFragment {

    private LinearLayout llMainLayout, llLoading;
    private Chip chipBack;
    private SwitchCompat switchCod, switchOrders, switchTips;
    private MaterialButton btnUpdate;
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dinein_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // updateViews runs before setListeners, so filling the switches from stored values does
        // not pass through the listeners.
        updateViews();
        setListeners();
    }

    private void setListeners() {
        // These change only the in-memory restaurant; nothing is sent until the update button is
        // pressed.
        switchOrders.setOnCheckedChangeListener((buttonView, isChecked) -> loggedInRestaurant.dine_in = isChecked);
        switchTips.setOnCheckedChangeListener((buttonView, isChecked) -> loggedInRestaurant.gratuity = isChecked);
        btnUpdate.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            // Flags are sent as "1" or "0" strings. user_id comes from myApp.restaurant_id, while
            // the URL uses loggedInRestaurant.id.
            map.put("action", "EditStoreAllDetail");
            map.put("user_id", myApp.restaurant_id);
            map.put("gratuity", loggedInRestaurant.gratuity ? "1" : "0");
            map.put("dine_in", loggedInRestaurant.dine_in ? "1" : "0");
            updateDetails(map);
        });
        chipBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    private void updateDetails(HashMap<String, String> params) {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.VISIBLE));
            AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                    .addBodyParameter(params)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                            }
                            ToastUtils.showSnackBar(getActivity(), llMainLayout, "Details updated");
                            // Preferences are saved from the local object, not from the response
                            // body, and only on success; after an error the local flags still hold
                            // the user's changes.
                            myPreferences.saveRestaurant(loggedInRestaurant);
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                            }
                            // A 400 shows the server's ApiError message; any other failure shows a
                            // generic snackbar.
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

    private void updateViews() {
        switchTips.setChecked(loggedInRestaurant.gratuity);
        switchOrders.setChecked(loggedInRestaurant.dine_in);
        boolean toChecked = false;
        // The COD switch is on if any payment method is named cod, in any case, and has
        // dinein_android_status "y". For example, methods [card/y, cod/n] leave it off.
        for (RestaurantPaymentMethod method : loggedInRestaurant.payment_methods) {
            if (method.payment_method_name.equalsIgnoreCase("cod") && method.dinein_android_status.equalsIgnoreCase("y")) {
                toChecked = true;
            }
        }
        switchCod.setChecked(toChecked);
    }

    private void initViews(@NonNull View view) {
        llMainLayout = view.findViewById(R.id.llMainLayout);
        switchCod = view.findViewById(R.id.switchCod);
        switchOrders = view.findViewById(R.id.switchOrders);
        switchTips = view.findViewById(R.id.switchTips);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        chipBack = view.findViewById(R.id.chipBack);
        llLoading = view.findViewById(R.id.llLoading);
    }
}
