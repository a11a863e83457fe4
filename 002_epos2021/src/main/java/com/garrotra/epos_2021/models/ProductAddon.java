package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Links an addon to a product.
 */
@Entity
public class ProductAddon {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * Join row: one per product and addon pair, with its own server id.
     */
    public String product_id;
    public String addon_id;
}
