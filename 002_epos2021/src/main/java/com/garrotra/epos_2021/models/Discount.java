package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An automatic discount: discount is an amount ("flat") or a percentage ("percentage"). It applies
 * on the listed days (names, e.g. "Monday,Friday") and order type ids (e.g. "1,2"), from
 * start_date to end_date (yyyy-MM-dd; empty means open), to orders of at least minimum_amount.
 */
@Entity
public class Discount {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String discount_type;
    /**
     * Read by discount_type: flat 5 takes 5.00 off; percentage 5 takes 1.50 off a 30.00 order.
     */
    public float discount;
    public String days;
    public String order_types;
    public float minimum_amount;
    public String start_date;
    public String end_date;
}
