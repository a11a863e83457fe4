package com.garrotra.epos_2021.fragment

import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.network.ApiEndPoints

/**
 * Fetches one order by its server id (after a new-order broadcast) and merges it into the local
 * database through the kitchen screen; on an error the screen is redrawn from the local data.
 */
suspend fun fetchOrdersByIdAsync(orderId: String, fragment: EposOrderKitchenDisplay) {
    AndroidNetworking.get(ApiEndPoints.orders + orderId)
        .setPriority(Priority.IMMEDIATE)
        .setTag("fetchOnlineOrdersEposByIdKitchenCopy")
        .build()
        .getAsObject(Order::class.java, object : ParsedRequestListener<Order?> {
            override fun onResponse(response: Order?) {
                val orders = ArrayList<Order>()
                // A null response still sends an empty list on, so the screen is redrawn anyway.
                if (response != null) orders.add(response)
                fragment.dbSaverAsync(orders)
            }

            override fun onError(anError: ANError) {
                anError.printStackTrace()
                // Same as a null response: nothing new is merged.
                fragment.dbSaverAsync(ArrayList())
            }
        })
}

/** Shows the kitchen screen's EPOS orders, or "No orders found!" when there are none. */
fun updateOrdersOnMainThread(fragment: EposOrderKitchenDisplay, list: ArrayList<Any>) {
    // Stops the pull-to-refresh spinner whether or not any orders came.
    fragment.swipeRefreshLayout.isRefreshing = false
    // The list's entries are copied into objects, and the adapter always gets objects itself.
    fragment.objects.clear()
    fragment.objects.addAll(list)
    fragment.eposOrdersAdapter.notifyDataChange(fragment.objects)
    if (fragment.objects.isEmpty()) {
        fragment.tvErrorMessage.visibility = View.VISIBLE
        fragment.tvErrorMessage.text = "No orders found!"
    } else {
        fragment.tvErrorMessage.visibility = View.GONE
    }
}
