package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An order state such as "Completed"; Order.order_status_id refers to id, order_status holds status.
 */
@Entity
public class OrderStatus {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String status;
}
