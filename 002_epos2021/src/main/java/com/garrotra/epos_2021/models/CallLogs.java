package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An incoming phone call, with the customer it came from when the number is known.
 */
@Entity
public class CallLogs {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String customer_id;
    public String customer_name;
    public String number;
    public String device_id;
    public String status;

    @Ignore
    public Customer customer;
}
