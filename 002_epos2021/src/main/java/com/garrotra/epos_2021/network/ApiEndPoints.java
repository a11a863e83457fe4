package com.garrotra.epos_2021.network;

import com.garrotra.epos_2021.utils.Constants;

/**
 * Addresses of the app's server. Every one is built from BASE_URL, read once from the system property
 * {@code epos.base_url} (ends with "/"). Names ending in "/" take an id or path after them; "{name}" parts are
 * filled with addPathParameter. Calls that carry request_for=admin use the admin tokens, the others the staff
 * user's (see NetworkInterceptor).
 */
public class ApiEndPoints {

    /**
     * Read once when the class loads, and every address below is built from it then. Setting the
     * property or assigning BASE_URL later does not change those strings. Without the property,
     * the default is the local server on 8080.
     */
    public static String BASE_URL = System.getProperty("epos.base_url", "http://localhost:8080/");
    /**
     * The socket.io server that socket_manage.SocketManager connects to: the system property
     * {@code epos.socket_url}, else BASE_URL's host on Constants.PORT.
     */
    public static String SOCKET_URL = System.getProperty("epos.socket_url",
            BASE_URL.replaceFirst("^(\\w+://[^/:]+).*$", "$1:" + Constants.PORT + "/"));

    /** POST, request_for=admin, form email + password: the Admin with its businesses; sets the admin tokens. */
    public static String admin_login = BASE_URL + "admin/login";
    /** POST, form business_id + user_id + password: the staff User; sets the user tokens. */
    public static String user_login = BASE_URL + "users/login";
    /** users + id + "/change-password" */
    public static String users = BASE_URL + "users/";
    /** POST, request_for=admin, JSON Device: registers a device (status "pending"); devices + "validate/" + device id. */
    public static String devices = BASE_URL + "devices/";
    /** POST, request_for=admin, business_id: the business's data; the admin's later calls work on this business. */
    public static String database_pull = BASE_URL + "database-pull";
    /** GET, request_for=admin, screen=dashboard: the business's orders; POST JSON Order: stores it. orders + "latest". */
    public static String orders = BASE_URL + "orders/";
    /** restaurant_details + restaurant id */
    public static String restaurant_details = BASE_URL + "restaurants/";
    /** pull_data_second_screen + business id + "/galleries" */
    public static String pull_data_second_screen = BASE_URL + "second-screen/";
    /**
     * Names without a trailing "/" are complete addresses and are used as they stand.
     */
    public static String order_types = BASE_URL + "order-types";
    public static String call_theme_update_api = BASE_URL + "site-settings/{update_theme_id}";
    public static String cashdraw_log = BASE_URL + "cashdraw-logs";
    public static String category_report = BASE_URL + "reports/category-sales";
    public static String MERCHANT_REPORT_SUMMARY = BASE_URL + "reports/{business_id}/summary";
    /** REPORT_SEND + business id */
    public static String REPORT_SEND = BASE_URL + "reports/send/";
    /** GET: the business's online orders, newest first. */
    public static String online_orders = BASE_URL + "online-orders";
    /** POST: marks every item of a stored order kitchen-ready; answers the order ("Kitchen Ready", 14). */
    public static String order_kitchen_ready = BASE_URL + "orders/{id}/kitchen-ready";
    /** POST: marks one item of a stored order kitchen-ready; answers the order (14 once all are ready). */
    public static String order_item_kitchen_ready = BASE_URL + "orders/{id}/items/{item_id}/kitchen-ready";
    public static String MERCHANT_TRANSACTIONS = BASE_URL + "merchant/{business_id}/transactions";
    public static String MERCHANT_REFUND = BASE_URL + "merchant/{business_id}/transactions/{id}/refund";
    public static String MERCHANT_PAYMENT_LINKS = BASE_URL + "merchant/{business_id}/payment-links";
    public static String MERCHANT_PAYMENT_LINK_RESEND = BASE_URL + "merchant/{business_id}/payment-links/{id}/resend";
    public static String MERCHANT_PAYOUTS = BASE_URL + "merchant/{business_id}/payouts";
    public static String online_orders_home_kds = BASE_URL + "online-orders/kitchen";
    /** POST: marks an online order kitchen-ready; answers the order. */
    public static String online_orders_kitchen_ready = BASE_URL + "online-orders/{id}/kitchen-ready";
    public static String online_orders_status_change = BASE_URL + "online-orders/{id}/status";
    public static String online_dinein_orders_status_change = BASE_URL + "online-dinein-orders/{id}/status";
    public static String online_orders_time_slots = BASE_URL + "online-orders/{id}/time-slots";
    /** online_voucher_codes + "bulk" */
    public static String online_voucher_codes = BASE_URL + "voucher-codes/";
    /** GET: the business's reservations; POST JSON Reservation: creates one (pending); reservations + id + "/status": POST form status (approved / cancelled). */
    public static String reservations = BASE_URL + "reservations/";
    public static String PAYMENT_INTENT = BASE_URL + "payments/intent";
    public static String CAPTURE_PAYMENT_INTENT = BASE_URL + "payments/capture";
    /** POST, form business_id + location: {"secret": ...}, a connection token for the card-reader SDK. */
    public static String CONNECTION_TOKEN = BASE_URL + "payments/connection-token";
}
