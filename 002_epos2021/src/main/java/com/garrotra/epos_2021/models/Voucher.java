package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A gift voucher bought by a customer; the customer is stored in its own table (_customer_id).
 */
@Entity
public class Voucher {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    /**
     * Local Customer._id; customer is not stored and is null after a read.
     */
    public int _customer_id;

    @Ignore
    public Customer customer;
}
