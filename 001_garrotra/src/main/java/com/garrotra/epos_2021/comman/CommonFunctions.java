package com.garrotra.epos_2021.comman;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrotra.R;
import com.garrotra.epos_2021.online.models.OrderDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: the progress dialog, date conversions between the server's and
 * the screens' patterns, and a few texts. Dates are read and written in the device's time zone;
 * English month and am/pm names are used whatever the device language.
 */
public class CommonFunctions {

    public static AlertDialog customProgressDialog(Context context) {
        return customProgressDialog(context, "Loading...");
    }

    /**
     * A modal spinner with a message, built but not shown; callers show and dismiss it around
     * their requests.
     */
    public static AlertDialog customProgressDialog(Context context, String message) {
        // Inflated without a parent, since the dialog supplies the window.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_layout, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        return new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    /**
     * A new SimpleDateFormat on each call. That class is not safe to share between threads, and
     * printing threads call this too.
     */
    public static String convertMsToDesiredFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatMiliToDesireFormat(long millis, String pattern) {
        return convertMsToDesiredFormat(millis, pattern);
    }

    public static String getCurrentTimeFormatted(String pattern) {
        return convertMsToDesiredFormat(System.currentTimeMillis(), pattern);
    }

    /**
     * Parses value with pattern; null when it is null or does not match.
     */
    public static Date convertStringDateToDate(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            // parse() reads only from the start of the text, so text with extra characters after a
            // match still gives a date.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date convertToDate(String value, String pattern) {
        return convertStringDateToDate(value, pattern);
    }

    /**
     * Rewrites a date text from inPattern to outPattern, e.g. ("2024-03-05", "yyyy-MM-dd",
     * "dd/MM/yyyy") gives "05/03/2024". Text that does not match inPattern is returned as it is,
     * and null gives "".
     */
    public static String formatUnknownDateTime(String value, String inPattern, String outPattern) {
        if (value == null) {
            return "";
        }
        Date date = convertStringDateToDate(value, inPattern);
        if (date == null) {
            return value;
        }
        return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(date);
    }

    /**
     * An online order is a pre-order while it is due on a later day than today (delivery_date in
     * yyyy-MM-dd) and is neither delivered nor rejected ("failed").
     */
    public static boolean isPreOrder(String deliveryDate, String status) {
        // Null or empty delivery_date is never a pre-order.
        if (Validators.isNullOrEmpty(deliveryDate)) {
            return false;
        }
        // The status is compared ignoring letter case.
        if ("delivered".equalsIgnoreCase(status) || "failed".equalsIgnoreCase(status)) {
            return false;
        }
        Date date = convertStringDateToDate(deliveryDate, "yyyy-MM-dd");
        // Both sides are yyyy-MM-dd text, where string order equals date order. Only a day after
        // today counts, so an order due today is not a pre-order.
        return date != null && formatMiliToDesireFormat(date.getTime(), "yyyy-MM-dd").compareTo(getCurrentTimeFormatted("yyyy-MM-dd")) > 0;
    }

    /**
     * Label of an online order type code: 1 delivery, 2 collection (pickup), anything else dine in.
     */
    public static String getOnlineOrderType(int orderType) {
        if (orderType == 1) {
            return "Delivery";
        } else if (orderType == 2) {
            return "Collection";
        }
        return "Dine in";
    }

    /**
     * Ticket line telling whether the ordering customer's e-mail address is verified.
     */
    public static String getEmailVerifyText(OrderDetail orderDetail) {
        // A missing user counts as not verified.
        return orderDetail.user != null && orderDetail.user.email_verify ? "Email Verified" : "Email Not Verified";
    }

    /**
     * Ticket line telling whether the ordering customer's phone number is verified.
     */
    public static String getPhoneVerifyText(OrderDetail orderDetail) {
        return orderDetail.user != null && orderDetail.user.phone_verify ? "Phone Verified" : "Phone Not Verified";
    }

    public static void hideKeyboard(Activity activity, View view) {
        // Null activity or view does nothing.
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Blocks the calling (printing) thread for the given milliseconds.
     */
    public static void functionThatDelay(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so the caller can still see it. The delay may end
            // early.
            Thread.currentThread().interrupt();
        }
    }
}
