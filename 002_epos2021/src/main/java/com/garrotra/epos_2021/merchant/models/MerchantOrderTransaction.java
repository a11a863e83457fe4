package com.garrotra.epos_2021.merchant.models;

/**
 * A cash-on-delivery order in the transactions list. order_date is "yyyy-MM-dd HH:mm:ss".
 * checked is the list's selection state.
 */
public class MerchantOrderTransaction {
    public String order_id;
    public CalculatedFees calculated_fees;
    public float grand_total;
    public String order_status;
    public String order_type;
    public String order_date;
    /**
     * Defaults to false, so every row starts unselected until the list marks it.
     */
    public boolean checked;

    /**
     * Fees worked out for the order; total_fee is shown instead of grand_total when present.
     */
    public static class CalculatedFees {
        public float total_fee;
    }
}
