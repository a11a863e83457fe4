package com.garrotra.epos_2021.merchant.models;

/**
 * A payment method the restaurant offers; dinein_android_status is "Y" when it is on for dine-in
 * orders from the app.
 */
public class RestaurantPaymentMethod {
    public String payment_method_name;
    /**
     * Any value but "Y", null included, means off for dine-in.
     */
    public String dinein_android_status;
}
