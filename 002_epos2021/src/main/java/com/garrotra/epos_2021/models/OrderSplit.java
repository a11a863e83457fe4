package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One part of a split bill. selected marks the split picked on screen and is not stored.
 */
@Entity
public class OrderSplit {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_id;
    public String id;
    public String unique_id;
    public String order_id;
    public String group_name;
    public float total;
    public float service_charge;
    public float gratuity;
    public float discount;
    public float paid_amount;

    @Ignore
    public boolean selected;
}
