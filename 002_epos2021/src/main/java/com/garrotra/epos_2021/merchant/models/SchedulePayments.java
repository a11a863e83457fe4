package com.garrotra.epos_2021.merchant.models;

/**
 * A scheduled payout for one week. Dates are "yyyy-MM-dd".
 */
public class SchedulePayments {
    public String title;
    /**
     * The payout day itself, apart from the weekFrom to weekTo range it covers.
     */
    public String scheduleDate;
    public String weekFrom;
    public String weekTo;
}
