/*
 * Binds Order objects, held in an untyped list and cast on bind, into kitchen cards. Each card
 * gets a new nested ItemAdapter on every bind. Order-level and item-level ready actions both go
 * through markReady. It posts to the order endpoint or to the order-and-item endpoint. On success
 * it copies each item's ready flag and the order status from the server's Order into the local
 * one, rebinds that card and calls the matching listener. ItemAdapter is an inner class so it can
 * reach markReady, objects and fromMergeOrder of the outer adapter. The card's ready label comes
 * from its items, not from the order status.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.network.ApiEndPoints;

import java.util.ArrayList;

/**
 * Kitchen copies of EPOS orders: one card per order (number, type, table, customer, time) with its
 * items (quantity, name, addon and ingredient text, instruction). On the kitchen screen a tap on an
 * item, or on the order's "Ready" action, marks it kitchen-ready on the server; the listeners then
 * get (position, order) and (position, item). In the merge view (fromMergeOrder) the ready actions
 * are hidden and a tap on a card hands the order to the first listener.
 */
public class EposOrdersKitchenCopyAdapter extends RecyclerView.Adapter<EposOrdersKitchenCopyAdapter.OrderViewHolder> {
    /**
     * Every element must be an Order; the cast in onBindViewHolder throws for anything else.
     */
    private ArrayList<Object> objects;
    private boolean showPrices;
    /**
     * Receives the order after an order-level ready succeeds and, in the merge view, the order
     * whose card was tapped.
     */
    private RecyclerviewItemClickListener orderClickListener;
    /**
     * Receives the item after an item-level ready succeeds, with the position of the item's card.
     */
    private RecyclerviewItemClickListener itemClickListener;
    /**
     * When true, the ready action and per-item status are hidden, item taps do nothing, and a card
     * tap selects the order.
     */
    private boolean fromMergeOrder;

    public EposOrdersKitchenCopyAdapter(ArrayList<Object> objects, boolean showPrices,
                                        RecyclerviewItemClickListener orderClickListener,
                                        RecyclerviewItemClickListener itemClickListener) {
        // Without the flag the adapter works in kitchen-screen mode.
        this(objects, showPrices, orderClickListener, itemClickListener, false);
    }

    public EposOrdersKitchenCopyAdapter(ArrayList<Object> objects, boolean showPrices,
                                        RecyclerviewItemClickListener orderClickListener,
                                        RecyclerviewItemClickListener itemClickListener,
                                        boolean fromMergeOrder) {
        this.objects = objects;
        this.showPrices = showPrices;
        this.orderClickListener = orderClickListener;
        this.itemClickListener = itemClickListener;
        this.fromMergeOrder = fromMergeOrder;
    }

    public void notifyDataChange(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_kitchen_copy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Order order = (Order) objects.get(position);
        // Prefers display_order_id and falls back to _id; for example, a null display id and an
        // _id of "abc" show "#abc".
        holder.tvOrderNumber.setText("#" + (order.display_order_id != null ? order.display_order_id : order._id));
        holder.tvOrderType.setText(order.order_type != null ? order.order_type : "");
        // Shown only when there is a non-empty table number, for example "Table 5".
        holder.tvTableNumber.setText(order.table_number != null && !order.table_number.isEmpty() ? "Table " + order.table_number : "");
        // The nested customer's name wins, then customer_name, then an empty string.
        holder.tvCustomerName.setText(order.customer != null && order.customer.name != null ? order.customer.name
                : (order.customer_name != null ? order.customer_name : ""));
        holder.tvTime.setText(order.created_at != null ? order.created_at : "");
        holder.tvOrderStatus.setText(order.order_status != null ? order.order_status : "");
        holder.tvOrderTotal.setVisibility(showPrices ? View.VISIBLE : View.GONE);
        holder.tvOrderTotal.setText(String.valueOf(order.total));

        ArrayList<OrderItem> items = order.order_items != null ? order.order_items : new ArrayList<>();
        // A new layout manager and item adapter are built on each bind, so a recycled holder never
        // shows the previous order's items.
        holder.rvItems.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.rvItems.setAdapter(new ItemAdapter(order, items));

        // An order with no items counts as not ready, so its action stays enabled. For example,
        // flags [true, false] give false, [true, true] give true, and [] gives false.
        boolean allReady = !items.isEmpty();
        for (OrderItem item : items) {
            allReady = allReady && item.is_kitchen_ready;
        }
        if (fromMergeOrder) {
            holder.tvReadyToAction.setVisibility(View.GONE);
        } else {
            holder.tvReadyToAction.setVisibility(View.VISIBLE);
            holder.tvReadyToAction.setText(allReady ? "Ready" : "Mark order ready");
            holder.tvReadyToAction.setEnabled(!allReady);
            // A null item means the whole order; the card's position is read at tap time.
            holder.tvReadyToAction.setOnClickListener(view -> markReady(order, null, holder.getAdapterPosition()));
        }
        // Set in both modes so a recycled holder's listener is always replaced, but it acts only
        // in the merge view.
        holder.itemView.setOnClickListener(view -> {
            if (fromMergeOrder && orderClickListener != null) {
                orderClickListener.onItemClick(holder.getAdapterPosition(), order);
            }
        });
    }

