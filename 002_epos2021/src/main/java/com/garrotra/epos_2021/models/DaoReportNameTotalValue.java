package com.garrotra.epos_2021.models;

/**
 * A report row read from the local database: a name, a count (total) and a sum (value).
 */
public class DaoReportNameTotalValue {
    /**
     * Field names must match the query's column names for Room to fill them.
     */
    public String name;
    public int total;
    public float value;
}
