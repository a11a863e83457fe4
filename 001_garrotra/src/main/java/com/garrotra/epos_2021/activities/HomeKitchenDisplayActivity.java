/*
 * Shows the kitchen order display screen. The layout is set first, and then initViews places the
 * EposOrderKitchenDisplay fragment in its container.
 */
package com.garrotra.epos_2021.activities;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.EposOrderKitchenDisplay;

/**
 * The kitchen screen opened from home: it hosts EposOrderKitchenDisplay, whose back chip finishes it.
 */
public class HomeKitchenDisplayActivity extends BaseActivity {

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_home_kitchen_display);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment manager restores the fragment does not stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, new EposOrderKitchenDisplay())
                    .commit();
        }
    }
}
