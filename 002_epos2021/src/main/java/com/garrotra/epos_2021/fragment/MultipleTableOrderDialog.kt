/*
 * Lists the orders that findLast2OrderOfTable returns for one table in a full-screen dialog, and
 * merges them into a single order on request. The "table_id" argument drives fetchOrderDetail,
 * which loads the orders on the IO dispatcher, builds addon and ingredient text for each item and
 * hands the list to the adapter through the RecyclerView's post. The merge button does not merge
 * directly: it broadcasts a socket-connection check, and the receiver registered in onStart runs
 * mergeTable only when the reply carries the merge flag and reports a connection. mergeTable folds
 * every later order into the first through mergerOrder, sets the others to status "10" and closes
 * the dialog. Each database pass runs between myApp.lockThread and releaseThread.
 */
package com.garrotra.epos_2021.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.garrotra.R
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.activities.NewOrderActivity
import com.garrotra.epos_2021.adapters.EposOrdersKitchenCopyAdapter
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.daos.AppDatabase
import com.garrotra.epos_2021.daos.relations.OrderWithItems
import com.garrotra.epos_2021.interfaces.DialogDismissListener
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.OrderItem
import com.garrotra.epos_2021.models.OrderItemAddon
import com.garrotra.epos_2021.models.OrderItemIngredient
import com.garrotra.epos_2021.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A dialog fragment whose state is shared between a loading coroutine, a click handler and a
 * broadcast receiver, all defined below.
 */
class MultipleTableOrderDialog : DialogFragment()
{

    private lateinit var rvItems: RecyclerView
    private lateinit var btnMergeOrder: MaterialButton
    private lateinit var kitchenBack: Chip


    /**
     * Shown when merge is clicked and dismissed either by a failed connection reply or after
     * mergeTable finishes.
     */
    var progressDialog: AlertDialog? = null

    var appDatabase: AppDatabase? = null
    /**
     * Filled by fetchOrderDetail and read by mergeTable, where index 0 becomes the merge target
     * and every later entry is a source.
     */
    var ordersMultiple = ArrayList<Order>()
    /**
     * Replaced by ordersMultiple[0] at the start of mergeTable, so its default value is never
     * merged into.
     */
    var finalMergeOrder: Order = Order()
    private val myApp: MyApp = MyApp.getInstance()


    /**
     * Backing list handed to the adapter; fetchOrderDetail appends to it without clearing it
     * first.
     */
    val objects = ArrayList<Any>()
    private var dialogDismissListener: DialogDismissListener? = null
    lateinit var eposOrdersAdapter: EposOrdersKitchenCopyAdapter


