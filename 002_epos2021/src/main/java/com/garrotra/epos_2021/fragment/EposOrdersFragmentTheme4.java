/*
 * Reuses the whole OrdersAllFragment pane with its own layout and changes only how each home list
 * is built. updateHomePageTheme4 fills one OrderSection per order type. Each section is flattened
 * into a Header row followed by its orders, which is the mixed list that OrdersAllFragment's
 * adapter and countOrders expect.
 */
package com.garrotra.epos_2021.fragment;

import com.garrotra.R;
import com.garrotra.epos_2021.models.Header;
import com.garrotra.epos_2021.models.OrderSection;
import com.garrotra.epos_2021.socket_manage.OrderSyncInDatabaseManager;
import com.garrotra.epos_2021.socket_manage.UpdateHomePageTheme4Kt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The orders pane of home under theme4 and theme5: the sections updateHomePageTheme4 builds (one
 * per order type), each shown as its title above its orders.
 */
public class EposOrdersFragmentTheme4 extends OrdersAllFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_orders_theme4;
    }

    @Override
    protected ArrayList<Object> homeList(boolean showPaidOrders, Ref.IntRef failedOrderCount) {
        ArrayList<Object> sections = new ArrayList<>();
        // The callback does nothing; the sections come back through the sections list passed in.
        UpdateHomePageTheme4Kt.updateHomePageTheme4(showPaidOrders, false, myApp, false, sections,
                failedOrderCount, objects -> Unit.INSTANCE, new OrderSyncInDatabaseManager());
        ArrayList<Object> list = new ArrayList<>();
        int counter = 1;
        for (Object object : sections) {
            OrderSection section = (OrderSection) object;
            // Header ids count down from -1: the first section gets -1, the second -2, and so on.
            // This keeps the headers distinct from each other.
            list.add(new Header(section.getTitle(), -counter++));
            list.addAll(section.getOrders());
        }
        return list;
    }
}
