package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.SiteSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home_theme setting picks home's panes. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    @Test
    public void theThemeSettingPicksThePanes() {
        FragmentManager panes = panes(null);
        assertTrue(panes.findFragmentById(R.id.flTable) instanceof DineInFragment);
        assertEquals(OrdersAllFragment.class, panes.findFragmentById(R.id.flOrders).getClass());

        panes = panes("THEME4");
        assertTrue(panes.findFragmentById(R.id.flTable) instanceof DineInFragment);
        assertTrue(panes.findFragmentById(R.id.flOrders) instanceof EposOrdersFragmentTheme4);

        panes = panes("theme5");
        assertNull(panes.findFragmentById(R.id.flTable));
        assertTrue(panes.findFragmentById(R.id.flOrders) instanceof EposOrdersFragmentTheme4);
        assertEquals(View.GONE, panes.findFragmentById(R.id.flOrders).requireActivity()
                .findViewById(R.id.llTable).getVisibility());
    }

    private static FragmentManager panes(String theme) {
        MyApp app = MyApp.getInstance();
        app.siteSettings.clear();
        if (theme != null) {
            SiteSetting setting = new SiteSetting();
            setting.key = "home_theme";
            setting.value = theme;
            app.siteSettings.add(setting);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment newHome = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        newHome.getChildFragmentManager().executePendingTransactions();
        return newHome.getChildFragmentManager();
    }
}
