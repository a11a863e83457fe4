package com.garrotra.epos_2021.online.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.online.interfaces.RecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * Shows selectable time-slot labels in cards and reports taps to the listener; a single
 * selectedTimeslot string decides which card is highlighted.
 */
public class TimeslotsSelectionAdapter extends RecyclerView.Adapter<TimeslotsSelectionAdapter.ReasonViewHolder> {
    private ArrayList<String> reasons;
    private RecyclerViewItemClickListener recyclerItemViewClickListener;
    /**
     * Starts empty so no card is highlighted until a slot is chosen; the owner may also set it
     * directly.
     */
    public String selectedTimeslot = "";

    public TimeslotsSelectionAdapter(ArrayList<String> reasons, RecyclerViewItemClickListener recyclerItemViewClickListener) {
        this.reasons = reasons;
        this.recyclerItemViewClickListener = recyclerItemViewClickListener;
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeslot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        try {
            // Matching is by text ignoring case, so duplicate labels would all highlight together.
            if (selectedTimeslot.equalsIgnoreCase(reasons.get(position))) {
                holder.cvReason.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.timeslot_selected));
                holder.tvReason.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            } else {
                holder.cvReason.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.timeslot_normal));
                // Text is white in both states; only the card background marks the selection.
                holder.tvReason.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            }

            // The click updates selectedTimeslot but does not refresh the list; the listener is
            // expected to call notifyDataSetChanged so the highlight moves.
            holder.cvReason.setOnClickListener(view -> {
                // position is the bound position captured at bind time, so the list must be
                // rebound after insertions or removals for it to stay correct.
                selectedTimeslot = reasons.get(position);
                if (recyclerItemViewClickListener != null) {
                    recyclerItemViewClickListener.onItemClick(position, reasons.get(position));
                }
            });

            holder.tvReason.setText(reasons.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    protected static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReason;
        private MaterialCardView cvReason;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);

            tvReason = itemView.findViewById(R.id.tvReason);
            cvReason = itemView.findViewById(R.id.cvReason);
        }
    }
}
