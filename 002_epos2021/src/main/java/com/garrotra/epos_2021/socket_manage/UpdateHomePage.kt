/*
 * Builds the home screen list of section headers followed by their orders and hands it to
 * onResponseCallBack with the failed-order count. When orderTypeId is set and not "0", that one
 * type is shown as an in-progress section and, if completed statuses apply, a recently completed
 * section for today. Otherwise each order type gets its own section when its site setting is
 * "true" or "1" and the user may list it. Items are appended to localObjects, which is not cleared
 * here, and the manager's scope is cancelled after the callback.
 */
package com.garrotra.epos_2021.socket_manage

import android.util.Log
import com.garrotra.R
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Header
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.SiteSetting
import com.garrotra.epos_2021.utils.Constants
import kotlinx.coroutines.cancel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

fun updateHomePage(
    showPaidOrders: Boolean,
    showCompletedOrders: Boolean,
    orderTypeId: String,
    myApp: MyApp,
    isArchived: Boolean,
    localObjects: ArrayList<Any>,
    failedOrderCount: Ref.IntRef,
    onResponseCallBack: (ArrayList<Any>, Int) -> Unit,
    manager: OrderSyncInDatabaseManager
){

    // Today in Constants.DATE_FORMAT is used by the per-type queries; the single-type path formats
    // today as "yyyy-MM-dd" instead.
    val _currentDay = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.DATE_FORMAT)
    val completedStatuses : ArrayList<String> = ArrayList()
    var inprogressStatuses : ArrayList<String> = ArrayList()
    inprogressStatuses.add("1")
    inprogressStatuses.add("2")
    inprogressStatuses.add("3")
    inprogressStatuses.add("4")
    inprogressStatuses.add("6")
    inprogressStatuses.add("7")
    // showPaidOrders replaces the in-progress statuses with an empty list. Example: with both
    // flags set, completedStatuses is "5", "10", "5", "10" and no in-progress status remains.
    if (showPaidOrders) {
        completedStatuses.add("5")
        completedStatuses.add("10")

        inprogressStatuses = ArrayList()

    }
    if (showCompletedOrders){
        completedStatuses.add("5")
        completedStatuses.add("10")
    }
    val orders : List<Order>
    if (!Validators.isNullOrEmpty(orderTypeId) && !orderTypeId.equals("0", ignoreCase = true)) {
        // This query runs even when the in-progress status list is empty.
        orders = myApp.appDatabase.orderDao().inprogress(orderTypeId, inprogressStatuses, isArchived)
        if(orders.size>0){
            val title = String.format("Orders in progress (%d)", (orders?.size ?: 0))
            // -1 marks the in-progress header and -2 the completed one.
            localObjects.add(Header(title, -1))
            // Only type "3" orders get their customer attached.
            if(orderTypeId.equals("3",true)){
                for(order in orders){
                    order?.customer = myApp.appDatabase.customerDao().view(order._customer_id)
                }
            }
            localObjects.addAll(orders)
        }

        if (completedStatuses.isNotEmpty()){
            val completed = myApp.appDatabase.orderDao().completed(orderTypeId, CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), "yyyy-MM-dd"), completedStatuses, isArchived)
            if(completed.isNotEmpty()){
                if(orderTypeId.equals("3",true)){
                for(order in completed){
                    order?.customer = myApp.appDatabase.customerDao().view(order._customer_id)
                }
                }
                val title = String.format("Recently completed (%d)", (completed?.size ?: 0))
                localObjects.add(Header(title, -2))
                localObjects.addAll(completed)
            }
        }
    } else {
        // Only the dine-in setting is typed nullable and checked before use.
        var collectionSetting: SiteSetting = myApp.findSetting("is_collection")
        var waitingSetting: SiteSetting = myApp.findSetting("is_waiting")
        var deliverySetting: SiteSetting = myApp.findSetting("is_delivery")
        var dineInSetting: SiteSetting? = myApp.findSetting("is_dinein")
        var dineInOrders: List<Order>  = ArrayList<Order>()
        var collectionOrders: List<Order>  = ArrayList<Order>()
        var waitingOrders: List<Order>  = ArrayList<Order>()
        var deliveryOrders: List<Order>  = ArrayList<Order>()

        val isTheme5 = myApp.isTheme5
        // Dine-in also needs either an active-order selection or theme 5, on top of the setting
        // and the list permission.
        if (dineInSetting != null &&( dineInSetting.value =="true" || dineInSetting.value =="1")&& (myApp.isActiveOrderSelected || isTheme5) && MyApp.userPermission != null && MyApp.userPermission.dinein.actions.list) {
            // With completed statuses the query also takes today's date; without them only the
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
            // Delivery orders get their customer attached only in the branch without completed
            // statuses.
            if(completedStatuses.isNotEmpty()) {
                deliveryOrders = myApp.appDatabase.orderDao().allPendingOrders("3",_currentDay, inprogressStatuses, completedStatuses, isArchived)
            }else{
                deliveryOrders = myApp.appDatabase.orderDao().allPendingOrders("3", inprogressStatuses, isArchived)
                for (order in deliveryOrders) {
                    order.customer = myApp.appDatabase.customerDao().view(order._customer_id)
                }
            }
        }
        if (( waitingSetting.value =="true" || waitingSetting.value =="1") && MyApp.userPermission != null && MyApp.userPermission.waiting.actions.list) {
            waitingOrders = if(completedStatuses.isNotEmpty()) {
                // Waiting orders are queried with type "5".
                myApp.appDatabase.orderDao().allPendingOrders("5", _currentDay, inprogressStatuses, completedStatuses, isArchived)
            }else{
                myApp.appDatabase.orderDao().allPendingOrders("5", inprogressStatuses, isArchived)
            }
        }
        // Sections are added in the order dine-in, collection, delivery, waiting, with header ids
        // -1, -1, -2 and -3; empty groups add nothing.
        var header = "DineIn Orders"
        if(dineInOrders.isNotEmpty()){
            if(isTheme5){
                header = "EATIN Orders"
            }
            header = String.format("$header (%d)", (dineInOrders?.size?:0))
            localObjects.add(Header(header, -1))
            localObjects.addAll(dineInOrders)
        }
        header = "Collection Orders"
        if (collectionOrders.isNotEmpty()) {
            header = String.format("$header (%d)", collectionOrders?.size)
            localObjects.add(Header(header, -1))
            localObjects.addAll(collectionOrders)
        }
        if(deliveryOrders.isNotEmpty()){
            if(isTheme5){
                // Under theme 5 the delivery header uses the park_eat string and the dine-in
                // header reads "EATIN".
                header = myApp.getString(R.string.park_eat)+" Orders"
            }
            header = if (isTheme5){String.format("$header (%d)", deliveryOrders?.size)}else String.format("Delivery Orders (%d)", deliveryOrders?.size)
            localObjects.add(Header(header, -2))
            localObjects.addAll(deliveryOrders)
        }

        header = "Waiting Orders"
        if (waitingOrders.isNotEmpty()) {
            header = String.format("Waiting Orders (%d)", waitingOrders.size)
            localObjects.add(Header(header, -3))
            localObjects.addAll(waitingOrders)
        }
    }

     // The count is stored in the caller's IntRef and also passed to the callback.
     failedOrderCount.element  = myApp.appDatabase.orderDao().failedOrder()
    Log.e("localObjects", "failedOrderCount before ")
    onResponseCallBack(localObjects,failedOrderCount.element)
    manager.scope.cancel()

}
