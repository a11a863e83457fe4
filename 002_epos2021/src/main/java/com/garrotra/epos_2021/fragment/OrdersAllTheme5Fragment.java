package com.garrotra.epos_2021.fragment;

import com.garrotra.R;

/**
 * The all-orders pane in theme5's layout (orders only, no tables beside it).
 */
public class OrdersAllTheme5Fragment extends OrdersAllFragment {

    /**
     * Only the layout differs from OrdersAllFragment; everything else is inherited.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_all_orders_theme5;
    }
}
