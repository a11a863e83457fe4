/*
 * Formats reports, merchant payment summaries and orders with TicketFormatter at 48 characters a
 * line and sends each as an EscPos ticket on its own NetworkEscPos connection, which
 * connectPrinter must have opened first (MyApp.connectZonerich and printOrderRemoteDevice do so).
 * Unlike WifiPrinter, callers make an instance per use, and connection errors reach the user as
 * toasts on that instance's activity.
 */
package com.garrotra.epos_2021.comman.printer;

import android.app.Activity;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The "88 H" network receipt printer (80 mm paper), driven with ESC/POS over its raw port.
 */
public class ZoneRichPrinter {
    private static final int WIDTH = 48;

    public Activity activity;
    /** The connection to the printer. */
    public NetworkEscPos zonerich = new NetworkEscPos();
    /** The items of the order being printed, by print block. */
    public LinkedHashMap<String, ArrayList<OrderItem>> printBlockBill;

    /** Connection and printing failures are shown on the screen that made the printer. */
    public ZoneRichPrinter(Activity activity) {
        this.activity = activity;
        // The activity is read when a message arrives, so a later change to the public field is
        // used, and a null activity drops the message. The toast is posted to the UI thread, where
        // toasts must be shown.
        zonerich.setErrorListener(message -> {
            Activity screen = this.activity;
            if (screen != null) {
                screen.runOnUiThread(() -> ToastUtils.makeToast(screen, message));
            }
        });
    }

    public void connectPrinter(String ip) {
        zonerich.connect(ip);
    }

    public void openCashDrawer() {
        // Always the first drawer: false is passed for the second one.
        zonerich.send(new EscPos().init().drawer(false));
    }

    public void printFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                String subTitle, List<Object> rows, String footerA, String footerB,
                                MyPreferences myPreferences) {
        zonerich.send(new EscPos().ticket(logo, TicketFormatter.fullReport(header, headerAlignment, title, date,
                subTitle, rows, footerA, footerB, myPreferences.getLoggedInUser(), WIDTH)));
    }

    public void printMerchantPaymentReport(TransactionSummary summary, Bitmap logo, String headerA, String headerB,
                                           String footerA, String footerB) {
        // The summary, both headers and both footers are laid out by TicketFormatter below the
        // logo.
        zonerich.send(new EscPos().ticket(logo,
                TicketFormatter.merchantPaymentReport(summary, headerA, headerB, footerA, footerB, WIDTH)));
    }

    public void printOrder(Order order) {
        // The grouping is kept in printBlockBill after the print.
        printBlockBill = TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase);
        zonerich.send(new EscPos().ticket(null, TicketFormatter.order(order, printBlockBill, WIDTH)));
    }
}
