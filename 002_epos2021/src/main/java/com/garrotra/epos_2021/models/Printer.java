package com.garrotra.epos_2021.models;

/**
 * A receipt printer of the business; printer_model_name picks the driver, ip its address.
 */
public class Printer {
    public String id;
    /**
     * A plain string, so it is not checked as an address here.
     */
    public String ip;
    public String printer_model_name;
}
