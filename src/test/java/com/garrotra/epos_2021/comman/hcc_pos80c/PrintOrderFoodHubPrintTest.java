/*
 * Drives HccPos80PrinterHelper.printOrderFoodHub with a fixed two-item online order and a list of
 * print styles, then reads back the lines the stub printer recorded in PaperLog. setUp saves a
 * logged-in admin whose business name and address feed the restaurant-address line, and clears
 * PaperLog so each test sees only its own paper. The print helpers build the order and styles and
 * pass a completion callback that bumps nextCalls. printed looks for one line holding every given
 * fragment, so quantity, name and price must come out on the same line.
 */
package com.garrotra.epos_2021.comman.hcc_pos80c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.PrintStyle;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.online.models.OrderProductDetail;
import com.garrotra.stubprinter.PaperLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** An online order printed on the HCC-POS80C printer in the business's print styles. */
@RunWith(RobolectricTestRunner.class)
public class PrintOrderFoodHubPrintTest {
    private MyApp myApp;
    /**
     * Kept in a field so the callback lambda can increment it; after one print call it is expected
     * to read 1, even when two kitchen copies come out.
     */
    private final AtomicInteger nextCalls = new AtomicInteger();

    @Before
    public void setUp() {
        myApp = (MyApp) RuntimeEnvironment.getApplication();
        Admin admin = new Admin();
        admin.selected_business = new Business();
        admin.selected_business.name = "Harbour Kitchen";
        admin.selected_business.address = "12 Quay Street";
        // The printed address line comes from this saved admin's selected business, giving
        // "Harbour Kitchen, 12 Quay Street" on the customer copy.
        myApp.myPreferences.saveLoggedInAdmin(admin);
        // PaperLog is static, so lines from an earlier test would otherwise still match.
        PaperLog.clear();
    }

    /**
     * Every style built here has separator on; only the items style gets a price flag that varies,
     * off for kitchen copies.
     */
    private static PrintStyle style(String key, boolean price) {
        PrintStyle style = new PrintStyle();
        style.key = key;
        style.price = price;
        style.separator = true;
        return style;
    }

    private static OrderProductDetail item(String name, String shortName, int quantity, float total, String addons) {
        OrderProductDetail item = new OrderProductDetail();
        item.menu_name = name;
        item.short_name = shortName;
        item.quantity = quantity;
        item.total_price = total;
        item.subaddons_name = addons;
        return item;
    }

    private void print(boolean isKitchenCopy, String count) {
        print(isKitchenCopy, count, null);
    }

    /**
     * itemsSize is null when called through the two-argument overload.
     */
    private void print(boolean isKitchenCopy, String count, String itemsSize) {
        OrderDetail order = new OrderDetail();
        order.order_number = "A1001";
        order.order_type = "delivery";
        order.status = "pending";
        order.cart_view = new ArrayList<>();
        // The add-on text "Rice:Pilau rice" is expected to print as "  - Pilau rice", so only the
        // part after the colon appears.
        order.cart_view.add(item("Chicken Tikka Masala", "CTM", 2, 17.9f, "Rice:Pilau rice"));
        // Empty short name and no add-ons: the kitchen copy is expected to fall back to "Garlic
        // Naan" and print no add-on line.
        order.cart_view.add(item("Garlic Naan", "", 1, 3.5f, ""));
        order.order_grand_total = 21.4f;
        ArrayList<PrintStyle> styles = new ArrayList<>();
        styles.add(style("online_order_no", false));
        styles.add(style("online_restaurant_address", false));
        styles.add(style("online_items", !isKitchenCopy));
        // styles.size() - 1 points at the items style only because it is the last one added at
        // this moment; moving this line would size a different style.
        styles.get(styles.size() - 1).size = itemsSize;
        styles.add(style("online_grand_total", false));
        styles.add(style("online_footer", false));

        HccPos80PrinterHelper helper = new HccPos80PrinterHelper();
        helper.initPrinter("127.0.0.1", myApp);
        // count is the number of copies as a string: "2" yields two cut pages on the kitchen test.
        helper.printOrderFoodHub(styles, Collections.emptyList(), null, null, order, isKitchenCopy,
                myApp.myPreferences, false, count, null, () -> {
                    nextCalls.incrementAndGet();
                    return null;
                });
    }

    /**
     * Returns true as soon as a single line contains all parts; returns false on an empty list,
     * and with no parts any line matches.
     */
    private static boolean printed(List<String> lines, String... parts) {
        for (String line : lines) {
            boolean all = true;
            for (String part : parts) {
                all &= line.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void customerCopyPrintsOrderNumberItemsAndTotal() {
        print(false, "1");

        List<String> paper = PaperLog.lines();
        // An exact match on the whole line, unlike printed, which accepts substrings.
        assertTrue(paper.contains("ORDER NO:A1001"));
        assertTrue(printed(paper, "Harbour Kitchen, 12 Quay Street"));
        assertTrue(printed(paper, " 2x ", "Chicken Tikka Masala", "17.90"));
        assertTrue(printed(paper, "  - Pilau rice"));
        assertTrue(printed(paper, " 1x ", "Garlic Naan", "3.50"));
        assertTrue(printed(paper, "Total:", "£21.40"));
        assertTrue(paper.contains("Thanks!"));
        // The cut must be the very last recorded line, so nothing is printed after it.
        assertEquals(PaperLog.CUT, paper.get(paper.size() - 1));
        assertEquals(1, nextCalls.get());
    }

    @Test
    public void kitchenCopiesUseShortNamesLeaveOutAddressAndFooterAndPrintCountTimes() {
        print(true, "2");

        List<String> paper = PaperLog.lines();
        // Two copies mean two cuts and the order number printed twice.
        assertEquals(2, Collections.frequency(paper, PaperLog.CUT));
        assertEquals(2, Collections.frequency(paper, "ORDER NO:A1001"));
        assertTrue(printed(paper, " 2x ", "CTM"));
        assertFalse(printed(paper, "Chicken Tikka Masala"));
        assertTrue(printed(paper, " 1x ", "Garlic Naan"));
        assertFalse(printed(paper, "Harbour Kitchen"));
        assertFalse(paper.contains("Thanks!"));
        // The callback runs once for the whole call, not once per copy.
        assertEquals(1, nextCalls.get());
    }

    @Test
    public void itemsKeepTheirQuantityAtEveryPrintSize() {
        // PaperLog is cleared per size so each size is judged on its own paper; the size is the
        // assertion message, naming the one that failed.
        for (String size : new String[]{"size1", "size2", "size3"}) {
            PaperLog.clear();
            print(false, "1", size);

            List<String> paper = PaperLog.lines();
            // Only "Chicken" is required here, so the check holds whether or not the rest of the
            // name sits on the same line.
            assertTrue(size, printed(paper, " 2x ", "Chicken", "17.90"));
            assertTrue(size, printed(paper, " 1x ", "Garlic Naan", "3.50"));
        }
    }
}
