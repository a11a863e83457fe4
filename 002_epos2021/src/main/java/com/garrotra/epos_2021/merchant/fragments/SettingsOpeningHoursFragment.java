/*
 * Shows the opening-hours settings screen, with a delivery-hours row and a collection-hours row,
 * and shows only the rows the logged-in restaurant supports. The restaurant is read from
 * preferences once, when the fragment object is built, and its delivery and pickup flags decide
 * which rows stay visible. Tapping a visible row replaces this fragment in its container with the
 * matching hours editor and pushes the change onto the back stack.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.models.Restaurant;

import org.jetbrains.annotations.NotNull;

public class SettingsOpeningHoursFragment extends BaseFragment {
    /**
     * Snapshot taken at construction; changes saved to preferences later are not seen by this
     * instance.
     */
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();
    private LinearLayout llDeliveryHours, llCollectionHours;
    private Chip chipBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_openinghours, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setLinteners();
    }

    private void setLinteners() {
        chipBack.setOnClickListener(view -> getActivity().onBackPressed());
        // Flags are compared case-insensitively with "yes", so "YES" or "Yes" shows the row; any
        // other value hides it with GONE, so it takes no space in the layout.
        if (loggedInRestaurant.restaurant_delivery.equalsIgnoreCase("yes")) {
            llDeliveryHours.setVisibility(View.VISIBLE);
        } else {
            llDeliveryHours.setVisibility(View.GONE);
        }
        if (loggedInRestaurant.restaurant_pickup.equalsIgnoreCase("yes")) {
            llCollectionHours.setVisibility(View.VISIBLE);
        } else {
            llCollectionHours.setVisibility(View.GONE);
        }
        // A row hidden with GONE cannot be tapped, so these listeners only fire for services the
        // restaurant offers.
        llDeliveryHours.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    getId(),
                    new SettingsDeliveryHoursFragment(),
                    "DeliveryHours"
            );
            // The back chip's onBackPressed pops this entry and brings the hours menu back.
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });

        llCollectionHours.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    getId(),
                    new SettingsCollectionHoursFragment(),
                    "CollectionHours"
            );
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });
    }

    private void initViews(View view) {
        llDeliveryHours = view.findViewById(R.id.llDeliveryHours);
        llCollectionHours = view.findViewById(R.id.llCollectionHours);
        chipBack = view.findViewById(R.id.chipBack);
    }
}
