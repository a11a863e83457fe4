/*
 * Builds the theme-4 home screen list, where each order type becomes one OrderSection holding a
 * header text and its own copy of the orders. In-progress statuses are 1, 2, 3, 4, 6 and 7,
 * replaced by none when paid orders are shown, and completed statuses 5 and 10 are added for paid
 * or completed orders. Each type is queried only when its site setting is "true" or "1" and the
 * user may list it. The failed-order count goes back only through the IntRef, and the manager's
 * scope is cancelled after the callback.
 */
package com.garrotra.epos_2021.socket_manage

import android.util.Log
import com.garrotra.R
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.OrderSection
import com.garrotra.epos_2021.models.SiteSetting
import com.garrotra.epos_2021.utils.Constants
import kotlinx.coroutines.cancel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

fun updateHomePageTheme4(
    showPaidOrders: Boolean,
    showCompletedOrders: Boolean,
    myApp: MyApp,
    isArchived: Boolean,
    localObjects: ArrayList<Any>,
    failedOrderCount: Ref.IntRef,
    onResponseCallBack: (ArrayList<Any>) -> Unit,
    manager: OrderSyncInDatabaseManager
){
    val _currentDay = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.DATE_FORMAT)
    // Example: showCompletedOrders alone keeps all six in-progress statuses and adds "5" and "10"
    // as completed.
    val completedStatuses : ArrayList<String> = ArrayList()
    var inprogressStatuses : ArrayList<String> = ArrayList()
    inprogressStatuses.add("1")
    inprogressStatuses.add("2")
    inprogressStatuses.add("3")
    inprogressStatuses.add("4")
    inprogressStatuses.add("6")
    inprogressStatuses.add("7")
    if (showPaidOrders) {
        completedStatuses.add("5")
        completedStatuses.add("10")

        inprogressStatuses = ArrayList()

    }
    if (showCompletedOrders){
        completedStatuses.add("5")
        completedStatuses.add("10")
    }

        var collectionSetting: SiteSetting = myApp.findSetting("is_collection")
        var waitingSetting: SiteSetting = myApp.findSetting("is_waiting")
        var deliverySetting: SiteSetting = myApp.findSetting("is_delivery")
        var dineInSetting: SiteSetting = myApp.findSetting("is_dinein")
        var dineInOrders: List<Order> = ArrayList<Order>()
        var collectionOrders: List<Order> = ArrayList<Order>()
        var waitingOrders: List<Order> = ArrayList<Order>()
        var deliveryOrders: List<Order> =  ArrayList<Order>()

        val isTheme5 = myApp.isTheme5
        // Dine-in is queried when active orders are selected even outside theme 5, but its section
        // is added below only under theme 5.
        if ((dineInSetting.value =="true" || dineInSetting.value =="1")&& (myApp.isActiveOrderSelected || isTheme5) && MyApp.userPermission != null && MyApp.userPermission.dinein.actions.list) {
            // With completed statuses the query also takes today's date; otherwise only the
            // in-progress list is passed. Every type below makes the same choice.
            dineInOrders = if(completedStatuses.isNotEmpty()) {
                myApp.appDatabase.orderDao().allPendingOrders("1", _currentDay, inprogressStatuses, completedStatuses, isArchived)

            }else{
                myApp.appDatabase.orderDao().allPendingOrders("1", inprogressStatuses, isArchived)
            }

        }

        if (( collectionSetting.value =="true" || collectionSetting.value =="1")&& MyApp.userPermission != null && MyApp.userPermission.collection.actions.list) {
            collectionOrders = if(completedStatuses.isNotEmpty()) {
                myApp.appDatabase.orderDao().allPendingOrders("2", _currentDay, inprogressStatuses, completedStatuses, isArchived)
            }else{
                myApp.appDatabase.orderDao().allPendingOrders("2", inprogressStatuses, isArchived)
            }
        }

        if (( deliverySetting.value =="true" || deliverySetting.value =="1") && MyApp.userPermission != null && MyApp.userPermission.delivery.actions.list) {
            if(completedStatuses.isNotEmpty()) {
                deliveryOrders = myApp.appDatabase.orderDao().allPendingOrders("3",_currentDay, inprogressStatuses, completedStatuses, isArchived)
            }else{
                deliveryOrders = myApp.appDatabase.orderDao().allPendingOrders("3", inprogressStatuses, isArchived)
                // Customers are attached only in the branch without completed statuses.
                for (order in deliveryOrders) {
                    order.customer = myApp.appDatabase.customerDao().view(order._customer_id)
                }
            }
        }
        if (( waitingSetting.value =="true" || waitingSetting.value =="1") && MyApp.userPermission != null && MyApp.userPermission.waiting.actions.list) {
            waitingOrders = if(completedStatuses.isNotEmpty()) {
                myApp.appDatabase.orderDao().allPendingOrders("5", _currentDay, inprogressStatuses, completedStatuses, isArchived)
            }else{
                myApp.appDatabase.orderDao().allPendingOrders("5", inprogressStatuses, isArchived)
            }
        }
        // Section order is dine-in, collection, delivery, waiting; a type with no orders adds no
        // section.
        var header = "EATIN Orders"
        if(dineInOrders.isNotEmpty()&&isTheme5){
            header = String.format("$header (%d)", dineInOrders.size)
            // Each section gets its own ArrayList copy of the query result.
            localObjects.add(OrderSection(header, ArrayList(dineInOrders)))
        }
        header = "Collection Orders"
        if(collectionOrders.isNotEmpty()){
            header = String.format("$header (%d)", (collectionOrders?.size?:0))
            localObjects.add(OrderSection(header, ArrayList(collectionOrders)))
        }
        // The delivery title is picked before the empty check; under theme 5 it comes from the
        // park_eat string.
        header = if (isTheme5){myApp.getString(R.string.park_eat)+" Orders"}else "Delivery Orders"
        if (deliveryOrders.isNotEmpty()) {
            header = String.format("$header (%d)", deliveryOrders?.size)
            localObjects.add(OrderSection(header, ArrayList(deliveryOrders)))
        }
        header = "Waiting Orders"
        // Waiting orders are shown only outside theme 5.
        if(waitingOrders.isNotEmpty()&&!isTheme5){
            header = String.format("$header (%d)", waitingOrders?.size)
            localObjects.add(OrderSection(header, ArrayList(waitingOrders)))
        }

    // The callback takes only the list, so the failed count reaches the caller through this IntRef
    // alone.
    failedOrderCount.element  = myApp.appDatabase.orderDao().failedOrder()
    Log.e("localObjects", "failedOrderCount before ")
    onResponseCallBack(localObjects)
    manager.scope.cancel()

}
