/*
 * Carries one database pull for a business: one list per kind of record plus the single business.
 * No field has an initializer, so a list that is never filled stays null rather than empty, and
 * readers must check for null before iterating.
 */
package com.garrotra.epos_2021.models;

import java.util.List;

/**
 * Everything the data pull brings for one business.
 */
public class DatabasePull {
    public List<SiteSetting> site_settings;
    public List<Addon> addons;
    public List<Product> products;
    public List<User> users;
    public List<Category> categories;
    public List<PrepLocation> prep_locations;
    public List<Discount> discounts;
    public List<Customer> customers;
    public List<Floor> floors;
    public List<TableStatus> table_statuses;
    public List<OrderStatus> order_statuses;
    public List<DepositType> deposit_types;
    public List<PaymentMethod> payment_methods;
    public List<PrintBlock> print_blocks;
    public Business business;
    public List<Voucher> vouchers;
    public List<Reservation> reservations;
}
