/*
 * Overrides only the two hooks the parent calls when showing fetched shifts and just before
 * posting, so the same layout, pickers and request serve the collection list.
 */
package com.garrotra.epos_2021.merchant.fragments;

import com.garrotra.epos_2021.merchant.models.OpeningHour;
import com.garrotra.epos_2021.models.Restaurant;

import java.util.ArrayList;

/**
 * Collection opening hours: the delivery hours screen editing the restaurant's collection_hours.
 */
public class SettingsCollectionHoursFragment extends SettingsDeliveryHoursFragment {
    @Override
    protected ArrayList<OpeningHour> getHours(Restaurant restaurant) {
        return restaurant.collection_hours;
    }

    @Override
    protected void setHours(Restaurant restaurant, ArrayList<OpeningHour> hours) {
        restaurant.collection_hours = hours;
    }
}
