/*
 * Shows a mixed list of ordered product lines and split-bill groups in a RecyclerView.
 * getItemViewType maps each element's runtime class to a layout resource id, which doubles as the
 * view type. onCreateViewHolder inflates that id and picks the matching holder, and
 * onBindViewHolder casts the element back by the same rule to fill it. Tapping a split row flips
 * its selected flag and reports it through the listener.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListenerWithTag;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;
import com.garrotra.epos_2021.models.OrderSplit;

import java.util.ArrayList;

public class EposOrderedProductItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds OrderItem, OrderSplit or any other object; other objects get the empty layout. The
     * caller's list is stored as given, so the adapter reads whatever the caller later puts in it.
     */
    private ArrayList<Object> eposOrderItem;
    private RecyclerviewItemClickListenerWithTag itemClickListener;
    private boolean showPrice;

    public EposOrderedProductItemsAdapter(ArrayList<Object> eposOrderItem, boolean showPrice, RecyclerviewItemClickListenerWithTag itemClickListener) {
        this.eposOrderItem = eposOrderItem;
        this.showPrice = showPrice;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id itself, so it is passed straight to inflate; any id other
        // than the two checked here falls through to EmptyViewHolder.
        if (viewType == R.layout.item_online_ordered_product_item)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        else if (viewType == R.layout.item_cart_split)
            return new SplitViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        else
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so the row keeps whatever was set
        // before the failure instead of crashing the list.
        try {
            if (getItemViewType(position) == R.layout.item_online_ordered_product_item) {
                ViewHolder viewHolder = (ViewHolder) holder;
                OrderItem orderItem = (OrderItem) eposOrderItem.get(position);

                viewHolder.tvName.setText(orderItem.product_name);
                viewHolder.tvCount.setText(orderItem.quantity + "x");
                // Holders are recycled, so the addon text is hidden first and shown again below
                // only when there is content.
                viewHolder.tvSubAddon.setVisibility(View.GONE);

                StringBuilder subAddonContent = new StringBuilder();
                if (orderItem.is_delete) {
                    // Cancelled
                    viewHolder.tvName.setPaintFlags(viewHolder.tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tvCount.setPaintFlags(viewHolder.tvCount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tvPrice.setPaintFlags(viewHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Clearing to 0 drops all paint flags, not only strikethrough, so a recycled
                    // row that last showed a cancelled item loses its line.
                    viewHolder.tvName.setPaintFlags(0);
                    viewHolder.tvCount.setPaintFlags(0);
                    viewHolder.tvPrice.setPaintFlags(0);
                }


                if (orderItem.order_item_addons != null && orderItem.order_item_addons.size() > 0) {
                    for (OrderItemAddon orderItemAddon : orderItem.order_item_addons) {
                        // A newline goes only between entries, so the first addon or ingredient
                        // has no leading blank line.
                        if (subAddonContent.length() > 0)
                            subAddonContent.append("\n");
                        subAddonContent.append(orderItemAddon.addon_name).append(": ").append(MyApp.currencySymbol).append(MyApp.df.format(orderItemAddon.price));
                    }
                }

                if (orderItem.order_item_ingredients != null && orderItem.order_item_ingredients.size() > 0) {
                    for (OrderItemIngredient orderItemIngredient : orderItem.order_item_ingredients) {
                        if (subAddonContent.length() > 0)
                            subAddonContent.append("\n");

                        // When with is set and quantity is 2 for "Onion", the line reads "Extra 2
                        // Onion: " followed by the currency symbol and the formatted total. If
                        // both with and without are set, both prefixes are written in that order.
                        if (orderItemIngredient.with)
                            subAddonContent.append("Extra ").append(orderItemIngredient.quantity).append(" ");

                        if (orderItemIngredient.without)
                            subAddonContent.append("No ");

                        subAddonContent.append(orderItemIngredient.ingredient_name).append(": ").append(MyApp.currencySymbol).append(MyApp.df.format(orderItemIngredient.total));
                    }
                }


                viewHolder.tvSubAddon.setText(subAddonContent.toString());
                // An item with no addons and no ingredients leaves the builder empty, which keeps
                // the view gone.
                if (subAddonContent.length() > 0)
                    viewHolder.tvSubAddon.setVisibility(View.VISIBLE);
                else
                    viewHolder.tvSubAddon.setVisibility(View.GONE);


                if (showPrice)
                    viewHolder.tvPrice.setVisibility(View.VISIBLE);
                else
                    viewHolder.tvPrice.setVisibility(View.GONE);

                // The text is set even when the price is hidden, so toggling visibility alone
                // would show a current value.
                viewHolder.tvPrice.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderItem.total)));
            } else if (getItemViewType(position) == R.layout.item_cart_split) {
                SplitViewHolder viewHolder = (SplitViewHolder) holder;
                OrderSplit orderSplit = (OrderSplit) eposOrderItem.get(position);
                // For group "A" with paid_amount 10, total 20 and service_charge 2, the label
                // reads A (symbol + 10 / symbol + 22), each amount passed through MyApp.df. The
                // service charge is counted in the due side only.
                viewHolder.tvName.setText(orderSplit.group_name + " (" + MyApp.currencySymbol + MyApp.df.format(orderSplit.paid_amount) + "/" + MyApp.currencySymbol + MyApp.df.format(orderSplit.total + orderSplit.service_charge) + ")");

                viewHolder.cvSplit.setEnabled(true);
                Context context = viewHolder.itemView.getContext();

                // Selected rows swap the two colours, giving a green card with white text.
                if (orderSplit.selected) {
                    viewHolder.cvSplit.setCardBackgroundColor(ContextCompat.getColor(context, R.color.persian_green));
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    viewHolder.cvSplit.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.persian_green));
                }

                // The lambda captures the position and split at bind time. It flips the flag but
                // does not redraw, so the colours change only when the caller rebinds the row.
                viewHolder.cvSplit.setOnClickListener(v -> {
                    orderSplit.selected = !orderSplit.selected;
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, "split_click", orderSplit);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning a layout id lets onCreateViewHolder and onBindViewHolder switch on one value
        // without a separate type table.
        Object object = eposOrderItem.get(position);
        if (object instanceof OrderItem)
            return R.layout.item_online_ordered_product_item;

        else if (object instanceof OrderSplit)
            return R.layout.item_cart_split;

        return R.layout.item_cart_product_empty;
    }


    @Override
    public int getItemCount() {
        return eposOrderItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding does no view searches.
         */
        private TextView tvCount, tvName, tvPrice, tvSubAddon;

        public ViewHolder(View view) {
            super(view);

            tvCount = view.findViewById(R.id.tvCount);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvSubAddon = view.findViewById(R.id.tvSubAddon);
        }
    }

    public class SplitViewHolder extends RecyclerView.ViewHolder {
        private MaterialCardView cvSplit;
        private TextView tvName; // Split Name

        public SplitViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            cvSplit = view.findViewById(R.id.cvSplit);
        }
    }

    /**
     * Has no views to bind; it backs rows whose element is neither an OrderItem nor an OrderSplit.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
