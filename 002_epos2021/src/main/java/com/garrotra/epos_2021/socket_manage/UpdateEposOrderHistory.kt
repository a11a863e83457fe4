/*
 * Builds the order history list for a span of dates, grouped into periods with a header each.
 * filterType turns the dates into periods held as start-to-end pairs: 0 gives the day of fromDate,
 * 1 and 3 give one period per day of the range, and 2 gives periods that run from each listed date
 * to six days later. Each period is queried with a fixed status list, and with the search query
 * when there is one. Every non-empty period adds a Header followed by its orders to localObjects,
 * which goes to onResponseCallBack before the manager's scope is cancelled.
 */
package com.garrotra.epos_2021.socket_manage

import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Header
import com.garrotra.epos_2021.models.Order
import kotlinx.coroutines.cancel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

fun updateEposOrderHistory(filterType: Int, fromDate: Date, manager: OrderSyncInDatabaseManager,
                           toDate: Date?, localObjects: ArrayList<Any>, query: Ref.ObjectRef<String?>,
                           myApp: MyApp, isArchived: Boolean,
                           isFromTableFilter: Boolean, onResponseCallBack : (ArrayList<Any>, Int) -> Unit,
                           failedOrderCount : Int) {



    // Insertion order is kept, so periods appear in the order the dates were listed; for single
    // days key and value are the same date.
    val dates = LinkedHashMap<String, String>()
    if (filterType == 0) {

        val _currentDay = CommonFunctions.convertMsToDesiredFormat(fromDate.time, "yyyy-MM-dd")
        dates[_currentDay] = _currentDay
    } else if (filterType == 1) {

        val list = manager.getDatesRangeJava7(fromDate, toDate, 1)
        for (date in list) {
            if (date != null) {
                val _currentDay = CommonFunctions.convertMsToDesiredFormat(date.time, "yyyy-MM-dd")
                dates[_currentDay] = _currentDay
            }
        }
    } else if (filterType == 2) {
        val list = manager.getDatesRangeJava7(fromDate, toDate, 7)
        val cal = Calendar.getInstance()
        for (date in list) {
            if (date != null) {
                // cal is reused, so each end date is this entry's date plus six days. Example: a
                // period starting on a Monday ends on the following Sunday.
                cal.time = date
            }
            cal.add(Calendar.DAY_OF_WEEK, 6)

            if (date != null) {
                val _currentDay = CommonFunctions.convertMsToDesiredFormat(date.time, "yyyy-MM-dd")
                val _endingDate = CommonFunctions.convertMsToDesiredFormat(cal.time.time, "yyyy-MM-dd")
                dates[_currentDay] = _endingDate
            }
        }
    } else if (filterType == 3) {
        val list = manager.getDatesRangeJava7(fromDate, toDate, 1)
        for (date in list) {
            if (date != null) {
                val _currentDay = CommonFunctions.convertMsToDesiredFormat(date.time, "yyyy-MM-dd")
                dates[_currentDay] = _currentDay
            }
        }
    }


    // Cleared before refilling, so the caller's list holds only this result.
    localObjects.clear()

    // Orders with any status not in this list are left out of the history.
    val statusIds = ArrayList<String>()
    statusIds.add("1")
    statusIds.add("2")
    statusIds.add("3")
    statusIds.add("4")
    statusIds.add("7")
    statusIds.add("5")
    statusIds.add("6")
    statusIds.add("9")
    statusIds.add("10")
    statusIds.add("14")
    // Header ids run -1, -2, … and advance only for periods that produced orders.
    var counter = 1
    for ((key, value) in dates) {
        var orderFilterResults = ArrayList<Order>()
        // Without a query, orders without delivery come first and delivery orders follow, each
        // delivery order with its customer attached.
        if ((Validators.isNullOrEmpty(query.element))) {
            orderFilterResults =  ArrayList(myApp.appDatabase.orderDao()
                .historyListWithoutDelivery(key, value, statusIds, isArchived))
             val deliveyOrders = ArrayList<Order>(myApp.appDatabase.orderDao()
                .historyListWithDelivery(key, value, statusIds, isArchived))
          for (deliveryOrder in deliveyOrders){
               deliveryOrder.customer = myApp.appDatabase.customerDao().view(deliveryOrder._customer_id)
          }
            orderFilterResults.addAll(deliveyOrders)

        } else {
            if (isFromTableFilter) {
                orderFilterResults = ArrayList(myApp.appDatabase.orderDao()
                    .historyListFilterTableWise(key, value, statusIds, query.element, isArchived))

            } else {
                // numeric queries use the customer search, anything else the general one
                var isNumericQuery = true
                var searchPattern: String
                try {
                    // A query that parses as an integer is searched through the customer search.
                    // Any other query is wrapped in % wildcards for the general search. The
                    // pattern is kept apart from query.element, so every period searches the same.
                    val order_id = query.element!!.trim { it <= ' ' }.toInt()
                    // Example: " 42 " becomes "%42%" for historyListCustomer, while "abc" fails to
                    // parse and becomes "%abc%" for historyList.
                    searchPattern = "%" + order_id + "%"
                } catch (ex: Exception) {
                    isNumericQuery = false
                    searchPattern = "%" + query.element!!.trim { it <= ' ' } + "%"
                    orderFilterResults = ArrayList(myApp.appDatabase.orderDao()
                        .historyList(key, value, statusIds, searchPattern, isArchived) )

                }
                if (isNumericQuery) {
                    orderFilterResults = ArrayList(myApp.appDatabase.orderDao()
                        .historyListCustomer(key, value, statusIds, searchPattern, isArchived))
                }
            }
        }


        if (orderFilterResults.size > 0) {
            // One-day periods get a single "dd MMM yyyy" header; longer ones read "dd MMM - dd MMM
            // yyyy".
            if(key.equals(value,true)){
                val formattedDate = CommonFunctions.formatUnknownDateTime(key,"yyyy-MM-dd", "dd MMM yyyy")

                localObjects.add(Header(formattedDate, counter * -1))

            }else {
                val firstDate = CommonFunctions.formatUnknownDateTime(key,"yyyy-MM-dd", "dd MMM")
                val secondDate = CommonFunctions.formatUnknownDateTime(value,"yyyy-MM-dd", "dd MMM yyyy")

                localObjects.add(Header("$firstDate - $secondDate", counter * -1))
            }
                counter++
            localObjects.addAll(orderFilterResults)
        }
    }
    // failedOrderCount is passed through unchanged.
    onResponseCallBack(localObjects,failedOrderCount)
    manager.scope.cancel()
}
