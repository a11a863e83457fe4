package com.garrotra.epos_2021.models;

/**
 * What a staff user may do, per area of the app (order types and reports).
 */
public class UserPermission {
    public Area dinein;
    public Area collection;
    public Area delivery;
    public Area waiting;
    public Area z_report;
    public Area archive_order;
    public Area transaction_list;
    public Area product_wise;
    public Area product_category_wise;

    public static class Area {
        public Actions actions;
    }

    public static class Actions {
        /**
         * False by default, so a missing grant means no list; null areas must be checked before
         * reading actions.
         */
        public boolean list;
    }
}
