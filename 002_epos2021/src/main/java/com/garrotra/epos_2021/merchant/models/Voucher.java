package com.garrotra.epos_2021.merchant.models;

/**
 * A discount code of the restaurant. Dates are "dd-MM-yyyy"; offer_mode is percentage, price or
 * free_delivery; type_offer is single or multiple (multiple_value uses); device_type is app or web.
 */
public class Voucher {
    public String id;
    public String restaurant_id;
    public String voucher_code;
    public String type_offer;
    public String offer_mode;
    public String device_type;
    public String voucher_from;
    public String voucher_to;
    public int multiple_value;
    /**
     * A percentage or an amount by offer_mode: 10 takes 4.00 or 10.00 off a 40.00 order.
     */
    public float offer_value;
    public float minimum_value;
    public boolean status;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
