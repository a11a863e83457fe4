/*
 * Shows sales report rows from a list typed as Object, casting each element to SalesReport on
 * bind. Each row gives the category name, the count and the currency-formatted total. A tap passes
 * the row's bind-time position and its report to the listener.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.SalesReport;

import java.util.ArrayList;

/**
 * Rows of a sales report: category, number of items sold and their total. A tap hands the row
 * to the listener.
 */
public class SalesReportAdapter extends RecyclerView.Adapter<SalesReportAdapter.SalesReportViewHolder> {
    /**
     * Every element must be a SalesReport, or onBindViewHolder throws ClassCastException.
     */
    private ArrayList<Object> reports;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;

    public SalesReportAdapter(ArrayList<Object> reports, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.reports = reports;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    @NonNull
    @Override
    public SalesReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SalesReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SalesReportViewHolder holder, int position) {
        SalesReport report = (SalesReport) reports.get(position);
        holder.tvName.setText(report.category_name);
        // String.valueOf makes the count text first. An int passed straight to setText would be
        // read as a string resource id.
        holder.tvCount.setText(String.valueOf(report.count));
        // The currency symbol is prefixed to MyApp.df's rendering of the total.
        holder.tvTotal.setText(MyApp.currencySymbol + MyApp.df.format(report.total));
        holder.itemView.setOnClickListener(view -> {
            if (recyclerviewItemClickListener != null) {
                // position is captured at bind time, so it goes stale if rows move without a
                // rebind.
                recyclerviewItemClickListener.onItemClick(position, report);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    protected static class SalesReportViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvCount, tvTotal;

        public SalesReportViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvTotal = itemView.findViewById(R.id.tvTotal);
        }
    }
}
