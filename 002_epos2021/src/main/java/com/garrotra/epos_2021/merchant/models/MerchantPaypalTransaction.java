package com.garrotra.epos_2021.merchant.models;

/**
 * A PayPal sale. sale_state is e.g. completed, partially_refunded or refunded; sale_created_at is
 * "yyyy-MM-dd'T'HH:mm:ss'Z'". checked is the list's selection state.
 */
public class MerchantPaypalTransaction {
    public float transaction_amount;
    public float refunded_amount;
    public String sale_state;
    /**
     * The quoted 'Z' is matched as plain text, so the parser's time zone must be set to UTC.
     */
    public String sale_created_at;
    public boolean checked;
}
