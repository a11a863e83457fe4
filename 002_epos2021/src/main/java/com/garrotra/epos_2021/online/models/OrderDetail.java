package com.garrotra.epos_2021.online.models;

import com.garrotra.epos_2021.models.OnlineUser;

import java.util.ArrayList;

/**
 * An online order as the server sends it. An empty order_type is a dine-in order; payment_status
 * "p" is paid; assoonas "now" is as soon as possible; preparation is the accepted time ("hh:mm a");
 * created is in the zulu date-time form and delivery_date is "yyyy-MM-dd".
 */
public class OrderDetail {
    /**
     * A string id, compared with equals() to find an order again after a reload.
     */
    public String id;
    public String order_number;
    public String order_type;
    /**
     * Values in use: pending, accepted, waiting, driver accepted, delivered, failed (rejected).
     * They are matched ignoring case, and the detail view needs them non-empty.
     */
    public String status;
    public String payment_status;
    public String payment_method;
    public String card_brand;
    public String card_number;
    /**
     * Set for a failed order and shown as "Rejected: <reason>".
     */
    public String failed_reason;
    public String created;
    public String delivery_date;
    public String delivery_time;
    public String assoonas;
    public String preparation;
    public String customer_name;
    public String customer_phone;
    public String address;
    public String distance;
    public String delivery_instruction;
    public String order_description;
    public OnlineUser user;
    /**
     * May be null. The detail view then shows no lines.
     */
    public ArrayList<OrderProductDetail> cart_view;
    public float order_sub_total;
    /**
     * Shown with the app's currency symbol and number format.
     */
    public float order_grand_total;
    public float delivery_charge;
    public float service_charge;
    public String service_charge_status;
    public float offer_amount;
    public float voucher_amount;
    public float reward_offer;
    public String reward_offer_percentage;
    public float driver_tip;
    public float wallet_amount;
    public float gratuity;
    public float charity_amount;
    public String charity_message;
    public ArrayList<Surcharge> surcharges;
    public int past_days;
    public boolean is_kitchen_ready;
    /**
     * Selection state in the orders list, not sent by the server.
     */
    public boolean isDeleteSelected;

    /**
     * An extra charge added to the order before the grand total.
     */
    public static class Surcharge {
        public String surcharge_name;
        public float surcharge_amount;
    }
}
