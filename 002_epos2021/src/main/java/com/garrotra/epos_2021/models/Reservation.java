/*
 * A reservation row keyed locally by the generated _id, while id holds the server's id.
 */
package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A table reservation; the customer is stored in its own table (_customer_id).
 */
@Entity
public class Reservation {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    /**
     * Links to the local Customer row; customer is not stored in this row.
     */
    public int _customer_id;
    public String customer_name;
    public String telephone;
    public String reservation_date_time;
    /**
     * diners and booking_amount are text, not numbers, so parse them before doing arithmetic.
     */
    public String diners;
    public String booking_amount;
    public String special_instruction;
    public String reservation_status_id;
    public String reservation_status;
    public String cancel_reason;

    @Ignore
    public Customer customer;
}
