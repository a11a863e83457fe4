package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A dine-in table, keyed by the server's id. _last_order_id is the local key of the table's
 * latest order; locked is set while a device is taking an order on it.
 */
@Entity(tableName = "Table")
public class Table {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String floor_id;
    public String number;
    public String table_status_id;
    public String status;
    public String last_order_id;
    /**
     * 0 means no local order, because assigned keys start at 1.
     */
    public int _last_order_id;
    public boolean locked;
    public String updater_id;
}
