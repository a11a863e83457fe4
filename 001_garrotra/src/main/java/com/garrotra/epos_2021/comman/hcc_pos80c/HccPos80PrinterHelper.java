package com.garrotra.epos_2021.comman.hcc_pos80c;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.printer.EscPos;
import com.garrotra.epos_2021.comman.printer.TicketFormatter;
import com.garrotra.epos_2021.comman.printer.TicketLine;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.PrintSetting;
import com.garrotra.epos_2021.models.PrintStyle;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.printer.sdk.PrinterInstance;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

/**
 * The HCC-POS80C network receipt printer (80 mm paper, 48 characters a line at normal size),
 * through its SDK. Online orders are laid out by printOrderFoodHubPrint from the business's print
 * styles; reports and bills with the shared TicketFormatter.
 * <p>
 * A style's size label gives the width code that printOrderFoodHubPrint passes back to the
 * padding helpers here: none 0 (normal text, 48 columns), "size1" 16 (twice as large, 24
 * columns), "size2" 32 (three times, 16 columns), "size3" 48 (four times, 12 columns).
 */
public class HccPos80PrinterHelper {
    /**
     * The raw print data port, the same one EscPos uses.
     */
    public static final int PORT = EscPos.RAW_PORT;
    private static final int WIDTH = 48;

    public PrinterInstance hccPos80Printer;
    /** Item prices on online order tickets. */
    public DecimalFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /** Told when a report has gone to the printer: true when it printed. */
    public interface PrintCallback {
        void onResult(boolean printed);
    }

    public void initPrinter(String address, Context context) {
        // Also opens the connection.
        hccPos80Printer = PrinterInstance.getPrinterInstance(context, address, PORT);
        openConnection();
    }

    public void openConnection() {
        if (hccPos80Printer != null) {
            hccPos80Printer.openConnection();
        }
    }

    public void closeConnection() {
        if (hccPos80Printer != null) {
            hccPos80Printer.closeConnection();
        }
    }

    /** The width code of a style's size label, as printOrderFoodHubPrint reads it. */
    private static int sizeCode(PrintStyle style) {
        if (style == null || style.size == null) {
            return 0;
        }
        switch (style.size) {
            case "size1":
                return 16;
            case "size2":
                return 32;
            case "size3":
                return 48;
            // Unknown labels print at normal size.
            default:
                return 0;
        }
    }

    /**
     * Turns a width code into a text size multiplier: 0 gives 1, 16 gives 2, 32 gives 3 and 48
     * gives 4. Negative codes count as normal.
     */
    private static int multiplier(int sizeCode) {
        return sizeCode <= 0 ? 1 : sizeCode / 16 + 1;
    }

    /**
     * Characters on a line at that size: 48 / 2 = 24 for code 16, 48 / 4 = 12 for code 48.
     */
    private static int columns(int sizeCode) {
        return WIDTH / multiplier(sizeCode);
    }

