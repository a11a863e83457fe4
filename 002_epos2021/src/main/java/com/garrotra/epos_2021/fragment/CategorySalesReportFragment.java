/*
 * Shows per-category sales for a chosen date range and prints it on whichever receipt printer is
 * the default. The range is held as two "yyyy-MM-dd" strings, fromDateString and toDateString.
 * Today, This Week, This Month and the two date pickers all set these strings, then call
 * setDateText and fetchReport. fetchReport fills the shared reports list in one of two ways: from
 * local SQLite through ReportAsync when order sync is "manual", or from the category report
 * endpoint otherwise. The adapter shows that list, and createPrint sends it to the printer picked
 * by model name. The HCC printer helper is created lazily and closed in onDestroy.
 */
package com.garrotra.epos_2021.fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.adapters.SalesReportAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.garrotra.epos_2021.comman.hcc_pos80c.HccPos80PrinterHelper;
import com.garrotra.epos_2021.comman.printer.SunmiPrinter;
import com.garrotra.epos_2021.comman.printer.SunmiPrinterV3Mix;
import com.garrotra.epos_2021.comman.printer.WifiPrinter;
import com.garrotra.epos_2021.comman.printer.ZoneRichPrinter;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.DaoReportNameTotalValue;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.SalesReport;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * myApp, myPreferences and appDatabase are not declared here, so they are inherited through
 * BaseFragment.
 */
public class CategorySalesReportFragment extends BaseFragment {

