package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An addon chosen for an order item; total is quantity times price.
 */
@Entity
public class OrderItemAddon {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_item_id;
    public String id;
    public String addon_id;
    public String addon_name;
    public int quantity;
    public float price;
    /**
     * e.g. quantity 2 at 0.75 gives 1.50, which is added into the item's total.
     */
    public float total;
}