    private static String spaces(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(' ');
        }
        return text.toString();
    }

    /** The picture centred, scaled down to the paper's width when wider. */
    public void printImageHelper(Bitmap bitmap) {
        // Before initPrinter, printing does nothing.
        if (hccPos80Printer == null) {
            return;
        }
        // The height is scaled by the same ratio, so a 1152×200 logo becomes 576×100. Multiplying
        // before dividing keeps the integer result close.
        if (bitmap.getWidth() > EscPos.PAPER_DOTS) {
            bitmap = Bitmap.createScaledBitmap(bitmap, EscPos.PAPER_DOTS,
                    bitmap.getHeight() * EscPos.PAPER_DOTS / bitmap.getWidth(), true);
        }
        hccPos80Printer.setAlignment(TicketLine.CENTER);
        hccPos80Printer.printImage(bitmap);
    }

    /** Text at the size of the style, left-aligned. */
    public void printTextHelper(PrintStyle printStyle, String text) {
        // The style's size code becomes the multiplier, so "size2" (32) prints three times as
        // large.
        printTextHelper(text, TicketLine.LEFT, multiplier(sizeCode(printStyle)));
    }

    /** Text with an alignment (0 left, 1 centre, 2 right) and a size multiplier (1 normal). */
    public void printTextHelper(String text, int alignment, int textSize) {
        if (hccPos80Printer == null) {
            return;
        }
        hccPos80Printer.setAlignment(alignment);
        hccPos80Printer.setTextSize(textSize);
        hccPos80Printer.printText(text);
    }

    public void printSeparator() {
        // Always normal size across the full 48 columns, whatever size was set before.
        printTextHelper(TicketFormatter.separator(WIDTH) + "\n", TicketLine.LEFT, 1);
    }

    /** name padded to width, then price; a name of width or more is followed by one space. */
    public String getProductNameWithPad(String name, String price, int width) {
        StringBuilder text = new StringBuilder(name);
        // A name that fills the width still gets one space, so it never runs into the price.
        // ("Chips", "2.50", 8) gives "Chips   2.50".
        if (text.length() >= width) {
            text.append(' ');
        }
        while (text.length() < width) {
            text.append(' ');
        }
        return text.append(price).toString();
    }

    /**
     * text after prefix, word-wrapped to the columns of the width code, later lines indented by
     * the prefix's width; a non-empty price is right-aligned on the first line. E.g. ("Extra
     * cheese", "", 0, "  - ") gives "  - Extra cheese".
     */
    public String wrapWithPrefix(String text, String price, int size, String prefix) {
        int columns = columns(size);
        // The price takes its own length plus one space. An empty price takes no room.
        int priceWidth = price.isEmpty() ? 0 : price.length() + 1;
        // At least one column, because wrap would never finish with a width of 0.
        List<String> lines = TicketFormatter.wrap(text, Math.max(1, columns - prefix.length() - priceWidth));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            String line = (i == 0 ? prefix : spaces(prefix.length())) + lines.get(i);
            if (i == 0 && !price.isEmpty()) {
                // Pads the first line so the price ends in the last column. With 48 columns, "  -
                // Fries" (9) and "1.50" (4) get 35 spaces between them. A negative count adds no
                // spaces.
                line += spaces(columns - line.length() - price.length()) + price;
            }
            // Lines are joined by line feeds, with none after the last.
            if (i > 0) {
                out.append('\n');
            }
            out.append(line);
        }
        return out.toString();
    }

    /** text wrapped to width, each line ended by a line feed. */
    public String getSubaddonWithPad(String text, int width) {
        StringBuilder out = new StringBuilder();
        for (String line : TicketFormatter.wrap(text, width)) {
            out.append(line).append('\n');
        }
        return out.toString();
    }

    /** label and the amount with the currency sign, the amount flush right in the width code's columns. */
    public String formatTotal(int size, String label, float amount) {
        // Size 16 gives 24 columns, for example.
        return TicketFormatter.columns(label, TicketFormatter.money(amount), columns(size));
    }

    /** Online order type code: 1 delivery, 2 collection (pickup), 0 dine in (no type). */
    private static int onlineOrderType(String orderType) {
        if ("delivery".equalsIgnoreCase(orderType)) {
            return 1;
        }
        if ("pickup".equalsIgnoreCase(orderType) || "collection".equalsIgnoreCase(orderType)) {
            return 2;
        }
        return 0;
    }

    /**
     * Prints an online order in the business's print styles: a customer copy, or count kitchen
     * copies (printOrderFoodHubPrint calls back here with one less for each further copy). next
     * runs once the last copy is printed. Without a connection, the printer at defaultIp is used.
     */
    public void printOrderFoodHub(ArrayList<PrintStyle> printStyles, List<PrintSetting> printSettings,
                                  Bitmap bitmapLogoOld, Bitmap leftImage, OrderDetail order, boolean isKitchenCopy,
                                  MyPreferences myPreferences, boolean orderLogo, String count, String defaultIp,
                                  Callable<Void> next) {
        // Connects to defaultIp only when no printer instance exists. An existing instance is used
        // even if it was made for another address.
        if (hccPos80Printer == null && !Validators.isNullOrEmpty(defaultIp)) {
            initPrinter(defaultIp, MyApp.getInstance());
        }
        // Passed as Ref.IntRef, the holder Kotlin uses for a shared mutable int, so
        // printOrderFoodHubPrint can update them in place.
        Ref.IntRef size = new Ref.IntRef();
        Ref.IntRef orderType = new Ref.IntRef();
        orderType.element = onlineOrderType(order.order_type);
        PrintOrderFoodHubPrintKt.printOrderFoodHubPrint(orderLogo, bitmapLogoOld, this, leftImage, printStyles, size,
                order, orderType, isKitchenCopy, count, printSettings, myPreferences, defaultIp, next);
    }

    /** The full (category) report; callback is told when it has gone to the printer. */
    public void printFoodHubFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                       String subTitle, List<Object> rows, String footerA, String footerB,
                                       MyPreferences myPreferences, PrintCallback callback) {
        boolean printed = print(logo, TicketFormatter.fullReport(header, headerAlignment, title, date, subTitle,
                rows, footerA, footerB, myPreferences.getLoggedInUser(), WIDTH));
        // Runs on the caller's thread straight after printing, with false when there was no
        // connection.
        callback.onResult(printed);
    }

    public void printMerchantPaymentReport(TransactionSummary summary, Bitmap logo, String headerA, String headerB,
                                           String footerA, String footerB) {
        print(logo, TicketFormatter.merchantPaymentReport(summary, headerA, headerB, footerA, footerB, WIDTH));
    }

    public void printOrder(Order order) {
        print(null, TicketFormatter.order(order,
                TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase), WIDTH));
    }

    private boolean print(Bitmap logo, List<TicketLine> lines) {
        // Without a connection nothing is printed, and the report callback gets false.
        if (hccPos80Printer == null || !hccPos80Printer.isConnected()) {
            return false;
        }
        if (logo != null) {
            printImageHelper(logo);
        }
        for (TicketLine line : lines) {
            // Large lines are printed at size 2, matching the half width TicketFormatter wraps
            // them to.
            printTextHelper(line.text + "\n", line.align, line.large ? 2 : 1);
        }
        // A blank line before the cut.
        printTextHelper("\n", TicketLine.CENTER, 1);
        hccPos80Printer.cutPaper(65, 50);
        return true;
    }
}
