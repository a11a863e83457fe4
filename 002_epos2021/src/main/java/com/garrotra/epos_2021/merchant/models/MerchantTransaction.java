package com.garrotra.epos_2021.merchant.models;

/**
 * A card transaction. amount is in minor units (1250 is 12.50); created is epoch seconds.
 * reporting_category is "charge" or "refund". checked is the list's selection state.
 */
public class MerchantTransaction {
    public String id;
    public long amount;
    public String service;
    public String transaction_date_time;
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date.
     */
    public long created;
    public String reporting_category;
    public String card_brand;
    public boolean refunded;
    public boolean checked;
}