	private MaterialCardView cvCustom;
	private RecyclerView rvReports;
	private Chip chipBack;
	private MaterialButton btnBack, btnPrint;
	private LinearLayout llToDate, llFromDate;
    private TextView tvToDate, tvFromDate;
    private Printer defaultPrinter;
	private ZoneRichPrinter zoneRichPrinter;
	public BluetoothPrinter bluetoothPrinter;
	private WifiPrinter wifiPrinter;
	private SunmiPrinter sunmiPrinter;
	private SunmiPrinterV3Mix sunmiPrinterV3Mix;
    private TextView tvSelectedDate;
    /**
     * The two calendars below seed the date pickers and bound them against each other. Only the
     * picker callbacks update them, so choosing a preset range changes the date strings but leaves
     * these calendars at their last picked value, or at creation time.
     */
    private Calendar today = Calendar.getInstance();
    private Calendar fromCalender = Calendar.getInstance();
    private Calendar toCalender = Calendar.getInstance();
    /**
     * Shared result list for both data paths. Each fetch clears and refills it in place before
     * notifying the adapter, and createPrint passes this same list to the printer.
     */
    private ArrayList<Object> reports = new ArrayList<>();
    private LinearLayout llProgress, llData;
    private TextView tvHeading;
    private Date startDate;
    private Date endDate;
	private LinearLayout llThisWeek, llThisMonth, llCustom,llToday;
	private TextView tvThisWeek, tvThisMonth, tvCustom,tvToday;
	private View vThisWeek, vThisMonth, vCustom, vToday;
    /**
     * These are captured once when the fragment is constructed, so getCurrentMonth always works on
     * the month in which the fragment was created. day is 1 so that c starts on the first of that
     * month.
     */
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = 1;
    int selectedButton = 0;
    private SalesReportAdapter reportAdapter;
    private SiteSetting ticketHeaderSetting;
    private SiteSetting footerASetting;
    private SiteSetting footerBSetting;
    /**
     * 0 is the default alignment. loadSettings sets it to 1 for a "center" header type and to 2
     * for "right". Any other value, or a missing setting, leaves it at 0.
     */
    private int headerAlignment = 0;
    private SiteSetting ticketHeaderTypeSetting;
    private HccPos80PrinterHelper hccPos80PrinterHelper;
	private TextView tvTitle;
	int fromMonth, fromDay, fromYear, toMonth, toDay, toYear;
    /**
     * Both strings are "yyyy-MM-dd". They are sent as the from_date and to_date query parameters
     * and bound into the local SQL, where the range is inclusive at both ends.
     */
    private String fromDateString;
    private String toDateString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with other sales reports, and initViews retitles it for categories.
        return inflater.inflate(R.layout.fragment_sales_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initViews must find the views and build the adapter before the
        // listeners are attached, and before getToday triggers the first fetch. Because all three
        // calls share one try, an exception in initViews skips both the listeners and the initial
        // load.
        try {
            initViews(view);
            setListeners();
            getToday();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            chipBack.setOnClickListener(view -> getActivity().onBackPressed());
            // Each preset tile records itself as selected, hides the custom date card, highlights
            // itself, and then computes its range. That last step also fetches the report.
            llToday.setOnClickListener(view -> {
                selectedButton = llToday.getId();
                cvCustom.setVisibility(View.GONE);
                chekedBtn(llToday);
                getToday();
            });
            llThisWeek.setOnClickListener(view -> {
                selectedButton = llThisWeek.getId();
                cvCustom.setVisibility(View.GONE);
                chekedBtn(llThisWeek);
                getWeek();
            });
            llThisMonth.setOnClickListener(view -> {
                selectedButton = llThisMonth.getId();
                cvCustom.setVisibility(View.GONE);
                chekedBtn(llThisMonth);
                getCurrentMonth();
            });
            // Custom only reveals the date card. Nothing is fetched until a date is picked in one
            // of the pickers.
            llCustom.setOnClickListener(view -> {
                selectedButton = llCustom.getId();
                cvCustom.setVisibility(View.VISIBLE);
                chekedBtn(llCustom);
            });
            llFromDate.setOnClickListener(view -> {
                // monthOfYear is zero-based, so 1 is added for the string. For example,
                // monthOfYear 2 and dayOfMonth 7 give "-03-07". The report is refetched on every
                // pick, even when the other end of the range has not changed.
                DatePickerDialog dpd = DatePickerDialog.newInstance((view12, year1, monthOfYear, dayOfMonth) -> {
                    fromDay = dayOfMonth;
                    fromMonth = monthOfYear;
                    fromYear = year1;
                    fromDateString = year1 + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                    fromCalender.set(year1, monthOfYear, dayOfMonth);
                    tvFromDate.setText(CommonFunctions.formatMiliToDesireFormat(fromCalender.getTimeInMillis(), "dd/MM/yyyy"));
                    // setDateText rebuilds both labels and the summary from the date strings, so
                    // the text set just above is replaced with the "From: " form.
                    setDateText();
					fetchReport();
                }, fromCalender.get(Calendar.YEAR), fromCalender.get(Calendar.MONTH), fromCalender.get(Calendar.DAY_OF_MONTH));
                dpd.setThemeDark(false);
                dpd.showYearPickerFirst(false);
                dpd.show(getActivity().getSupportFragmentManager(), "FromPickerDialog");
                // The bound is applied after show. Until a To date is picked, toCalender still
                // holds the fragment's creation time, so the From date is capped at that day.
                if (!Validators.isNullOrEmpty(toDateString)) {
                    dpd.setMaxDate(toCalender);
                }
            });

            llToDate.setOnClickListener(view -> {
                // Mirrors the From picker, but it writes the "to" fields and calendar.
                DatePickerDialog dpd = DatePickerDialog.newInstance((view1, year1, monthOfYear, dayOfMonth) -> {
                    toDay = dayOfMonth;
                    toMonth = monthOfYear;
                    toYear = year1;
                    toDateString = year1 + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                    toCalender.set(year1, monthOfYear, dayOfMonth);
                    tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalender.getTimeInMillis(), "dd/MM/yyyy"));
                    setDateText();
					fetchReport();
                }, toCalender.get(Calendar.YEAR), toCalender.get(Calendar.MONTH), toCalender.get(Calendar.DAY_OF_MONTH));
                dpd.setThemeDark(false);
                dpd.showYearPickerFirst(false);
                dpd.show(getActivity().getSupportFragmentManager(), "ToPickerDialog");
                // Keeps the To date on or after the last picked From date.
                if (!Validators.isNullOrEmpty(fromDateString)) {
                    dpd.setMinDate(fromCalender);
                }
            });
            btnBack.setOnClickListener(view -> getActivity().onBackPressed());
            btnPrint.setOnClickListener(view -> createPrint());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * All four tiles are first reset to gray and half alpha, and then the one that matches v by
	 * reference is highlighted. Passing any other view leaves every tile dimmed.
	 */
	private void chekedBtn(View v) {
        try {
            vToday.setBackgroundResource(R.color.light_gray);
            tvToday.setAlpha(0.5f);
            vThisWeek.setBackgroundResource(R.color.light_gray);
            tvThisWeek.setAlpha(0.5f);
            vThisMonth.setBackgroundResource(R.color.light_gray);
            tvThisMonth.setAlpha(0.5f);
            vCustom.setBackgroundResource(R.color.light_gray);
            tvCustom.setAlpha(0.5f);

            if (v == llToday){
                vToday.setBackgroundResource(R.color.persian_green);
                tvToday.setAlpha(1f);
            }

            if (v == llThisWeek) {
                vThisWeek.setBackgroundResource(R.color.persian_green);
                tvThisWeek.setAlpha(1f);

            }
            if (v == llThisMonth) {
                vThisMonth.setBackgroundResource(R.color.persian_green);
                tvThisMonth.setAlpha(1f);

            }
            if (v == llCustom) {
                vCustom.setBackgroundResource(R.color.persian_green);
                tvCustom.setAlpha(1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDateText() {
        try {
            // When both ends are the same day, a single "dd-MM-yyyy" date is shown. Otherwise
            // "from to to" is shown. The two labels below use slashes instead. If fromDateString
            // is null, the NullPointerException is caught here, and none of the three texts
            // change.
            if (fromDateString.equalsIgnoreCase(toDateString)) {
                tvSelectedDate.setText(CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd-MM-yyyy"));
            } else {
                tvSelectedDate.setText(CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd-MM-yyyy") + " to " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd-MM-yyyy"));
            }
            tvFromDate.setText("From: " +  CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd/MM/yyyy"));
            tvToDate.setText("To: " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * c keeps its time of day from construction, and only its date is reset to the first of the
     * creation month.
     */
    private void getCurrentMonth() {
        try {
            c.set(year, month, day);
            startDate = c.getTime();
            int lastDate = c.getActualMaximum(Calendar.DATE);
            // Example: in a 30-day month, lastDate is 30, so 29 days are added and the end becomes
            // day 30. Because set runs again first, repeated taps do not drift.
            c.add(Calendar.DATE, lastDate - 1); // Move from the 1st to the last day of the month
            endDate = c.getTime();
            fromDateString = CommonFunctions.formatMiliToDesireFormat(startDate.getTime(), "yyyy-MM-dd");
            toDateString = CommonFunctions.formatMiliToDesireFormat(endDate.getTime(), "yyyy-MM-dd");
            setDateText();
			fetchReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getWeek() {
        try {
            Calendar calendar = Calendar.getInstance();
            // With Monday as the first day, setting DAY_OF_WEEK to Monday moves to the Monday of
            // the current Monday-start week. A Sunday therefore goes back six days rather than
            // forward one.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            startDate = calendar.getTime();
            // Monday plus six days gives the Sunday that ends the week.
            calendar.add(Calendar.DATE, 6);
            endDate = calendar.getTime();
            fromDateString = CommonFunctions.formatMiliToDesireFormat(startDate.getTime(), "yyyy-MM-dd");
            toDateString = CommonFunctions.formatMiliToDesireFormat(endDate.getTime(), "yyyy-MM-dd");
            setDateText();
			fetchReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both ends are today's date, so setDateText shows a single date. This also runs once on
     * startup to give the first report.
     */
    private void getToday() {
        try {
            fromDateString = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            toDateString = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            setDateText();
			fetchReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadSettings runs first so that header alignment and header and footer text are ready before
     * any print.
     */
    private void initViews(View view) {
        try {
            loadSettings();
            zoneRichPrinter = new ZoneRichPrinter(getActivity());
            sunmiPrinter = new SunmiPrinter(getActivity());
            // The V3 Mix printer is only created on that device model. createPrint repeats the
            // same model check before using it.
            if (Build.MODEL.equalsIgnoreCase(getString(R.string.v3_mix))) {
                sunmiPrinterV3Mix = new SunmiPrinterV3Mix(getActivity());
            }
            defaultPrinter = myPreferences.getDefaultPrinter();
            // The instance built above is replaced by whatever myApp.connectZonerich returns for
            // the default printer.
            zoneRichPrinter = myApp.connectZonerich(zoneRichPrinter, defaultPrinter);
            wifiPrinter = WifiPrinter.getInstance();
            bluetoothPrinter = new BluetoothPrinter(getActivity());
            chipBack = view.findViewById(R.id.chipBack);
            cvCustom = view.findViewById(R.id.cvCustom);
            rvReports = view.findViewById(R.id.rvReports);
            btnBack = view.findViewById(R.id.btnBack);
            btnPrint = view.findViewById(R.id.btnPrint);
            llToDate = view.findViewById(R.id.llToDate);
            llFromDate = view.findViewById(R.id.llFromDate);
            tvToDate = view.findViewById(R.id.tvToDate);
            tvFromDate = view.findViewById(R.id.tvFromDate);
            llProgress = view.findViewById(R.id.llProgress);
            llData = view.findViewById(R.id.llData);
            tvSelectedDate = view.findViewById(R.id.tvSelectedDate);
            tvHeading = view.findViewById(R.id.tvHeading);
			tvTitle = view.findViewById(R.id.tvTitle);
			fromMonth = today.get(Calendar.MONTH);
			fromDay = today.get(Calendar.DAY_OF_MONTH);
			fromYear = today.get(Calendar.YEAR);
			toMonth = today.get(Calendar.MONTH);
			toDay = today.get(Calendar.DAY_OF_MONTH);
			toYear = today.get(Calendar.YEAR);
			llToday = view.findViewById(R.id.llToday);
			llThisWeek = view.findViewById(R.id.llThisWeek);
			llThisMonth = view.findViewById(R.id.llThisMonth);
			llCustom = view.findViewById(R.id.llCustom);
			tvToday = view.findViewById(R.id.tvToday);
			tvThisWeek = view.findViewById(R.id.tvThisWeek);
			tvThisMonth = view.findViewById(R.id.tvThisMonth);
			tvCustom = view.findViewById(R.id.tvCustom);
			vToday = view.findViewById(R.id.vToday);
			vThisWeek = view.findViewById(R.id.vThisWeek);
			vThisMonth = view.findViewById(R.id.vThisMonth);
			vCustom = view.findViewById(R.id.vCustom);
			// Highlights Today to match the range that onViewCreated loads first.
			chekedBtn(llToday);
			cvCustom.setVisibility(View.GONE);
			tvHeading.setText("Product Category Report");
			tvTitle.setText("Category");
			// The adapter gets reports, the list that fetchReport and ReportAsync clear, refill
			// and then notify it about.
			reportAdapter = new SalesReportAdapter(reports, (position, item) -> {
			
			});
			rvReports.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
			rvReports.setAdapter(reportAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    private void loadSettings() {
        try {
            ticketHeaderTypeSetting = myApp.findSetting("ticket_header_type");
            // A null setting is skipped. A setting whose value is null throws inside the try, and
            // then the header and footer settings below are never loaded.
            if (ticketHeaderTypeSetting != null && ticketHeaderTypeSetting.value.equalsIgnoreCase("right")) {
                headerAlignment = 2;
            }
            if (ticketHeaderTypeSetting != null && ticketHeaderTypeSetting.value.equalsIgnoreCase("center")) {
                headerAlignment = 1;
            }
            ticketHeaderSetting = myApp.findSetting("ticket_header");
            footerASetting = myApp.findSetting("footer_a");
            footerBSetting = myApp.findSetting("footer_b");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchReport() {
        try {
            // In manual sync mode the report is computed from the local database instead, and the
            // method returns before the progress view is shown or any network request is made.
            if ("manual".equalsIgnoreCase(myPreferences.getOrderSyncMode())) {
                new ReportAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    llProgress.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.GONE);
                });
            }
            // nopaginate=1 asks for the whole range in one response, and shift_status "both" is
            // sent unchanged on every call. The JSON array is parsed directly into SalesReport
            // objects.
            AndroidNetworking.get(ApiEndPoints.category_report)
                    .addQueryParameter("shift_status", "both")
                    .addQueryParameter("from_date", fromDateString)
                    .addQueryParameter("to_date", toDateString)
                    .addQueryParameter("nopaginate", "1")
                    .build()
                    .getAsObjectList(SalesReport.class, new ParsedRequestListener<List<SalesReport>>() {
                        @Override
                        public void onResponse(List<SalesReport> response) {
                            try {
                                // The list is replaced even when the fragment has no activity. In
                                // that case only the UI update is skipped.
                                reports.clear();
                                reports.addAll(response);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        llProgress.setVisibility(View.GONE);
                                        llData.setVisibility(View.VISIBLE);
                                        reportAdapter.notifyDataSetChanged();
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (getActivity() != null) {
                                    // On error, both the progress view and the data view are
                                    // hidden, so the screen shows neither a spinner nor stale
                                    // rows.
                                    getActivity().runOnUiThread(() -> {
                                        llProgress.setVisibility(View.GONE);
                                        llData.setVisibility(View.GONE);
                                    });
                                }
                                // A message is only shown for HTTP 400, whose body is parsed as
                                // ApiError. Every other error code fails silently.
                                if (anError.getErrorCode() == 400) {
                                    ApiError error = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeSnackToast(getActivity(), error.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The printer is chosen by testing the model name in order, and the first match wins. "88 h"
     * goes to ZoneRich. An exact match on HCC_POS80C goes to HCC. "sunmi" or "t2" goes to Sunmi.
     * The POS-80 family goes to Wi-Fi or Bluetooth. Any other name prints nothing and shows no
     * message. Every branch passes the shown range text and reports, and a missing setting becomes
     * "".
     */
    private void createPrint() {
        try {
            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h")) {
                    zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                    zoneRichPrinter.printFullReport(myApp.businessLogo,
                            ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
							headerAlignment, "Product Category Sale Report",
                            tvSelectedDate.getText().toString(), null, reports,
                            footerASetting != null ? footerASetting.value : "",
                            footerBSetting != null ? footerBSetting.value : "",
                            myApp.myPreferences);
                    // This pause runs on the UI thread and is followed by leaving the screen. The
                    // same pattern is used in each non-HCC branch.
                    Thread.sleep(200);
                    getActivity().onBackPressed();
                } else if (defaultPrinter.printer_model_name.trim().toLowerCase().equalsIgnoreCase(Constants.HCC_POS80C)) {
                    initHccPosPrinter(defaultPrinter.ip);
                    hccPos80PrinterHelper.printFoodHubFullReport(myApp.businessLogo,
                            ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
							headerAlignment, "Product Category Sale Report",
                            tvSelectedDate.getText().toString(), null, reports,
                            footerASetting != null ? footerASetting.value : "",
                            footerBSetting != null ? footerBSetting.value : "",
                            myApp.myPreferences, result -> getActivity().onBackPressed());
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("sunmi") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("t2")) {
                    // This is the same model check that created sunmiPrinterV3Mix in initViews.
                    if (Build.MODEL.equalsIgnoreCase(getString(R.string.v3_mix))) {
                        sunmiPrinterV3Mix.printFoodHubFullReport(myApp.businessLogo,
                                ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
								headerAlignment, "Product Category Sale Report",
                                tvSelectedDate.getText().toString(), null, reports,
                                footerASetting != null ? footerASetting.value : "",
                                footerBSetting != null ? footerBSetting.value : "",
                                myPreferences);
                    } else {
                        sunmiPrinter.printFullReport(myApp.businessLogo,
                                ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
								headerAlignment, "Product Category Sale Report",
                                tvSelectedDate.getText().toString(), null, reports,
                                footerASetting != null ? footerASetting.value : "",
                                footerBSetting != null ? footerBSetting.value : "",
                                myPreferences);
                    }
                    Thread.sleep(200);
                    getActivity().onBackPressed();
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) ||
                        defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    // A non-empty IP means a network printer. An empty or null IP falls back to
                    // the Bluetooth printer.
                    if (defaultPrinter.ip != null && !defaultPrinter.ip.equalsIgnoreCase("")) {
                        wifiPrinter.connect(defaultPrinter.ip);
                        wifiPrinter.printFullReport(myApp.businessLogo,
                                ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
								headerAlignment, "Product Category Sale Report",
                                tvSelectedDate.getText().toString(), null, reports,
                                footerASetting != null ? footerASetting.value : "",
                                footerBSetting != null ? footerBSetting.value : "",
                                myPreferences);
                        Thread.sleep(200);
                        getActivity().onBackPressed();
                    } else {
                        try {
                            if (bluetoothPrinter != null) {
                                // Printing only happens when a Bluetooth printer is already
                                // connected. Otherwise a message is shown and the screen stays
                                // open.
                                if (bluetoothPrinter.getConnectedPrinter() != null) {
                                    bluetoothPrinter.printFullReport(myApp.businessLogo,
                                            ticketHeaderSetting != null ? ticketHeaderSetting.value : "",
											headerAlignment, "Product Category Sale Report",
                                            tvSelectedDate.getText().toString(), null, reports,
                                            footerASetting != null ? footerASetting.value : "",
                                            footerBSetting != null ? footerBSetting.value : "");
                                    Thread.sleep(200);
                                    getActivity().onBackPressed();
                                } else {
                                    ToastUtils.makeSnackToast(getActivity(), "No bluetooth device found.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Reached when there is no default printer or its model name is null.
                ToastUtils.makeSnackToast(getActivity(), "No printer model found");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the helper and initializes it with this address. Later calls only
     * reopen the connection, so a different address passed afterwards is ignored until onDestroy
     * clears the helper.
     */
    private void initHccPosPrinter(String address) {
        if (hccPos80PrinterHelper == null) {
            hccPos80PrinterHelper = new HccPos80PrinterHelper();
            hccPos80PrinterHelper.initPrinter(address, requireContext());
        } else {
            hccPos80PrinterHelper.openConnection();
        }
    }

    @Override
    public void onDestroy() {
        // The helper is closed and set to null so that a new fragment instance initializes a fresh
        // connection.
        if (hccPos80PrinterHelper != null) {
            hccPos80PrinterHelper.closeConnection();
            hccPos80PrinterHelper = null;
        }
        super.onDestroy();
    }

	/**
	 * Computes the same category report from the local database, for manual sync mode.
	 */
	private class ReportAsync extends AsyncTask<String, String, String> {

		/**
		 * Rows are collected here rather than in reports, so the background thread never changes
		 * the list the adapter is reading.
		 */
		private final List<Object> result = new ArrayList<>();

		@Override
		protected String doInBackground(String... strings) {
			try {
				List<Object> paramsList = new ArrayList<>();
				// The two parameters are added in the order of the two placeholders, from date
				// first and then to date.
				paramsList.add(fromDateString);
				paramsList.add(toDateString);
				// For each category this counts the order items, sums their totals and takes the
				// category name. date() reduces created_at to "yyyy-MM-dd", so string comparison
				// against the bound dates is inclusive. Order is quoted because ORDER is an SQL
				// keyword. With LEFT JOINs, items whose product has no category are grouped under
				// a null category_id with a null name.
				SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT COUNT(*) as total, SUM(OrderItem.total) as value, Category.name as name FROM OrderItem " +
						"LEFT JOIN Product ON Product.id= OrderItem.product_id " +
						"LEFT JOIN Category ON Category.id= Product.category_id " +
						"LEFT JOIN 'Order' ON 'Order'._id= OrderItem._order_id " +
						"WHERE date('Order'.created_at) >= ? " +
						" AND date('Order'.created_at) <= ? AND is_delete=0 GROUP BY Product.category_id", paramsList.toArray());
				List<DaoReportNameTotalValue> orderStatusReport = appDatabase.reportDao().getOrderStatusReport(query);
				// Builds the rows in a task-local list on the background thread. The shared list
				// and the adapter are only touched in onPostExecute, on the UI thread.
				for (DaoReportNameTotalValue value : orderStatusReport) {
					SalesReport report = new SalesReport();
					report.category_name = value.name;
					// The COUNT column (total) becomes count, and the SUM column (value) becomes
					// total. For example, three items totalling 12.50 give count 3 and total
					// 12.50.
					report.count = value.total;
					report.total = value.value;
					result.add(report);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The result is handed over through the result field, not the return value.
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			try {
				// This runs on the UI thread, so the shared list and the adapter are safe to
				// update here. It also hides the progress view, even though the manual path never
				// showed it.
				reports.clear();
				reports.addAll(result);
				llProgress.setVisibility(View.GONE);
				llData.setVisibility(View.VISIBLE);
				reportAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
