/*
 * Holds the totals for one date range; the transaction counts are strings, while the two amounts
 * are floats.
 */
package com.garrotra.epos_2021.models;

/**
 * Card transaction figures for a period.
 */
public class TransactionSummary {
    public String date_range;
    public String totalTransaction;
    public String totalRefundTransactions;
    public String totalSuccessfulTransactions;
    public float totalRefundAmount;
    public float totalSuccessfulAmount;
}
