/*
 * Shows kitchen orders in one of two lists: an EPOS list read from the local database, and an
 * online-customer list filled straight from a server response. View creation, pull-to-refresh, the
 * Open/Completed tabs, the EPOS/Online toggle and local broadcasts all lead into fetchOrders.
 * fetchOrders picks one of three paths: the online-customer call, a server pull of recently
 * updated orders, or a plain local reload. The server pull passes its orders to dbSaverAsync.
 * dbSaverAsync merges them into the database on the IO dispatcher, reads orders back by status,
 * builds addon and ingredient display text, and hands the list to the main thread.
 * showCompletedOrders is set by the tab clicks and picks what both paths show; onStop cancels the
 * latest merge job and the tagged requests.
 */
package com.garrotra.epos_2021.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.chip.Chip
import com.garrotra.R
import com.garrotra.epos_2021.adapters.EposOnlineOrdersKitchenCopyAdapter
import com.garrotra.epos_2021.adapters.EposOrdersKitchenCopyAdapter
import com.garrotra.epos_2021.base.BaseFragment
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Customer
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.OrderItem
import com.garrotra.epos_2021.models.OrderItemAddon
import com.garrotra.epos_2021.models.OrderItemIngredient
import com.garrotra.epos_2021.network.ApiEndPoints
import com.garrotra.epos_2021.online.models.OrderDetail
import com.garrotra.epos_2021.online.models.RestaurantOrderResponse
import com.garrotra.epos_2021.utils.Constants
import com.garrotra.epos_2021.utils.InternetUtils
import com.garrotra.epos_2021.utils.LogUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment whose screen state lives in lateinit view fields bound by initView. Every fetch path
 * reads those fields, so initView has to finish before the first fetch.
 */
