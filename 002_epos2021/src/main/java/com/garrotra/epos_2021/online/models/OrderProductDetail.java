package com.garrotra.epos_2021.online.models;

/**
 * One cart line of an online order. subaddons_name lists the chosen add-ons, separated by "<br>"
 * or commas, each may be "label:value". print_block_id groups lines on kitchen copies.
 */
public class OrderProductDetail {
    /**
     * A numeric id, unlike the order's string id.
     */
    public int id;
    public String menu_name;
    public String short_name;
    public int quantity;
    public float total_price;
    public String subaddons_name;
    public String print_block_id;
}
