/*
 * Draws each summary period as a card in item_filter and tracks the chosen one in selectedFilter,
 * a string compared case-insensitively with each item's filter. On a tap, the adapter updates
 * selectedFilter, rebinds all rows so the old highlight clears and the new one appears, and then
 * calls the listener. Callers can also set selectedFilter directly and then notify.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.TransactionSummaryDynamic;

import java.util.ArrayList;

/**
 * The periods of a transaction summary as a row of filters; the one whose filter is
 * selectedFilter is highlighted. A tap selects it and hands it to the listener.
 */
public class ReportSummaryFiltersAdapter extends RecyclerView.Adapter<ReportSummaryFiltersAdapter.FilterViewHolder> {
    private ArrayList<TransactionSummaryDynamic> dynamics;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;
    /**
     * Starts empty, so no row is highlighted until a tap or a caller sets it. A row whose filter
     * is null is never highlighted.
     */
    public String selectedFilter = "";

    public ReportSummaryFiltersAdapter(ArrayList<TransactionSummaryDynamic> dynamics, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.dynamics = dynamics;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        TransactionSummaryDynamic dynamic = dynamics.get(position);
        // Falls back to the filter string when the item has no title.
        holder.tvFilter.setText(dynamic.title != null ? dynamic.title : dynamic.filter);
        // Matching ignores case, so a filter of "Today" matches a selectedFilter of "today".
        boolean selected = dynamic.filter != null && dynamic.filter.equalsIgnoreCase(selectedFilter);
        // Both colours are set on every bind, so a recycled card never keeps a highlight it no
        // longer has.
        holder.cvItem.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.brand_color : R.color.white));
        holder.tvFilter.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.black));
        holder.cvItem.setOnClickListener(view -> {
            // This is set before notifyDataSetChanged so the rebind draws the new highlight.
            selectedFilter = dynamic.filter;
            notifyDataSetChanged();
            if (recyclerviewItemClickListener != null) {
                // position is the one captured at bind time. It is accurate because every tap
                // rebinds all rows first.
                recyclerviewItemClickListener.onItemClick(position, dynamic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    protected static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView tvFilter;
        MaterialCardView cvItem;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFilter = itemView.findViewById(R.id.tvFilter);
            cvItem = itemView.findViewById(R.id.cvItem);
        }
    }
}
