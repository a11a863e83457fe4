package com.garrotra.epos_2021.activities;

import android.widget.FrameLayout;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.ReportListFragment;

/**
 * The screen the reports live in: one container, nav_payment_fragment, that the reports menu
 * (ReportListFragment) and the reports it opens replace each other in. Back steps back through
 * them and then closes the screen.
 */
public class ReportsActivity extends BaseActivity {

    @Override
    protected void setXML() {
        super.setXML();
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.nav_payment_fragment);
        setContentView(container);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getSupportFragmentManager().findFragmentById(R.id.nav_payment_fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_payment_fragment, new ReportListFragment())
                    .commit();
        }
    }
}
