/*
 * Takes orders through Reports.takeOrder, then opens reports from the menu with open(), which
 * returns every row as "label | count | amount". The second test edits orders after taking them,
 * changing the updater, archived flag and device id, and checks which reports include each.
 * onBackPressed between reports returns to the menu, so the next open finds the menu list.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.ReportsActivity;
import com.garrotra.epos_2021.models.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The full, Z and product sales reports of the day, from the orders taken on this tablet. */
@RunWith(RobolectricTestRunner.class)
public class FullReportFragmentTest {

    @Test
    public void fullZAndProductSalesReportsShowTodaysOrders() throws Exception {
        ReportsActivity activity = Reports.open();
        Reports.takeOrder("Collection", "2", "Cash", false,
                new Object[]{"2", "Fish and chips", 1, 12.55f},
                new Object[]{"4", "Lemonade", 2, 5.60f});
        Reports.takeOrder("Dine in", "1", "Card", false, new Object[]{"3", "Beef burger", 1, 13.50f});

        // 31.65 = 12.55 + 5.60 + 13.50 across 2 orders; Collection 18.15 = 12.55 + 5.60.
        List<String> full = open(activity, "Full Report", "Total | 2 | £31.65");
        assertTrue(full.toString(), full.contains("Collection | 1 | £18.15"));
        assertTrue(full.toString(), full.contains("Dine in | 1 | £13.50"));
        assertTrue(full.toString(), full.contains("Cash | 1 | £18.15"));
        assertTrue(full.toString(), full.contains("Card | 1 | £13.50"));

        activity.onBackPressed();
        List<String> z = open(activity, "Z-Report", "Total | 2 | £31.65");
        // The Z-Report title is accepted either among the rows or anywhere on screen.
        assertTrue(z.toString(), z.contains("Z-Report") || Reports.screen(activity).contains("Z-Report"));

        activity.onBackPressed();
        // The product report counts quantities: 1 + 2 + 1 = 4, while the full report counts
        // orders.
        List<String> products = open(activity, "Product Sales Report", "Total | 4 | £31.65");
        assertTrue(products.toString(), products.contains("Beef burger | 1 | £13.50"));
        assertTrue(products.toString(), products.contains("Fish and chips | 1 | £12.55"));
        assertTrue(products.toString(), products.contains("Lemonade | 2 | £5.60"));
    }

    @Test
    public void selectedUserArchivedAndOnlineReportsKeepToTheirOrders() throws Exception {
        ReportsActivity activity = Reports.open();
        MyApp app = MyApp.getInstance();
        Reports.takeOrder("Collection", "2", "Cash", false, new Object[]{"4", "Lemonade", 1, 2.80f});
        Order otherUser = Reports.takeOrder("Collection", "2", "Cash", false, new Object[]{"2", "Fish and chips", 1, 12.55f});
        // This order now has another updater, so Selected User Report shows 2 | £6.30 = 2.80 +
        // 3.50 without its 12.55.
        otherUser.updater_id = "102";
        app.appDatabase.orderDao().update(otherUser);
        Order archived = Reports.takeOrder("Delivery", "3", "Cash", false, new Object[]{"3", "Beef burger", 1, 13.50f});
        archived.archived = true;
        app.appDatabase.orderDao().update(archived);
        Order online = Reports.takeOrder("Collection", "2", "Card", false, new Object[]{"1", "Garlic bread", 1, 3.50f});
        // An empty device id puts this order in Online Order Report, as 1 | £3.50.
        online.device_id = "";
        app.appDatabase.orderDao().update(online);

        // 18.85 = 2.80 + 12.55 + 3.50: the archived delivery order is left out and appears only in
        // Full Archived Report.
        List<String> full = open(activity, "Full Report", "Total | 3 | £18.85");
        assertFalse(full.toString(), full.contains("Delivery | 1 | £13.50"));
        activity.onBackPressed();
        assertTrue(open(activity, "Selected User Report", "Total | 2 | £6.30").contains("Collection | 2 | £6.30"));
        activity.onBackPressed();
        assertTrue(open(activity, "Full Archived Report", "Total | 1 | £13.50").contains("Delivery | 1 | £13.50"));
        activity.onBackPressed();
        assertTrue(open(activity, "Online Order Report", "Total | 1 | £3.50").contains("Card | 1 | £3.50"));
    }

    /** Taps the report in the menu and waits for its rows to include this one. */
    private static List<String> open(ReportsActivity activity, String report, String row) {
        // The menu and each report both use rvReports, so the list is looked up again after the
        // tap to get the report's rows.
        RecyclerView menu = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        Reports.tap(menu, report);
        RecyclerView rows = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        Home.waitUntil(() -> Reports.rows(rows).contains(row));
        return Reports.rows(rows);
    }
}
