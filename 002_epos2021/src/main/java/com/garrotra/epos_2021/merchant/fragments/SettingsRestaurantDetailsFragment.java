/*
 * Shows the restaurant's name, phone, description, and its login username in the email label, with
 * an edit button for the description. initViews fills the labels from the restaurant read at
 * construction, then updateViews re-reads preferences and fills them again. The edit button opens
 * a bottom sheet prefilled with the displayed description. When the sheet is dismissed,
 * updateViews reloads from preferences so the screen shows any saved change.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.models.Restaurant;

import org.jetbrains.annotations.NotNull;

public class SettingsRestaurantDetailsFragment extends BaseFragment {
    private ImageView ivBack, ivEdit;
    private TextView tvDescription, tvCompanyName, tvEmail, tvPhone, tvRestaurantName;
    /**
     * Replaced by updateViews on each refresh; the first value comes from preferences when the
     * fragment is built.
     */
    private Restaurant loggedInRestaurant = MyApp.getInstance().myPreferences.getRestaurant();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_restaurant_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
        updateViews();
    }

    private void setListeners() {
        ivBack.setOnClickListener(view -> getActivity().onBackPressed());
        ivEdit.setOnClickListener(view -> {
            // The sheet is prefilled from the TextView, not the restaurant object, so it starts
            // from exactly what is on screen.
            EditRestaurantDescriptionBottomsheet instanceEditRestaurantDescription = getInstanceEditRestaurantDescription(tvDescription.getText().toString());
            instanceEditRestaurantDescription.show(getChildFragmentManager(), "edit_description");
            // The value passed on dismiss is ignored; the screen refreshes from preferences
            // instead.
            instanceEditRestaurantDescription.setDialogDismissListener(map -> updateViews());
        });
    }

    private void updateViews() {
        // Fetched afresh each time so a description saved to preferences during the edit shows;
        // tvCompanyName is not refreshed here and keeps the name set in initViews.
        loggedInRestaurant = MyApp.getInstance().myPreferences.getRestaurant();
        if (loggedInRestaurant != null) {
            tvRestaurantName.setText(loggedInRestaurant.restaurant_name);
            tvPhone.setText(loggedInRestaurant.restaurant_phone);
            // The username field is what fills the email label.
            tvEmail.setText(loggedInRestaurant.username);
            tvDescription.setText(loggedInRestaurant.restaurant_about);
        }
    }

    private void initViews(View view) {
        ivEdit = view.findViewById(R.id.ivEdit);
        tvDescription = view.findViewById(R.id.tvDecription);
        tvCompanyName = view.findViewById(R.id.tvCompanyName);
        tvEmail = view.findViewById(R.id.tvRestaurantEmail);
        tvPhone = view.findViewById(R.id.tvRestaurantPhone);
        tvRestaurantName = view.findViewById(R.id.tvRestaurantName);
        ivBack = view.findViewById(R.id.ivBack);
        if (loggedInRestaurant != null) {
            tvCompanyName.setText(loggedInRestaurant.restaurant_name);
            tvRestaurantName.setText(loggedInRestaurant.restaurant_name);
            tvPhone.setText(loggedInRestaurant.restaurant_phone);
            tvEmail.setText(loggedInRestaurant.username);
            tvDescription.setText(loggedInRestaurant.restaurant_about);
        }
    }

    /**
     * Passes the current description to the sheet under res_description.
     */
    public EditRestaurantDescriptionBottomsheet getInstanceEditRestaurantDescription(String description) {
        EditRestaurantDescriptionBottomsheet bottomsheet = new EditRestaurantDescriptionBottomsheet();
        Bundle bundle = new Bundle();
        bundle.putString("res_description", description);
        bottomsheet.setArguments(bundle);
        return bottomsheet;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
