package com.garrotra.epos_2021.models;

/**
 * A section heading inside a list of orders; id is negative so it never clashes with an order.
 */
public class Header {
    public String title;
    public int id;

    /**
     * Callers pass a negative id per section, such as -1 or -2.
     */
    public Header(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
