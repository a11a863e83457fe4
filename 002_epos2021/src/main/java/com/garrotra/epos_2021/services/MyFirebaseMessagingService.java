package com.garrotra.epos_2021.services;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.utils.Constants;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The app's push messages. The server sends one to the business's topic ("business_" + id, which
 * PullActivity subscribes to) when an order is stored or an online order comes in or changes; it
 * becomes a pending refresh and the new-order broadcast that the kitchen screen refreshes on, with the
 * message's notification_section and, for an EPOS order, its order_id.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(Constants.EPOS_NEW_ORDER).putExtra("refresh", true);
        // Each data pair is copied as a string extra. A data key named "refresh" would replace the
        // boolean.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Set before broadcasting, so the refresh stays pending even when no receiver is
        // listening.
        MyApp.getInstance().shallWeRefreshOrders = true;
        // A local broadcast reaches only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
