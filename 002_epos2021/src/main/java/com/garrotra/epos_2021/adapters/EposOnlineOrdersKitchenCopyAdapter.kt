/*
 * Renders online orders as kitchen cards, each with a nested list of its cart lines. Binding fills
 * the header and hides the table and total views. It also sets the action's label and enabled
 * state from is_kitchen_ready. Tapping the enabled action posts the order id to the kitchen-ready
 * endpoint. On success the local OrderDetail takes the server's ready flag and status, its card is
 * rebound, and then the listener is called. Errors are only printed, so the card keeps its
 * previous state.
 */
package com.garrotra.epos_2021.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.garrotra.R
import com.garrotra.epos_2021.network.ApiEndPoints
import com.garrotra.epos_2021.online.models.OrderDetail
import com.garrotra.epos_2021.online.models.OrderProductDetail

/**
 * Kitchen copies of online orders: one card per order (number, type, customer, time wanted) with
 * its cart lines. The card's "Ready" action marks the order kitchen-ready on the server; the
 * listener then gets ("ready", order).
 */
class EposOnlineOrdersKitchenCopyAdapter(
    private var orders: ArrayList<OrderDetail>,
    private val listener: (String, Any) -> Unit
) : RecyclerView.Adapter<EposOnlineOrdersKitchenCopyAdapter.OrderViewHolder>() {

    /**
     * Swaps in a new list and rebinds every card.
     */
    fun notifyDataChange(orders: ArrayList<OrderDetail>) {
        this.orders = orders
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_kitchen_copy, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        holder.tvOrderNumber.text = "#${order.order_number}"
        holder.tvOrderType.text = order.order_type ?: ""
        // Inflates the same card layout as the EPOS kitchen copy, but online orders show no table
        // number or total, so those views are hidden on every bind.
        holder.tvTableNumber.visibility = View.GONE
        holder.tvCustomerName.text = order.customer_name ?: ""
        // Shows the preparation time when present, otherwise the creation time, otherwise nothing.
        holder.tvTime.text = order.preparation ?: order.created ?: ""
        holder.tvOrderStatus.text = order.status ?: ""
        holder.tvOrderTotal.visibility = View.GONE
        // A new layout manager and item adapter are built on each bind, because a recycled holder
        // may still carry another order's lines.
        holder.rvItems.layoutManager = LinearLayoutManager(holder.itemView.context)
        // The order-level flag is passed down, so every line of one order shows the same status; a
        // null cart_view shows an empty list.
        holder.rvItems.adapter = ItemAdapter(order.cart_view ?: ArrayList(), order.is_kitchen_ready)
        holder.tvReadyToAction.text = if (order.is_kitchen_ready) "Ready" else "Mark order ready"
        // Once the order is ready the action is disabled, so it cannot be posted again from this
        // card.
        holder.tvReadyToAction.isEnabled = !order.is_kitchen_ready
        // The position is read at tap time; if it is NO_POSITION the request still runs, but no
        // card is refreshed when it returns.
        holder.tvReadyToAction.setOnClickListener { markReady(order, holder.adapterPosition) }
    }

    /** Marks the order kitchen-ready on the server and shows the server's answer in its card. */
    private fun markReady(order: OrderDetail, position: Int) {
        // The order id fills the {id} path parameter of the endpoint.
        AndroidNetworking.post(ApiEndPoints.online_orders_kitchen_ready)
            .addPathParameter("id", order.id)
            .setPriority(Priority.IMMEDIATE)
            .setTag("onlineKitchenReady")
            .build()
            .getAsObject(OrderDetail::class.java, object : ParsedRequestListener<OrderDetail> {
                override fun onResponse(response: OrderDetail) {
                    // Only the ready flag and status are copied from the server's copy; every
                    // other field of the local order is kept.
                    order.is_kitchen_ready = response.is_kitchen_ready
                    order.status = response.status
                    // Rebinding redraws the action label and the lines' status from the updated
                    // flag; the guard skips this when the card had no position at tap time.
                    if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
                    // Called after the refresh, so the card already shows the new state when the
                    // listener runs.
                    listener("ready", order)
                }

                override fun onError(anError: ANError) {
                    // Nothing else happens on failure: the action stays enabled and can be tapped
                    // again.
                    anError.printStackTrace()
                }
            })
    }

    override fun getItemCount(): Int = orders.size

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOrderNumber: TextView = itemView.findViewById(R.id.tvOrderNumber)
        val tvOrderType: TextView = itemView.findViewById(R.id.tvOrderType)
        val tvTableNumber: TextView = itemView.findViewById(R.id.tvTableNumber)
        val tvCustomerName: TextView = itemView.findViewById(R.id.tvCustomerName)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        val tvOrderTotal: TextView = itemView.findViewById(R.id.tvOrderTotal)
        val tvReadyToAction: TextView = itemView.findViewById(R.id.tvReadyToAction)
        val rvItems: RecyclerView = itemView.findViewById(R.id.rvItems)
    }

    /** The cart lines of one online order. */
    private class ItemAdapter(
        private val items: List<OrderProductDetail>,
        private val ready: Boolean
    ) : RecyclerView.Adapter<ItemViewHolder>() {
        /**
         * Each line's status comes from the order-wide ready flag given to the constructor, not
         * from the line itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_kitchen_display_item_list, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.tvQuantity.text = "${item.quantity}x"
            holder.tvItemName.text = item.menu_name
            holder.tvAddonName.text = item.subaddons_name ?: ""
            // A null or whitespace-only addon text hides the row.
            holder.tvAddonName.visibility =
                if (item.subaddons_name.isNullOrBlank()) View.GONE else View.VISIBLE
            // Online cart lines have no instruction to show, so that view is always hidden.
            holder.tvInstruction.visibility = View.GONE
            holder.tvStatus.text = if (ready) "Ready" else "Cooking"
        }

        override fun getItemCount(): Int = items.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuantity: TextView = itemView.findViewById(R.id.tvQuantity)
        val tvItemName: TextView = itemView.findViewById(R.id.tvItemName)
        val tvAddonName: TextView = itemView.findViewById(R.id.tvAddonName)
        val tvInstruction: TextView = itemView.findViewById(R.id.tvInstruction)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    }
}
