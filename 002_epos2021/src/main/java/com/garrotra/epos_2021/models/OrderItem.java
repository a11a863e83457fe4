package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * One line of an order. total is the line's price times quantity plus its addons and
 * ingredients (see OrderItemDao.updateOrderItemTotal). block_name/block_id and the *NameTemp
 * texts are filled for display only and are not stored.
 */
@Entity
public class OrderItem {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    /**
     * Local keys of the order and split; _order_split_id stays 0 when the item is in no split.
     */
    public int _order_id;
    public int _order_split_id;
    public String id;
    public String order_id;
    public String order_split_id;
    public String item_unique_id;
    public String product_id;
    public String product_name;
    public int quantity;
    public float price;
    /**
     * e.g. price 4.00 times 2, plus one 0.50 addon, gives 8.50.
     */
    public float total;
    public String special_instruction;
    public boolean is_delete;
    public boolean is_kitchen_ready;
    public String created_at;

    @Ignore
    public String block_id;
    @Ignore
    public String block_name;
    @Ignore
    public String addonNameTemp;
    @Ignore
    public String ingredientNameTemp;
    @Ignore
    public ArrayList<OrderItemAddon> order_item_addons;
    @Ignore
    public ArrayList<OrderItemIngredient> order_item_ingredients;
}
