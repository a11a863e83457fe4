/*
 * Binds a list of ordered menu items to RecyclerView rows. Each row shows the item name, the
 * quantity as "Nx", an optional add-on line and a price line. Each bind reads from the list passed
 * to the constructor, so changes to that list appear only after the caller notifies the adapter.
 * The price text is always formatted and set, but the price line is visible only when the
 * two-argument constructor was given true.
 */
package com.garrotra.epos_2021.online.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.online.models.OrderProductDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderedProductItemsAdapter extends RecyclerView.Adapter<OrderedProductItemsAdapter.ItemViewHolder> {
    private ArrayList<OrderProductDetail> orderedItems;
    private boolean showPrice = false;

    public OrderedProductItemsAdapter(ArrayList<OrderProductDetail> orderedItems) {
        this.orderedItems = orderedItems;
    }

    public OrderedProductItemsAdapter(ArrayList<OrderProductDetail> orderedItems, boolean showPrice) {
        this.orderedItems = orderedItems;
        this.showPrice = showPrice;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_ordered_product_item, parent, false));
    }

    private DecimalFormat df_2 = new DecimalFormat("#.##");

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            OrderProductDetail item = orderedItems.get(position);

            holder.tvName.setText(item.menu_name);
            holder.tvCount.setText(item.quantity + "x");
            // Add-on text arrives with <br> separators, which become line breaks. For example,
            // "Cheese<br>Onion" shows on two lines. A null value falls to the else branch and
            // clears the text.
            if (item.subaddons_name != null && item.subaddons_name.contains("<br>")) {
                String replaced = item.subaddons_name.replace("<br>", System.lineSeparator());
                holder.tvSubAddon.setText(replaced);
            } else {
                holder.tvSubAddon.setText(item.subaddons_name);
            }

            // The add-on line is hidden when its text is null or empty, so rows without add-ons
            // take no space.
            if (!Validators.isNullOrEmpty(item.subaddons_name)) {
                holder.tvSubAddon.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubAddon.setVisibility(View.GONE);
            }

            if (showPrice) {
                holder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }

            // The text is set even when the price view is hidden, so the view always holds the
            // current price, using the app-wide currency symbol and number format.
            holder.tvPrice.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(item.total_price)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return orderedItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's id field as the row id.
        return orderedItems.get(position).id;
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvCount, tvPrice, tvSubAddon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // The four text views are looked up once per holder, so later binds reuse them without
            // searching the layout again.
            tvCount = itemView.findViewById(R.id.tvCount);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSubAddon = itemView.findViewById(R.id.tvSubAddon);
        }
    }
}
