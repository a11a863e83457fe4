/*
 * Uses the Reports helpers to open ReportsActivity, take orders, tap Product Category Report, and
 * read the shown list's rows as "name | count | amount". The first test keeps the default sync
 * mode and points the default POS-80 printer at a local NetworkPrinter, whose output lands in
 * PaperLog. The second saves "manual" sync mode and steps through the Today, This Week and This
 * Month buttons, checking the range label and rows each time.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.ReportsActivity;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.stubprinter.NetworkPrinter;
import com.garrotra.stubprinter.PaperLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.List;

/** Sales per category: from the server in auto sync mode, from the local orders in manual mode, printed. */
@RunWith(RobolectricTestRunner.class)
public class CategorySalesReportFragmentTest {
    /**
     * Same pattern as tvSelectedDate: two-digit day, two-digit month, four-digit year.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Test
    public void todaysCategorySalesFromTheServerArePrintedOnTheDefaultPrinter() throws Exception {
        ReportsActivity activity = Reports.open();
        Reports.takeOrder("Collection", "2", "Cash", true,
                new Object[]{"2", "Fish and chips", 1, 12.55f},
                new Object[]{"4", "Lemonade", 2, 5.60f},
                new Object[]{"3", "Beef burger", 1, 13.50f});
        // The printer is closed when the block ends; its address becomes the default printer's ip.
        try (NetworkPrinter printer = new NetworkPrinter(0)) {
            Printer pos80 = new Printer();
            pos80.printer_model_name = "POS-80";
            pos80.ip = printer.address();
            MyApp.getInstance().myPreferences.saveDefaultPrinter(pos80);
            // Cleared after the order is taken, so only the report's own print is checked.
            PaperLog.clear();

            RecyclerView menu = Reports.shown(activity).getView().findViewById(R.id.rvReports);
            Reports.tap(menu, "Product Category Report");
            View report = Reports.shown(activity).getView();
            RecyclerView list = report.findViewById(R.id.rvReports);
            Home.waitUntil(() -> Reports.rows(list).size() == 2);
            // Count is order lines, not quantity: Mains 2 = fish and chips plus beef burger, 12.55
            // + 13.50 = 26.05; Lemonade with quantity 2 counts once at 5.60.
            assertEquals(Arrays.asList("Mains | 2 | £26.05", "Drinks | 1 | £5.60"), Reports.rows(list));

            Reports.click(report, R.id.btnPrint);
            // The cut marks the end of the printed job.
            Home.waitUntil(() -> PaperLog.lines().contains(PaperLog.CUT));
            List<String> paper = PaperLog.lines();
            assertTrue(paper.toString(), paper.stream().anyMatch(line -> line.contains("Product Category Sale")));
            assertTrue(paper.toString(), paper.stream().anyMatch(line -> line.contains("Mains") && line.contains("26.05")));
            // After printing, the activity is back on the report list.
            assertTrue(Reports.shown(activity) instanceof ReportListFragment);
        }
    }

    @Test
    public void manualModeCountsTheLocalOrdersOfTheChosenRange() throws Exception {
        ReportsActivity activity = Reports.open();
        MyApp app = MyApp.getInstance();
        app.myPreferences.saveOrderSyncMode("manual");
        Order today = Reports.takeOrder("Collection", "2", "Cash", false,
                new Object[]{"2", "Fish and chips", 1, 12.55f},
                new Object[]{"1", "Garlic bread", 1, 3.50f});
        OrderItem deleted = new OrderItem();
        deleted._order_id = today._id;
        deleted.product_id = "2";
        deleted.total = 11.95f;
        deleted.is_delete = true;
        // A deleted item of 11.95 on the same order; Mains still reads 1 | £12.55, so deleted
        // items are left out.
        app.appDatabase.orderItemDao().insert(deleted);
        LocalDate now = LocalDate.now();
        // previousOrSame keeps today when today is a Monday.
        LocalDate monday = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // an order of last month's last day: outside today's and this month's range
        Order lastMonth = Reports.takeOrder("Collection", "2", "Cash", false, new Object[]{"4", "Lemonade", 1, 2.80f});
        // First of this month minus one day is the last day of last month.
        lastMonth.created_at = now.withDayOfMonth(1).minusDays(1) + "T12:00:00Z";
        app.appDatabase.orderDao().update(lastMonth);

        RecyclerView menu = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        Reports.tap(menu, "Product Category Report");
        View report = Reports.shown(activity).getView();
        RecyclerView list = report.findViewById(R.id.rvReports);
        Home.waitUntil(() -> Reports.rows(list).size() == 2);
        // Lemonade's order is last month, so only the two items taken today appear.
        assertEquals(Arrays.asList("Starters | 1 | £3.50", "Mains | 1 | £12.55"), Reports.rows(list));
        assertEquals(now.format(SHOWN), Reports.text(report, R.id.tvSelectedDate));

        Reports.click(report, R.id.llThisWeek);
        // The week label runs from Monday to the Sunday six days later.
        Home.waitUntil(() -> Reports.text(report, R.id.tvSelectedDate)
                .equals(monday.format(SHOWN) + " to " + monday.plusDays(6).format(SHOWN)));

        Reports.click(report, R.id.llThisMonth);
        Home.waitUntil(() -> Reports.text(report, R.id.tvSelectedDate).equals(now.withDayOfMonth(1).format(SHOWN)
                + " to " + now.with(TemporalAdjusters.lastDayOfMonth()).format(SHOWN)));
        // Same two rows for the month, since the moved order lies before the month's first day.
        Home.waitUntil(() -> Reports.rows(list).size() == 2);
        assertEquals(Arrays.asList("Starters | 1 | £3.50", "Mains | 1 | £12.55"), Reports.rows(list));

        // moved to today, that order counts in today's report
        lastMonth.created_at = now + "T09:00:00Z";
        app.appDatabase.orderDao().update(lastMonth);
        Reports.click(report, R.id.llToday);
        // Tapping Today reloads from the database and now picks up the updated order's Drinks row.
        Home.waitUntil(() -> Reports.rows(list).size() == 3);
        assertEquals(Arrays.asList("Starters | 1 | £3.50", "Mains | 1 | £12.55", "Drinks | 1 | £2.80"), Reports.rows(list));
    }
}
