package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An ingredient of a product, which an order item can take extra or leave out.
 */
@Entity
public class ProductIngredient {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * Each row ties one ingredient to a single product through product_id.
     */
    public String product_id;
}
