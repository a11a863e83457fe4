/*
 * Holds the app's shared string keys, integer codes and date-time pattern strings in one place;
 * the class has no behaviour and every member is static. Most fields are not final, so they are
 * plain static variables rather than compile-time constants: they cannot serve as switch case
 * labels, and any code can reassign them.
 */
package com.garrotra.epos_2021.utils;

public class Constants {
    public static String FAILED_ORDER_COUNT = "failed_order_count";
    public static String PRINTORDEREPOS = "printOrderEpos";
    public static String PRINTORDEREPOSNEW = "printOrderEposNew";
    /**
     * One of the few final members, so it is a compile-time constant usable in case labels.
     */
    public static final int PORT = 1995;
    public static String ONLINE_ORDER_TOPIC = "onlineOrderCreate";
    public static String CREATE_ORDER_TOPIC = "createOrder";
    public static String SOCKET_TOPIC = "socket_topic";
    public static String DELETE_ORDER = "deleteOrder";
    public static String UPDATE_TABLE = "updateTable";
    public static String ORDER_STATUS_UPDATE = "updateOrderStatus";
    public static int CODE_IMAGE_PICKER = 15;
    public static int PAYMENT_WEBVIEW_CARDREADER = 14;
    public static int PAYMENT_MPOS_CARDREADER = 15;
    /**
     * 'hh' is the 12-hour clock and 'a' the AM/PM marker, so 14:05 formats as 02:05 PM; the PHP
     * patterns below use 24-hour 'HH' instead.
     */
    public static String HHMMA = "hh:mm a";
    public static String CLEAR_ITEM_COUNT_SEND_ORDER = "clear_item_count_send_order";
    public static String ORDER_OBJECT = "ORDER_OBJECT";
    public static String KITCHEN_PROGRESS = "kitchen_progress";
    public static String SOCKET_ORDER_UPDATE = "socket_order_update";
    public static String SOCKET_TABLE_UPDATE = "socket_table_update";
    public static String SOCKET_DATA = "socket_data";
    public static String DEFAULT_CASH_DRAWER_ID = "default_printer_for_cash_drawer";
    public static String DEFAULT_PRINTER_FOR_CARD_PAYMENT = "default_printer_for_card_payment";
    /**
     * These values are capitalised, and String.equals is case-sensitive, so "approved" does not
     * equal APPROVED.
     */
    public static String APPROVED = "Approved";
    public static String DECLINED = "Declined";
    public static String HCC_POS80C = "HCC-POS80C";
    public static String POSITION = "position";
    /**
     * Upper-case MM is month and lower-case mm is minutes; DATE_FORMAT below holds this same
     * pattern.
     */
    public static String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Slash-separated; DD_MM_YYYY near the end uses hyphens, so the two give different text for
     * the same day.
     */
    public static String DDMMYYYY = "dd/MM/yyyy";
    public static String DDMMYYYYHHMMA = "dd/MM/yyyy hh:mm a";
    public static String SOCKET_CONNECTION_UPDATE = "socket_connection_update";
    public static String PERCENTAGE = "percentage";
    public static String FLAT = "flat";
    public static String PUSH_NOTIFICATION = "push_notification";
    public static String PRINTMOTORECEIPT = "printMotoReceipt";
    public static String PRINTCARDREADERRECEIPT = "printCardReaderReceipt";
    public static String PRINTORDER = "printorder";
    public static String EPOS_NEW_ORDER = "epos_new_order";
    public static String EPOS_NEW_ORDER_FOR_KITCHEN_DEVICE = "epos_new_order_for_kitchen_device";
    public static String EPOS_ORDER_TYPE_CLICK = "order_type_click";
    public static String EPOS_PUSH_NOTIFICATION = "epos_push_notification";
    public static String EPOS_CART_UPDATE = "cart_update";
    public static String EPOS_ORDER_COUNT_UPDATE = "epos_order_count_update";
    /**
     * The string value differs from the constant name, so searching data for the name will not
     * find it; the same holds for ISFROMUBSIDIWALLET, IS_DELETE_DISPLAY_ON_SCREEN and
     * ONLINE_ORDER_COUNT_TOPIC.
     */
    public static String EPOS_ORDER_UPDATE = "single_order_upload";
    public static final String ONLINE_IS_EMAIL_VERIFY = "online_is_email_verify";
    public static final String ONLINE_IS_PHONE_VERIFY = "online_is_phone_verify";
    public static String BOOKING_ID = "booking_id";
    /**
     * 'T' and 'Z' are quoted, so both are literal letters: no zone offset is parsed or written,
     * and times follow the formatter's own time zone unless it is set to UTC.
     */
    public static String PHP_DATE_TIME_FORMAT_ZULU = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    /**
     * Unlike the pattern above, this has no separators and an unquoted Z, which reads or writes a
     * numeric offset such as +0000.
     */
    public static String PHP_DATE_TIME_FORMAT_ZULU_SHORT = "yyyy-MM-dd'T'HHmmssZ";
    /**
     * 24-hour 'HH' with a space separator and no zone, so an afternoon time reads 14:05:09.
     */
    public static String PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String SOCKET_CONNECTION_CHECK_ON_RESTART = "socket_connection_check_on_restart";
    public static String INTERNET_LOST = "internet_lost";
    public static String INTERNET_RE_CONNECT = "internet_re_connect";
    public static String SOCKET_BROADCAST_TOPIC = "socket_broadcast_topic";
    public static String IS_SOCKET_CONNECTED = "is_socket_connected";
    /**
     * The value is the other key's value with 1 appended, so the two compare unequal.
     */
    public static String IS_SOCKET_CONNECTED_REPLY = "is_socket_connected1";
    public static String PROGRESS = "progress";
    public static String FRAGMENT_CHANGE = "fragment_changed";
    /**
     * Two spellings kept as separate constants; an equals test against one does not match the
     * other.
     */
    public static String KP80 = "kp80";
    public static String KP_80 = "kp-80";
    public static String EXTERNAL_CARD_READER_PAYMENT = "external_card_reader_payment";
    public static int GO_GRUBZ_ROLE_ID = 5;
    public static String PREPARATION_TIME = "preparation_time";
    public static String CARD_READER_MESSAGE = "card_reader_status";
    public static String TAPTOPAY = "TAPTOPAY";
    public static String SUCCESS_MESSAGE = "success_message";
    public static String CHECK_DISCONNECT_SNACK_BAR = "check_disconnect_snack_bar";
    public static String NOTIFICATION = "notification";
    public static String BOOK_TABLE_SUCCESS = "book_table_success";
    public static String VOUCHER_UPLOAD_UPDATE = "single_voucher_upload";
    public static final int CODE_ADMIN_LOGOUT = 6;
    public static int PERMISSION_CODE_STORAGE = 100;
    public static int CODE_DATA_RECEIVE = 101;
    public static String BUSINESS_EVENING_END_TIME = "business_evening_end_time";
    public static String FAILED_ORDER_RECEIVER = "failed_order_receiver";
    public static String EXTERNAL_MOTO_PAYMENT = "external_moto_payment";
    public static String LOGIN_UPDATE = "login_update";
    public static String NET_UPDATE = "net_update";
    public static String YESTERDAY_CLICKED = "yesterday_clicked";
    public static String ORDER_STATUS_CHANGE = "order_status_change";
    public static String ORDER_DESCRIPTION = "order_description";
    public static String IS_ORDER_RESET_AUTO = "is_order_reset_auto";
    public static String IS_DELETE_DISPLAY_ON_SCREEN = "delete_item_visible";
    public static String IS_FROM_CREATE_ORDER = "isFromCreateOrder";
    public static String ISFROMUBSIDIWALLET = "isFromGarrotraWallet";
    public static int CODE_REFRESH = 5;
    /**
     * The three quantity keys are final, like PORT and the verify keys, so they can be switch case
     * labels.
     */
    public static final String QUANTITY_MODIFIED_ADD = "quantity_modified_add";
    public static final String QUANTITY_MODIFIED_MINUS = "quantity_modified_minus";
    public static final String QUANTITY_MODIFIED_CHANGE = "quantity_modified_change";
    public static String RESERVATION_UPLOAD_UPDATE = "single_reservation_upload";
    public static String _ORDER_ID = "_order_id";
    public static String IS_FROM_MERGE_ORDER = "is_from_merge_order";
    public static String SOCKET_UNLOCK_TABLE = "socket_unlock_table";
    public static final int PERMISSION_CODE_LOCATION = 99;
    public static String PAYMENT_NOTIFICATION = "payment_link_notification";
    public static String MERGE_ORDER_DIALOG = "merge_order_dialog";
    public static String IS_SOCKET_ERROR_DIALOG = "is_socket_error_dialog";
    public static String BOOKING_AUTO_UPDATE = "BOOKING_AUTO_UPDATE";
    public static String DELETE_ORDER_SUCCESS = "delete_order_success";
    public static String IS_FROM_UPLOAD_FAILED_ORDER = "IS_FROM_UPLOAD_FAILED_ORDER";
    public static String AUTO_ACCEPT = "auto_accept";
    public static String ONLINE_ORDER_COUNT_TOPIC = "pending_count";
    public static String IS_FROM_ERROR = "is_from_error";
    public static String TODAY_CLICKED = "today_clicked";
    public static String DAY_BEFORE_YESTERDAY_CLICKED = "day_before_yesterday_clicked";
    /**
     * A Java identifier cannot begin with a digit, hence the leading underscore before 2.
     */
    public static String _2_DAY_BEFORE_YESTERDAY_CLICKED = "_2_day_before_yesterday_clicked";
    /**
     * Hyphen-separated counterpart of DDMMYYYYHHMMA; the two produce different text for the same
     * instant.
     */
    public static String DD_MM_YYYY_HH_MM_A = "dd-MM-yyyy hh:mm a";
    public static String DD_MM_YYYY = "dd-MM-yyyy";
    public static String DOWNLOAD_PROGRESS = "download_progress";
}
