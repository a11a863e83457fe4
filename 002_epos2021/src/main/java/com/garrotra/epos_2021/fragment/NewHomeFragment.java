/*
 * Builds a home screen split into a table pane and an orders pane, and fills each with a child
 * fragment chosen by the "home_theme" site setting. When the view is created it reads that setting
 * and builds a DineInFragment for the table frame, except under theme5. For the orders frame it
 * picks EposOrdersFragmentTheme4 under theme4 or theme5 and OrdersAllFragment otherwise, and both
 * children go in one child transaction. The dine-in child answers through a dismiss listener with
 * a string that resizes the two panes by layout weight. The screen also writes the shared app
 * flags isRefreshUiOnResumeOrder and isReservationOpen.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.SiteSetting;

public class NewHomeFragment extends BaseFragment {
    /**
     * llOrder wraps the orders pane and llTable the table pane; the dine-in listener resizes both
     * by changing their layout weights.
     */
    private LinearLayout llOrder, llTable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        llTable = view.findViewById(R.id.llTable);
        llOrder = view.findViewById(R.id.llOrderNewHome);
        // Any exception while reading the setting or building the transaction is printed; if it
        // happens before the commit, no child fragment is attached.
        try {
            // This becomes true only when the setting value is theme5, matched ignoring case.
            boolean isOnlineTheme = false;
            SiteSetting siteSetting = myApp.findSetting("home_theme");
            // Whether the orders pane shows at all depends on myApp.isNewOrderVisible(), whatever
            // the theme.
            llOrder.setVisibility(myApp.isNewOrderVisible() ? View.VISIBLE : View.GONE);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            DineInFragment dineInfragment = getInstanceDineIn(true);
            dineInfragment.setDialogDismissListener(object -> {
                // The reply is cast before the inner try, so the listener expects a String; a null
                // reply fails on the comparison below, and that exception is only printed, leaving
                // the panes as they were.
                String response = (String) object;
                try {
                    if (response.equalsIgnoreCase("Expand")) {
                        // "Expand" (any case) gives the table pane weight .545 and the orders pane
                        // .455, summing to 1.0, so the table gets slightly more than half of the
                        // weighted space.
                        LinearLayout.LayoutParams paramsTblView = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                .545F
                        );
                        llTable.setLayoutParams(paramsTblView);
                        LinearLayout.LayoutParams paramsOrderView = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                .455F
                        );
                        llOrder.setLayoutParams(paramsOrderView);
                    } else {
                        // Any other reply gives the table weight 0 and the orders pane 1.0, so the
                        // orders pane takes all of the weighted space.
                        LinearLayout.LayoutParams paramsTblView = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                .0F
                        );
                        llTable.setLayoutParams(paramsTblView);
                        LinearLayout.LayoutParams paramsOrderView = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1.0F
                        );
                        llOrder.setLayoutParams(paramsOrderView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // A value such as "THEME5" also matches, because equalsIgnoreCase is used; a null or
            // empty value matches no theme.
            if (siteSetting != null && !Validators.isNullOrEmpty(siteSetting.value)
                    && siteSetting.value.equalsIgnoreCase("theme5")) {
                isOnlineTheme = true;
            }
            // theme5 hides the table pane and shows only the orders list
            if (!isOnlineTheme)
                fragmentTransaction.replace(R.id.flTable, dineInfragment);
            // theme4 keeps the table pane and uses the theme4 orders fragment. theme5 uses the
            // same orders fragment but hides llTable. A missing or other value uses
            // OrdersAllFragment.
            if (siteSetting != null && !Validators.isNullOrEmpty(siteSetting.value)
                    && siteSetting.value.equalsIgnoreCase("theme4")) {
                // The shared refresh flag is raised only when myApp.isCallApiOnResume is false;
                // otherwise it keeps its current value.
                if (!myApp.isCallApiOnResume) {
                    myApp.isRefreshUiOnResumeOrder = true;
                }
                fragmentTransaction.replace(R.id.flOrders, getInstanceEposOrderTheme4());
            } else if (isOnlineTheme) {
                llTable.setVisibility(View.GONE);
                if (!myApp.isCallApiOnResume) {
                    myApp.isRefreshUiOnResumeOrder = true;
                }
                fragmentTransaction.replace(R.id.flOrders, getInstanceEposOrderTheme4());
            } else {
                fragmentTransaction.replace(R.id.flOrders, getInstanceOrdersAll(true));
            }
            // A single commit attaches both children together; FragmentTransaction.commit
            // schedules the change rather than running it at once.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order type id "0" and from_theme2 set to true are fixed, whether theme4 or theme5 chose
     * this fragment.
     */
    public EposOrdersFragmentTheme4 getInstanceEposOrderTheme4() {
        EposOrdersFragmentTheme4 fragment = new EposOrdersFragmentTheme4();
        Bundle arguments = new Bundle();
        arguments.putString("order_type_id", "0");
        arguments.putBoolean("from_theme2", true);
        fragment.setArguments(arguments);
        return fragment;
    }

    public OrdersAllFragment getInstanceOrdersAll(boolean isTheme2) {
        OrdersAllFragment ordersAllFragment = new OrdersAllFragment();
        Bundle args = new Bundle();
        args.putBoolean("from_theme2", isTheme2);
        ordersAllFragment.setArguments(args);
        return ordersAllFragment;
    }

    /**
     * Gives the fragment an empty arguments Bundle, so its getArguments() returns a non-null
     * bundle with no keys.
     */
    public OrdersAllTheme5Fragment getInstanceOrdersAllTheme5(boolean isTheme2) {
        OrdersAllTheme5Fragment fragment = new OrdersAllTheme5Fragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The flag is stored under "show_title"; initViews passes true.
     */
    public DineInFragment getInstanceDineIn(boolean isTheme2) {
        DineInFragment fragment = new DineInFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("show_title", isTheme2);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared reservation-open flag each time this screen comes back to the
        // foreground.
        myApp.isReservationOpen = false;
    }
}
