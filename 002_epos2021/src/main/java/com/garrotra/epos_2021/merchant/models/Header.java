package com.garrotra.epos_2021.merchant.models;

/**
 * A section title in the merchant transactions list, with an optional total text.
 */
public class Header {
    public String title;
    /**
     * Already formatted text with the currency symbol, or null for a section without a total.
     */
    public String total;
}
