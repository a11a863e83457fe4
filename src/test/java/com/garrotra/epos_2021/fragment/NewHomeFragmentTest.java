/*
 * panes fills MyApp's site settings with an optional home_theme entry, builds HomeActivity, runs
 * pending fragment transactions in the activity and in the fragment in flContainer, and returns
 * that fragment's child manager so flTable and flOrders can be inspected. The table test reaches
 * home through Home.reach, taps table 1, confirms the new dine-in form with a name, then steps the
 * activity through stop and restart. Finally it reads table 1's status text.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.SiteSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home_theme setting picks home's panes. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    @Test
    public void theThemeSettingPicksThePanes() {
        FragmentManager panes = panes(null);
        assertTrue(panes.findFragmentById(R.id.flTable) instanceof DineInFragment);
        // getClass equality rather than instanceof, so a subclass of OrdersAllFragment would not
        // pass.
        assertEquals(OrdersAllFragment.class, panes.findFragmentById(R.id.flOrders).getClass());

        panes = panes("THEME4");
        assertTrue(panes.findFragmentById(R.id.flTable) instanceof DineInFragment);
        assertTrue(panes.findFragmentById(R.id.flOrders) instanceof EposOrdersFragmentTheme4);

        // theme5 leaves flTable empty and hides the activity's llTable.
        panes = panes("theme5");
        assertNull(panes.findFragmentById(R.id.flTable));
        assertTrue(panes.findFragmentById(R.id.flOrders) instanceof EposOrdersFragmentTheme4);
        assertEquals(View.GONE, panes.findFragmentById(R.id.flOrders).requireActivity()
                .findViewById(R.id.llTable).getVisibility());
    }

    /** A dine-in order opened for a free table, then home shown again: the table shows its order's status. */
    @Test
    public void aTableShowsItsOrdersStatusWhenHomeIsShownAgain() throws Exception {
        Home.reach();
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = shown.get();
        MultipleTableOrderDialogTest.tapTable(home, "1");
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("new_dinein") != null);
        Fragment form = home.getSupportFragmentManager().findFragmentByTag("new_dinein");
        // The name is typed only after the form's main layout is visible.
        Home.waitUntil(() -> form.getView() != null && form.getView().findViewById(R.id.llMainLayout).getVisibility() == View.VISIBLE);
        ((EditText) form.getView().findViewById(R.id.etName)).setText("Sam Carter");
        form.getView().findViewById(R.id.btnConfirm).performClick();
        // Confirming removes the form from the activity.
        Home.waitUntil(() -> !form.isAdded());

        // the order's screen in front, then Back to home
        shown.pause().stop().restart().resume();
        Home.waitUntil(() -> true);
        assertEquals("Taking Order", ((TextView) table(home, "1").findViewById(R.id.tvTableStatus)).getText().toString());
    }

    /**
     * Searches only the rows currently laid out in rvTables, matching tvTableNumber; throws when
     * none matches.
     */
    private static View table(HomeActivity home, String number) {
        RecyclerView tables = home.findViewById(R.id.rvTables);
        for (int i = 0; i < tables.getChildCount(); i++) {
            if (((TextView) tables.getChildAt(i).findViewById(R.id.tvTableNumber)).getText().toString().equals(number)) {
                return tables.getChildAt(i);
            }
        }
        throw new AssertionError("no table " + number);
    }

    private static FragmentManager panes(String theme) {
        MyApp app = MyApp.getInstance();
        // siteSettings lives on the shared app object, so a theme from an earlier call would carry
        // over without this clear.
        app.siteSettings.clear();
        if (theme != null) {
            SiteSetting setting = new SiteSetting();
            setting.key = "home_theme";
            setting.value = theme;
            app.siteSettings.add(setting);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Committed fragments become visible to findFragmentById only after pending transactions
        // run.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment newHome = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        newHome.getChildFragmentManager().executePendingTransactions();
        return newHome.getChildFragmentManager();
    }
}
