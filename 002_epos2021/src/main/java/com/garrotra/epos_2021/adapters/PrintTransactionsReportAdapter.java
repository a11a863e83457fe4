/*
 * Lists TransactionSummaryDynamic entries, showing each one's title and value in an
 * item_transaction_report row. notifyList swaps in a new list and redraws all rows. A caller that
 * edits the current list in place must notify the adapter itself.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.models.TransactionSummaryDynamic;

import java.util.ArrayList;

/**
 * The title/value lines of a transaction summary before it is printed; read only.
 */
public class PrintTransactionsReportAdapter extends RecyclerView.Adapter<PrintTransactionsReportAdapter.ReportLineViewHolder> {
    /**
     * Not final, because notifyList replaces it.
     */
    private ArrayList<TransactionSummaryDynamic> dynamics;

    public PrintTransactionsReportAdapter(ArrayList<TransactionSummaryDynamic> dynamics) {
        this.dynamics = dynamics;
    }

    /** Swaps in the whole list and redraws every row. */
    public void notifyList(ArrayList<TransactionSummaryDynamic> dynamics) {
        this.dynamics = dynamics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ReportLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportLineViewHolder holder, int position) {
        TransactionSummaryDynamic dynamic = dynamics.get(position);
        // Both fields are shown exactly as held; any formatting happens before the list reaches
        // the adapter.
        holder.tvTitle.setText(dynamic.title);
        holder.tvValue.setText(dynamic.value);
    }

    @Override
    public int getItemCount() {
        // Counts the list currently held, which is the latest one passed to notifyList.
        return dynamics.size();
    }

    protected static class ReportLineViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvValue;

        public ReportLineViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
