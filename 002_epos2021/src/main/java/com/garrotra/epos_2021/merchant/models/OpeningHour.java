package com.garrotra.epos_2021.merchant.models;

/**
 * One shift ("morning" or "evening") of one day ("Monday" ... "Sunday"): open from from_time to
 * to_time ("HH:mm") when status is true.
 */
public class OpeningHour {
    public String day;
    public String shift;
    public boolean status;
    /**
     * Zero-padded "HH:mm", so these strings sort in time order.
     */
    public String from_time;
    public String to_time;
}
