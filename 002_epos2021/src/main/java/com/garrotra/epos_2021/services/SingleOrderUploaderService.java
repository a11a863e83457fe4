/*
 * Each start reads the order and posts it from its own thread, so several uploads can be in flight
 * at once. Each upload is tied to its startId, and stopSelf(startId) ends the service only when
 * that id is the most recent start. readOrder assembles the body from the Room relations. A
 * success marks the row uploaded by unique_id on a fresh thread before the broadcast; the parsed
 * response is not used beyond that.
 */
package com.garrotra.epos_2021.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.daos.relations.OrderItemWithAll;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.utils.Constants;

import java.util.ArrayList;

/**
 * Uploads one local order (extra "_order_id") with its items, payments and splits to the orders
 * endpoint and marks it uploaded. When done, also when the upload failed, it sends the
 * EPOS_ORDER_UPDATE broadcast with the same "position", so the caller's chain moves on. Every
 * start uploads, so "forcefully" asks for nothing more.
 */
public class SingleOrderUploaderService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only; binding returns null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent there is nothing to upload. Only this start is stopped, and no broadcast
        // is sent.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A missing _ORDER_ID reads as 0 and a missing position as -1. If no row has the id,
        // readOrder returns null and the broadcast still goes out.
        int localOrderId = intent.getIntExtra(Constants._ORDER_ID, 0);
        int position = intent.getIntExtra("position", -1);
        // The database reads happen on this worker thread, not on the main thread.
        new Thread(() -> {
            try {
                Order order = readOrder(localOrderId);
                if (order == null) {
                    finish(position, startId);
                    return;
                }
                AndroidNetworking.post(ApiEndPoints.orders)
                        .addApplicationJsonBody(order)
                        .build()
                        .getAsObject(Order.class, new ParsedRequestListener<Order>() {
                            @Override
                            public void onResponse(Order response) {
                                // The write runs on its own new thread. finish follows the update
                                // even when the update throws, so the broadcast is never skipped.
                                new Thread(() -> {
                                    try {
                                        MyApp.getInstance().appDatabase.orderDao().updateIsUploadedOnServer(order.unique_id);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    finish(position, startId);
                                }).start();
                            }

                            @Override
                            public void onError(ANError anError) {
                                // The row stays unmarked as uploaded, but the chain still receives
                                // its broadcast.
                                anError.printStackTrace();
                                finish(position, startId);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                finish(position, startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /** The order as the server takes it: the stored row with its customer, items, payments and splits. */
    private Order readOrder(int localOrderId) {
        OrderWithItems stored = MyApp.getInstance().appDatabase.orderDao().orderWithItems(localOrderId);
        if (stored == null) {
            return null;
        }
        // The stored entity is filled in place with its customer and child lists, which the JSON
        // body then carries.
        Order order = stored.order;
        order.customer = MyApp.getInstance().appDatabase.customerDao().view(order._customer_id);
        order.order_items = new ArrayList<>();
        for (OrderItemWithAll itemWithAll : stored.orderItems) {
            OrderItem orderItem = itemWithAll.orderItem;
            // Each item's add-ons and ingredients are copied into new lists set on the item
            // itself.
            orderItem.order_item_addons = new ArrayList<>(itemWithAll.orderItemAddons);
            orderItem.order_item_ingredients = new ArrayList<>(itemWithAll.orderItemIngredients);
            order.order_items.add(orderItem);
        }
        order.order_payments = new ArrayList<>(stored.orderPayments);
        order.order_splits = new ArrayList<>(stored.orderSplits);
        return order;
    }

    /**
     * Every path of a start ends here: the broadcast with the caller's position, then stopSelf for
     * this start only.
     */
    private void finish(int position, int startId) {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(Constants.EPOS_ORDER_UPDATE).putExtra("position", position));
        stopSelf(startId);
    }
}
