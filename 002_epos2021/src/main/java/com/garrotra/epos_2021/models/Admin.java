package com.garrotra.epos_2021.models;

import java.util.List;

/**
 * The signed-in admin and the business chosen for this device.
 */
public class Admin {
    public String login_email;
    public String contact_emails;
    /**
     * The admin's later calls work on this business; it is one of businesses.
     */
    public Business selected_business;
    public List<Business> businesses;
}
