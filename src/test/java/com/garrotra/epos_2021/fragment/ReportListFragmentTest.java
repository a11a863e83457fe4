/*
 * Drives the reports menu as a user would, through the Reports helpers: it opens ReportsActivity
 * from home and reads the menu rows as text. The first test checks the full list for the logged-in
 * user. It then turns on the report password setting and checks that a wrong password keeps the
 * menu while the accepted one opens the Z report. The second test removes two permissions and then
 * the whole permission object, replacing the fragment each time so its list is built again.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.ReportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The reports menu from home: the entries the user may open, and the password the setting asks for. */
@RunWith(RobolectricTestRunner.class)
public class ReportListFragmentTest {

    @Test
    public void homeOpensTheReportsTheUserMayOpenBehindTheirPassword() throws Exception {
        ReportsActivity activity = Reports.open();
        ReportListFragment menu = (ReportListFragment) Reports.shown(activity);
        RecyclerView list = menu.getView().findViewById(R.id.rvReports);
        // Alex Morgan may open every report.
        assertEquals(Arrays.asList("Full Report", "Full Report(Beta)", "Z-Report", "Full Archived Report",
                "Merchant Transactions Report", "Product Sales Report", "Product Category Report",
                "Selected User Report", "Online Order Report"), Reports.rows(list));

        // The setting is changed after the menu is on screen, so only the following tap sees it;
        // the value "1" makes the tap ask for a password first.
        MyApp.getInstance().findSetting("report_password_enable").value = "1";
        Reports.tap(list, "Z-Report");
        // The prompt is looked up by its "password" tag in the activity's fragment manager.
        DialogFragment password = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("password");
        ((EditText) password.getDialog().findViewById(R.id.etPassword)).setText("9999");
        password.getDialog().findViewById(R.id.btnConfirm).performClick();
        // Runs the posted work so the rejection text is on screen before it is read.
        Reports.idle();
        assertTrue(Reports.screen(activity).contains("Incorrect password"));
        // A wrong password leaves the menu in the container.
        assertTrue(Reports.shown(activity) instanceof ReportListFragment);

        // The same list view is reused, since the menu fragment was never replaced.
        Reports.tap(list, "Z-Report");
        password = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("password");
        ((EditText) password.getDialog().findViewById(R.id.etPassword)).setText("1111");
        password.getDialog().findViewById(R.id.btnConfirm).performClick();
        assertTrue(Reports.shown(activity) instanceof ZFullReportFragment);
    }

    @Test
    public void withoutPermissionsOnlyTheReportsEveryoneMayOpenAreListed() throws Exception {
        ReportsActivity activity = Reports.open();
        // Going by the expected rows, clearing z_report hides the Z-Report entry and clearing
        // transaction_list hides the merchant transactions entry.
        MyApp.userPermission.z_report.actions.list = false;
        MyApp.userPermission.transaction_list.actions.list = false;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_payment_fragment, new ReportListFragment()).commitNow();
        RecyclerView list = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        assertEquals(Arrays.asList("Full Report", "Full Report(Beta)", "Full Archived Report",
                "Product Sales Report", "Product Category Report", "Selected User Report", "Online Order Report"),
                Reports.rows(list));

        // With no permission object at all, the archived, product sales and product category
        // entries also drop out, leaving four rows.
        MyApp.userPermission = null;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_payment_fragment, new ReportListFragment()).commitNow();
        list = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        assertEquals(Arrays.asList("Full Report", "Full Report(Beta)", "Selected User Report", "Online Order Report"),
                Reports.rows(list));
    }
}
