package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A menu product. The pull nests its addon and ingredient links, which are stored in their own
 * tables. print_block_id names the print block its kitchen ticket goes to.
 */
@Entity
public class Product {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String category_id;
    public String name;
    public float price;
    public String print_block_id;
    public String image_url;

    /**
     * Not columns: null on rows Room reads; load them from ProductAddon and ProductIngredient by
     * product_id.
     */
    @Ignore
    public List<ProductAddon> product_addons;
    @Ignore
    public List<ProductIngredient> product_ingredients;
}
