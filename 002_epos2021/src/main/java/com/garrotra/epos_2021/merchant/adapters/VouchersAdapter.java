/*
 * Binds each Voucher to a card row showing its code, its offer formatted by mode, and its validity
 * range. The list is stored as passed, so the caller must notify the adapter after changing it.
 * Either listener may be null; a tap on the card or on the bin then does nothing.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.merchant.models.Voucher;
import com.garrotra.epos_2021.online.interfaces.RecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * The restaurant's voucher codes with their offer and dates. A tap on the card hands the voucher
 * to the edit listener, a tap on the bin to the delete listener.
 */
public class VouchersAdapter extends RecyclerView.Adapter<VouchersAdapter.VoucherViewHolder> {
    private ArrayList<Voucher> vouchers;
    private RecyclerViewItemClickListener editClickListener, deleteClickListener;

    public VouchersAdapter(ArrayList<Voucher> vouchers,
                           RecyclerViewItemClickListener editClickListener, RecyclerViewItemClickListener deleteClickListener) {
        this.vouchers = vouchers;
        this.editClickListener = editClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @NonNull
    @Override
    public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoucherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        Voucher voucher = vouchers.get(position);
        holder.tvVoucherCode.setText(voucher.voucher_code);
        // The offer mode is compared case-insensitively. "percentage" shows the value formatted by
        // MyApp.df followed by "%". "free_delivery" ignores the value. Any other mode, including
        // null, is shown as a currency amount.
        if ("percentage".equalsIgnoreCase(voucher.offer_mode)) {
            holder.tvVoucherValue.setText(MyApp.df.format(voucher.offer_value) + "%");
        } else if ("free_delivery".equalsIgnoreCase(voucher.offer_mode)) {
            holder.tvVoucherValue.setText("Free delivery");
        } else {
            holder.tvVoucherValue.setText(MyApp.currencySymbol + MyApp.df.format(voucher.offer_value));
        }
        // The dates are shown as the strings stored on the voucher, with from and to joined by " -
        // ".
        holder.tvDate.setText(voucher.voucher_from + " - " + voucher.voucher_to);
        // The position and the voucher are captured at bind time and passed unchanged to the
        // listener.
        holder.cvItem.setOnClickListener(view -> {
            if (editClickListener != null) {
                editClickListener.onItemClick(position, voucher);
            }
        });
        holder.ivDelete.setOnClickListener(view -> {
            if (deleteClickListener != null) {
                deleteClickListener.onItemClick(position, voucher);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets text and listeners.
     */
    protected static class VoucherViewHolder extends RecyclerView.ViewHolder {
        TextView tvVoucherCode, tvVoucherValue, tvDate;
        ImageView ivDelete;
        MaterialCardView cvItem;

        public VoucherViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVoucherCode = itemView.findViewById(R.id.tvVoucherCode);
            tvVoucherValue = itemView.findViewById(R.id.tvVoucherValue);
            tvDate = itemView.findViewById(R.id.tvDate);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            cvItem = itemView.findViewById(R.id.cvItem);
        }
    }
}
