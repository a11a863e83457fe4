package com.garrotra.epos_2021.merchant.models;

/**
 * A payment link sent to a phone. status is pending, failed or done; created is in the zulu
 * date-time form.
 */
public class PaymentLink {
    public String id;
    public float amount;
    /**
     * The zulu form, so parse it with the formatter's time zone set to UTC.
     */
    public String created;
    public String status;
    public String phone;
}
