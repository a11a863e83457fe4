/*
 * Binds each Reservation into a fragment_reservationlistitem row with four text fields and
 * forwards a tap anywhere on the row to the listener. The list is final and kept by reference, so
 * callers change it in place and then notify the adapter.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.Reservation;

import java.util.ArrayList;

/**
 * Rows of the reservations list: name, date and time, guests and status. A tap hands the
 * reservation to the listener.
 */
public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.ReservationViewHolder> {
    private final ArrayList<Reservation> reservations;
    /**
     * May be null, in which case taps do nothing.
     */
    private final RecyclerviewItemClickListener recyclerviewItemClickListener;

    public ReservationAdapter(ArrayList<Reservation> reservations, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.reservations = reservations;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    @NonNull
    @Override
    public ReservationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReservationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_reservationlistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationViewHolder holder, int position) {
        Reservation reservation = reservations.get(position);
        holder.tvName.setText(reservation.customer_name);
        // The date and time string is shown as stored, with no parsing or reformatting.
        holder.tvDate.setText(reservation.reservation_date_time);
        // The number is joined into text, so 4 shows as "4 guests".
        holder.tvDiners.setText(reservation.diners + " guests");
        holder.tvStatus.setText(reservation.reservation_status);
        // The listener is set on itemView, so a tap anywhere in the row counts.
        holder.itemView.setOnClickListener(view -> {
            if (recyclerviewItemClickListener != null) {
                // The position is read at tap time, so it reflects moves made since binding.
                recyclerviewItemClickListener.onItemClick(holder.getAdapterPosition(), reservation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    protected static class ReservationViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDate, tvDiners, tvStatus;

        public ReservationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDiners = itemView.findViewById(R.id.tvDiners);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
