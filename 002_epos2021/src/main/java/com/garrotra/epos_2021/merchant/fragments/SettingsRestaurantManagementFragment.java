/*
 * Shows the restaurant-management settings menu, a set of clickable rows that each open one
 * settings screen. The view is inflated, then the rows are looked up and their visibility set, and
 * only after that are the click listeners attached, so initViews must run before setListeners.
 * Each click replaces the current screen with a new settings fragment and adds the transaction to
 * the back stack, so Back returns to this menu.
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

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.models.Restaurant;

public class SettingsRestaurantManagementFragment extends BaseFragment
{
    private LinearLayout llDineinOptions, llOpeningHours, llOrderOptions, llOffers, llReservationOptions;
    /**
     * Read once, when the fragment object is built, not each time the view is created; a stored
     * restaurant that changes later is not seen until a new instance is made.
     */
    private Restaurant restaurant = myPreferences.getRestaurant();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_restaurant_management, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
    }

    private void setListeners()
    {
        // Unlike the other rows, this one targets the container by its fixed id rather than by
        // getId(), which is the id of whichever container currently holds this fragment.
        llOpeningHours.setOnClickListener(view ->
        {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.nav_setting_fragment, new SettingsOpeningHoursFragment(),"order_option");
            // Adding to the back stack lets Back undo the replace and bring this menu back.
            ft.addToBackStack("can_go_back");
            ft.commit();
        });

        llOrderOptions.setOnClickListener(view -> {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(getId(), new SettingsOrderOptionsFragment(),"Order options");
            ft.addToBackStack("can_go_back");
            ft.commit();
        });

        llReservationOptions.setOnClickListener(view -> {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(getId(), new SettingsReservationOptionsFragment(),"Reservation options");
            ft.addToBackStack("can_go_back");
            ft.commit();
        });

        llDineinOptions.setOnClickListener(view -> {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(getId(), new SettingsDineinOptionsFragment(),"Dine in options");
            ft.addToBackStack("can_go_back");
            ft.commit();
        });

        llOffers.setOnClickListener(view ->
        {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(getId(), new SettingsOfferFragment(),"Offers");
            ft.addToBackStack("can_go_back");
            ft.commit();
        });
    }

    private void initViews(View view)
    {
        llOpeningHours = view.findViewById(R.id.llOpeningHours);
        llOrderOptions = view.findViewById(R.id.llOrderOptions);
        // Kept local because the pre-order row is only looked up to be hidden and is never given a
        // listener.
        LinearLayout llPreOrderOptions = view.findViewById(R.id.llPreOrderOptions);
        llDineinOptions = view.findViewById(R.id.llDineinOptions);
        llOffers = view.findViewById(R.id.llOffers);
        llReservationOptions = view.findViewById(R.id.llReservationOptions);

        llPreOrderOptions.setVisibility(View.GONE);
        // The order-options row appears only when a restaurant is stored and its delivery flag is
        // "yes" in any letter case, such as "YES"; with no restaurant or "no", it is hidden.
        if (restaurant != null && restaurant.restaurant_delivery.equalsIgnoreCase("yes"))
            llOrderOptions.setVisibility(View.VISIBLE);
        else
            llOrderOptions.setVisibility(View.GONE);
    }
}
