/*
 * Merges a batch of incoming orders into the local database, then tells the rest of the app about
 * it. Each order is compared with its stored copy by unique_id and skipped when unchanged.
 * Otherwise its customer, order row, table, splits, payments, items, addons and ingredients are
 * inserted or updated, and every child row points at the order's local id. Item totals are
 * recalculated from addons and ingredients, and the order's sub_total and total from the stored
 * items. After the batch it publishes the failed-order count, runs the completion callback, sends
 * local broadcasts, cancels the manager's scope and may print the last stored order, all between
 * myApp.lockThread and a releaseThread placed in finally.
 */
package com.garrotra.epos_2021.socket_manage

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Customer
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.utils.Constants
import com.garrotra.epos_2021.utils.LogUtils
import kotlinx.coroutines.cancel

/**
 * isFromUnSyncOrder marks every incoming order as uploaded before it is stored; manager receives
 * the failed-order count and supplies the position and scope used at the end.
 */
fun storeLocalDatabaseProcess(myApp: MyApp, newOrderList: ArrayList<Order>, isFromUnSyncOrder: Boolean,manager : OrderSyncInDatabaseManager, onStoreComplete: () -> Unit) {
    // The lock taken here is held for the whole batch; the finally block releases it whether the
    // loop finishes or throws.
    myApp.lockThread()
    try {
        val appDatabase = myApp.appDatabase
        val parameterOrders = newOrderList
        var lastUpdatedOrder: Order? = null
        var isTableUpdated = false
        for (newOrder in newOrderList) {
            Log.e("ordertable", "tableis " + Gson().toJson(newOrder.table))

            if (isFromUnSyncOrder) newOrder.is_uploaded_on_server = true
            // The stored copy, if any, decides below between insert and update and supplies the
            // existing local _id.
            val dbOrder = appDatabase.orderDao().viewByUniqueId(newOrder.unique_id)



            // An order is skipped only when the stored copy has the same updated_at (ignoring
            // case), total and total_paid. An incoming order without updated_at is stored.
            if (dbOrder?.updated_at != null && dbOrder.updated_at!!.lowercase() == newOrder.updated_at?.lowercase() && dbOrder.total == newOrder.total && dbOrder.total_paid == newOrder.total_paid) {
                LogUtils.e("Continuing...")
                continue
            }
            // Stays 0 when there is neither a stored customer for customer_id nor an incoming
            // customer, so the order is then stored with _customer_id 0 and a null customer_name.
            var customerId = 0
            var newCustomer: Customer? = appDatabase.customerDao().view(newOrder.customer_id)
            if (newCustomer == null) {
                if (newOrder.customer != null) {
                    newCustomer = newOrder.customer
                    customerId = appDatabase.customerDao().insert(newOrder.customer!!).toInt()
                }
            } else {
                customerId = newCustomer._id
                // The stored customer row is overwritten with the incoming customer under the
                // existing local _id. Without an incoming customer the stored one stays.
                if (newOrder.customer != null) {
                    newCustomer = newOrder.customer
                    newCustomer?._id = customerId
                    appDatabase.customerDao().update(newCustomer)
                    customerId = newCustomer!!._id
                }
            }
            newOrder._customer_id = customerId
            newOrder.customer?._id = customerId
            newOrder.customer_name = newCustomer?.name
            Log.e("dbOrderdbOrder", "ksksks $dbOrder")
            if (newOrder.table != null) {
                newOrder.table_number = newOrder.table!!.number
            }

            Log.e(
                "dbOrderdbOrder",
                "ksksks_order_id11 ${newOrder.total} table ${newOrder.table_number}"
            )


            val order_id: Int
            // order_id is the local row id that the table, splits, payments, items and their child
            // rows below are linked to.
            if (dbOrder == null) {
                order_id = appDatabase.orderDao().insert(newOrder).toInt()
                Log.e("dbOrderdbOrder", "ksksks_order_id $order_id")
                newOrder._id = order_id

            } else {
                newOrder._id = dbOrder._id
                order_id = dbOrder._id!!


                Log.e("orderorder", "order ${Gson().toJson(newOrder)}")
                // A stored order with status "5" keeps its row: unless the incoming status is
                // "10", only its uploaded flag is updated. Example: stored "5" with incoming "4"
                // gives the flag-only update; stored "5" with incoming "10" gives a full update.
                if (dbOrder.order_status_id.equals("5") && !newOrder.order_status_id.equals("10")) {
                    appDatabase.orderDao().updateIsUploadedOnServer(dbOrder.unique_id)
                } else {
                    appDatabase.orderDao().update(newOrder)
                }
            }
            myApp.socketManager.removeNotUploadedOrder(newOrder.unique_id)
            // The table row is written with the order's local id as its last order, and the flag
            // makes a table broadcast go out after the batch.
            if (newOrder.table != null) {
                newOrder.table!!._last_order_id = order_id
                appDatabase.tableDao().insert(newOrder.table!!)
                isTableUpdated = true
            }
            // Splits are stored before payments and items because both look up a split row to fill
            // their local _order_split_id.
            val orderSplitUniqueIds = ArrayList<String>()
            if (newOrder.order_splits != null) {
                for (orderSplit in newOrder.order_splits!!) {
                    orderSplitUniqueIds.add(orderSplit.unique_id)
                    orderSplit._order_id = order_id
                    val oldOrderSplit =
                        appDatabase.orderSplitDao().viewByUniqueId(orderSplit.unique_id)
                    if (oldOrderSplit == null) {
                        orderSplit._id =
                            appDatabase.orderSplitDao().insert(orderSplit).toInt()
                    } else {
                        orderSplit._id = oldOrderSplit._id
                        appDatabase.orderSplitDao().update(orderSplit)
                    }
                }
            }
            // Split rows of this order whose unique_id is not in the incoming list are removed;
            // the list passed is empty when order_splits is null.
            appDatabase.orderSplitDao().deleteOtherUniquesButNotThis(order_id, orderSplitUniqueIds)
            val orderPaymentIds = ArrayList<String?>()
            if (newOrder.order_payments != null) {
                for (orderPayment in newOrder.order_payments!!) {
                    orderPaymentIds.add(orderPayment.id)
                    orderPayment._order_id = order_id
                    val oldOrderPayment =
                        appDatabase.orderPaymentDao().viewByTransactionId(orderPayment.txn_id)
                    if (oldOrderPayment == null) {
                        orderPayment._id =
                            appDatabase.orderPaymentDao().insert(orderPayment).toInt()
                    } else {
                        orderPayment._id = oldOrderPayment._id
                    }
                    // Only a payment with a non-empty order_split_id gets linked; if that split is
                    // not found, _order_split_id is left as it came.
                    if (!Validators.isNullOrEmpty(orderPayment.order_split_id)) {
                        val orderSplit = appDatabase.orderSplitDao().view(orderPayment.order_split_id)
                        if (orderSplit != null) {
                            orderPayment._order_split_id = orderSplit._id
                        }
                    }
                    appDatabase.orderPaymentDao().update(orderPayment)
                }
            }
            var orderItemPrice: Float
            if (newOrder.order_items != null) {
                for (orderItem in newOrder.order_items!!) {
                    orderItem._order_id = order_id

                    var order_item_id = 0
                    val oldOrderItem =
                        myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id)
                    // Items are matched by item_unique_id, and the split link is resolved before
                    // the insert or update so it is written with the item row.
                    if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                        val orderSplit =
                            appDatabase.orderSplitDao().view(orderItem.order_split_id)
                        if (orderSplit != null) {
                            orderItem._order_split_id = orderSplit._id
                        }
                    }
                    if (oldOrderItem == null) {
                        // When the insert throws, the exception is swallowed and the addons and
                        // ingredients below are written with order item id 0.
                        try {
                            order_item_id = appDatabase.orderItemDao().insert(orderItem).toInt()
                            try {
                                orderItem._id = order_item_id
                            } catch (ex: java.lang.Exception) {
                            }
                        } catch (ex: java.lang.Exception) {
                            // a failed insert leaves the item id at 0
                        }
                    } else {
                        // A delete mark on the stored item is kept even when the incoming item
                        // does not carry it.
                        if (oldOrderItem.is_delete) {
                            orderItem.is_delete = true
                        }
                        order_item_id = oldOrderItem._id
                        orderItem._id = order_item_id
                        appDatabase.orderItemDao().update(orderItem)
                    }
                    // The collected addon ids let the call after the loop remove addon rows of
                    // this item that were not sent; with no addon list the id list is empty.
                    val orderItemAddonIds = ArrayList<String?>()
                    var totalAddonPrice = 0.0f
                    if (orderItem.order_item_addons != null) {
                        appDatabase.orderItemAddonDao().deleteIdWithNullValue(order_item_id)
                        for (orderItemAddon in orderItem.order_item_addons!!) {
                            orderItemAddonIds.add(orderItemAddon.id)
                            orderItemAddon._order_item_id = order_item_id
                            orderItemAddon.total =
                                orderItemAddon.quantity * orderItemAddon.price
                            totalAddonPrice += orderItemAddon.total


                            val oldOrderItemAddon =
                                appDatabase.orderItemAddonDao()
                                    .view(orderItemAddon.id)
                            if (oldOrderItemAddon == null) {
                                orderItemAddon._id =
                                    appDatabase.orderItemAddonDao().insert(orderItemAddon)
                                        .toInt()
                            } else {
                                orderItemAddon._id = oldOrderItemAddon._id
                                appDatabase.orderItemAddonDao().update(orderItemAddon)
                            }
                        }
                    }
                    appDatabase.orderItemAddonDao()
                        .deleteOtherIdsButNotThis(order_item_id, orderItemAddonIds)

                    orderItemPrice = 0.0f
                    if (orderItem.order_item_ingredients != null) {
                        // All ingredient rows of the item are deleted before the incoming ones are
                        // written, but only when the item carries an ingredient list.
                        appDatabase.orderItemIngredientDao().deleteAll(order_item_id)
                        for (orderItemIngredient in orderItem.order_item_ingredients!!) {
                            orderItemIngredient._order_item_id = order_item_id
                            orderItemIngredient.total =
                                orderItemIngredient.quantity * orderItemIngredient.price
                            orderItemPrice += orderItemIngredient.total
                            val oldOrderItemIngredient =
                                appDatabase.orderItemIngredientDao()
                                    .view(orderItemIngredient.id)
                            if (oldOrderItemIngredient == null) {
                                orderItemIngredient._id =
                                    appDatabase.orderItemIngredientDao()
                                        .insert(orderItemIngredient).toInt()
                            } else {
                                orderItemIngredient._id = oldOrderItemIngredient._id
                                appDatabase.orderItemIngredientDao().update(orderItemIngredient)
                            }
                        }
                    }
                    // Both sums are per single item and are scaled by item quantity here. Example:
                    // ingredients 2 × 0.5 and 1 × 1.0 give 2.0, an addon 1 × 1.5 gives 1.5; with
                    // quantity 3 the stored totals are 4.5 for addons and 6.0 for ingredients.
                    orderItemPrice *= orderItem.quantity
                    totalAddonPrice *= orderItem.quantity
                    myApp.appDatabase.orderItemDao()
                        .updateOrderItemTotal(order_item_id, totalAddonPrice, orderItemPrice)
                }
            }
            // sub_total is read back from the stored items, so it reflects the item totals just
            // written. Example: sub_total 20, gratuity 2, service 1, delivery 3 and discount 5
            // give a total of 21 before rounding.
            newOrder.sub_total = myApp.appDatabase.orderDao().getItemSubTotal(newOrder._id)
            newOrder.total =
                myApp.roundTo(newOrder.sub_total + newOrder.gratuity + newOrder.service_charge + newOrder.delivery_charge - newOrder.discount)
            // The status "5" order kept above is not overwritten here either.
            if (dbOrder?.order_status_id != "5" || newOrder.order_status_id == "10") {
                appDatabase.orderDao().update(newOrder)
            }
            // Only orders that passed the unchanged check get here, so this ends as the last
            // stored order of the batch, or null if every order was skipped.
            lastUpdatedOrder = newOrder
        }
        Log.e(
            "localOrdersWithOnlineID",
            "localOrdersWithOnlineID  newOnlineOrders " + newOrderList.size + " parameterOrders " + parameterOrders.size
        )
        // The failed count is set on the manager and broadcast before the completion callback
        // runs.
        val failedOrderCount = appDatabase.orderDao().failedOrder()

        manager.failedOrderCount = failedOrderCount
        myApp.sendFailedBroadcast(failedOrderCount)
        onStoreComplete()
        if (isTableUpdated) {
            LocalBroadcastManager.getInstance(myApp)
                .sendBroadcast(Intent(Constants.SOCKET_TABLE_UPDATE))
        }
        // Sent for every finished batch, even when every order was skipped; it carries
        // manager.position.
        LocalBroadcastManager.getInstance(myApp)
            .sendBroadcast(Intent(Constants.SOCKET_ORDER_UPDATE).also { it.putExtra(Constants.POSITION, manager.position); it })
        manager.scope.cancel()
        // Only the last stored order can be printed, and only on a local device, with print_id 1,
        // at least one item and a status other than "10".
        if (lastUpdatedOrder != null && myApp.myPreferences.isLocalDevice && lastUpdatedOrder.print_id == 1 && lastUpdatedOrder.order_items != null && !lastUpdatedOrder.order_items.isNullOrEmpty() && lastUpdatedOrder.order_status_id != "10") {
            myApp.printOrderRemoteDevice(lastUpdatedOrder)
        }
    } catch (ec: Exception) {
        // An exception anywhere in the batch stops the remaining orders and skips the count,
        // callback, broadcasts and print; it is only printed here.
        ec.printStackTrace()
    } finally {
        myApp.releaseThread()
    }
}
