/*
 * Lets the user pick a date range, fetches transaction summaries for that range from the merchant
 * report endpoint, shows one selectable filter per returned summary, and prints the chosen summary
 * on the configured receipt printer. onViewCreated runs initViews, setListeners and then
 * fetchReports; the radio group and the fetch response both work through the shared fromDate,
 * toDate, dynamics and reportSummary fields. Confirm swaps the filter card for a preview card
 * built from reportSummary, and the print button there picks a printer helper by the default
 * printer's model name, then navigates back. The HCC POS80C helper is connected lazily and closed
 * in onDestroy.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.PrintTransactionsReportAdapter;
import com.garrotra.epos_2021.adapters.ReportSummaryFiltersAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.hcc_pos80c.HccPos80PrinterHelper;
import com.garrotra.epos_2021.comman.printer.SunmiPrinter;
import com.garrotra.epos_2021.comman.printer.SunmiPrinterV3Mix;
import com.garrotra.epos_2021.comman.printer.ZoneRichPrinter;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.TransactionSummary;
import com.garrotra.epos_2021.models.TransactionSummaryDynamic;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrintReportOptionsDialogFragment extends BaseFragment {
    private DialogDismissListener dialogDismissListener;

    private RadioGroup rgDateRange;
    private CardView cvViewReport, cvPrintFilterSelection;
    private MaterialButton btnCancel, btnConfirm, btnCancelPrint, btnConfirmPrint;
    private TextView tvDate, tvTitle, tvInfo;
    private RecyclerView rvFilters, rvReportList;

    private ReportSummaryFiltersAdapter filtersAdapter;
    private PrintTransactionsReportAdapter printTransactionsReportAdapter;

    protected AlertDialog progressDialog;
    protected MyApp myApp = MyApp.getInstance();
    protected Admin loggedInAdmin = myApp.myPreferences.getLoggedInAdmin();
    /**
     * Read once when the fragment is constructed, so the header and footer text used when printing
     * comes from the business selected at that moment.
     */
    protected Business selectedBusiness = loggedInAdmin.selected_business;
    /**
     * Loaded in initViews and may be null, in which case performPrint skips every printer branch
     * and only navigates back.
     */
    Printer defaultPrinter;

    private SunmiPrinter sunmiPrinter;
    private SunmiPrinterV3Mix sunmiPrinterV3Mix;
    private ZoneRichPrinter zoneRichPrinter;
    /**
     * These starting values are replaced in initViews with today's date in yyyy-MM-dd, so the
     * first fetch covers today only.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31";

    private Calendar todayCalendar = Calendar.getInstance();
    private Calendar fromCalendar = Calendar.getInstance();
    private Calendar toCalendar = Calendar.getInstance();
    /**
     * Set by clickReport and null until a filter is chosen; Confirm and Print do nothing while it
     * is null.
     */
    TransactionSummary reportSummary;
    /**
     * The same list instance is handed to filtersAdapter, which is why fetch responses clear and
     * refill it in place rather than replacing it.
     */
    private ArrayList<TransactionSummaryDynamic> dynamics = new ArrayList<>();
    private HccPos80PrinterHelper hccPos80PrinterHelper;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns a new fragment with an empty argument bundle; no arguments are passed in.
     */
    public static PrintReportOptionsDialogFragment getInstance() {
        PrintReportOptionsDialogFragment fragment = new PrintReportOptionsDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_print_report_options_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views, adapters and progressDialog must exist before listeners are
        // attached and before fetchReports shows the dialog. An exception here skips the remaining
        // steps but leaves the fragment on screen.
        try {
            initViews(view);
            setListeners();
            fetchReports();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            zoneRichPrinter = new ZoneRichPrinter(getActivity());
            sunmiPrinter = new SunmiPrinter(getActivity());

            // The V3 Mix helper is created only when the device model matches the string resource;
            // on other devices the field stays null.
            if (Build.MODEL.equalsIgnoreCase(getString(R.string.v3_mix)))
                sunmiPrinterV3Mix = new SunmiPrinterV3Mix(requireActivity());

            defaultPrinter = myPreferences.getDefaultPrinter();
            // connectZonerich returns the instance to use from now on, replacing the one built
            // above.
            zoneRichPrinter = myApp.connectZonerich(zoneRichPrinter, defaultPrinter);

            // Must be built before fetchReports, which shows it.
            progressDialog = CommonFunctions.customProgressDialog(getActivity(), "Loading...");

            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");

            cvViewReport = view.findViewById(R.id.cvViewReport);
            cvPrintFilterSelection = view.findViewById(R.id.cvPrintFilterSelection);
            rgDateRange = view.findViewById(R.id.rgDateRange);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnConfirmPrint = view.findViewById(R.id.btnConfirmPrint);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnCancelPrint = view.findViewById(R.id.btnCancelPrint);
            tvInfo = view.findViewById(R.id.tvInfo);
            tvTitle = view.findViewById(R.id.tvTitle);

            tvDate = view.findViewById(R.id.tvDate);
            rvFilters = view.findViewById(R.id.rvFilters);
            rvReportList = view.findViewById(R.id.rvReportList);

            rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // Tapping a filter passes its item to clickReport, which makes it the current summary.
            filtersAdapter = new ReportSummaryFiltersAdapter(dynamics, (position, data) -> {
                clickReport(data);
            });
            rvFilters.setAdapter(filtersAdapter);

            // The preview list starts empty and is filled only when Confirm is pressed.
            printTransactionsReportAdapter = new PrintTransactionsReportAdapter(new ArrayList<>());
            rvReportList.setAdapter(printTransactionsReportAdapter);

            // Stays disabled until clickReport has set a summary.
            btnConfirm.setEnabled(false);

            if (defaultPrinter != null) {
                // The name is trimmed, lowercased and then compared ignoring case, so spacing and
                // case in the stored name do not matter; a match opens the HCC connection as soon
                // as the view is created.
                if (defaultPrinter.printer_model_name.trim().toLowerCase().equalsIgnoreCase(Constants.HCC_POS80C)) {
                    initHccPosPrinter(defaultPrinter.ip);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Casts the tapped item, adopts its report as reportSummary and writes a display label into
     * that report object's date_range. A failure is caught, leaving Confirm in its previous state.
     */
    private void clickReport(Object data) {
        try {
            TransactionSummaryDynamic dynamic = (TransactionSummaryDynamic) data;
            reportSummary = dynamic.report;
            reportSummary.date_range = "Date: " + CommonFunctions.formatUnknownDateTime(dynamic.from_date, Constants.PHP_DATE_TIME_FORMAT, "dd MMM yyyy");
            // For the last_3_days filter the label spans both ends, in the form "Date: dd MMM yyyy
            // to dd MMM yyyy"; every other filter shows only the from date.
            if (dynamic.filter.equalsIgnoreCase("last_3_days")) {
                reportSummary.date_range = dynamic.from_date;
                reportSummary.date_range = "Date: " + CommonFunctions.formatUnknownDateTime(dynamic.from_date, Constants.PHP_DATE_TIME_FORMAT, "dd MMM yyyy") + " to " + CommonFunctions.formatUnknownDateTime(dynamic.to_date, Constants.PHP_DATE_TIME_FORMAT, "dd MMM yyyy");
            }
            btnConfirm.setEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // fromDate and toDate are set here and the reports are fetched again for the selected
            // range. For "3 days", from is today minus 3
            // and to is today, a span of four calendar days.
            rgDateRange.setOnCheckedChangeListener((group, i) -> {
                // Both ends are today, so the request covers a single day.
                if (i == R.id.rbToday) {
                    fromCalendar = Calendar.getInstance();
                    toCalendar = Calendar.getInstance();
                    fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
                } else if (i == R.id.rbYesterday) {
                    fromCalendar = Calendar.getInstance();
                    toCalendar = Calendar.getInstance();
                    fromCalendar.add(Calendar.DATE, -1);
                    toCalendar.add(Calendar.DATE, -1);
                    fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
                } else if (i == R.id.rb3days) {
                    fromCalendar = Calendar.getInstance();
                    toCalendar = Calendar.getInstance();
                    fromCalendar.add(Calendar.DATE, -3);
                    fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
                }
                // Runs for any checked id; an id matching none of the branches refetches with the
                // previous range.
                fetchReports();
            });

            // Builds five preview rows from the selected summary: transaction count, refund
            // amount, refund count, successful amount and successful count. Amounts are prefixed
            // with the currency symbol and formatted with MyApp.df.
            btnConfirm.setOnClickListener(view -> {
                if (reportSummary != null) {
                    tvDate.setText(reportSummary.date_range);
                    cvPrintFilterSelection.setVisibility(View.GONE);
                    cvViewReport.setVisibility(View.VISIBLE);
                    // A local list, separate from the field of the same name, so the filter row is
                    // not touched.
                    ArrayList<TransactionSummaryDynamic> dynamics = new ArrayList<>();
                    TransactionSummaryDynamic dynamicOrderTraffic = new TransactionSummaryDynamic();
                    dynamicOrderTraffic.title = "Transaction";
                    dynamicOrderTraffic.value = reportSummary.totalTransaction;
                    dynamics.add(dynamicOrderTraffic);

                    TransactionSummaryDynamic dynamicRefundAmount = new TransactionSummaryDynamic();
                    dynamicRefundAmount.title = "Refund Amount";
                    dynamicRefundAmount.value = MyApp.currencySymbol + MyApp.df.format(reportSummary.totalRefundAmount);
                    dynamics.add(dynamicRefundAmount);

                    TransactionSummaryDynamic dynamicRefundOrders = new TransactionSummaryDynamic();
                    dynamicRefundOrders.title = "Refund Transactions";
                    dynamicRefundOrders.value = reportSummary.totalRefundTransactions;
                    dynamics.add(dynamicRefundOrders);

                    TransactionSummaryDynamic dynamicSuccessfulAmount = new TransactionSummaryDynamic();
                    dynamicSuccessfulAmount.title = "Successful Amount";
                    dynamicSuccessfulAmount.value = MyApp.currencySymbol + MyApp.df.format(reportSummary.totalSuccessfulAmount);
                    dynamics.add(dynamicSuccessfulAmount);

                    TransactionSummaryDynamic dynamicSuccessfulOrders = new TransactionSummaryDynamic();
                    dynamicSuccessfulOrders.title = "Successful Transactions";
                    dynamicSuccessfulOrders.value = reportSummary.totalSuccessfulTransactions;
                    dynamics.add(dynamicSuccessfulOrders);

                    printTransactionsReportAdapter.notifyList(dynamics);
                }
            });

            // Printing needs a selected summary; without one the tap is ignored.
            btnConfirmPrint.setOnClickListener(view -> {
                if (reportSummary != null) {
                    performPrint(reportSummary);
                }
            });

            // Leaves the screen through the activity's back navigation.
            btnCancel.setOnClickListener(view -> {
                getActivity().onBackPressed();
            });

            // Returns to the filter card while keeping the current selection, so Confirm can show
            // the same preview again.
            btnCancelPrint.setOnClickListener(view -> {
                cvPrintFilterSelection.setVisibility(View.VISIBLE);
                cvViewReport.setVisibility(View.GONE);
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the current range with the business id as a path parameter and dynamic set to 1, and
     * parses the reply as a list of TransactionSummaryDynamic, one per filter.
     */
    private void fetchReports() {
        try {
            // The dialog is shown on the UI thread, and only while the fragment is attached to an
            // activity.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> progressDialog.show());
            AndroidNetworking.post(ApiEndPoints.MERCHANT_REPORT_SUMMARY)
                    .addPathParameter("business_id", myApp.myPreferences.getBusinessId())
                    .addBodyParameter("from_date", fromDate)
                    .addBodyParameter("to_date", toDate)
                    .addBodyParameter("dynamic", "1")
                    .build()
                    .getAsObjectList(TransactionSummaryDynamic.class, new ParsedRequestListener<List<TransactionSummaryDynamic>>() {
                        @Override
                        public void onResponse(List<TransactionSummaryDynamic> response) {
                            try {
                                // UI updates are posted only while the fragment is still attached.
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> {
                                        progressDialog.dismiss();

                                        dynamics.clear();
                                        dynamics.addAll(response);
                                        filtersAdapter.notifyDataSetChanged();

                                        // The first entry is selected automatically: the adapter
                                        // highlight and reportSummary are set, which enables
                                        // Confirm, and the list is redrawn to show the highlight.
                                        // An empty reply leaves the previous reportSummary and
                                        // Confirm state as they were.
                                        if (dynamics.size() > 0) {
                                            filtersAdapter.selectedFilter = dynamics.get(0).filter;
                                            clickReport(dynamics.get(0));
                                            filtersAdapter.notifyDataSetChanged();
                                        }
                                    });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Only a 400 response is parsed as ApiError and its message shown;
                                // any other error just dismisses the dialog.
                                if (anError.getErrorCode() == 400) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeLongToast(getActivity(), apiError.getMessage());
                                }
                                progressDialog.dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Collects the logo and the header and footer texts, then matches the printer model name
     * against substrings in a fixed order, and the first match prints. Back navigation follows
     * whether or not any branch matched.
     */
    private void performPrint(TransactionSummary transactionSummary) {
        try {
            android.graphics.Bitmap businessLogo = myApp.businessLogo;

            String merchantsLabel = selectedBusiness.footer_a;
            String poweredByLabel = selectedBusiness.footer_b;
            String tagLine1 = selectedBusiness.header_a;
            String tagLine2 = selectedBusiness.header_b;

            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {
                // Checked first; the helper reconnects to the printer's IP before every print.
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h")) {
                    zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                    zoneRichPrinter.printMerchantPaymentReport(transactionSummary, businessLogo, tagLine1, tagLine2, merchantsLabel, poweredByLabel);
                } else if (defaultPrinter.printer_model_name.trim().toLowerCase().equalsIgnoreCase(Constants.HCC_POS80C)) {
                    initHccPosPrinter(defaultPrinter.ip);
                    hccPos80PrinterHelper.printMerchantPaymentReport(transactionSummary, businessLogo, tagLine1, tagLine2, merchantsLabel, poweredByLabel);
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("sunmi") || defaultPrinter.printer_model_name.toLowerCase().contains("t2")) {
                    if (Build.MODEL.equalsIgnoreCase(getString(R.string.v3_mix)))
                        sunmiPrinterV3Mix.printMerchantPaymentReport(transactionSummary, businessLogo, tagLine1, tagLine2, merchantsLabel, poweredByLabel);
                    else
                        sunmiPrinter.printMerchantPaymentReport(transactionSummary, businessLogo, tagLine1, tagLine2, merchantsLabel, poweredByLabel);
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80")
                        || defaultPrinter.printer_model_name.toLowerCase().contains("pos 80")
                        || defaultPrinter.printer_model_name.toLowerCase().contains("yoke4")
                        || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80)
                        || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    // Within this group, only names containing "yoke4" are sent to the iMin
                    // utility.
                    if (defaultPrinter.printer_model_name.toLowerCase().contains("yoke4"))
                        myApp.iMinPrinterUtils.printMerchantPaymentReport(transactionSummary, businessLogo, tagLine1, tagLine2, merchantsLabel, poweredByLabel);
                }
            }

            // Closes the screen after the print attempt, provided the fragment is still attached.
            if (getActivity() != null)
                getActivity().onBackPressed();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * The first call creates the helper and initialises it with the given IP and context. Later
     * calls only reopen the connection, so the IP passed then is not used.
     */
    private void initHccPosPrinter(String ipAddress) {
        if (hccPos80PrinterHelper == null) {
            hccPos80PrinterHelper = new HccPos80PrinterHelper();
            hccPos80PrinterHelper.initPrinter(ipAddress, requireContext());
        } else {
            hccPos80PrinterHelper.openConnection();
        }
    }

    /**
     * Closing and clearing the helper means that a later initHccPosPrinter call builds a new one
     * and initialises it again.
     */
    @Override
    public void onDestroy() {
        if (hccPos80PrinterHelper != null) {
            hccPos80PrinterHelper.closeConnection();
            hccPos80PrinterHelper = null;
        }
        super.onDestroy();
    }
}