    /**
     * Marks one item (or, with item null, the whole order) kitchen-ready on the server, then shows
     * the server's copy of the order in this card.
     */
    private void markReady(Order order, OrderItem item, int position) {
        // Without a server id no request is sent and nothing on screen changes.
        if (order.id == null || order.id.isEmpty()) {
            return;
        }
        (item == null
                ? AndroidNetworking.post(ApiEndPoints.order_kitchen_ready).addPathParameter("id", order.id)
                : AndroidNetworking.post(ApiEndPoints.order_item_kitchen_ready).addPathParameter("id", order.id)
                .addPathParameter("item_id", item.id))
                .setPriority(Priority.IMMEDIATE)
                .setTag("kitchenReady")
                .build()
                .getAsObject(Order.class, new ParsedRequestListener<Order>() {
                    @Override
                    public void onResponse(Order response) {
                        // Items are matched by id. A local item with no id, or one missing from
                        // the response, keeps its current flag.
                        for (OrderItem local : order.order_items) {
                            for (OrderItem stored : response.order_items) {
                                if (local.id != null && local.id.equals(stored.id)) {
                                    local.is_kitchen_ready = stored.is_kitchen_ready;
                                }
                            }
                        }
                        // The status is copied so tvOrderStatus shows the server's state after the
                        // rebind.
                        order.order_status = response.order_status;
                        order.order_status_id = response.order_status_id;
                        // Rebinding builds a new ItemAdapter from the updated flags and recomputes
                        // the card's ready label.
                        if (position != RecyclerView.NO_POSITION) {
                            notifyItemChanged(position);
                        }
                        // A null item means an order-level request, so only the order listener is
                        // told; otherwise only the item listener is. Both get the card's position.
                        if (item == null) {
                            if (orderClickListener != null) orderClickListener.onItemClick(position, order);
                        } else if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, item);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure nothing is updated: the item keeps showing "Cooking" and can
                        // be tapped again.
                        anError.printStackTrace();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    protected static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNumber, tvOrderType, tvTableNumber, tvCustomerName, tvTime, tvOrderStatus, tvOrderTotal,
                tvReadyToAction;
        RecyclerView rvItems;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
            tvOrderType = itemView.findViewById(R.id.tvOrderType);
            tvTableNumber = itemView.findViewById(R.id.tvTableNumber);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvOrderTotal = itemView.findViewById(R.id.tvOrderTotal);
            tvReadyToAction = itemView.findViewById(R.id.tvReadyToAction);
            rvItems = itemView.findViewById(R.id.rvItems);
        }
    }

    /** The items of one order card. */
    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * The enclosing order, whose id an item-level request needs.
         */
        private final Order order;
        private final ArrayList<OrderItem> items;

        ItemAdapter(Order order, ArrayList<OrderItem> items) {
            this.order = order;
            this.items = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kitchen_display_item_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            OrderItem item = items.get(position);
            holder.tvQuantity.setText(item.quantity + "x");
            holder.tvItemName.setText(item.product_name);
            // The addon and ingredient texts are joined with no separator, so any spacing must
            // already be in the two strings.
            String extras = (item.addonNameTemp != null ? item.addonNameTemp : "")
                    + (item.ingredientNameTemp != null ? item.ingredientNameTemp : "");
            holder.tvAddonName.setText(extras);
            // Whitespace-only extras hide the row.
            holder.tvAddonName.setVisibility(extras.trim().isEmpty() ? View.GONE : View.VISIBLE);
            boolean hasInstruction = item.special_instruction != null && !item.special_instruction.isEmpty();
            holder.tvInstruction.setText(hasInstruction ? item.special_instruction : "");
            holder.tvInstruction.setVisibility(hasInstruction ? View.VISIBLE : View.GONE);
            holder.tvStatus.setVisibility(fromMergeOrder ? View.GONE : View.VISIBLE);
            // The item's own ready flag drives its status.
            holder.tvStatus.setText(item.is_kitchen_ready ? "Ready" : "Cooking");
            holder.tvStatus.setActivated(item.is_kitchen_ready);
            holder.itemView.setOnClickListener(view -> {
                // Ready items and the merge view ignore taps.
                if (!fromMergeOrder && !item.is_kitchen_ready) {
                    // The item adapter does not store its card's position, so it looks up the
                    // order in the outer list. If the order is no longer there, indexOf gives -1,
                    // which equals NO_POSITION, so markReady skips the card refresh but still
                    // calls the listener.
                    markReady(order, item, objects.indexOf(order));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuantity, tvItemName, tvAddonName, tvInstruction, tvStatus;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvAddonName = itemView.findViewById(R.id.tvAddonName);
            tvInstruction = itemView.findViewById(R.id.tvInstruction);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
