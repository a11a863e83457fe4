/*
 * Prints reports and bills on a built-in printer through a bound printer service. The service
 * field is filled by the binding callback only once the service connects, and cleared when it
 * disconnects; until then print and openCashDrawer do nothing but return, print with a log line.
 * The public methods build TicketLine lists with TicketFormatter at the current width. print sends
 * those lines to the service with an alignment and font size for each line, then feeds and cuts.
 */
package com.garrotra.epos_2021.comman.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.LogUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The built-in printer of the "sunmi"/"t2" terminals (80 mm paper), reached through the
 * terminal's printer service, which is bound when the printer is made and unbound by the screen
 * when it goes.
 */
public class SunmiPrinter {
    public MyApp myApp;
    /** The items of the order being printed, by print block. */
    public LinkedHashMap<String, ArrayList<OrderItem>> printBlockBill;
    /**
     * Protected so that a subclass with a narrower roll can set it in its constructor; every
     * ticket built after that wraps to the new width.
     */
    protected int width = 48;
    private SunmiPrinterService service;

    /**
     * Held in a field so that unBindService passes the same callback object that bindService
     * registered.
     */
    private final InnerPrinterCallback callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService printerService) {
            service = printerService;
        }

        @Override
        protected void onDisconnected() {
            service = null;
        }
    };

    public SunmiPrinter(Context context) {
        myApp = MyApp.getInstance();
        InnerPrinterManager.getInstance().bindService(context, callback);
    }

    public void unBindService(Context context) {
        InnerPrinterManager.getInstance().unBindService(context, callback);
    }

    public void openCashDrawer() {
        if (service != null) {
            service.openDrawer();
        }
    }

    public void printFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                String subTitle, List<Object> rows, String footerA, String footerB,
                                MyPreferences myPreferences) {
        print(logo, TicketFormatter.fullReport(header, headerAlignment, title, date, subTitle, rows, footerA,
                footerB, myPreferences.getLoggedInUser(), width));
    }

    public void printMerchantPaymentReport(TransactionSummary summary, Bitmap logo, String headerA, String headerB,
                                           String footerA, String footerB) {
        print(logo, TicketFormatter.merchantPaymentReport(summary, headerA, headerB, footerA, footerB, width));
    }

    public void printOrder(Order order) {
        // The grouping is kept in printBlockBill as well as printed, so it stays available after
        // the call until the next order replaces it.
        printBlockBill = TicketFormatter.groupByPrintBlock(order, myApp.appDatabase);
        print(null, TicketFormatter.order(order, printBlockBill, width));
    }

    /** The logo centred, each line in its alignment (large lines at double the normal 24 px), a cut. */
    protected void print(Bitmap logo, List<TicketLine> lines) {
        // A ticket asked for before the service has connected, or after it has disconnected, is
        // dropped with a log line, and the caller is not told.
        if (service == null) {
            LogUtils.e("Printer", "The built-in printer service is not bound");
            return;
        }
        if (logo != null) {
            service.setAlignment(TicketLine.CENTER);
            service.printBitmap(logo);
            service.lineWrap(1);
        }
        for (TicketLine line : lines) {
            service.setAlignment(line.align);
            service.setFontSize(line.large ? 48 : 24);
            service.printText(line.text + "\n");
        }
        // Three line feeds come before the cut, so the last line of text sits clear of the cut.
        service.lineWrap(3);
        service.cutPaper();
    }
}
