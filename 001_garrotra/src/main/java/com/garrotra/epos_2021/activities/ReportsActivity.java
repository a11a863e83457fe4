/*
 * setXML builds the layout in code instead of from an XML file: a vertical LinearLayout with a
 * Toolbar, set as the action bar, above a FrameLayout that takes the remaining height. initViews
 * adds the reports menu only while the container is empty, so a screen the system recreates keeps
 * the fragment it restored. The menu items reuse view ids as item ids, and onOptionsItemSelected
 * matches those ids to push the chosen report through show.
 */
package com.garrotra.epos_2021.activities;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.ReportListFragment;
import com.garrotra.epos_2021.merchant.fragments.MerchantStatementsFragment;
import com.garrotra.epos_2021.merchant.fragments.MerchantTransactionsFragment;

/**
 * The screen the reports live in: a bar with the merchant's transactions and payouts in its menu,
 * and one container, nav_payment_fragment, that the reports menu (ReportListFragment) and the
 * screens opened from it replace each other in. Back steps back through them and then closes
 * the screen.
 */
public class ReportsActivity extends BaseActivity {

    @Override
    protected void setXML() {
        super.setXML();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundResource(R.color.persian_green);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.nav_payment_fragment);
        // Height 0 with weight 1 makes the container fill whatever height the toolbar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The toolbar becomes the action bar before setTitle, so the title is shown on it.
        setSupportActionBar(toolbar);
        setTitle("Reports");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On recreation the restored fragment is kept instead of a second menu being placed over
        // it.
        if (getSupportFragmentManager().findFragmentById(R.id.nav_payment_fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_payment_fragment, new ReportListFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.id values double as menu item ids; the fourth argument is the title and the third
        // fixes the order.
        menu.add(Menu.NONE, R.id.tvViewTransactions, 0, "Transactions");
        menu.add(Menu.NONE, R.id.tvViewStatements, 1, "Payouts");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tvViewTransactions) {
            show(new MerchantTransactionsFragment());
            return true;
        }
        if (item.getItemId() == R.id.tvViewStatements) {
            show(new MerchantStatementsFragment());
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // Each report is added to the back stack, so Back returns to the screen it replaced; the
        // first menu was added without an entry, so Back from it leaves the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_payment_fragment, fragment)
                .addToBackStack("can_go_back")
                .commit();
    }
}