class EposOrderKitchenDisplay : BaseFragment() {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var tvErrorMessage: TextView
    lateinit var rvItems: RecyclerView
    lateinit var rvOnlineItems: RecyclerView
    private lateinit var llOpen: LinearLayout
    private lateinit var llCompleted: LinearLayout
    private lateinit var vOpen: View
    private lateinit var tvOpen: TextView
    private lateinit var tvCompleted: TextView
    private lateinit var vCompleted: View
    lateinit var eposOrdersAdapter: EposOrdersKitchenCopyAdapter
    lateinit var eposOnlineOrdersAdapter: EposOnlineOrdersKitchenCopyAdapter
    /**
     * Set by onOpenCompletedClicked. When false, the open view shows. When true, dbSaverAsync asks
     * for status ids "10" and "14", and the online path keeps only orders with is_kitchen_ready
     * set.
     */
    var showCompletedOrders: Boolean = false
    /**
     * When true, dbSaverAsync replaces the open status list with an empty one before querying.
     * showCompletedOrders is checked after it and overrides it.
     */
    var showPaidOrders: Boolean = false
    /**
     * Read only by initOrders, where it must be true together with shallWeRefreshOrders, or with
     * auto mode while offline, to trigger a fetch on that path.
     */
    var refreshOnResume = true
    private var isFromNotification = true
    private lateinit var kitchenBack: Chip
    private lateinit var txtOnline: TextView
    private lateinit var txtEpos: TextView
    /**
     * Sent to the server as archived=1 or archived=0 by getOrdersParameters.
     */
    private var isArchived = false
    /**
     * An empty value means no order-type filter. A non-empty value selects the filtered
     * lastUpdatedOrder overload. It is also added as order_type_id to the query, unless it is "0",
     * which is still passed to the DAO but left out of the query.
     */
    private var orderTypeId = ""
    /**
     * Holds only the most recent dbSaverAsync launch. Each call overwrites it, so onStop can
     * cancel just that one job, not earlier ones still running.
     */
    private var dbSaverJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_epos_order_kitchen_display, container, false)
    }

    /**
     * Backing list handed to EposOrdersKitchenCopyAdapter in initAdapter. dbSaverAsync builds its
     * own localObjects list and passes that to updateOrdersOnMainThread instead of writing here.
     */
    val objects: ArrayList<Any> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to come first: fetchOrders reads txtOnline.isActivated. Neither toggle is
        // activated yet at this point, so the first load takes the EPOS branches.
        initView(view)
        fetchOrders()
    }

    private fun initView(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        tvErrorMessage = view.findViewById(R.id.tvErrorMessage)
        rvItems = view.findViewById(R.id.rvItems)
        rvOnlineItems = view.findViewById(R.id.rvOnlineItems)
        llOpen = view.findViewById(R.id.llOpen)
        llCompleted = view.findViewById(R.id.llCompleted)
        vOpen = view.findViewById(R.id.vOpen)
        tvOpen = view.findViewById(R.id.tvOpen)
        tvCompleted = view.findViewById(R.id.tvCompleted)
        txtOnline = view.findViewById(R.id.txtOnline)
        txtEpos = view.findViewById(R.id.txtEpos)
        vCompleted = view.findViewById(R.id.vCompleted)
        kitchenBack = view.findViewById(R.id.kitchenBack)
        // Adapters are created before any listener is wired, so a result arriving after a click
        // always finds them set.
        initAdapter()
        // Pull-to-refresh reruns the same three-way dispatch as the first load, so it respects the
        // current EPOS/Online mode and tab.
        swipeRefreshLayout.setOnRefreshListener { fetchOrders() }
        // Starting highlight marks the Open tab, matching the default showCompletedOrders = false.
        vOpen.setBackgroundResource(R.color.persian_green)
        tvOpen.alpha = 1f
        llOpen.setOnClickListener {
            onOpenCompletedClicked(true)
        }
        kitchenBack.setOnClickListener {
            requireActivity().finish()
        }
        llCompleted.setOnClickListener {
            onOpenCompletedClicked(false)
        }
        // Online toggle: shows the online list and recolours both toggles. It then flips the
        // isActivated flags that fetchOrders uses to pick the online-customer path.
        txtOnline.setOnClickListener {
            rvItems.visibility = View.GONE
            rvOnlineItems.visibility = View.VISIBLE
            txtEpos.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtEpos.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            txtOnline.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.persian_green
                )
            )
            txtOnline.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // These two flags are the only record of the selected source. The colours are just
            // drawn from the same choice.
            txtOnline.isActivated = true
            txtEpos.isActivated = false

            // Changing source resets to the Open tab. Through onOpenCompletedClicked, that also
            // clears showCompletedOrders and fetches again.
            onOpenCompletedClicked(true)
        }
        // EPOS toggle: the mirror image of the Online toggle. It shows the local list and clears
        // txtOnline.isActivated, so fetchOrders goes back to the database-backed branches.
        txtEpos.setOnClickListener {
            rvItems.visibility = View.VISIBLE
            rvOnlineItems.visibility = View.GONE
            txtEpos.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.persian_green
                )
            )
            txtEpos.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtOnline.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtOnline.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            txtOnline.isActivated = false
            txtEpos.isActivated = true
            onOpenCompletedClicked(true)
        }
    }

    /**
     * Dims both tabs, highlights the chosen one, stores the choice in showCompletedOrders and
     * refetches. The default argument is false, so a call without it selects Completed.
     */
    private fun onOpenCompletedClicked(isOpenClicked: Boolean = false) {
        vOpen.setBackgroundResource(R.color.light_gray)
        tvOpen.alpha = 0.5f
        vCompleted.setBackgroundResource(R.color.light_gray)
        tvCompleted.alpha = 0.5f
        if (isOpenClicked) {
            vOpen.setBackgroundResource(R.color.persian_green)
            tvOpen.alpha = 1f
        } else {
            vCompleted.setBackgroundResource(R.color.persian_green)
            tvCompleted.alpha = 1f
        }
        // Must be set before fetchOrders. The online response handler and the dbSaverAsync
        // coroutine both read it later, when their results come in.
        showCompletedOrders = !isOpenClicked
        fetchOrders()
    }

    /**
     * The local adapter shares the objects list. The online adapter starts with its own empty list
     * and only gets data through notifyDataChange in fetchOnlineCustomerOrders.
     */
    private fun initAdapter() {
        eposOrdersAdapter = EposOrdersKitchenCopyAdapter(objects, false, { order, orderItem ->

        }, { _, _ ->
        }, )
        rvItems.adapter = eposOrdersAdapter
        eposOnlineOrdersAdapter = EposOnlineOrdersKitchenCopyAdapter(ArrayList()) { action, data ->
        }
        rvOnlineItems.adapter = eposOnlineOrdersAdapter
    }



    /**
     * Three-way dispatch. In Online mode it calls the online-customer endpoint, but only when
     * connected. In EPOS mode, when connected and orderSyncMode equals "auto" ignoring case, it
     * reloads from the database at once and then pulls changed orders from the server. Otherwise
     * it only reloads from the database.
     */
    private fun fetchOrders() {
        try {
            if (txtOnline.isActivated) {
                // When offline in Online mode, it returns without touching the list or the refresh
                // indicator.
                if (!myApp.isConnected(activity)) return
                fetchOnlineCustomerOrders()
            } else if ((activity != null && myApp.isConnected(activity) && "auto".equals(
                    myApp.myPreferences.orderSyncMode, ignoreCase = true
                ))
            ) {
                // The immediate local reload puts database contents on screen without waiting for
                // the network. fetchOnlineOrders later triggers a second reload after its merge.
                dbSaverAsync(ArrayList())
                fetchOnlineOrders()
            } else {
                dbSaverAsync(ArrayList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the query for the orders "latest" call. from_date is yesterday and to_date is today,
     * both in yyyy-MM-dd. from_updated_at is the newest local order's updated_at, or
     * fallbackStart, moved back four hours. Example: a newest local order updated at 14:30 gives
     * from_updated_at of 10:30 on that day.
     */
    private fun getOrdersParameters(
        latestOrder: Order?,
        fallbackStart: Calendar
    ): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // yesterday and today come from the current clock, not from latestOrder, so the date range
        // does not depend on the updated_at window.
        val yesterday: Calendar = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        val today: Calendar = Calendar.getInstance()

        // The window starts from the newest local order's updated_at, or from fallbackStart
        // when there is no local order.
        val date = CommonFunctions.convertToDate(
            if (latestOrder?.updated_at != null) CommonFunctions.formatUnknownDateTime(
                latestOrder?.updated_at,
                Constants.PHP_DATE_TIME_FORMAT_ZULU,
                Constants.PHP_DATE_TIME_FORMAT
            ) else CommonFunctions.convertMsToDesiredFormat(
                fallbackStart.timeInMillis,
                Constants.PHP_DATE_TIME_FORMAT
            ),
            Constants.PHP_DATE_TIME_FORMAT
        )
        // Moving back four hours makes the window overlap orders already stored. dbSaverAsync
        // matches repeats by unique_id, so they are updated rather than inserted again.
        val windowStart = Calendar.getInstance()
        windowStart.time = date
        windowStart.add(Calendar.HOUR_OF_DAY, -4)
        val updatedOrderDateTime =
            CommonFunctions.formatMiliToDesireFormat(
                windowStart.timeInMillis,
                Constants.PHP_DATE_TIME_FORMAT
            )
        LogUtils.e("Fetching after updated $updatedOrderDateTime")

        hashMap["archived"] = if (isArchived) "1" else "0"
        // The response is parsed as one list in fetchOnlineOrders, with no page handling.
        hashMap["nopaginate"] = "1"
        hashMap["from_date"] = CommonFunctions.formatMiliToDesireFormat(
            yesterday.timeInMillis,
            "yyyy-MM-dd"
        )
        hashMap["from_updated_at"] = updatedOrderDateTime
        hashMap["to_date"] = CommonFunctions.formatMiliToDesireFormat(
            today.timeInMillis,
            "yyyy-MM-dd"
        )
        // Left out when orderTypeId is empty or "0" in any case, so the server gets no type filter
        // for those values.
        if (!Validators.isNullOrEmpty(orderTypeId) && !orderTypeId.equals("0", ignoreCase = true)) {
            hashMap["order_type_id"] = orderTypeId
        }
        return hashMap
    }


    /**
     * Hides the error text, shows the refresh indicator, and passes the id and this fragment to
     * fetchOrdersByIdAsync. It runs in lifecycleScope, so the coroutine is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    private fun fetchOrdersById(orderId: String) {
        try {
            tvErrorMessage.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = true

            lifecycleScope.launch {
                fetchOrdersByIdAsync(orderId, this@EposOrderKitchenDisplay)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pulls orders changed since the newest local order and merges them through dbSaverAsync. The
     * database lookup runs inside the launched coroutine because getOrdersParameters needs its
     * result before the request is built.
     */
    private fun fetchOnlineOrders() {
        try {
            tvErrorMessage.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = true
            LogUtils.e("ORDERS", "API CALL")
            // Used only when there is no local order. The updated_at window then starts two days
            // back, minus four more hours.
            val twoDaysAgo: Calendar = Calendar.getInstance()
            twoDaysAgo.add(Calendar.DATE, -2)

            lifecycleScope.launch {
                // The empty-type case takes the unfiltered overload. A non-empty orderTypeId, "0"
                // included, uses the filtered one.
                val lastUpdatedOrder = if (Validators.isNullOrEmpty(orderTypeId)) {
                    appDatabase.orderDao().lastUpdatedOrder()
                } else {
                    appDatabase.orderDao().lastUpdatedOrder(orderTypeId)
                }
                lastUpdatedOrder?.let {
                    LogUtils.e(
                        "Latest Order: " + it._id + " &ID:" + it.id + " &updated_at:" + it.updated_at + " & created_at:" + it.created_at
                    )
                }
                // This tag is one of the three that onStop cancels.
                AndroidNetworking.get(ApiEndPoints.orders + "latest")
                    .setPriority(Priority.IMMEDIATE).setTag("fetchOnlineOrdersEposOrder111KitchenCopy")
                    .addQueryParameter(
                        getOrdersParameters(lastUpdatedOrder, twoDaysAgo)
                    )
                    .build()
                    .getAsObjectList(Order::class.java, object :
                        ParsedRequestListener<ArrayList<Order>?> {

                        override fun onResponse(response: java.util.ArrayList<Order>?) {
                            try {
                                LogUtils.e("ORDERS", "API CALL response avyo ${response?.size}")
                                // Reversed in place, so the merge walks the server list back to
                                // front. New orders are inserted in that reversed order, which
                                // sets the order of their local _id values.
                                response?.reverse()
                                // A null response reaches dbSaverAsync as null. That skips the
                                // merge and only reloads from the database.
                                dbSaverAsync(response)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On failure it stops the indicator through the activity, doing nothing if
                        // detached. It then reloads local data so the list still reflects the
                        // database.
                        override fun onError(anError: ANError) {
                            try {
                                anError.printStackTrace()
                                activity?.runOnUiThread {
                                    swipeRefreshLayout.isRefreshing = false
                                }
                                dbSaverAsync(ArrayList())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the database entirely. It joins the accepted and completed lists from
     * RestaurantOrderResponse and filters them by is_kitchen_ready for the current tab. Example:
     * accepted [A not ready, B ready] and completed [C ready] shows A on Open, and B and C on
     * Completed.
     */
    private fun fetchOnlineCustomerOrders() {
        try {
            // The indicator is switched off in both callbacks below.
            swipeRefreshLayout.isRefreshing = true
            lifecycleScope.launch {
                AndroidNetworking.get(ApiEndPoints.online_orders_home_kds)
                    .addQueryParameter("restaurant_id", myApp.restaurantId)
                    .setPriority(Priority.IMMEDIATE)
                    .setTag("fetchOnlineOrdersEposOrder111KitchenCopykds")
                    .build()
                    .getAsObject(
                        RestaurantOrderResponse::class.java,
                        object : ParsedRequestListener<RestaurantOrderResponse?> {
                            override fun onResponse(response: RestaurantOrderResponse?) {
                                try {
                                    activity?.runOnUiThread {
                                        swipeRefreshLayout.isRefreshing = false
                                    }
                                    LogUtils.e(
                                        "ORDERS",
                                        "RestaurantOrderResponse ${response?.accepted_orders}"
                                    )
                                    // A null accepted or completed list is skipped, so a null
                                    // response gives an empty result and the empty-state message.
                                    val groupList: ArrayList<OrderDetail> = ArrayList()
                                    if (response?.accepted_orders != null)
                                        groupList.addAll(response.accepted_orders)
                                    if (response?.completed_orders != null)
                                        groupList.addAll(response.completed_orders)

                                    val allOrders: ArrayList<OrderDetail> =
                                        if (showCompletedOrders) {
                                            ArrayList(groupList.filter { it.is_kitchen_ready })
                                        } else {
                                            ArrayList(groupList.filter { !it.is_kitchen_ready })
                                        }
                                    // The adapter gets the new list even when it is empty, so
                                    // orders from the previous tab or fetch are replaced.
                                    eposOnlineOrdersAdapter.notifyDataChange(allOrders)
                                    // When empty, only the message is shown and list visibility is
                                    // left as it was. When not empty, the local list is hidden and
                                    // the online list shown.
                                    if (allOrders.isEmpty()) {
                                        tvErrorMessage.visibility = View.VISIBLE
                                        tvErrorMessage.setText("No orders found!")
                                    } else {
                                        tvErrorMessage.visibility = View.GONE
                                        rvItems.visibility = View.GONE
                                        rvOnlineItems.visibility = View.VISIBLE
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // On failure only the indicator stops. The online list keeps whatever
                            // it showed before.
                            override fun onError(anError: ANError) {
                                try {
                                    anError.printStackTrace()
                                    activity?.runOnUiThread {
                                        swipeRefreshLayout.isRefreshing = false
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the IO dispatcher in two phases. First, when listOfOrder is non-null and non-empty,
     * it merges those server orders, with their customer, splits, payments, items, addons and
     * ingredients, into the database. Then, whatever the input, it reads orders back by status,
     * decorates their items for display, and calls updateOrdersOnMainThread on the main
     * dispatcher. Passing an empty list is how the rest of the fragment asks for a plain reload.
     */
    fun dbSaverAsync(listOfOrder: ArrayList<Order>?) {
        // A fresh list for each call, built up inside the coroutine and separate from the
        // adapter's objects list.
        val localObjects: ArrayList<Any> = ArrayList()
        dbSaverJob = lifecycleScope.launch(Dispatchers.IO) {
            // Merge the orders received from the server into the local database
            if (listOfOrder != null && listOfOrder.isNotEmpty()) {
                val localOrders: ArrayList<Order>
                val onlineOrders: ArrayList<Order>

                // Collects the server unique_ids so one DAO query can fetch every matching local
                // order.
                val localOrderUniqueIds: ArrayList<String> = ArrayList()
                onlineOrders = ArrayList()
                for (onlineOrder in listOfOrder) {
                    localOrderUniqueIds.add(onlineOrder.unique_id)
                }

                // The result is cast to ArrayList; the loops below need it to be that type.
                localOrders = appDatabase.orderDao()
                    .listWithOnlineIdsWithUniqueId(localOrderUniqueIds) as ArrayList<Order>

                // Server orders with no local match, compared by unique_id ignoring case, go to
                // onlineOrders for the second loop below. Matched ones are handled in the loop
                // over localOrders.
                for (onlineOrder in listOfOrder) {
                    val orderWithSameId = localOrders.firstOrNull {
                        it.unique_id.equals(onlineOrder.unique_id, ignoreCase = true)
                    }
                    if (orderWithSameId == null) {
                        onlineOrders.add(onlineOrder)
                    }
                }

                // Merges each matched pair. A local order with no server copy under the
                // case-insensitive match is skipped.
                for (localOrder in localOrders) {
                    val onlineOrder = listOfOrder.firstOrNull {
                        it.unique_id.equals(localOrder.unique_id, ignoreCase = true)
                    } ?: continue
                    // A local order with is_uploaded_on_server false is skipped entirely. Its
                    // unsent local changes are not overwritten by the server copy, and none of its
                    // children are touched.
                    if (!localOrder.is_uploaded_on_server) {
                        LogUtils.e("Order is not updated on server")
                        continue
                    }

                    // Resolves the local customer row by the server customer_id, inserting or
                    // updating it. The local _id is then copied into both the order and its nested
                    // customer so the order row points at it. onlineOrder.customer is dereferenced
                    // directly, so it has to be present.
                    val customer =
                            appDatabase.customerDao().view(onlineOrder.customer_id)
                    val customerId: Int
                    if (customer == null) {
                        customerId = appDatabase.customerDao().insert(
                            onlineOrder.customer
                        ).toInt()

                        onlineOrder._customer_id = customerId
                        onlineOrder.customer._id = customerId
                        onlineOrder.customer_name = onlineOrder.customer.name
                    } else {
                        customerId = customer._id
                        onlineOrder.customer._id = customerId
                        onlineOrder._customer_id = customer._id
                        onlineOrder.customer_name = onlineOrder.customer.name
                        appDatabase.customerDao().update(
                            onlineOrder.customer
                        )
                    }

                    // From here on, orderId is the local key used to link splits, payments and
                    // items to this order.
                    val orderId: Int
                    if (localOrder == null) {
                        orderId = appDatabase.orderDao().insert(onlineOrder).toInt()
                        onlineOrder._id = orderId
                    } else {
                        onlineOrder._id = localOrder._id
                        orderId = localOrder._id
                        // The order row is written unless the local status is "5" and the server
                        // status is not "10". Example: local "5" with server "10" is written;
                        // local "5" with server "7" is kept; local "3" is written whatever the
                        // server sends. Children below are merged in every case.
                        if (!localOrder.order_status_id.equals("5", ignoreCase = true) || onlineOrder.order_status_id.equals("10", ignoreCase = true)) {
                            if (localOrder.sub_total > onlineOrder.sub_total && onlineOrder.order_items != null && onlineOrder.order_items.isNotEmpty()) {

                                onlineOrder.is_uploaded_on_server = true
                                appDatabase.orderDao().update(onlineOrder)
                            } else {
                                onlineOrder.is_uploaded_on_server = true
                                appDatabase.orderDao().update(onlineOrder)
                            }
                        }
                    }

                    // Splits are matched by unique_id and tied to the local order id. They are
                    // saved before payments and items so those can find them by server id.
                    val orderSplitIds = ArrayList<String>()
                    if (onlineOrder.order_splits != null) {
                        for (onlineOrderSplit in onlineOrder.order_splits) {
                            orderSplitIds.add(onlineOrderSplit.id)
                            onlineOrderSplit._order_id = orderId
                            val orderSplit =
                                appDatabase.orderSplitDao()
                                    .viewByUniqueId(onlineOrderSplit.unique_id)
                            if (orderSplit == null) {
                                onlineOrderSplit._id =
                                    appDatabase.orderSplitDao().insert(onlineOrderSplit).toInt()
                            } else {
                                onlineOrderSplit._id = orderSplit._id
                                appDatabase.orderSplitDao().update(onlineOrderSplit)
                            }
                        }
                    }

                    // Payments are matched first by server id, then by txn_id when that is
                    // non-empty. If neither match is found, a new row is inserted. The update at
                    // the end then runs for both new and existing rows, so it also stores the
                    // _order_split_id resolved below.
                    val orderPaymentIds = ArrayList<String>()
                    if (onlineOrder.order_payments != null) {
                        for (onlineOrderPayment in onlineOrder.order_payments) {
                            orderPaymentIds.add(onlineOrderPayment.id)
                            onlineOrderPayment._order_id = orderId
                            var orderPayment =
                                appDatabase.orderPaymentDao().view(onlineOrderPayment.id)

                            if (orderPayment == null && !Validators.isNullOrEmpty(onlineOrderPayment.txn_id)) {
                                orderPayment =
                                    appDatabase.orderPaymentDao().viewByTransactionId(onlineOrderPayment.txn_id)
                            }

                            if (orderPayment == null) {
                                onlineOrderPayment._id =
                                    appDatabase.orderPaymentDao().insert(onlineOrderPayment).toInt()
                            } else {
                                onlineOrderPayment._id = orderPayment._id
                            }

                            // Links the payment to the local split row when the split is already
                            // stored, which the split loop above ensures for splits of this order.
                            if (!Validators.isNullOrEmpty(onlineOrderPayment.order_split_id)) {
                                val orderSplit =
                                    appDatabase.orderSplitDao().view(onlineOrderPayment.order_split_id)
                                if (orderSplit != null) {
                                    onlineOrderPayment._order_split_id = orderSplit._id
                                }
                            }
                            appDatabase.orderPaymentDao().update(onlineOrderPayment)
                        }
                    }

                    // Given the local order id and the payment ids just seen, so payment rows of
                    // this order missing from the server copy can be cleared.
                    appDatabase.orderPaymentDao().deleteOtherIdsButNotThis(
                        orderId, orderPaymentIds
                    )

                    // readyItems counts items with is_kitchen_ready set. It decides below whether
                    // the whole order is marked ready.
                    if (onlineOrder.order_items != null) {
                        var readyItems = 0
                        for (onlineOrderItem in onlineOrder.order_items) {
                            if (onlineOrderItem.is_kitchen_ready) {
                                readyItems += 1
                            }
                            onlineOrderItem._order_id = orderId
                            // Items are matched by item_unique_id. This orderItem is the local
                            // row, or null when the item is new.
                            val orderItem =
                                myApp.appDatabase.orderItemDao()
                                    .viewByUniqueId(onlineOrderItem.item_unique_id)

                            if (!Validators.isNullOrEmpty(onlineOrderItem.order_split_id)) {
                                val orderSplit =
                                    appDatabase.orderSplitDao().view(onlineOrderItem.order_split_id)
                                if (orderSplit != null) {
                                    onlineOrderItem._order_split_id = orderSplit._id
                                }
                            }


                            // If the insert throws, the error is dropped and orderItemId stays 0
                            // for the addon, ingredient and total steps below.
                            var orderItemId = 0
                            if (orderItem == null) {
                                try {
                                    orderItemId =
                                        appDatabase.orderItemDao().insert(onlineOrderItem).toInt()
                                    try {
                                        onlineOrderItem._id = orderItemId
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                orderItemId = orderItem._id
                                onlineOrderItem._id = orderItemId
                                // The larger quantity wins. Example: local 3 with server 2
                                // rewrites the local row as it is, keeping 3; local 2 with server
                                // 3 writes the server item.
                                if (orderItem.quantity > onlineOrderItem.quantity) {
                                    appDatabase.orderItemDao().update(orderItem)
                                } else {
                                    appDatabase.orderItemDao().update(onlineOrderItem)
                                }
                            }


                            // Each addon's total is quantity × price, and unitAddonPrice sums
                            // them. Example: 2 × 0.50 plus 1 × 1.00 gives 2.00. Addons are
                            // upserted by server id, then the item's other addon ids are passed
                            // for deletion.
                            val addonIds = ArrayList<String>()
                            var unitAddonPrice = 0f
                            if (onlineOrderItem.order_item_addons != null) {
                                for (onlineOrderItemAddon in onlineOrderItem.order_item_addons) {
                                    addonIds.add(onlineOrderItemAddon.id)
                                    onlineOrderItemAddon._order_item_id = orderItemId
                                    onlineOrderItemAddon.total =
                                        (onlineOrderItemAddon.quantity * onlineOrderItemAddon.price)
                                    unitAddonPrice += onlineOrderItemAddon.total
                                    val orderItemAddon =
                                        appDatabase.orderItemAddonDao().view(onlineOrderItemAddon.id)
                                    if (orderItemAddon == null) {
                                        onlineOrderItemAddon._id =
                                            appDatabase.orderItemAddonDao()
                                                .insert(onlineOrderItemAddon).toInt()
                                    } else {
                                        onlineOrderItemAddon._id = orderItemAddon._id
                                        appDatabase.orderItemAddonDao().update(onlineOrderItemAddon)
                                    }
                                }
                            }
                            appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(orderItemId, addonIds)

                            // Existing ingredient rows of the item are cleared only when the
                            // server sends a non-null list. A null list leaves them as they are.
                            // Totals are summed like the addons.
                            var unitIngredientPrice = 0f
                            if (onlineOrderItem.order_item_ingredients != null) {
                                appDatabase.orderItemIngredientDao().deleteAll(orderItemId)
                                for (onlineOrderItemIngredient in onlineOrderItem.order_item_ingredients) {
                                    onlineOrderItemIngredient._order_item_id = orderItemId
                                    onlineOrderItemIngredient.total =
                                        (onlineOrderItemIngredient.quantity * onlineOrderItemIngredient.price)
                                    unitIngredientPrice += onlineOrderItemIngredient.total
                                    val orderItemIngredient =
                                        appDatabase.orderItemIngredientDao()
                                            .view(onlineOrderItemIngredient.id)
                                    if (orderItemIngredient == null) {
                                        onlineOrderItemIngredient._id =
                                            appDatabase.orderItemIngredientDao()
                                                .insert(onlineOrderItemIngredient).toInt()
                                    } else {
                                        onlineOrderItemIngredient._id = orderItemIngredient._id
                                        appDatabase.orderItemIngredientDao()
                                            .update(onlineOrderItemIngredient)
                                    }
                                }
                            }

                            // Uses the same larger-quantity rule as the item write above. Example:
                            // unitIngredientPrice 1.5, unitAddonPrice 2.0, local quantity 3 and
                            // server quantity 2 give an ingredient total of 4.5 and an addon total
                            // of 6.0.
                            val unitTotalIngredient: Float
                            val quantity: Int
                            if (orderItem != null && orderItem.quantity > onlineOrderItem.quantity) {
                                quantity = orderItem.quantity
                                unitTotalIngredient = unitIngredientPrice * orderItem.quantity
                            } else {
                                quantity = onlineOrderItem.quantity
                                unitTotalIngredient = unitIngredientPrice * onlineOrderItem.quantity
                            }
                            val unitTotalAddon = unitAddonPrice * quantity
                            myApp.appDatabase.orderItemDao().updateOrderItemTotal(
                                orderItemId,
                                unitTotalAddon,
                                unitTotalIngredient
                            )
                        }

                        // When every item is kitchen ready, the order is rewritten with status
                        // "Kitchen Ready" and id "14", even if the status rule above skipped it.
                        // An empty item list also matches, since 0 == 0.
                        if (readyItems == onlineOrder.order_items.size) {
                            onlineOrder.order_status = "Kitchen Ready"
                            onlineOrder.order_status_id = "14"
                            appDatabase.orderDao().update(onlineOrder)
                        }
                    }

                }

                // Second pass over the unmatched server orders: the Order objects in onlineOrders.
                // Each is flagged as uploaded, then looked up again by unique_id before the
                // insert-or-update choice.
                for (orderItem in onlineOrders) {
                    orderItem.is_uploaded_on_server = true
                    val localOrderItem = appDatabase.orderDao().viewByUniqueId(
                        orderItem.unique_id
                    )
                    val customerId: Int
                    val customer: Customer? = appDatabase.customerDao().view(orderItem.customer_id)
                    if (customer == null) {
                        customerId = appDatabase.customerDao().insert(orderItem.customer).toInt()
                        orderItem._customer_id = customerId
                        orderItem.customer._id = customerId
                        orderItem.customer_name = orderItem.customer.name
                    } else {
                        customerId = customer._id
                        orderItem.customer._id = customerId
                        orderItem._customer_id = customerId
                        orderItem.customer_name = orderItem.customer.name
                        appDatabase.customerDao().update(orderItem.customer)
                    }


                    val orderItemId: Int
                    // Inserts when no local row exists. Otherwise it uses the same status rule as
                    // the first pass: skip only when local is "5" and the server is not "10".
                    if (localOrderItem == null) {
                        orderItemId = appDatabase.orderDao().insert(orderItem).toInt()
                        orderItem._id = orderItemId
                    } else {
                        orderItem._id = localOrderItem._id
                        orderItemId = localOrderItem._id
                        if (!localOrderItem.order_status_id.equals(
                                "5",
                                ignoreCase = true
                            ) || orderItem.order_status_id.equals("10", ignoreCase = true)
                        ) {
                            appDatabase.orderDao().update(orderItem)
                        }

                    }

                    // Splits, payments and their clean-up follow the same steps as the first pass,
                    // keyed on this order's local id.
                    val orderSplitIds = ArrayList<String>()

                    if (orderItem.order_splits != null) {
                        for (onlineOrderSplit in orderItem.order_splits) {
                            orderSplitIds.add(onlineOrderSplit.id)
                            onlineOrderSplit._order_id = orderItemId
                            val orderSplit =
                                appDatabase.orderSplitDao()
                                    .viewByUniqueId(onlineOrderSplit.unique_id)
                            if (orderSplit == null) {
                                onlineOrderSplit._id =
                                    appDatabase.orderSplitDao().insert(onlineOrderSplit).toInt()
                            } else {
                                onlineOrderSplit._id = orderSplit._id
                                appDatabase.orderSplitDao().update(onlineOrderSplit)
                            }
                        }
                    }

                    val orderPaymentIds = ArrayList<String>()
                    if (orderItem.order_payments != null) {
                        for (onlineOrderPayment in orderItem.order_payments) {
                            orderPaymentIds.add(onlineOrderPayment.id)
                            onlineOrderPayment._order_id = orderItemId

                            var orderPayment =
                                appDatabase.orderPaymentDao().view(onlineOrderPayment.id)

                            if (orderPayment == null && !Validators.isNullOrEmpty(onlineOrderPayment.txn_id)) {
                                orderPayment =
                                    appDatabase.orderPaymentDao().viewByTransactionId(onlineOrderPayment.txn_id)
                            }

                            if (orderPayment == null) {
                                onlineOrderPayment._id =
                                    appDatabase.orderPaymentDao().insert(onlineOrderPayment).toInt()
                            } else {
                                onlineOrderPayment._id = orderPayment._id
                            }

                            if (!Validators.isNullOrEmpty(onlineOrderPayment.order_split_id)) {
                                val orderSplit =
                                    appDatabase.orderSplitDao().view(onlineOrderPayment.order_split_id)
                                if (orderSplit != null) {
                                    onlineOrderPayment._order_split_id = orderSplit._id
                                }
                            }
                            appDatabase.orderPaymentDao().update(onlineOrderPayment)
                        }
                    }
                    appDatabase.orderPaymentDao().deleteOtherIdsButNotThis(
                        orderItemId, orderPaymentIds
                    )

                    // Unlike the first pass, there is no quantity comparison here: existing item
                    // rows are overwritten with the server item.
                    if (orderItem.order_items != null) {
                        var readyItems = 0
                        for (onlineOrderItem in orderItem.order_items) {
                            if (onlineOrderItem.is_kitchen_ready) {
                                readyItems += 1
                            }
                            onlineOrderItem._order_id = orderItemId
                            // This local val shadows the loop's orderItem inside the item loop.
                            // After the loop, orderItem refers to the Order again, as in the ready
                            // check below.
                            val orderItem =
                                myApp.appDatabase.orderItemDao()
                                    .viewByUniqueId(onlineOrderItem.item_unique_id)

                            if (!Validators.isNullOrEmpty(onlineOrderItem.order_split_id)) {
                                val orderSplit =
                                    appDatabase.orderSplitDao().view(onlineOrderItem.order_split_id)
                                if (orderSplit != null) {
                                    onlineOrderItem._order_split_id = orderSplit._id
                                }
                            }


                            var orderItemId = 0
                            if (orderItem == null) {
                                try {
                                    orderItemId =
                                        appDatabase.orderItemDao().insert(onlineOrderItem).toInt()
                                    try {
                                        onlineOrderItem._id = orderItemId
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                orderItemId = orderItem._id
                                onlineOrderItem._id = orderItemId
                                // The server copy replaces the stored item whatever the stored
                                // quantity.
                                appDatabase.orderItemDao().update(onlineOrderItem)
                            }

                            val addonIds = ArrayList<String>()
                            var unitAddonPrice = 0f
                            if (onlineOrderItem.order_item_addons != null) {
                                for (onlineOrderItemAddon in onlineOrderItem.order_item_addons) {
                                    addonIds.add(onlineOrderItemAddon.id)
                                    onlineOrderItemAddon._order_item_id = orderItemId
                                    onlineOrderItemAddon.total =
                                        (onlineOrderItemAddon.quantity * onlineOrderItemAddon.price)
                                    unitAddonPrice += onlineOrderItemAddon.total
                                    val orderItemAddon =
                                        appDatabase.orderItemAddonDao().view(onlineOrderItemAddon.id)
                                    if (orderItemAddon == null) {
                                        onlineOrderItemAddon._id =
                                            appDatabase.orderItemAddonDao()
                                                .insert(onlineOrderItemAddon).toInt()
                                    } else {
                                        onlineOrderItemAddon._id = orderItemAddon._id
                                        appDatabase.orderItemAddonDao().update(onlineOrderItemAddon)
                                    }
                                }
                            }
                            appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(orderItemId, addonIds)

                            var unitIngredientPrice = 0f
                            if (onlineOrderItem.order_item_ingredients != null) {
                                appDatabase.orderItemIngredientDao().deleteAll(orderItemId)
                                for (onlineOrderItemIngredient in onlineOrderItem.order_item_ingredients) {
                                    onlineOrderItemIngredient._order_item_id = orderItemId
                                    onlineOrderItemIngredient.total =
                                        (onlineOrderItemIngredient.quantity * onlineOrderItemIngredient.price)
                                    unitIngredientPrice += onlineOrderItemIngredient.total
                                    val orderItemIngredient =
                                        appDatabase.orderItemIngredientDao()
                                            .view(onlineOrderItemIngredient.id)
                                    if (orderItemIngredient == null) {
                                        onlineOrderItemIngredient._id =
                                            appDatabase.orderItemIngredientDao()
                                                .insert(onlineOrderItemIngredient).toInt()
                                    } else {
                                        onlineOrderItemIngredient._id = orderItemIngredient._id
                                        appDatabase.orderItemIngredientDao()
                                            .update(onlineOrderItemIngredient)
                                    }
                                }
                            }

                            // Totals use the server quantity only. Example: unitAddonPrice 2.0 ×
                            // quantity 2 gives 4.0.
                            val unitTotalIngredient = unitIngredientPrice * onlineOrderItem.quantity
                            val unitTotalAddon = unitAddonPrice * onlineOrderItem.quantity
                            myApp.appDatabase.orderItemDao().updateOrderItemTotal(
                                orderItemId,
                                unitTotalAddon,
                                unitTotalIngredient
                            )
                        }

                        // Same all-ready rule as the first pass, including the empty-list case.
                        if (readyItems == orderItem.order_items.size) {
                            orderItem.order_status = "Kitchen Ready"
                            orderItem.order_status_id = "14"
                            appDatabase.orderDao().update(orderItem)
                        }
                    }

                }
            }
            // The reload phase runs whether or not a merge happened above.
            localObjects.clear()
            val statusIds = ArrayList<String>()

            // These are the status ids the default (open) view shows (historyList takes them as IN). When
            // showCompletedOrders is set, it replaces this list with "10" and "14". It runs after
            // the showPaidOrders block, so it takes precedence over it.
            var shownStatusIds = ArrayList<String>()
            shownStatusIds.add("1")
            shownStatusIds.add("2")
            shownStatusIds.add("3")
            shownStatusIds.add("4")
            shownStatusIds.add("6")
            shownStatusIds.add("7")
            shownStatusIds.add("5")
            if (showPaidOrders) {
                statusIds.add("5")
                statusIds.add("10")
                shownStatusIds = ArrayList()
            }
            if (showCompletedOrders) {
                shownStatusIds = ArrayList()
                shownStatusIds.add("10")
                shownStatusIds.add("14")
            }

            // Only orders whose status id is in shownStatusIds come back. The existing comment
            // above explains which ids the open view and the completed view use.
            val orders = myApp.appDatabase.orderDao().historyList(
                shownStatusIds
            )

            // Each order gets its items and customer attached. It is added to localObjects only
            // when it has at least one item row.
            if (orders != null && orders.isNotEmpty()) {
                for (c in orders!!) {
                    val orderWithItems =
                        myApp.appDatabase.orderDao().orderWithItems(c._id)

                    c.customer = myApp.appDatabase.customerDao().view(c._customer_id)
                    try {
                        val orderItems = java.util.ArrayList<OrderItem>()
                        // An order whose item list is null or empty is skipped and never added.
                        if (orderWithItems.orderItems == null || orderWithItems.orderItems.isEmpty()) continue
                        for (ooi in orderWithItems.orderItems) {
                            val oi = ooi.orderItem

                            // Items flagged is_delete are left out of the display list.
                            if (oi.is_delete) continue

                            // Copies the product's block name and id onto the item when the
                            // product lookup finds one.
                            val p = appDatabase.productDao().getBlockName(oi.product_id)
                            if (p != null) {
                                oi.block_name = p.name
                                oi.block_id = p.id
                            }

                            // Build the display text for addons that have a parent addon
                            var isAddonInserted: Boolean = false
                            if (ooi.orderItemAddons != null && ooi.orderItemAddons.isNotEmpty()) {
                                var addonNameTemp = ""
                                var index = 0
                                for (oia in ooi.orderItemAddons) {
                                    index++

                                    val parentId = appDatabase.addonDao().viewParentIdById(oia.addon_id)
                                    if(parentId==null || parentId.length == 0){
                                        continue
                                    }

                                    // Format: quantity, "x", two spaces, name. Lines are separated
                                    // by a newline, and a space follows the last addon. index
                                    // counts skipped addons too, so if the last addon is skipped
                                    // the text ends with "\n". Example: 2 Cheese and 1 Bacon gives
                                    // "2x  Cheese\n1x  Bacon ".
                                    addonNameTemp = "$addonNameTemp" + "${oia.quantity}x  ${oia.addon_name}" + if (index == ooi.orderItemAddons.size) " " else "\n"
                                    isAddonInserted = true
                                }
                                // Set even when every addon was skipped, in which case it is an
                                // empty string.
                                oi.addonNameTemp = addonNameTemp
                            }

                            if (ooi.orderItemIngredients != null && ooi.orderItemIngredients.isNotEmpty()) {
                                // Starts with a newline when addon text was written, so
                                // ingredients begin on a new line under the addons.
                                var ingredientNameTemp = if (isAddonInserted)  "\n" else ""

                                var index = 0
                                for (oii in ooi.orderItemIngredients) {
                                    val ingredientName = oii.ingredient_name
                                    index++
                                    val isLast = index == ooi.orderItemIngredients.size
                                    // with gives "  2x Extra Onion", and without gives "  No
                                    // Onion". An ingredient with neither flag adds nothing but
                                    // still advances index. Example: Onion with quantity 2, then
                                    // Garlic without, gives "  2x Extra Onion\n  No Garlic".
                                    if (oii.with)
                                        ingredientNameTemp = "$ingredientNameTemp" + "  " + ("${oii.quantity}x Extra " + ingredientName) + if (isLast) "" else "\n"
                                    else if (oii.without)
                                        ingredientNameTemp = "$ingredientNameTemp" + "  " + ("No " + ingredientName) + if (isLast) "" else "\n"
                                }
                                oi.ingredientNameTemp = ingredientNameTemp
                            }
                            // Lists are cast so the item keeps its raw addons and ingredients next
                            // to the built text.
                            oi.order_item_addons = ooi.orderItemAddons as ArrayList<OrderItemAddon?>
                            oi.order_item_ingredients = ooi.orderItemIngredients as ArrayList<OrderItemIngredient?>
                            orderItems.add(oi)
                        }
                        // Items are shown in reverse of the order returned by orderWithItems.
                        orderItems.reverse()
                        c.order_items = orderItems
                        localObjects.add(c)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            LogUtils.e("ORDERS", "IN background finish")
            // The UI update runs on the main dispatcher. This switch also checks for cancellation,
            // so a job cancelled in onStop does not reach updateOrdersOnMainThread.
            withContext(Dispatchers.Main) {
                updateOrdersOnMainThread(this@EposOrderKitchenDisplay, localObjects)
            }
        }
    }

    /**
     * Receivers are registered in onResume and removed in onPause, so broadcasts are handled only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerBroadcast()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resume-time refresh rule. It fetches when orderSyncMode is "manual", or when refreshOnResume
     * and shallWeRefreshOrders are both true. Otherwise it fetches when offline in auto mode with
     * refreshOnResume set; fetchOrders then only reloads local data in EPOS mode. Failing all
     * these, it reloads locally once after an order delete.
     */
    private fun initOrders() {
        Log.e(
            "Is Auto",
            " " + ("auto".equals(
                myApp.myPreferences.orderSyncMode,
                ignoreCase = true
            )).toString()
        )
        Log.e("Is Internet", " " + InternetUtils.isNetworkConnected(activity))
        // Compared ignoring case, so "Manual" also counts.
        val isManual = ("manual".equals(myPreferences.orderSyncMode, ignoreCase = true))
        if ((isManual) || (refreshOnResume && myApp.shallWeRefreshOrders)) {
            try {
                swipeRefreshLayout.isRefreshing = true
                fetchOrders()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (!myApp.isConnected(activity) && (refreshOnResume && "auto".equals(
                    myApp.myPreferences.orderSyncMode, ignoreCase = true
                ))
            ) {
                try {
                    swipeRefreshLayout.isRefreshing = true
                    fetchOrders()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The flag is cleared before reloading, so one delete causes just one reload here.
                if (myApp.isFromDeleteOrder) {
                    myApp.isFromDeleteOrder = false
                    refreshList()
                }
            }
        }
    }

    /**
     * Local reload with no merge, through the empty-list form of dbSaverAsync.
     */
    private fun refreshList() {
        dbSaverAsync(ArrayList())
    }


    /**
     * Handles both broadcasts, and only those with extra refresh = true. If shallWeRefreshOrders
     * is false, it just resets that flag. If it is true, a "tables" section does nothing and
     * leaves the flag set. "order_delete" with an order_id runs a full fetch. Any other case
     * fetches a single order when a non-empty order_id is present, or else everything.
     */
    private fun perFormNotification(intent: Intent) {
        if (intent.getBooleanExtra("refresh", false)) {
            LogUtils.e("shallWeRefreshOrders?" + myApp.shallWeRefreshOrders)
            if (myApp.shallWeRefreshOrders) {
                // This branch is empty, so a tables notification neither refreshes nor clears
                // shallWeRefreshOrders.
                if (intent.hasExtra("notification_section") && intent.getStringExtra("notification_section")
                        .equals("tables", ignoreCase = true)
                ) {
                } else
                    if (intent.hasExtra("notification_section") && intent.getStringExtra("notification_section")
                            .equals("order_delete", ignoreCase = true) && intent.hasExtra(
                            "order_id"
                        )
                    ) {
                        // Clears the flag first, so later broadcasts go to the "Already
                        // refreshing" branch until it is set to true again.
                        myApp.shallWeRefreshOrders = false
                        if (!swipeRefreshLayout.isRefreshing)
                            swipeRefreshLayout.isRefreshing = true
                        fetchOrders()
                    } else {
                        isFromNotification = true
                        LogUtils.e("Already not refreshing")
                        myApp.shallWeRefreshOrders = false
                        if (!swipeRefreshLayout.isRefreshing)
                            swipeRefreshLayout.isRefreshing = true

                        // Reaching fetchByOrderId needs an order_id extra that is both present and
                        // non-empty.
                        if (intent.hasExtra("order_id") && !Validators.isNullOrEmpty(
                                intent.getStringExtra(
                                    "order_id"
                                )
                            )
                        ) {
                            val id = intent.getStringExtra("order_id")
                            if (!Validators.isNullOrEmpty(id)) {
                                fetchByOrderId(id!!)
                            }
                        } else {
                            fetchOrders()
                        }
                    }
            } else {
                LogUtils.e("Already refreshing")
                myApp.shallWeRefreshOrders = false
            }
        }
    }


    /**
     * Uses the same gate as the EPOS branch of fetchOrders: attached, connected and in "auto"
     * mode. Failing that, it only reloads local data. It does not check the EPOS/Online toggle.
     */
    private fun fetchByOrderId(id: String) {
        try {
            if ((activity != null && myApp.isConnected(activity) && "auto".equals(
                    myApp.myPreferences.orderSyncMode, ignoreCase = true
                ))
            ) {
                fetchOrdersById(id)
            } else {
                dbSaverAsync(ArrayList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            unregisterBroadcast()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens for EPOS_NEW_ORDER. Both receivers hand the intent to perFormNotification, so the
     * two actions are handled the same way.
     */
    private val newOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                perFormNotification(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app's process. Registration
     * is skipped when the fragment has no activity.
     */
    private fun registerBroadcast() {
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(newOrderReceiver, IntentFilter(Constants.EPOS_NEW_ORDER))
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(kitchenNewOrderReceiver, IntentFilter(Constants.EPOS_NEW_ORDER_FOR_KITCHEN_DEVICE))
    }

    /**
     * Uses the same activity check as registration, so a receiver is only removed through the same
     * manager instance it was added to.
     */
    private fun unregisterBroadcast() {
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(newOrderReceiver)
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(kitchenNewOrderReceiver)
    }



    /**
     * Listens for EPOS_NEW_ORDER_FOR_KITCHEN_DEVICE. It logs the extras, then uses the same
     * handler as newOrderReceiver. As a property initializer it is set at construction, before
     * onResume registers it.
     */
    private val kitchenNewOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Log.e("intentintentintent", "intent "+intent.extras)
                perFormNotification(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Cancels only the latest merge job and requests carrying these three tags. Coroutine
     * cancellation is cooperative, so a running merge stops at its next suspension point.
     */
    override fun onStop() {
        super.onStop()
        try {
            dbSaverJob?.cancel()
            AndroidNetworking.cancel("fetchOnlineOrdersEposByIdKitchenCopy")
            AndroidNetworking.cancel("fetchOnlineOrdersEposOrder111KitchenCopy")
            AndroidNetworking.cancel("fetchOnlineOrdersEposOrder111KitchenCopykds")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
