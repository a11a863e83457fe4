/*
 * Shows time slot strings as cards in a RecyclerView. A card is highlighted when its text equals
 * the public selectedTimeslot, ignoring case. Tapping a card stores its text in selectedTimeslot
 * and passes the position and text to the listener. The adapter does not refresh itself after a
 * tap, so the highlight moves only once the caller notifies it, as the fragment's listener does
 * with notifyDataSetChanged. Callers may also set selectedTimeslot directly to move the highlight.
 */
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

public class TimeslotsSelectionAdapter extends RecyclerView.Adapter<TimeslotsSelectionAdapter.TimeslotViewHolder> {
    private ArrayList<String> timeslots;
    private RecyclerViewItemClickListener recyclerItemViewClickListener;
    /**
     * Starts empty, so no slot is highlighted until one is tapped or set.
     */
    public String selectedTimeslot = "";

    public TimeslotsSelectionAdapter(ArrayList<String> timeslots, RecyclerViewItemClickListener recyclerItemViewClickListener) {
        this.timeslots = timeslots;
        this.recyclerItemViewClickListener = recyclerItemViewClickListener;
    }

    @NonNull
    @Override
    public TimeslotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeslotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeslot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeslotViewHolder holder, int position) {
        try {
            // The match ignores case, so "custom" would highlight a "Custom" row. Both branches
            // set white text; only the card colour differs.
            if (selectedTimeslot.equalsIgnoreCase(timeslots.get(position))) {
                holder.cvReason.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.timeslot_selected));
                holder.tvReason.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            } else {
                holder.cvReason.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.timeslot_normal));
                holder.tvReason.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            }

            holder.cvReason.setOnClickListener(view -> {
                // The selection is written before the listener runs, so the listener already sees
                // the new value.
                selectedTimeslot = timeslots.get(position);
                // With a null listener the tap still records the selection.
                if (recyclerItemViewClickListener != null) {
                    recyclerItemViewClickListener.onItemClick(position, timeslots.get(position));
                }
            });

            holder.tvReason.setText(timeslots.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return timeslots.size();
    }

    protected static class TimeslotViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReason;
        private MaterialCardView cvReason;

        public TimeslotViewHolder(@NonNull View itemView) {
            super(itemView);

            tvReason = itemView.findViewById(R.id.tvReason);
            cvReason = itemView.findViewById(R.id.cvReason);
        }
    }
}
