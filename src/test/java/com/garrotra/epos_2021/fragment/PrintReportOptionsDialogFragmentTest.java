/*
 * Takes three orders paid by Card, Card reader and Cash, sets a Yoke4 default printer, and opens
 * Merchant Transactions Report. It picks a filter, confirms it, and reads the summary rows in
 * rvReportList. It then prints and checks the paper in PaperLog.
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
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.stubprinter.PaperLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The merchant transactions summary: the server's figures per filter, viewed and printed. */
@RunWith(RobolectricTestRunner.class)
public class PrintReportOptionsDialogFragmentTest {

    @Test
    public void todaysCardTransactionsAreSummedPerFilterAndPrinted() throws Exception {
        ReportsActivity activity = Reports.open();
        Reports.takeOrder("Collection", "2", "Card", true, new Object[]{"2", "Fish and chips", 1, 12.55f});
        Reports.takeOrder("Dine in", "1", "Card reader", true, new Object[]{"3", "Beef burger", 1, 13.50f});
        Reports.takeOrder("Dine in", "1", "Cash", true, new Object[]{"4", "Lemonade", 1, 2.80f});
        Printer yoke = new Printer();
        yoke.printer_model_name = "Yoke4";
        MyApp.getInstance().myPreferences.saveDefaultPrinter(yoke);
        PaperLog.clear();

        RecyclerView menu = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        Reports.tap(menu, "Merchant Transactions Report");
        View report = Reports.shown(activity).getView();
        RecyclerView filters = report.findViewById(R.id.rvFilters);
        Home.waitUntil(() -> Reports.rows(filters).size() == 3);
        // The filters appear in this order.
        assertEquals(Arrays.asList("Today", "Yesterday", "Last 3 days"), Reports.rows(filters));

        Reports.tap(filters, "Yesterday");
        Reports.click(report, R.id.btnConfirm);
        RecyclerView lines = report.findViewById(R.id.rvReportList);
        // Yesterday has no transactions; only the first row is checked.
        assertEquals("Transaction | 0", Reports.rows(lines).get(0));

        // The print preview is cancelled before another filter can be chosen.
        Reports.click(report, R.id.btnCancelPrint);
        Reports.tap(filters, "Today");
        Reports.click(report, R.id.btnConfirm);
        // 26.05 = 12.55 + 13.50 from the Card and Card reader orders; the 2.80 cash order is not
        // counted, so 2 transactions.
        assertEquals(Arrays.asList("Transaction | 2", "Refund Amount | £0.00", "Refund Transactions | 0",
                "Successful Amount | £26.05", "Successful Transactions | 2"), Reports.rows(lines));

        Reports.click(report, R.id.btnConfirmPrint);
        // The cut marks the end of the printed summary.
        Home.waitUntil(() -> PaperLog.lines().contains(PaperLog.CUT));
        List<String> paper = PaperLog.lines();
        assertTrue(paper.toString(), paper.stream().anyMatch(line -> line.contains("26.05")));
        // After printing, the activity is back on the report list.
        assertTrue(Reports.shown(activity) instanceof ReportListFragment);
    }
}
