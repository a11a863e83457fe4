package com.garrotra.epos_2021.models;

/**
 * A transaction summary for one filter (period), and a title/value line shown from it.
 */
public class TransactionSummaryDynamic {
    /**
     * filter names the period; from_date and to_date bound it, and report holds its figures.
     */
    public String filter;
    public String from_date;
    public String to_date;
    public TransactionSummary report;
    public String title;
    public String value;
}
