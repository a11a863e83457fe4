package com.garrotra.epos_2021.models;

/**
 * A card reader of the business, with its card-terminal location and terminal ids.
 */
public class BusinessCardReader {
    /**
     * id is this app's key; s_location_id and s_terminal_id belong to the card-terminal service.
     */
    public String id;
    public String serial_number;
    public String s_location_id;
    public String s_terminal_id;
}
