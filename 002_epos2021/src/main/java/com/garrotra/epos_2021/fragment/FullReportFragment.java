/*
 * Builds a one-day report from the local database as rows of text. loadDay fixes the day, and
 * computeRows then runs three queries on a pool thread: the orders per type, the summed amounts,
 * and the payments per method. All three are filtered by the same condition from orderCondition.
 * The finished rows replace the shared rows list on the UI thread, and RowsAdapter draws that
 * list. Subclasses can override orderCondition, query, computeRows or row.
 */
package com.garrotra.epos_2021.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.DaoReportNameTotalValue;
import com.garrotra.epos_2021.models.User;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The day's sales from the orders stored on this tablet: orders and amounts per order type, the
 * totals, and the payments per method. Arguments: "title"; "is_archived" reads the archived orders
 * instead; "user_report" only the logged in user's orders; "online_report" only the orders no till
 * took (no device_id). The day is today until another is picked; the report can be sent by e-mail.
 */
public class FullReportFragment extends BaseFragment {
    protected TextView tvHeading, tvSelectedDate;
    protected RecyclerView rvReports;
    protected String title;
    protected boolean isArchived, isUserReport, isOnlineReport;
    /**
     * Starts as the current moment. The date picker changes only its year, month and day.
     */
    protected Calendar day = Calendar.getInstance();
    /**
     * The day as "yyyy-MM-dd". It is used as the query value and as both ends of the e-mailed
     * report.
     */
    protected String dayString;
    /**
     * This is the same list instance that RowsAdapter reads. It is only changed on the UI thread,
     * inside loadDay.
     */
    protected final ArrayList<String[]> rows = new ArrayList<>();
    protected RowsAdapter rowsAdapter;

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // With no arguments, the title falls back to "Selected User Report" and every flag is
        // false.
        Bundle data = getArguments() != null ? getArguments() : new Bundle();
        title = data.getString("title", "Selected User Report");
        isArchived = data.getBoolean("is_archived");
        isUserReport = data.getBoolean("user_report");
        isOnlineReport = data.getBoolean("online_report");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvHeading = view.findViewById(R.id.tvHeading);
        tvSelectedDate = view.findViewById(R.id.tvSelectedDate);
        rvReports = view.findViewById(R.id.rvReports);
        tvHeading.setText(title);
        rowsAdapter = new RowsAdapter(rows);
        rvReports.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvReports.setAdapter(rowsAdapter);
        view.findViewById(R.id.btnBack).setOnClickListener(v -> getActivity().onBackPressed());
        // Sends the report for the single day on screen, using dayString as both the start and the
        // end.
        view.findViewById(R.id.btnSendReport).setOnClickListener(v ->
                SendReceiptFragment.getInstance(dayString, dayString).show(getActivity().getSupportFragmentManager(), "send_report"));
        tvSelectedDate.setOnClickListener(v -> {
            DatePickerDialog dpd = DatePickerDialog.newInstance((picker, year, monthOfYear, dayOfMonth) -> {
                // The picker's month is zero-based, like Calendar's, so it is set as given.
                day.set(year, monthOfYear, dayOfMonth);
                loadDay();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // Days after today cannot be picked.
            dpd.setMaxDate(Calendar.getInstance());
            dpd.show(getActivity().getSupportFragmentManager(), "DayPickerDialog");
        });
        loadDay();
    }

    /** Shows the chosen day and computes its rows off the main thread. */
    protected void loadDay() {
        dayString = CommonFunctions.formatMiliToDesireFormat(day.getTimeInMillis(), "yyyy-MM-dd");
        tvSelectedDate.setText(CommonFunctions.formatMiliToDesireFormat(day.getTimeInMillis(), "dd-MM-yyyy"));
        // Captured so the background task computes the day that was current when loadDay ran, even
        // if dayString changes afterwards.
        String forDay = dayString;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            ArrayList<String[]> computed = computeRows(forDay);
            // If the fragment has left its activity by the time the queries finish, the result is
            // dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    rows.clear();
                    rows.addAll(computed);
                    rowsAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /** The orders of the day this report covers, as an SQL condition on `Order` and its values. */
    protected String orderCondition(List<Object> args, String forDay) {
        // Values are appended to args in the order of the question marks. For example, an archived
        // user report produces the values [forDay, 1, user id].
        StringBuilder where = new StringBuilder("date(`Order`.created_at) = ? AND `Order`.archived = ?");
        args.add(forDay);
        args.add(isArchived ? 1 : 0);
        if (isUserReport) {
            User user = myPreferences.getLoggedInUser();
            where.append(" AND `Order`.updater_id = ?");
            // With no logged-in user, the empty string is bound, so only orders whose updater_id
            // equals "" match.
            args.add(user != null ? user.id : "");
        }
        // This clause adds no placeholder, so args gets no value for it.
        if (isOnlineReport) {
            where.append(" AND (`Order`.device_id IS NULL OR `Order`.device_id = '')");
        }
        return where.toString();
    }

    protected List<DaoReportNameTotalValue> query(String sql, List<Object> args) {
        // The values in args are bound to the question marks in list order.
        return appDatabase.reportDao().getOrderStatusReport(new SimpleSQLiteQuery(sql, args.toArray()));
    }

    /** Rows of {name, count, amount}; a row with only a name heads a section. */
    protected ArrayList<String[]> computeRows(String forDay) {
        ArrayList<String[]> result = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        // This call fills args with the values that the first query's condition needs.
        String where = orderCondition(args, forDay);
        result.add(new String[]{"Orders", "", ""});
        int orders = 0;
        float sales = 0;
        // Groups by order type id and adds one row per type. For example, 3 dine-in orders
        // totalling 45 and 2 collections totalling 20 give a Total row of count 5 and amount 65.
        for (DaoReportNameTotalValue value : query("SELECT COUNT(*) as total, SUM(total) as value, order_type as name FROM `Order` WHERE "
                + where + " GROUP BY order_type_id", args)) {
            result.add(row(value.name, value.total, value.value));
            orders += value.total;
            sales += value.value;
        }
        result.add(row("Total", orders, sales));
        List<Object> sumArgs = new ArrayList<>();
        // Each of the five UNION ALL subqueries repeats the condition, so its values are appended
        // once per part. Two values per part give ten bound values, and three give fifteen.
        String sumWhere = orderCondition(sumArgs, forDay);
        List<Object> allSumArgs = new ArrayList<>();
        StringBuilder sums = new StringBuilder();
        String[][] parts = {{"Sub total", "sub_total"}, {"Discount", "discount"}, {"Service charge", "service_charge"},
                {"Delivery charge", "delivery_charge"}, {"Gratuity", "gratuity"}};
        for (String[] part : parts) {
            if (sums.length() > 0) {
                sums.append(" UNION ALL ");
            }
            // IFNULL turns the sum for a day with no orders into 0 instead of null.
            sums.append("SELECT '").append(part[0]).append("' as name, COUNT(*) as total, IFNULL(SUM(")
                    .append(part[1]).append("), 0) as value FROM `Order` WHERE ").append(sumWhere);
            allSumArgs.addAll(sumArgs);
        }
        result.add(new String[]{"Amounts", "", ""});
        for (DaoReportNameTotalValue value : query(sums.toString(), allSumArgs)) {
            // Amount rows leave the count column blank.
            result.add(new String[]{value.name, "", MyApp.currencySymbol + MyApp.df.format(value.value)});
        }
        List<Object> paymentArgs = new ArrayList<>();
        String paymentWhere = orderCondition(paymentArgs, forDay);
        result.add(new String[]{"Payments", "", ""});
        // Payments are grouped by method name and filtered through their order's columns. A
        // payment with no matching order row has null order columns and so fails the condition.
        for (DaoReportNameTotalValue value : query("SELECT COUNT(*) as total, SUM(OrderPayment.amount) as value, OrderPayment.payment_method_name as name "
                + "FROM OrderPayment LEFT JOIN `Order` ON `Order`._id = OrderPayment._order_id WHERE " + paymentWhere
                + " GROUP BY OrderPayment.payment_method_name", paymentArgs)) {
            result.add(row(value.name, value.total, value.value));
        }
        return result;
    }

    /**
     * For example, a count of 3 and an amount of 12.5 become {name, "3", currency symbol +
     * df.format(12.5)}.
     */
    protected String[] row(String name, int count, float amount) {
        return new String[]{name, String.valueOf(count), MyApp.currencySymbol + MyApp.df.format(amount)};
    }

    /** One line per row: name, count and amount. */
    protected static class RowsAdapter extends RecyclerView.Adapter<RowsAdapter.RowViewHolder> {
        /**
         * This holds the fragment's rows list itself, so notifyDataSetChanged shows what loadDay
         * put there.
         */
        private final ArrayList<String[]> rows;

        RowsAdapter(ArrayList<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_simple, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            // A section header row has empty count and value strings, so those two views show
            // nothing.
            String[] row = rows.get(position);
            holder.tvName.setText(row[0]);
            holder.tvCount.setText(row[1]);
            holder.tvValue.setText(row[2]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvCount, tvValue;

            RowViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvCount = itemView.findViewById(R.id.tvCount);
                tvValue = itemView.findViewById(R.id.tvValue);
            }
        }
    }
}
