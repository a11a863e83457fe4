package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An ingredient change on an order item: with (extra) or without; total is quantity times price.
 */
@Entity
public class OrderItemIngredient {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_item_id;
    public String id;
    public String ingredient_name;
    public boolean with;
    public boolean without;
    public int quantity;
    public float price;
    /**
     * e.g. an extra ingredient, quantity 2 at 0.50, gives 1.00 towards the item's total.
     */
    public float total;
}
