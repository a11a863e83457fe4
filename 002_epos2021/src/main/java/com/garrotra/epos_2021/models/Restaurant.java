/*
 * Holds the restaurant's profile, its switches and its nested lists of delivery fees, payment
 * methods, offers and opening hours in one object, with no behaviour of its own.
 */
package com.garrotra.epos_2021.models;

import com.garrotra.epos_2021.merchant.models.DeliveryFee;
import com.garrotra.epos_2021.merchant.models.Offer;
import com.garrotra.epos_2021.merchant.models.OpeningHour;
import com.garrotra.epos_2021.merchant.models.RestaurantPaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The online-ordering restaurant of the business, as its settings screens edit it. The Yes/No
 * switches (online_order, booking_status, restaurant_delivery, restaurant_pickup) are strings.
 */
public class Restaurant {
    public String id;
    public String username;
    public String restaurant_name;
    public String restaurant_phone;
    public String restaurant_about;
    public String contact_name;
    public String contact_phone;
    public String contact_email;
    /**
     * EnterPasswordDialogFragment rewrites online_order and booking_status with its yes_no
     * argument exactly as given, and only after the server accepts the change.
     */
    public String online_order;
    public String booking_status;
    public String restaurant_delivery;
    public String restaurant_pickup;
    /**
     * Unlike the string switches above, dine_in and gratuity are real booleans.
     */
    public boolean dine_in;
    public boolean gratuity;
    public float minimum_order;
    public ArrayList<DeliveryFee> delivery_setting;
    public List<RestaurantPaymentMethod> payment_methods;
    public ArrayList<Offer> offers;
    /**
     * Delivery and collection hours are kept in two separate lists of the same type.
     */
    public ArrayList<OpeningHour> delivery_hours;
    public ArrayList<OpeningHour> collection_hours;
}
