package com.garrotra.epos_2021.models;

/**
 * A deposit type of the business, kept in the preferences.
 */
public class DepositType {
    /**
     * Server id only; there is no local key because the row lives in the preferences.
     */
    public String id;
}
