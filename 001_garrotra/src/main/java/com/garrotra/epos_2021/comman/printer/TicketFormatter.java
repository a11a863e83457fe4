/*
 * Turns reports and orders into lists of TicketLine, each a text with an alignment and a large
 * flag, for the printer classes to send. The builders add plain text through add, which drops
 * blank text and wraps the rest with wrap. Two-part rows go through columns, which pads the left
 * part so the right part ends on the margin. order expects the item map from groupByPrintBlock,
 * whose database lookups run on the caller's thread.
 */
package com.garrotra.epos_2021.comman.printer;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.DaoReportNameTotalValue;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.PrintBlock;
import com.garrotra.epos_2021.models.SalesReport;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.utils.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lays out the tickets that every printer prints the same way: the full (category) report, the
 * merchant payment report and an order's bill. width is the number of normal-size characters on a
 * line of the printer's paper (48 on 80 mm paper, 32 on 58 mm); large lines hold half as many.
 */
public class TicketFormatter {

    public static String money(float value) {
        return MyApp.currencySymbol + MyApp.df.format(value);
    }

    public static String separator(int width) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < width; i++) {
            line.append('-');
        }
        return line.toString();
    }

    /**
     * Cuts text into lines of at most width characters, breaking between words where it can. Line
     * breaks already in the text are kept, and so are the spaces a line starts with.
     */
    public static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        // A split limit of -1 keeps trailing empty pieces, so "a\n" gives two paragraphs and the
        // blank line survives; null text counts as empty and yields one empty line.
        for (String paragraph : (text == null ? "" : text).split("\n", -1)) {
            String trimmed = paragraph.trim();
            // The paragraph's leading blanks are copied into the line, because indexOf of the
            // trimmed text is where that text starts: "  ab" gets a two-space prefix. For a blank
            // paragraph indexOf returns 0 and the prefix is empty.
            StringBuilder line = new StringBuilder(paragraph.substring(0, paragraph.indexOf(trimmed)));
            for (String word : trimmed.split("\\s+")) {
                // A word longer than width is cut into width-sized pieces, each on its own line,
                // after the current line has been flushed; "abcdefgh" at width 3 gives "abc" and
                // "def", and "gh" carries on as an ordinary word.
                while (word.length() > width) {
                    if (line.toString().trim().length() > 0) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    lines.add(word.substring(0, width));
                    word = word.substring(width);
                }
                // A line that holds only the indent counts as empty, so the first word joins the
                // indent without a space and is never pushed down. Any other word moves to a new
                // line when it and one space would pass width: at width 6, "  ab" plus "cd" needs
                // 7, so "  ab" is flushed.
                if (line.toString().trim().length() > 0 && line.length() + 1 + word.length() > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.toString().trim().length() > 0) {
                    line.append(' ');
                }
                line.append(word);
            }
            // The last line of each paragraph is added even when empty, so the result always has
            // at least one line and callers can index its first and last.
            lines.add(line.toString());
        }
        return lines;
    }

    /**
     * left and right on one line, right flush with the margin, e.g. ("Total", "£5.00", 16) gives
     * "Total      £5.00". A left text too long for it is wrapped and right goes on its last line,
     * or below it when that is full.
     */
    public static String columns(String left, String right, int width) {
        // One column is kept free between the two parts, and the wrap width never falls below 1,
        // even when right fills the whole width.
        List<String> lines = wrap(left, Math.max(1, width - right.length() - 1));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.size() - 1; i++) {
            text.append(lines.get(i)).append('\n');
        }
        // Only the last wrapped line carries right. That line is padded to width minus right's
        // length, so right ends exactly on width.
        text.append(pad(lines.get(lines.size() - 1), width - right.length())).append(right);
        return text.toString();
    }

    private static String pad(String text, int width) {
        StringBuilder padded = new StringBuilder(text);
        while (padded.length() < width) {
            padded.append(' ');
        }
        return padded.toString();
    }

    /**
     * Null or blank text adds nothing, so optional header and footer fields can be passed as they
     * are. Large lines wrap at half the width because each large character takes two normal
     * columns: 24 columns on 48-column paper.
     */
    private static void add(List<TicketLine> ticket, String text, int align, boolean large, int width) {
        if (Validators.isNullOrEmpty(text)) {
            return;
        }
        for (String line : wrap(text, large ? width / 2 : width)) {
            ticket.add(new TicketLine(line, align, large));
        }
    }

    private static void row(List<TicketLine> ticket, String left, String right, int width) {
        ticket.add(new TicketLine(columns(left, right, width), TicketLine.LEFT, false));
    }

    /**
     * A report of named rows with a count and an amount each (SalesReport from the server, or
     * DaoReportNameTotalValue from the local database), their totals, the ticket header and
     * footers, and who printed it when.
     */
    public static List<TicketLine> fullReport(String header, int headerAlignment, String title, String date,
                                              String subTitle, List<Object> rows, String footerA,
                                              String footerB, User printedBy, int width) {
        List<TicketLine> ticket = new ArrayList<>();
        add(ticket, header, headerAlignment, false, width);
        add(ticket, title, TicketLine.CENTER, true, width);
        add(ticket, date, TicketLine.CENTER, false, width);
        add(ticket, subTitle, TicketLine.CENTER, false, width);
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        // Sixteen columns are kept for the count (6) and the amount (10), which leaves 32 for
        // names on 48-column paper and 16 on 32-column paper.
        int nameWidth = width - 16;
        // The heading follows the same columns: Qty starts after the name column, and "Total"
        // comes after five more spaces, so its five letters end in the last column, in line with
        // the right-aligned amounts.
        ticket.add(new TicketLine(pad("Name", nameWidth) + pad("Qty", 6) + pad("", 10 - 5) + "Total",
                TicketLine.LEFT, false));
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        int totalCount = 0;
        float totalAmount = 0;
        for (Object row : rows) {
            String name;
            int count;
            float amount;
            if (row instanceof SalesReport) {
                name = ((SalesReport) row).category_name;
                count = ((SalesReport) row).count;
                amount = ((SalesReport) row).total;
            } else if (row instanceof DaoReportNameTotalValue) {
                name = ((DaoReportNameTotalValue) row).name;
                count = ((DaoReportNameTotalValue) row).total;
                amount = ((DaoReportNameTotalValue) row).value;
            } else {
                // Rows of any other type print as their string form on lines of their own and
                // count in neither total.
                add(ticket, String.valueOf(row), TicketLine.LEFT, false, width);
                continue;
            }
            totalCount += count;
            totalAmount += amount;
            ticket.add(new TicketLine(reportRow(name == null ? "Other" : name, count, amount, nameWidth),
                    TicketLine.LEFT, false));
        }
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        ticket.add(new TicketLine(reportRow("Total", totalCount, totalAmount, nameWidth), TicketLine.LEFT, false));
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        add(ticket, footerA, TicketLine.CENTER, false, width);
        add(ticket, footerB, TicketLine.CENTER, false, width);
        // The printed-by line appears only when a user is passed; the printed-at line always shows
        // the current time.
        if (printedBy != null) {
            add(ticket, "Printed by: " + printedBy.name, TicketLine.LEFT, false, width);
        }
        add(ticket, "Printed at: " + CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a"),
                TicketLine.LEFT, false, width);
        return ticket;
    }

    /**
     * Name in a column of nameWidth (wrapped onto more lines when longer), then the count in 6
     * characters and the amount right-aligned in 10, on the name's first line.
     */
    private static String reportRow(String name, int count, float amount, int nameWidth) {
        // Names wrap one column short of their column, so at least one space separates them from
        // the count; the rest of a long name goes on lines of its own below the figures.
        List<String> names = wrap(name, nameWidth - 1);
        String amountText = money(amount);
        StringBuilder row = new StringBuilder(pad(names.get(0), nameWidth))
                .append(pad(String.valueOf(count), 6));
        // Left-pads the amount to 10 characters, so an amount text of 7 characters gets 3 spaces;
        // a text of 10 or more characters gets none.
        for (int i = amountText.length(); i < 10; i++) {
            row.append(' ');
        }
        row.append(amountText);
        for (int i = 1; i < names.size(); i++) {
            row.append('\n').append(names.get(i));
        }
        return row.toString();
    }

    /**
     * The card transactions summary that the merchant report screen shows, with the business's
     * header and footer lines.
     */
    public static List<TicketLine> merchantPaymentReport(TransactionSummary summary, String headerA, String headerB,
                                                         String footerA, String footerB, int width) {
        List<TicketLine> ticket = new ArrayList<>();
        // headerA and the title print large, so they wrap at half the width.
        add(ticket, headerA, TicketLine.CENTER, true, width);
        add(ticket, headerB, TicketLine.CENTER, false, width);
        add(ticket, "Transactions Report", TicketLine.CENTER, true, width);
        add(ticket, summary.date_range, TicketLine.CENTER, false, width);
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        row(ticket, "Transaction", String.valueOf(summary.totalTransaction), width);
        row(ticket, "Refund Amount", money(summary.totalRefundAmount), width);
        row(ticket, "Refund Transactions", String.valueOf(summary.totalRefundTransactions), width);
        row(ticket, "Successful Amount", money(summary.totalSuccessfulAmount), width);
        row(ticket, "Successful Transactions", String.valueOf(summary.totalSuccessfulTransactions), width);
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        add(ticket, footerA, TicketLine.CENTER, false, width);
        add(ticket, footerB, TicketLine.CENTER, false, width);
        add(ticket, "Printed at: " + CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a"),
                TicketLine.CENTER, false, width);
        return ticket;
    }

    /**
     * The order's items by the print block of their product, in the order the blocks first
     * appear; items whose product has no block come under "".
     */
    public static LinkedHashMap<String, ArrayList<OrderItem>> groupByPrintBlock(Order order, AppDatabase appDatabase) {
        // A LinkedHashMap keeps the blocks in the order in which their first item appears in
        // order_items, and order prints them in that order.
        LinkedHashMap<String, ArrayList<OrderItem>> blocks = new LinkedHashMap<>();
        for (OrderItem item : order.order_items) {
            if (item.is_delete) {
                continue;
            }
            // One database lookup runs per item that has a product. Deleted items are skipped.
            // Items with no product_id, or whose product has no block or a block with no name,
            // share the "" group.
            PrintBlock block = item.product_id == null ? null : appDatabase.productDao().getBlockName(item.product_id);
            String name = block == null || block.name == null ? "" : block.name;
            if (!blocks.containsKey(name)) {
                blocks.put(name, new ArrayList<>());
            }
            blocks.get(name).add(item);
        }
        return blocks;
    }

    /**
     * An order's bill: the business, the order's type, number, table, customer and time, its
     * items under their print blocks with addons and instructions, the charges, the total and
     * what is paid and due.
     */
    public static List<TicketLine> order(Order order, LinkedHashMap<String, ArrayList<OrderItem>> blocks, int width) {
        List<TicketLine> ticket = new ArrayList<>();
        // The business name and address come from the logged-in admin's selected business; with no
        // admin logged in, the ticket starts at the order type line.
        Business business = MyApp.getInstance().myPreferences.getLoggedInAdmin() == null ? null
                : MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business;
        if (business != null) {
            add(ticket, business.name, TicketLine.CENTER, true, width);
            add(ticket, business.address, TicketLine.CENTER, false, width);
        }
        // A type "X" with table 4 gives "X - Table 4"; with neither a type nor a table, add drops
        // the line.
        String type = order.order_type == null ? "" : order.order_type;
        if (!Validators.isNullOrEmpty(order.table_number)) {
            type += " - Table " + order.table_number;
        }
        add(ticket, type, TicketLine.CENTER, true, width);
        // The display order id is used when it is set; when it is blank, the local _id is printed
        // instead.
        add(ticket, "ORDER NO: " + (Validators.isNullOrEmpty(order.display_order_id) ? String.valueOf(order._id)
                : order.display_order_id), TicketLine.CENTER, true, width);
        add(ticket, CommonFunctions.formatUnknownDateTime(order.created_at, Constants.PHP_DATE_TIME_FORMAT_ZULU,
                "dd/MM/yyyy hh:mm a"), TicketLine.CENTER, false, width);
        if (!Validators.isNullOrEmpty(order.customer_name)) {
            add(ticket, "Customer: " + order.customer_name, TicketLine.LEFT, false, width);
        }
        for (String blockName : blocks.keySet()) {
            ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
            // The "" group gets a separator but no heading, because add drops blank text.
            add(ticket, blockName, TicketLine.CENTER, false, width);
            for (OrderItem item : blocks.get(blockName)) {
                row(ticket, item.quantity + "x " + item.product_name, money(item.total), width);
                if (item.order_item_addons != null) {
                    for (OrderItemAddon addon : item.order_item_addons) {
                        // An addon's quantity is shown only when above 1, as in "   - Extra x2".
                        // Addons and instructions wrap to the full width, and only the first line
                        // of each keeps the indent.
                        add(ticket, "   - " + addon.addon_name + (addon.quantity > 1 ? " x" + addon.quantity : ""),
                                TicketLine.LEFT, false, width);
                    }
                }
                if (!Validators.isNullOrEmpty(item.special_instruction)) {
                    add(ticket, "   * " + item.special_instruction, TicketLine.LEFT, false, width);
                }
            }
        }
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        row(ticket, "SubTotal:", money(order.sub_total), width);
        // Discount, gratuity, service charge and delivery charge print only when above zero, and
        // the discount is shown with a minus sign.
        if (order.discount > 0) {
            row(ticket, "Discount:", "-" + money(order.discount), width);
        }
        if (order.gratuity > 0) {
            row(ticket, "Gratuity:", money(order.gratuity), width);
        }
        if (order.service_charge > 0) {
            row(ticket, "Service Charge:", money(order.service_charge), width);
        }
        if (order.delivery_charge > 0) {
            row(ticket, "Delivery Charge:", money(order.delivery_charge), width);
        }
        // The total row is laid out at half the width and marked large, so it fills the line when
        // printed: at width 48 it is a 24-column row printed at double size.
        ticket.add(new TicketLine(columns("Total:", money(order.total), width / 2), TicketLine.LEFT, true));
        if (order.total_paid > 0) {
            row(ticket, "Paid:", money(order.total_paid), width);
        }
        // Due is shown only when more than 0.005 remains, so a tiny float remainder after full
        // payment does not print as a due of zero; a total of 10.00 with 9.99 paid leaves 0.01 and
        // shows Due.
        if (order.total - order.total_paid > 0.005f) {
            row(ticket, "Due:", money(order.total - order.total_paid), width);
        }
        if (!Validators.isNullOrEmpty(order.comment)) {
            ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
            add(ticket, "Comments: " + order.comment, TicketLine.LEFT, false, width);
        }
        ticket.add(new TicketLine(separator(width), TicketLine.LEFT, false));
        add(ticket, "Thank you", TicketLine.CENTER, false, width);
        return ticket;
    }
}
