/*
 * Displays the contact name, phone and email of the restaurant stored in preferences, read once
 * through the app instance when the fragment is constructed. Views are looked up first and then
 * filled, so updateViews needs initViews to have run.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.models.Restaurant;

import org.jetbrains.annotations.NotNull;

public class SettingsProfileFragment extends BaseFragment {
    /**
     * Snapshot taken at construction; a later change in preferences is not shown until a new
     * instance is created.
     */
    private Restaurant restaurant = MyApp.getInstance().myPreferences.getRestaurant();
    private TextView tvContactName, tvEmail, tvPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        updateViews();
        setListeners();
    }

    private void initViews(View view) {
        tvContactName = view.findViewById(R.id.tvContactName);
        tvEmail = view.findViewById(R.id.tvContactEmail);
        tvPhone = view.findViewById(R.id.tvContactNumber);
    }

    private void updateViews() {
        // With no stored restaurant, the text views keep whatever the layout sets.
        if (restaurant != null) {
            tvContactName.setText(restaurant.contact_name);
            tvPhone.setText(restaurant.contact_phone);
            tvEmail.setText(restaurant.contact_email);
        }
    }

    private void setListeners() {

    }
}
