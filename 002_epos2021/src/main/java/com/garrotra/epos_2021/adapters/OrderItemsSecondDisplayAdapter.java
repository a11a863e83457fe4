/*
 * Renders a mixed list of OrderSplit headers and OrderItem rows. getItemViewType returns a layout
 * resource id, onCreateViewHolder inflates that id directly and picks the holder class from it,
 * and onBindViewHolder casts by the object's class, so these three must agree. Any element that is
 * not an OrderSplit is treated as an OrderItem. notifyData replaces the whole list and rebinds
 * every row.
 */
package com.garrotra.epos_2021.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;
import com.garrotra.epos_2021.models.OrderSplit;

import java.util.ArrayList;

/**
 * The order's items on the customer-facing second display: OrderItem rows and OrderSplit group
 * headers, read only. The layout id serves as the view type.
 */
public class OrderItemsSecondDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get the inflater. The rows never read it at bind time.
     */
    private Context context;
    private ArrayList<Object> objects;

    public OrderItemsSecondDisplayAdapter(Context context, ArrayList<Object> objects) {
        this.context = context;
        this.objects = objects;
    }

    /** Swaps in the whole list and redraws every row. */
    public void notifyData(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, so it can be inflated as is; any id other than the split layout
        // gets the product holder.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_cart_split_second_display)
            return new SplitViewHolder(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = objects.get(position);
        // Split headers only carry a name, so binding returns early.
        if (object instanceof OrderSplit) {
            OrderSplit orderSplit = (OrderSplit) object;
            ((SplitViewHolder) holder).tvName.setText(orderSplit.group_name);
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every element that is not an OrderSplit must be an OrderItem, or this cast throws
        // ClassCastException.
        OrderItem orderItem = (OrderItem) object;
        viewHolder.tvName.setText(orderItem.product_name);
        // A quantity of 2 shows as "2x".
        viewHolder.tvCount.setText(orderItem.quantity + "x");
        viewHolder.tvPrice.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderItem.total)));

        // Deleted items stay listed but struck through. Setting flags to 0 otherwise clears the
        // strike from a recycled row that last showed a deleted item.
        int flags = orderItem.is_delete ? Paint.STRIKE_THRU_TEXT_FLAG : 0;
        viewHolder.tvName.setPaintFlags(flags);
        viewHolder.tvCount.setPaintFlags(flags);
        viewHolder.tvPrice.setPaintFlags(flags);

        // Holds one line per add-on, then one per ingredient. The newline is added before every
        // line except the first, so there is no trailing or leading break.
        StringBuilder subAddonContent = new StringBuilder();
        if (orderItem.order_item_addons != null) {
            for (OrderItemAddon orderItemAddon : orderItem.order_item_addons) {
                if (subAddonContent.length() > 0)
                    subAddonContent.append("\n");
                subAddonContent.append(orderItemAddon.addon_name).append(": ").append(MyApp.currencySymbol).append(MyApp.df.format(orderItemAddon.price));
            }
        }
        if (orderItem.order_item_ingredients != null) {
            for (OrderItemIngredient orderItemIngredient : orderItem.order_item_ingredients) {
                if (subAddonContent.length() > 0)
                    subAddonContent.append("\n");
                // The prefixes are independent. With quantity 2, "with" gives "Extra 2 Cheese: "
                // followed by the symbol and total; "without" gives "No Cheese: ..."; both flags
                // set give "Extra 2 No Cheese: ...".
                if (orderItemIngredient.with)
                    subAddonContent.append("Extra ").append(orderItemIngredient.quantity).append(" ");
                if (orderItemIngredient.without)
                    subAddonContent.append("No ");
                subAddonContent.append(orderItemIngredient.ingredient_name).append(": ").append(MyApp.currencySymbol).append(MyApp.df.format(orderItemIngredient.total));
            }
        }
        viewHolder.tvSubAddon.setText(subAddonContent.toString());
        // The builder is empty when the item has neither add-ons nor ingredients, and GONE then
        // removes the line entirely.
        viewHolder.tvSubAddon.setVisibility(subAddonContent.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // This must use the same test as onBindViewHolder so that each holder type matches its
        // object.
        if (objects.get(position) instanceof OrderSplit)
            return R.layout.item_cart_split_second_display;
        return R.layout.item_cart_product_second_display;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /** One ordered product with its quantity, price and add-on lines. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCount, tvName, tvPrice, tvSubAddon;

        ViewHolder(View view) {
            super(view);
            tvCount = view.findViewById(R.id.tvCount);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvSubAddon = view.findViewById(R.id.tvSubAddon);
        }
    }

    /** The name of one split group, above its items. */
    static class SplitViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        SplitViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
