/*
 * Keeps one Socket.IO connection per business. It receives order and table events from the server,
 * and it sends orders, status changes and table updates back when the orderSyncMode preference is
 * "auto" (case ignored). initialize builds the socket once, and connect registers listeners and
 * connects on an IO coroutine. Orders sent while disconnected are held by unique_id and sent again
 * on each connect event, while status and table updates each pass through their own queue, which
 * one coroutine drains at one item per second. Connection state is shown by tinting myApp.tvAuto
 * red or green on the main thread.
 */
package com.garrotra.epos_2021.socket_manage

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.garrotra.R
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.Table
import com.garrotra.epos_2021.network.ApiEndPoints
import com.garrotra.epos_2021.utils.Constants
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketManager {

    /**
     * Null until initialize and again after disconnectAndNullSocket; the methods that use socket!!
     * throw a NullPointerException while it is null.
     */
    internal var socket: Socket? = null
    /**
     * Status payloads waiting to be emitted; every access is synchronized on the list itself,
     * because several IO coroutines add to it and remove from it.
     */
    internal val eventQueue = mutableListOf<JSONObject>()
    private val tableEventQueue = mutableListOf<JSONObject>()
    /**
     * Holds at most one order per unique_id. Entries are dropped only through
     * removeNotUploadedOrder, not after a resend.
     */
    private val listOfNotUploadedOrder = ArrayList<Order>()
    private var scope = CoroutineScope(Dispatchers.IO)

    fun initialize(myApp: MyApp) {
        try {
            if (socket == null) {
                val options = IO.Options().apply {
                    reconnection = true
                    // The values are in milliseconds: the first retry waits about 2 s, the wait
                    // can grow to 5 s, and a connection attempt times out after 20 s.
                    reconnectionDelay = 2000
                    reconnectionDelayMax = 5000
                    timeout = 20000
                    // Sent with the handshake, so the server knows which business this client
                    // belongs to.
                    query = "businessId=" + myApp.myPreferences.businessId
                }
                socket = IO.socket(ApiEndPoints.SOCKET_URL, options)
                connect(myApp)
            } else if (socket != null) {
                connect(myApp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connect(myApp: MyApp) {
        Log.e("SocketManager", "connectedconnect ${socket?.connected()}")
        scope.launch {
            Log.e("SocketManager", "connected ${socket?.connected()}")
            // Listeners are set up only while disconnected, so calling connect on a live socket
            // does nothing.
            if (!socket!!.connected()) {
                setStatusTint(myApp, R.color.red)
                // Old handlers are removed first; without this, each repeated connect would add
                // another handler and every incoming order would be stored once per registration.
                socket?.off(Constants.CREATE_ORDER_TOPIC)?.off(Constants.UPDATE_TABLE)
                    ?.off(Socket.EVENT_CONNECT)?.off(Socket.EVENT_DISCONNECT)
                socket?.on(Constants.CREATE_ORDER_TOPIC) { args ->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        Log.d("SocketManager", "Event received: $data")
                        val order = Gson().fromJson(data.toString(), Order::class.java)
                        storeLocalDatabaseProcess(myApp, arrayListOf(order), false, OrderSyncInDatabaseManager()) {}
                    }
                }?.on(Constants.UPDATE_TABLE) { args ->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        val table = Gson().fromJson(data.toString(), Table::class.java)
                        // Updates with no updater_id, or made by the logged-in user, are skipped,
                        // so this device's own table changes echoed back by the server are not
                        // applied a second time.
                        if (!Validators.isNullOrEmpty(table.updater_id)) {
                            if (table.updater_id != myApp.myPreferences.loggedInUser?.id) {
                                Log.d("SocketManager", "Event received: $data")
                                MyApp.getInstance().updateTableInDatabase(table)
                            }
                        }
                    }
                }?.on(Socket.EVENT_CONNECT) {
                    Log.d("SocketManager", "Reconnected to the server")
                    setStatusTint(myApp, R.color.chip_green_color)
                    // Every connect or reconnect resends all held orders through emitEvent.
                    uploadNotUploadedOrder(myApp)
                }?.on(Socket.EVENT_DISCONNECT) {
                    Log.e("SocketManager", "Event disconnect \$args")
                    setStatusTint(myApp, R.color.red)
                }
                socket?.connect()
            }
        }
    }

    private fun setStatusTint(myApp: MyApp, colorRes: Int) {
        // The socket callbacks run off the main thread, and the view tint can only be changed on
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            myApp.tvAuto?.backgroundTintList =
                ContextCompat.getColorStateList(myApp.baseContext, colorRes)
        }
    }

    private fun uploadNotUploadedOrder(myApp: MyApp) {
        for (i in 0 until listOfNotUploadedOrder.size) {
            emitEvent(Constants.CREATE_ORDER_TOPIC, listOfNotUploadedOrder[i], myApp)
        }
    }

    /**
     * Runs asynchronously, so the socket may still be set when this returns, and a following
     * initialize can see the old instance.
     */
    fun disconnectAndNullSocket() {
        scope.launch {
            socket?.disconnect()
            socket = null
        }
    }

    fun disconnect() {
        scope.launch {
            socket?.disconnect()
        }
    }

    fun isConnected(): Boolean {
        return socket!!.connected()
    }

    /**
     * Whether the socket exists and is connected; false before initialize.
     */
    fun isSocketConnected(): Boolean {
        return socket?.connected() == true
    }

    /**
     * Replacing an entry moves it to the end; for example [A1, B] plus A2 with the same unique_id
     * becomes [B, A2].
     */
    private fun addIfNotUploadedOrder(order: Order) {
        val orderIndex = listOfNotUploadedOrder.indexOfFirst { it.unique_id == order.unique_id }
        if (orderIndex != -1) {
            listOfNotUploadedOrder.removeAt(orderIndex)
            listOfNotUploadedOrder.add(order)
            println("element was updated.")
        } else {
            listOfNotUploadedOrder.add(order)
            println("element was added.")
        }
    }

    fun removeNotUploadedOrder(orderUniqueId: String) {
        listOfNotUploadedOrder.removeIf { it.unique_id == orderUniqueId }
    }

    fun emitEvent(
        eventName: String,
        data: Order,
        myApp: MyApp,
        isUnLockTable: Boolean = false
    ) {

        // In auto mode a disconnected socket holds the order and a connected one sends it as JSON;
        // in any other mode the order is dropped here.
        if ("auto".equals(
                myApp.myPreferences.orderSyncMode, ignoreCase = true
            ) && !socket!!.connected()
        ) {
            addIfNotUploadedOrder(data)
        }

        if ("auto".equals(
                myApp.myPreferences.orderSyncMode, ignoreCase = true
            )
            && socket!!.connected()
        ) {
            Log.d("SocketManager", "Event sent: $data")
            scope.launch {
                socket?.emit(eventName, JSONObject(Gson().toJson(data)))
            }
        }
    }


    fun updateOrderStatus(orderStatus: JSONObject, myApp: MyApp) {
        Log.e("emitEvent", "updateOrderStatus $orderStatus")
        if ("auto".equals(
                myApp.myPreferences.orderSyncMode, ignoreCase = true
            ) && socket!!.connected()
        ) {
            scope.launch {
                // A size of 1 after adding means no drain loop is running, so this coroutine
                // becomes the drainer. Later callers only enqueue their item; three quick updates
                // go out at about 0 s, 1 s and 2 s.
                val isFirst = synchronized(eventQueue) {
                    eventQueue.add(orderStatus)
                    eventQueue.size == 1
                }
                // Only the coroutine that queued the first item drains the queue
                if (isFirst) {
                    while (true) {
                        val eventData = synchronized(eventQueue) {
                            // The loop stops once the queue is empty, and the next update then
                            // starts a new drainer.
                            if (eventQueue.isEmpty()) null else eventQueue.removeAt(0)
                        } ?: break
                        socket!!.emit(Constants.ORDER_STATUS_UPDATE, eventData)
                        delay(1000)
                    }
                }
            }
        }
    }

    fun emitTableData(data: Table, myApp: MyApp) {
        Log.e("SocketManager", "Event sent table ${Gson().toJson(data)}")
        if ("auto".equals(
                myApp.myPreferences.orderSyncMode, ignoreCase = true
            )
            && socket!!.connected()
        ) {
            scope.launch {

                // Uses its own queue, so table payloads are drained only under the table topic.
                val isFirst = synchronized(tableEventQueue) {
                    // Each table is converted to JSON when it is queued, so later changes to the
                    // Table object are not sent.
                    tableEventQueue.add(JSONObject(Gson().toJson(data)))
                    tableEventQueue.count() == 1
                }
                if (isFirst) {
                    while (true) {
                        val eventData = synchronized(tableEventQueue) {
                            if (tableEventQueue.isEmpty()) null else tableEventQueue.removeAt(0)
                        } ?: break
                        socket?.emit(Constants.UPDATE_TABLE, eventData)
                        delay(1000)
                    }
                }
            }
        }
    }
}
