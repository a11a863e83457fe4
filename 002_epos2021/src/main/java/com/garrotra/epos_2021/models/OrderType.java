package com.garrotra.epos_2021.models;

/**
 * An order type ("Dine in", "Collection", ...) with the colours it is shown in.
 */
public class OrderType {
    public String id;
    public String type;
    public String top_color;
    public String bottom_color;

    public OrderType() {
    }

    /**
     * Leaves top_color and bottom_color null, so callers need fallback colours before drawing.
     */
    public OrderType(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
