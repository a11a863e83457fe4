/*
 * Holds one business's settings as plain public fields with no logic: contact and address details,
 * service flags, per-order-type print counts, ticket header and footer texts, printers, print
 * styles, card readers, staff permissions, payment provider keys and modes, and SIP account
 * values.
 */
package com.garrotra.epos_2021.models;

import java.util.ArrayList;

public class Business {
    public String id;
    public String name;
    public String address;
    public String contact_numbers;
    public String city;
    public String postcode;
    public String state;
    public String country_id;
    public String email;
    public boolean selected;
    public String admin_password;
    public String supervisor_password;
    public boolean epos_service;
    public boolean connect_service;
    public boolean merchant_service;
    public Country country;
    /**
     * The four print counts are kept as strings, so a caller must parse them before using them as
     * numbers.
     */
    public String delivery_number_of_print;
    public String collection_number_of_print;
    public String online_order_number_of_print;
    public String dinein_number_of_print;
    public ArrayList<Printer> printers;
    /** The sections of an online order ticket, in print order, and the settings sent with them. */
    public ArrayList<PrintStyle> print_styles;
    public ArrayList<PrintSetting> print_settings;
    public ArrayList<BusinessCardReader> card_readers;
    public String header_a;
    public String header_b;
    public String footer_a;
    public String footer_b;
    public String header_bill_a;
    public String footer_bill_a;
    /**
     * auto_mail defaults to off, and auto_mail_email has no default, so it stays null until set.
     */
    public boolean auto_mail = false;
    public String auto_mail_email;
    public MerchantUserPermission admin_permissions;
    public MerchantUserPermission supervisor_permissions;
    public boolean is_qr_print_on_bill = false;
    /**
     * These two print flags are strings, not booleans: the merchant copy defaults to "true" and
     * the customer copy to "false", so readers compare text.
     */
    public String auto_merchant_print = "true";
    public String auto_customer_print = "false";
    public boolean tip;
    public String s_account_id;
    public String stripe_private_key_live;
    public String stripe_public_key_live;
    public String stripe_private_key_test;
    public String stripe_public_key_test;
    public String paypal_private_key_live;
    public String paypal_public_key_live;
    public String paypal_private_key_test;
    public String paypal_public_key_test;
    public String paypal_mode;
    public String stripe_mode;
    public boolean print_logo;
    public String s_location_id;
    public String statement_descriptor;
    public String statement_description;
    /**
     * The SIP fields start as empty strings rather than null.
     */
    public String sip_hostname = "";
    public String sip_username = "";
    public String sip_password = "";
    public String sip_display_name = "";
    public String sip_auth_id = "";

    /**
     * Only printers is created here; print_styles, print_settings and card_readers stay null until
     * assigned, so readers of those lists must handle null.
     */
    public Business() {
        printers = new ArrayList<>();
    }

}
