/*
 * Lists delivery fee bands in a RecyclerView, each row showing a charge and a distance in miles.
 * Binding formats the charge with the application's currency symbol and number format. A missing
 * or empty charge shows as 0.00, and missing miles show as 0. Taps on the miles card or the fee
 * card go to the two listeners passed in, along with the row position and its DeliveryFee. The
 * swipe delete removes the entry from the list shared with the caller and redraws all rows,
 * without telling any listener.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.merchant.models.DeliveryFee;
import com.garrotra.epos_2021.online.interfaces.RecyclerViewItemClickListener;
import com.garrotra.epos_2021.utils.SwipeRevealLayout;

import java.util.ArrayList;

public class DeliveryFeesAdapter extends RecyclerView.Adapter<DeliveryFeesAdapter.DeliveryFeeViewHolder> {
    /**
     * This is the same list instance the caller passed in, and delete removes entries from it
     * directly.
     */
    private ArrayList<DeliveryFee> deliveryFees;
    /**
     * Either listener may be null. Each click handler checks before calling it.
     */
    private RecyclerViewItemClickListener milesClickListener, feesClickListener;

    public DeliveryFeesAdapter(ArrayList<DeliveryFee> deliveryFees,
                               RecyclerViewItemClickListener milesClickListener, RecyclerViewItemClickListener feesClickListener) {
        this.deliveryFees = deliveryFees;
        this.milesClickListener = milesClickListener;
        this.feesClickListener = feesClickListener;
    }

    @Override
    public DeliveryFeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeliveryFeeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_fees, parent, false));
    }

    @Override
    public void onBindViewHolder( DeliveryFeeViewHolder holder, int position) {
        // An exception during binding is caught and printed, so a bad entry leaves its row partly
        // filled instead of stopping the list.
        try {
            DeliveryFee deliveryFee = deliveryFees.get(position);
            // The emptiness check reads the raw delivery_charge field, but the amount shown comes
            // from getDelivery_charge(), formatted by the shared df. A null or empty charge shows
            // the symbol followed by 0.00.
            if (!Validators.isNullOrEmpty(deliveryFee.delivery_charge))
                holder.tvDeliveryFee.setText(MyApp.getInstance().currencySymbol + MyApp.getInstance().df.format(deliveryFee.getDelivery_charge()));
            else
                holder.tvDeliveryFee.setText(MyApp.getInstance().currencySymbol + "0.00");
            // Miles are shown as stored, with no reformatting. An empty value reads 0 miles, and a
            // stored 3 reads 3 miles.
            holder.tvMiles.setText((!Validators.isNullOrEmpty(deliveryFee.delivery_miles) ? deliveryFee.delivery_miles : "0") + " miles");

            holder.cvDeliveryMiles.setOnClickListener(view -> {
                if (milesClickListener != null) {
                    milesClickListener.onItemClick(position, deliveryFee);
                }
            });

            holder.cvDeliveryFee.setOnClickListener(view -> {
                if (feesClickListener != null) {
                    feesClickListener.onItemClick(position, deliveryFee);
                }
            });

            // Delete removes the entry at this row's bound position from the shared list and
            // redraws every row. Only after that does it close the swipe panel on this holder.
            holder.llDelete.setOnClickListener(view -> {
                deliveryFees.remove(position);
                notifyDataSetChanged();
                holder.swipeRevealLayout.close(true);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return deliveryFees.size();
    }

    /**
     * A static nested holder with no link back to the adapter, used only to cache the row's views.
     */
    protected static class DeliveryFeeViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeliveryFeeNumber, tvDeliveryFee, tvEditDeliveryFee, tvMiles;
        LinearLayout llDelete;
        SwipeRevealLayout swipeRevealLayout;
        MaterialCardView cvDeliveryFee, cvDeliveryMiles;

        /**
         * Finds each child view once per holder. Note that tvMiles is bound to the tvDeliveryMiles
         * view id.
         */
        public DeliveryFeeViewHolder(@NonNull View itemView) {
            super(itemView);
            llDelete = itemView.findViewById(R.id.llDelete);
            swipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout);
            tvDeliveryFeeNumber = itemView.findViewById(R.id.tvDeliveryFeeNumber);
            tvDeliveryFee = itemView.findViewById(R.id.tvDeliveryFee);
            tvEditDeliveryFee = itemView.findViewById(R.id.tvEditDeliveryFee);
            tvMiles = itemView.findViewById(R.id.tvDeliveryMiles);
            cvDeliveryFee = itemView.findViewById(R.id.cvDeliveryFee);
            cvDeliveryMiles = itemView.findViewById(R.id.cvDeliveryMiles);
        }
    }
}
