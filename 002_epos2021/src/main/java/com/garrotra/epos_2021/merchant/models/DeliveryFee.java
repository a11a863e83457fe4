package com.garrotra.epos_2021.merchant.models;

/**
 * One delivery band of a restaurant: up to delivery_miles, the order pays delivery_charge. Both
 * are kept as the text the server and the editor use.
 */
public class DeliveryFee {
    public String delivery_miles;
    public String delivery_charge;

    /**
     * The charge as a number, for comparing with zero and for formatting.
     */
    public float getDelivery_charge() {
        // delivery_charge must hold a number; Float.parseFloat throws on null or other text.
        return Float.parseFloat(delivery_charge);
    }
}
