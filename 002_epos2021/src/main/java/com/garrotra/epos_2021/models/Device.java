package com.garrotra.epos_2021.models;

/**
 * This tablet as registered with the business; status tells whether an admin approved it.
 */
public class Device {
    public String id;
    public String device_id;
    public String business_id;
    public String name;
    public String type;
    public String device_type;
    public String service_type;
    public String device_token;
    /**
     * "pending" after registration until an admin approves; checked at devices + "validate/" +
     * device id.
     */
    public String status;
    public boolean disabled;
}
