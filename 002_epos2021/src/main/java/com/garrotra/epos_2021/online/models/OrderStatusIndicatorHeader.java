package com.garrotra.epos_2021.online.models;

/**
 * A status heading between groups of online orders in the orders list.
 */
public class OrderStatusIndicatorHeader {
    /**
     * The group's heading text, e.g. "Pending", "Accepted" or "Completed".
     */
    public String title;
}
