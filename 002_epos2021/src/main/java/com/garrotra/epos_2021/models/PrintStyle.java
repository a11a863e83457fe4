package com.garrotra.epos_2021.models;

/**
 * One section of a printed ticket: key names the section, size its text size ("size1".."size3"),
 * and the flags whether it prints separators and prices.
 */
public class PrintStyle {
    public String key;
    /**
     * Typed as Object, so its shape is not checked; cast with care when reading.
     */
    public Object style;
    public String size;
    public boolean separator;
    public boolean all_separator;
    public boolean price;
}
