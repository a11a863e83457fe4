package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A payment towards an order, or towards one split of it (order_split_id / _order_split_id).
 * txn_id is made on the device that took the payment.
 */
@Entity
public class OrderPayment {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_id;
    /**
     * Stays 0, the int default, when the payment is for the whole order rather than for one split.
     */
    public int _order_split_id;
    public String id;
    public String unique_id;
    public String order_id;
    public String order_split_id;
    public String txn_id;
    public String payment_method_id;
    public String payment_method_name;
    public String cheque_number;
    public String updater_id;
    public float amount;
}
