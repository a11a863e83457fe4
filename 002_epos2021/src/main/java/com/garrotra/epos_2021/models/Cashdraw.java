package com.garrotra.epos_2021.models;

/**
 * A cash drawer opening, sent to the server.
 */
public class Cashdraw {
    /**
     * Who opened the drawer and on which device; value is sent as text.
     */
    public String user_id;
    public String device_id;
    public String value;
}
