/*
 * Lists the reports the user may open in a vertical menu and, on a pick, replaces the activity's
 * nav_payment_fragment container with the matching report screen, pushing it onto the back stack.
 * setUpReports fills the shared list with fixed entries plus those allowed by
 * MyApp.userPermission. The click handler first asks for the logged-in user's password when the
 * report_password_enable setting is on. reportClicked then maps the entry id to a fragment, and
 * the getInstance overloads build each FullReportFragment's arguments.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.MenuAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.models.ExclusionModel;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.online.fragments.EnterPasswordDialogFragment;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;

public class ReportListFragment extends BaseFragment {
    /**
     * initView gives this list to MenuAdapter before setUpReports fills it, so both refer to the
     * same instance.
     */
    private ArrayList<ExclusionModel> reportList=new ArrayList<>();
    /**
     * Read once in initView; a missing setting (null) means reports open without a password.
     */
    private SiteSetting report_password_enable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // initView runs before setUpReports, so the adapter exists when the list gets its
            // entries.
            initView(view);
            setUpReports();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView(View view) {
        try {
            report_password_enable = myApp.findSetting("report_password_enable");
            RecyclerView rvReports = view.findViewById(R.id.rvReports);

            MenuAdapter reportAdapter = new MenuAdapter(reportList, (position, model) -> {
                try {
                    ExclusionModel reportModel = (ExclusionModel) model;
                    // The setting counts as on when its value is "true" or "1" in any letter case;
                    // any other value opens the report directly.
                    if (report_password_enable != null && (report_password_enable.value.equalsIgnoreCase("true") || report_password_enable.value.equalsIgnoreCase("1"))) {
                        EnterPasswordDialogFragment enterPasswordDialogFragment = myApp.getInstanceEnterPassword(null, "Please enter password", "Please enter password to view report");
                        enterPasswordDialogFragment.show(getActivity().getSupportFragmentManager(), "password");
                        // Only a String result is checked, and it is compared to the stored
                        // password ignoring case. A wrong match shows "Incorrect password", and
                        // any non-String result does nothing.
                        enterPasswordDialogFragment.setDialogDismissListener(object -> {
                            if (object instanceof String) {
                                if (((String) object).equalsIgnoreCase(myApp.myPreferences.getLoggedInUser().password)) {
                                    reportClicked(reportModel);
                                } else
                                    ToastUtils.makeSnackToast(getActivity(), "Incorrect password");
                            }
                        });
                    } else
                        reportClicked(reportModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            rvReports.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvReports.setAdapter(reportAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The ifs are not one else-if chain, but each id that setUpReports produces is distinct, so
     * exactly one branch fires. Example: "full_archived_report" opens FullReportFragment titled
     * "Full Archived Report" with is_archived true.
     */
    private void reportClicked(ExclusionModel reportModel) {
        if (reportModel.id.equalsIgnoreCase("full_report"))
            changeFragment(getInstance("Full Report", false));
        else if (reportModel.id.equalsIgnoreCase("full_report_beta"))
            changeFragment(getInstanceReportBeta("Full Report(Beta)", false));
        if (reportModel.id.equalsIgnoreCase("full_archived_report"))
            changeFragment(getInstance("Full Archived Report", true));
        else if (reportModel.id.equalsIgnoreCase("full_z_report_report"))
            changeFragment(new ZFullReportFragment());
        if (reportModel.id.equalsIgnoreCase("online_order_report"))
            changeFragment(getInstance("Online Order Report", false, true));
        if (reportModel.id.equalsIgnoreCase("selected_user_report"))
            changeFragment(getInstance(true));
        if (reportModel.id.equalsIgnoreCase("product_sales_report"))
            changeFragment(new ProductSalesReportFragment());
        if (reportModel.id.equalsIgnoreCase("merchant_transaction_report"))
            changeFragment(new PrintReportOptionsDialogFragment());
        if (reportModel.id.equalsIgnoreCase("product_category_sales_report"))
            changeFragment(new CategorySalesReportFragment());
    }

    /**
     * Used for the online report: sets the user_report and online_report flags and a title, but no
     * is_archived key.
     */
    public FullReportFragment getInstance(String title, boolean isUserReport, boolean isOnlineReport) {
        FullReportFragment fullReportFragment = new FullReportFragment();
        Bundle data = new Bundle();
        data.putBoolean("user_report", isUserReport);
        data.putBoolean("online_report", isOnlineReport);
        data.putString("title", title);
        fullReportFragment.setArguments(data);
        return fullReportFragment;
    }
    /**
     * Sets is_archived and a title only; the user and online flags are left unset.
     */
    public FullReportFragment getInstance(String title, boolean isArchived) {
        FullReportFragment fullReportFragment = new FullReportFragment();
        Bundle data = new Bundle();
        data.putBoolean("is_archived", isArchived);
        data.putString("title", title);
        fullReportFragment.setArguments(data);
        return fullReportFragment;
    }

    /**
     * Same arguments as the two-argument getInstance, but it builds FullReportBetaFragment.
     */
    public FullReportBetaFragment getInstanceReportBeta(String title, boolean isArchived) {
        FullReportBetaFragment fullReportFragment = new FullReportBetaFragment();
        Bundle data = new Bundle();
        data.putBoolean("is_archived", isArchived);
        data.putString("title", title);
        fullReportFragment.setArguments(data);
        return fullReportFragment;
    }

    /**
     * Used for the selected user report; it carries only the user_report flag and no title.
     */
    public FullReportFragment getInstance(boolean isUserReport) {
        FullReportFragment fullReportFragment = new FullReportFragment();
        Bundle data = new Bundle();
        data.putBoolean("user_report", isUserReport);
        fullReportFragment.setArguments(data);
        return fullReportFragment;
    }


    /**
     * Builds the menu in a fixed order: Full Report and its beta first, then the permission-gated
     * entries, then Selected User and Online Order last. Example: with MyApp.userPermission null,
     * exactly those four entries appear.
     */
    private void setUpReports(){
        try {
            reportList.clear();
            ExclusionModel reportModel = new ExclusionModel();
            reportModel.id = "full_report";
            reportModel.name = "Full Report";
            reportList.add(reportModel);
            ExclusionModel betaReportModel = new ExclusionModel();
            betaReportModel.id = "full_report_beta";
            betaReportModel.name = "Full Report(Beta)";
            reportList.add(betaReportModel);
            // Each gated entry appears only when its permission group's actions.list flag is true.
            if(MyApp.userPermission!=null && MyApp.userPermission.z_report.actions.list) {
                reportModel = new ExclusionModel();
                reportModel.id = "full_z_report_report";
                reportModel.name = "Z-Report";
                reportList.add(reportModel);
            }
            if(MyApp.userPermission!=null && MyApp.userPermission.archive_order.actions.list) {
                reportModel = new ExclusionModel();
                reportModel.id = "full_archived_report";
                reportModel.name = "Full Archived Report";
                reportList.add(reportModel);
            }
            if(MyApp.userPermission!=null && MyApp.userPermission.transaction_list.actions.list) {
                reportModel = new ExclusionModel();
                reportModel.id = "merchant_transaction_report";
                reportModel.name = "Merchant Transactions Report";
                reportList.add(reportModel);
            }
            if(MyApp.userPermission!=null && MyApp.userPermission.product_wise.actions.list) {
                reportModel = new ExclusionModel();
                reportModel.id = "product_sales_report";
                reportModel.name = "Product Sales Report";
                reportList.add(reportModel);
            }
            if(MyApp.userPermission!=null && MyApp.userPermission.product_category_wise.actions.list) {
                reportModel = new ExclusionModel();
                reportModel.id = "product_category_sales_report";
                reportModel.name = "Product Category Report";
                reportList.add(reportModel);
            }

            reportModel = new ExclusionModel();
            reportModel.id = "selected_user_report";
            reportModel.name = "Selected User Report";
            reportList.add(reportModel);

            reportModel = new ExclusionModel();
            reportModel.id = "online_order_report";
            reportModel.name = "Online Order Report";
            reportList.add(reportModel);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the activity's fragment manager rather than the child one, so the report replaces this
     * list in nav_payment_fragment. The "can_go_back" back stack entry lets Back return to the
     * list, and invalidateOptionsMenu rebuilds the options menu for the new screen.
     */
    private void changeFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.nav_payment_fragment, fragment);
            ft.addToBackStack("can_go_back");
            ft.commit();
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
