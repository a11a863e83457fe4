package com.garrotra.epos_2021.models;

/**
 * Sales of one category: count of items sold and their total.
 */
public class SalesReport {
    public String category_name;
    public int count;
    /**
     * e.g. count 4 at 12.50 each gives a total of 50.00.
     */
    public float total;
}
