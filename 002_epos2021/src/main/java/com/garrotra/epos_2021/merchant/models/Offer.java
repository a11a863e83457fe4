package com.garrotra.epos_2021.merchant.models;

/**
 * An automatic discount: normal_percentage off orders of at least normal_price, between
 * offer_from and offer_to ("yyyy-MM-dd"), for the ticked order types.
 */
public class Offer {
    public String resid;
    public String normal;
    /**
     * Text, so it must be parsed before use; e.g. "10" takes 2.50 off a 25.00 order.
     */
    public String normal_percentage;
    public float normal_price;
    public String offer_from;
    public String offer_to;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
    public boolean status;
}
