/*
 * Robolectric tests that drive the home screen against a stub server. Each test reaches home
 * through Home.reach, clicks menu views and waits with Home.waitUntil until texts, started intents
 * or stored data match. The theme tests read the saved value back from the stub server's pull data
 * through homeTheme. The log-out and pull tests follow the started screens with follow until the
 * app settles. setUp points the socket at a port with nothing listening and tearDown drops the
 * socket, so no test inherits another test's connection.
 */
package com.garrotra.epos_2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.fragment.EposOrdersFragmentTheme4;
import com.garrotra.epos_2021.fragment.NewHomeFragment;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Home: its panes, the theme change, pulling again and the two log-outs, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // no socket server listens here: home must work without one
        ApiEndPoints.SOCKET_URL = "http://127.0.0.1:18202/";
    }

    @After
    public void tearDown() {
        // Drops the app-wide socket so the next test starts with none.
        MyApp.getInstance().socketManager.disconnectAndNullSocket();
    }

    @Test
    public void homeShowsTheFloorsTablesAndOrderCounts() throws Exception {
        HomeActivity home = Home.reach();
        // "In progress (0)" appearing is the sign that the orders pane has loaded; checking texts
        // before that could read an empty pane.
        Home.waitUntil(() -> StartApp.texts(home.getWindow().getDecorView()).contains("In progress (0)"));
        List<String> texts = StartApp.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ground floor") && texts.contains("Terrace"));
        assertTrue(texts.contains("4") && texts.contains("Available"));
        // theme1: dine-in orders are on the tables, the pulled collection order was completed on another day
        assertTrue(texts.contains("Completed (0)") && texts.contains("Failed (0)"));

        // theme5 in the site settings: orders only, the dine-in order under eat-in
        MyApp.getInstance().findSetting("home_theme").value = "theme5";
        // A fresh home is built so that it starts with the theme5 setting changed in memory just
        // above.
        HomeActivity theme5 = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Home.waitUntil(() -> StartApp.texts(theme5.getWindow().getDecorView()).contains("In progress (1)"));
        texts = StartApp.texts(theme5.getWindow().getDecorView());
        // Under theme5 the dine-in order counts as in progress, where the theme1 home above showed
        // 0.
        assertTrue(texts.toString(), texts.contains("EATIN Orders (1)") && texts.contains("#1002"));
        assertTrue(texts.contains("2 x Beef burger") && !texts.contains("Ground floor"));
    }

    @Test
    public void changingTheThemeSavesItAndReopensHomeInIt() throws Exception {
        HomeActivity home = Home.reach();
        // This tab view opens the theme dialog under the tag "theme_change".
        home.findViewById(R.id.ivActionHomeTab).performClick();
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("theme_change") != null);
        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("theme_change");
        dialog.getView().findViewById(R.id.cvTheme4).performClick();
        // A one-element array lets the waiting lambda keep the intent it found.
        Intent[] next = new Intent[1];
        Home.waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // Read from the stub server, so this shows the choice was saved there and not only
        // locally.
        assertEquals("theme4", homeTheme());

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next[0]);
        // Marks the new home as started from the old one, as the real start would.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(home, HomeActivity.class));
        HomeActivity refreshed = controller.setup().get();
        // Pending fragment transactions run first so that the container's fragment and its child
        // fragments can be looked up.
        refreshed.getSupportFragmentManager().executePendingTransactions();
        NewHomeFragment newHome = (NewHomeFragment) refreshed.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        newHome.getChildFragmentManager().executePendingTransactions();
        assertTrue(newHome.getChildFragmentManager().findFragmentById(R.id.flOrders) instanceof EposOrdersFragmentTheme4);
        // The old home finishes once it has started its replacement.
        assertTrue(home.isFinishing());
    }

    @Test
    public void closingTheThemeDialogWhileItSavesLeavesHomeAsItIs() throws Exception {
        HomeActivity home = Home.reach();
        home.findViewById(R.id.ivActionHomeTab).performClick();
        Home.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("theme_change") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("theme_change");
        dialog.getView().findViewById(R.id.cvTheme4).performClick();
        // The saving progress dialog is captured before the theme dialog is dismissed, so the wait
        // below can follow the save to its end.
        Dialog saving = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        home.getSupportFragmentManager().executePendingTransactions();
        Home.waitUntil(() -> !saving.isShowing());
        // The save still completes even though its dialog was closed.
        assertEquals("theme4", homeTheme());
        // No new home was started, so the open one stays as it was.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pullingAgainLandsOnHomeWithTheDataPulledAgain() throws Exception {
        HomeActivity home = Home.reach();
        // Floors are emptied first, so finding 2 afterwards shows that the pull refilled them.
        MyApp.getInstance().appDatabase.floorDao().deleteAll();
        home.findViewById(R.id.flPullDatabase).performClick();
        Activity landed = follow(home);
        assertTrue(landed instanceof HomeActivity);
        assertEquals(2, MyApp.getInstance().appDatabase.floorDao().list().size());
    }

    @Test
    public void staffLogOutLandsOnStaffSignInAndAdminLogOutOnAdminSignIn() throws Exception {
        HomeActivity home = Home.reach();
        home.findViewById(R.id.flUserLogout).performClick();
        assertTrue(follow(home) instanceof LoginActivity);
        // Staff log-out clears only the logged-in user; the admin log-out below also clears the
        // admin and the business id.
        assertNull(MyApp.getInstance().myPreferences.getLoggedInUser());

        HomeActivity again = Home.reach();
        again.findViewById(R.id.flAdminLogout).performClick();
        assertTrue(follow(again) instanceof AdminLoginActivity);
        assertNull(MyApp.getInstance().myPreferences.getLoggedInAdmin());
        assertNull(MyApp.getInstance().myPreferences.getBusinessId());
    }

    /** Home's order sync mode switched to manual: the category report comes from the tablet's orders (one paid here); then back to auto. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void manualOrderSyncModeReportsTheOrdersPaidOnTheTablet() throws Exception {
        // One collection order with one burger, paid in cash at 12.50, gives the tablet a paid
        // order to report.
        NewOrderActivity order = NewOrderActivityTest.openCollectionOrder();
        NewOrderActivityTest.showMains(order);
        NewOrderActivityTest.tap(order.findViewById(R.id.rvProductList), "Beef burger");
        order.findViewById(R.id.btnPay).performClick();
        PayBillActivity pay = Steps.open(PayBillActivity.class, Steps.nextStarted());
        PayBillActivityTest.AmountScreen cash = PayBillActivityTest.method(pay, "Cash");
        cash.type(R.id.etCashAmount, "12.50");
        cash.click(R.id.btnPay);
        Home.waitUntil(pay::isFinishing);

        HomeActivity home = Steps.open(HomeActivity.class);
        TextView mode = home.findViewById(R.id.tvOrderSyncMode);
        mode.performClick();
        assertEquals("Order sync: manual", mode.getText().toString());
        // With the stub server unreachable, the report can only come from the tablet's stored
        // orders.
        StubServer.setUnreachable(true);
        // Queued start intents are cleared so that Steps.nextStarted sees the reports screen
        // started by the next click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.llReportMain).performClick();
        ReportsActivity reports = Steps.open(ReportsActivity.class, Steps.nextStarted());
        PayBillActivityTest.clickText(reports.getWindow().getDecorView(), "Product Category Report");
        Home.waitUntil(() -> Steps.shows(reports, "Mains") && Steps.shows(reports, "£12.50"));

        // A second tap switches the mode back to auto, and that is saved in preferences.
        mode.performClick();
        assertEquals("auto", MyApp.getInstance().myPreferences.getOrderSyncMode());
        assertEquals("Order sync: auto", mode.getText().toString());
    }

    /** Follows the screens started from this one until the app rests; the one it rests on. */
    private static Activity follow(Activity from) throws Exception {
        Activity activity = from;
        // settle returns the intent the resting activity started, or null when it started none,
        // which ends the loop.
        Intent intent = StartApp.settle(activity);
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Stops at the first home reached, so any screen that home starts is not followed.
            if (activity instanceof HomeActivity) {
                return activity;
            }
            intent = StartApp.settle(activity);
        }
        return activity;
    }

    private static String homeTheme() {
        // The pull snapshot's entry under "3" holds a site_settings array, which is searched for
        // the home_theme entry.
        for (JsonElement setting : StubServer.snapshot("pull").getAsJsonObject().getAsJsonObject("3")
                .getAsJsonArray("site_settings")) {
            if (setting.getAsJsonObject().get("key").getAsString().equals("home_theme")) {
                return setting.getAsJsonObject().get("value").getAsString();
            }
        }
        // Null when there is no home_theme setting, which makes the assertEquals calls fail.
        return null;
    }
}
