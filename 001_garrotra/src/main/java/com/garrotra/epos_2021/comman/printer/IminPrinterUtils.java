/*
 * Prints reports and order bills on a terminal's built-in printer. TicketFormatter lays out the
 * lines at 48 columns, and print hands them one by one to the SDK's shared printer object, which
 * initPrinter sets up again before every ticket.
 */
package com.garrotra.epos_2021.comman.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.imin.printerlib.IminPrintUtils;

import java.util.List;

/**
 * The built-in printer of the "yoke4" terminals (80 mm paper), through the terminal's printer SDK.
 */
public class IminPrinterUtils {
    private static final int WIDTH = 48;
    private final Context context;

    public IminPrinterUtils(Context context) {
        this.context = context;
    }

    public void printMerchantPaymentReport(TransactionSummary summary, Bitmap logo, String headerA, String headerB,
                                           String footerA, String footerB) {
        print(logo, TicketFormatter.merchantPaymentReport(summary, headerA, headerB, footerA, footerB, WIDTH));
    }

    /**
     * The order's print blocks are read from the app database on the caller's thread, and a bill
     * carries no logo.
     */
    public void printOrder(Order order) {
        print(null, TicketFormatter.order(order,
                TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase), WIDTH));
    }

    /** The logo centred, each line in its alignment (large lines at double the normal 28 pt), a cut. */
    private void print(Bitmap logo, List<TicketLine> lines) {
        IminPrintUtils printer = IminPrintUtils.getInstance(context);
        printer.initPrinter();
        if (logo != null) {
            printer.setAlignment(TicketLine.CENTER);
            printer.printSingleBitmap(logo);
        }
        for (TicketLine line : lines) {
            printer.setAlignment(line.align);
            // Alignment and size are set again for every line, so a large line does not carry its
            // size into the lines after it.
            printer.setTextSize(line.large ? 56 : 28);
            printer.printText(line.text);
        }
        printer.partialCut();
    }
}