    /**
     * Registration here pairs with the unregister in onStop, so merge replies are handled only
     * while the dialog is started; setCancelable(false) leaves the back-chip and item clicks as
     * the ways to close it.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCancelable(false)
        val dialog: Dialog = dialog!!
        val window: Window = dialog.window!!
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                        socketIsConnected,
                        IntentFilter(Constants.SOCKET_CONNECTION_UPDATE)
                )
    }

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.multiple_order_dialog,
                container,
                false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any setup exception is printed and swallowed, so the dialog can stay open without
        // listeners or data.
        try {
            progressDialog = CommonFunctions.customProgressDialog(activity as Context)
            appDatabase = myApp.appDatabase
            initViews(view)
            setListeners()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(socketIsConnected)
    }


    private fun initViews(view: View) {
        rvItems = view.findViewById(R.id.rvItems)
        btnMergeOrder = view.findViewById(R.id.btnMergeOrder)
        kitchenBack = view.findViewById(R.id.kitchenBack)

        initAdapter()

        // Orders load only when a non-empty "table_id" argument exists; otherwise the list stays
        // empty and merging has nothing to merge.
        if (arguments!=null && !Validators.isNullOrEmpty(requireArguments().getString("table_id"))) {
            val tableId = requireArguments().getString("table_id")
            if (tableId != null) {
                fetchOrderDetail(tableId)
            }
        }
    }

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener
    }


    private fun fetchOrderDetail(tableId: String) {
        // Database reads run off the main thread; views are touched only through rvItems.post
        // below.
        lifecycleScope.launch(Dispatchers.IO) {

            Log.e("fetchOrderDetail", "tableId $tableId")

            // The finally block releases this lock on every path, including the early return when
            // an order fails to load.
            myApp.lockThread()
            try {
                val list = myApp.appDatabase.orderDao().findLast2OrderOfTable(tableId)
                // ordersMultiple is replaced rather than appended, so mergeTable sees exactly the
                // orders returned by this query.
                ordersMultiple.clear()
                ordersMultiple.addAll(list)
                for (i in list.indices) {
                    try {
                        val order = list[i]
                        val orderWithItems = myApp.appDatabase.orderDao().orderWithItems(order._id)
                        order.customer =
                            myApp.appDatabase.customerDao().view(order._customer_id)
                        try {
                            val orderItemList = ArrayList<OrderItem>()
                            for (itemWithAll in orderWithItems.orderItems) {
                                val orderItem = itemWithAll.orderItem
                                // Deleted items are left out of the displayed list only;
                                // mergerOrder reloads items from the database and does not filter
                                // them.
                                if (orderItem.is_delete) {
                                    continue
                                }
                                val blockNamePair = appDatabase!!.productDao()
                                    .getBlockName(orderItem.product_id)
                                if (blockNamePair != null) {
                                    orderItem.block_name = blockNamePair.name
                                    orderItem.block_id = blockNamePair.id
                                }
                                // Records whether any addon line was written, so ingredient text
                                // starts on a new line only after addon text.
                                var hasData = false

                                //Order_Item_addons
                                if (!itemWithAll.orderItemAddons.isNullOrEmpty()) {
                                    var addonIndex = 0
                                    val stringBuilder = StringBuilder()
                                    for (addon in itemWithAll.orderItemAddons) {
                                        addonIndex++
                                        val parentId = appDatabase!!.addonDao()
                                            .viewParentIdById(addon.addon_id)
                                        // Only addons with a non-empty parent id are shown. With
                                        // addons A (qty 1) and B (qty 2), both with parents, the
                                        // text is "1x  A\n2x  B " and the last line ends in a
                                        // space instead of a newline. addonIndex counts skipped
                                        // addons as well, so if the last addon has no parent the
                                        // text ends with "\n".
                                        if (!parentId.isNullOrEmpty()) {
                                            if (addonIndex == itemWithAll.orderItemAddons.size) {
                                                stringBuilder.append("${addon.quantity}x  ${addon.addon_name} ")
                                            } else {
                                                stringBuilder.append("${addon.quantity}x  ${addon.addon_name}\n")
                                            }
                                            hasData = true
                                        }
                                    }

                                    orderItem.addonNameTemp = stringBuilder.toString()
                                }


                                //Order_Item_Ingredients
                                if (!itemWithAll.orderItemIngredients.isNullOrEmpty()) {
                                    val stringBuilder = StringBuilder()
                                    var index = 0
                                    // Puts the ingredient text on its own line when addon text
                                    // precedes it.
                                    if (hasData) {
                                        stringBuilder.append("\n")
                                    }
                                    for (ingredient in itemWithAll.orderItemIngredients) {
                                        val ingredientName = ingredient.ingredient_name
                                        index++
                                        if (ingredient.with) {
                                            stringBuilder.append(
                                                "  ".plus(ingredient.quantity).plus("x Extra ")
                                                    .plus(ingredientName)
                                                    .plus(if (index == itemWithAll.orderItemIngredients.size) "" else "\n")
                                            )
                                        } else if (ingredient.without) {
                                            stringBuilder.append(
                                                "  No "
                                                    .plus(ingredientName)
                                                    .plus(if (index == itemWithAll.orderItemIngredients.size) "" else "\n")
                                            )
                                        }
                                    }
                                    orderItem.ingredientNameTemp = stringBuilder.toString()
                                }
                                // These casts succeed only if the relation lists are ArrayList
                                // instances at runtime; a failure is caught per order below.
                                orderItem.order_item_addons =
                                    itemWithAll.orderItemAddons as ArrayList<OrderItemAddon?>
                                orderItem.order_item_ingredients =
                                    itemWithAll.orderItemIngredients as ArrayList<OrderItemIngredient?>
                                orderItemList.add(orderItem)
                            }
                            // The item order built from the relation is reversed before display.
                            orderItemList.reverse()

                            order.order_items = orderItemList
                            // An order reaches the adapter only if its whole item loop succeeded;
                            // the catch below drops that order and continues with the next one.
                            objects.add(order)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Failing to load an order or its customer ends the coroutine, so the
                        // adapter is never notified for any order.
                        return@launch
                    }
                }

                try {
                    // Adapter updates must happen on the main thread, so the notification is
                    // posted to the RecyclerView.
                    rvItems.post { eposOrdersAdapter.notifyDataChange(objects) }
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                myApp.releaseThread()

            }

        }

    }

    private fun setListeners() {
        kitchenBack.setOnClickListener {
            dismiss()
        }
        // The broadcast asks the socket side whether it is connected; MERGE_ORDER_DIALOG is
        // attached so the reply can be told apart from other connection updates.
        btnMergeOrder.setOnClickListener {
            progressDialog?.show()

            val socketRefreshIntent = Intent(Constants.SOCKET_BROADCAST_TOPIC)
            socketRefreshIntent.putExtra(Constants.SOCKET_TOPIC, Constants.IS_SOCKET_CONNECTED)
            socketRefreshIntent.putExtra(Constants.MERGE_ORDER_DIALOG, true)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(socketRefreshIntent)

        }
    }


    /**
     * Runs only after the socket broadcast reports a connection. Order 0 in ordersMultiple becomes
     * the target, and every later order feeds into it and is then closed as cancelled ("10").
     */
    private fun mergeTable() {

        lifecycleScope.launch(Dispatchers.IO) {
            myApp.lockThread()

            val listIsMergerOrder = ArrayList<Order>()

            // Each order is reloaded with its items, payments and splits, so the merge works from
            // stored rows rather than from the display copies.
            for (i in ordersMultiple.indices) {
                val order = ordersMultiple[i]
                val orderWantToMerge = myApp.appDatabase.orderDao().orderWithItems(order._id)
                order.customer = myApp.appDatabase.customerDao().view(order._customer_id)

                try {
                    if (i == 0) {
                        finalMergeOrder = order
                    } else {
                        if (!Validators.isNullOrEmpty(order.table_id)) {
                            // The table is resolved only for source orders, which are collected
                            // for the status update after the loop.
                            order.table = appDatabase!!.tableDao().view(order.table_id)
                        }
                        listIsMergerOrder.add(order)
                    }

                    // Also called for i == 0, which clears the target's in-memory item list and
                    // re-adds its own items before any source is merged.
                    mergerOrder(orderWantToMerge, finalMergeOrder, i)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // All source orders get status "10" in one call after the loop, even if merging one of
            // them threw inside the try.
            myApp.appDatabase.orderDao().updateOrderStatusInBulk(listIsMergerOrder.map { it._id }, "10")

            myApp.releaseThread()

            // Dialog dismissal must run on the main thread, after the database work and the lock
            // release.
            withContext(Dispatchers.Main) {
                progressDialog?.dismiss()
                dismiss()
            }
        }

    }


    /**
     * A click on the first listener closes this dialog and opens NewOrderActivity with the clicked
     * item as JSON, requesting CODE_REFRESH; the second listener does nothing.
     */
    private fun initAdapter() {
        eposOrdersAdapter = EposOrdersKitchenCopyAdapter(objects, false,
                RecyclerviewItemClickListener { position, item ->
                    dismiss()
                    activity?.startActivityForResult(
                        Intent(activity as Context, NewOrderActivity::class.java)
                            .putExtra("order", (Gson().toJson(item))),
                        Constants.CODE_REFRESH
                    )
                },
                RecyclerviewItemClickListener { position, item ->
                },true)
        rvItems.setAdapter(eposOrdersAdapter)
    }


    /**
     * Holds the total computed by the most recent mergerOrder call.
     */
    private var cartGrandTotal:Float = 0f

    /**
     * Moves one source order's items, payments and splits onto the target and recomputes the
     * target's totals, saving the target after every call. Call with i == 0 first, with the target
     * as the source, so that later calls add onto a fresh item list.
     */
    private fun mergerOrder(orderWantToMerge: OrderWithItems, order: Order, i: Int) {

        if (i == 0) {
            order.order_items = ArrayList()
        }

        for (orderItemWithAll in orderWantToMerge.orderItems) {
            val orderItem = orderItemWithAll.orderItem

            // The split link is cleared because the item leaves its old order's splits.
            orderItem.order_split_id = null

            // Both the id and the _id fields are repointed so the item belongs to the target.
            orderItem.order_id = order.id
            orderItem._order_id = order._id
            orderItem.order_item_addons =
                    orderItemWithAll.orderItemAddons as ArrayList<OrderItemAddon?>
            orderItem.order_item_ingredients =
                    orderItemWithAll.orderItemIngredients as ArrayList<OrderItemIngredient?>

            // Every moved item gets the current time as its creation timestamp.
            orderItem.created_at = CommonFunctions.convertMsToDesiredFormat(
                    System.currentTimeMillis(),
                    Constants.PHP_DATE_TIME_FORMAT_ZULU
            )

            Log.e("orderItem", "mergerOrdermergerOrder $orderItem")


            // Each item row is saved immediately, so a failure part way through leaves the earlier
            // items already moved.
            myApp.appDatabase.orderItemDao().update(orderItem)
            order.order_items.add(orderItem)

        }


        // The target takes the split_type of the most recently merged source.
        order.split_type = orderWantToMerge.order.split_type

        // The subtotal is read back from the database after the item updates, so it includes the
        // items just moved.
        order.sub_total = myApp.appDatabase.orderDao().getItemSubTotal(order._id)

        // When i == 0 the source is the target itself, whose charges it already holds.
        val _mGratuity = if (i == 0) 0f else orderWantToMerge.order.gratuity
        val _mDiscount = if (i == 0) 0f else orderWantToMerge.order.discount
        val service_charge = if (i == 0) 0f else orderWantToMerge.order.service_charge
        val delivery_charge = if (i == 0) 0f else orderWantToMerge.order.delivery_charge

        order.delivery_charge += delivery_charge
        order.gratuity += _mGratuity
        order.service_charge = myApp.roundTo( service_charge + order.service_charge)

        // Example: target subtotal 30, gratuity 2, service 1, delivery 0, discount 3, and a source
        // with gratuity 1, service 0.5, delivery 2, discount 1 give gratuity 3, service 1.5,
        // delivery 2, a sum of 36.5, a discount of 4 and a total of 32.5.
        val _discount = order.discount + _mDiscount
        val sum = order.sub_total + order.gratuity + order.service_charge + order.delivery_charge

        cartGrandTotal = (sum - _discount);

        order.discount += _mDiscount
        order.total = myApp.roundTo(cartGrandTotal)


        // After this loop the target's in-memory payment list holds only the payments moved in
        // this call.
        order.order_payments = ArrayList()
        for (orderPayment in orderWantToMerge.orderPayments) {

            orderPayment.order_id = order.id
            orderPayment._order_id = order._id
            myApp.appDatabase.orderPaymentDao().update(orderPayment)
            order.order_payments.add(orderPayment)
        }


        order.order_splits = ArrayList()
        for (orderSplit in orderWantToMerge.orderSplits) {

            // The split id is set to null before the split is saved under the target.
            orderSplit.id = null
            orderSplit.order_id = order.id
            orderSplit._order_id = order._id
            myApp.appDatabase.orderSplitDao().update(orderSplit)
            order.order_splits.add(orderSplit)
        }

        // Paid amounts are added only from sources, since the target's own total_paid is already
        // counted.
        if (i != 0) {
            order.total_paid += orderWantToMerge.order.total_paid
        }
        myApp.appDatabase.orderDao().update(order)
    }


    /**
     * Listens for the reply to the merge button's broadcast and either starts the merge or reports
     * the lack of a connection.
     */
    private val socketIsConnected: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Broadcasts without the merge flag, such as plain connection updates, are ignored
            // here.
            if (intent != null && intent.getBooleanExtra(Constants.MERGE_ORDER_DIALOG, false)) {

                if (intent.getBooleanExtra(Constants.IS_SOCKET_CONNECTED_REPLY, false)) {
                    mergeTable()
                } else {
                    progressDialog?.dismiss()
                    var message = "Please check your internet connection."

                    // In "auto" sync mode the message also warns that orders will not sync with
                    // other devices.
                    if (myApp.myPreferences.orderSyncMode.equals("auto", ignoreCase = true)) {
                        message =
                                "Please check your internet connection. If the internet is not available, your orders will not sync with other devices."

                    }
                    val confirmationDialog = myApp.getInstanceConfirmationDialog(
                            "Error",
                            message,
                            1, "", "Confirm"
                    )
                    // activity!! is dereferenced here, so the reply must arrive while the fragment
                    // is still attached.
                    confirmationDialog.show(activity!!.supportFragmentManager, "confirm")
                    confirmationDialog.setDialogDismissListener { }


                }

            }
        }
    }

}
