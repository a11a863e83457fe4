package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * An order as the server sends it and as it is kept locally. _id is the local key; id is the
 * server's id and stays null until the server knows the order. unique_id is made on the device
 * that took the order and matches the local row with the server copy. The nested customer,
 * table, items, splits and payments travel in the JSON only; locally they live in their own
 * tables, linked by _customer_id and _order_id. comment starts empty because the comment helpers
 * (utils/ExtensionsKt) read it without a null check.
 */
@Entity(tableName = "Order")
public class Order {
    /**
     * 0 before insert tells Room to assign the next key; assigned keys start at 1.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    public String unique_id;
    public String display_order_id;

    public String order_type_id;
    public String order_type;
    public String order_status_id;
    public String order_status;
    public String split_type;

    /**
     * Amounts are floats, so compare sums with a tolerance rather than with ==.
     */
    public float sub_total;
    public float discount;
    public float gratuity;
    public float service_charge;
    public float percentage_service_charge;
    public String service_charge_type;
    public boolean is_auto_service_charge_remove;
    public float delivery_charge;
    /** A voucher's amount taken off the total. */
    public float voucher_amount;
    public float total;
    public float total_paid;
    public float due_amount;

    /**
     * Local Customer._id; 0, the int default, matches no assigned key, so it means no local
     * customer.
     */
    public int _customer_id;
    public String customer_id;
    public String customer_name;
    public String table_id;
    public String table_number;
    public String no_guest;
    public String comment = "";

    public int print_id;
    public String updater_id;
    public String device_id;
    public String created_at;
    public String updated_at;
    public String delivery_date;
    public boolean archived;
    public boolean is_uploaded_on_server;

    @Ignore
    public Customer customer;
    @Ignore
    public Table table;
    @Ignore
    public ArrayList<OrderItem> order_items;
    @Ignore
    public ArrayList<OrderSplit> order_splits;
    @Ignore
    public ArrayList<OrderPayment> order_payments;
}
