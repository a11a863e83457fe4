/*
 * Publishes whether the device has a validated internet connection as a LiveData boolean. While
 * observed, it seeds the value from the current active network, then follows the default network
 * through a callback until no active observers remain. A nested broadcast receiver offers a second
 * path: it reports the older connected state to a listener, which can push it into a watcher
 * through postToWatcher.
 */
package com.garrotra.epos_2021.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public class NetworkWatcher extends LiveData<Boolean> {
    private final Context context;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private NetworkRequest networkRequest;
    private NetworkStateWatcherReceiver networkStateWatcherReceiver;

    public NetworkWatcher(Context context) {
        this.context = context;
        connectivityManager = context.getSystemService(ConnectivityManager.class);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(@NonNull Network network) {
                // Losing the default network posts false at once.
                postValue(false);
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                // Both flags are required, so a network with internet capability that has not
                // passed validation still posts false.
                postValue(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            }
        };

        //extended version of NetworkRequest.Builder().build(); - allows to define more transports
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build();
    }

    @Override
    protected void onActive() {
        // With no active network the capabilities stay null and false is posted. postValue
        // delivers on the main thread, and if several posts land before it runs, only the last is
        // kept.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = activeNetwork == null ? null : connectivityManager.getNetworkCapabilities(activeNetwork);
        postValue(capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        // Registered on each onActive and undone in onInactive; registering the same callback
        // object twice throws, so the pair must stay balanced.
        connectivityManager.registerDefaultNetworkCallback(networkCallback); //this methods works on minimum API 24
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private void postObjectValue(Object value) {
        // Unboxes to boolean, so null throws NullPointerException and any non-Boolean throws
        // ClassCastException.
        super.postValue((boolean)value);
    }

    static final class NetworkStateWatcherReceiver extends BroadcastReceiver {
        private OnNetworkChangedListener onNetworkChangedListener;

        public NetworkStateWatcherReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, the broadcast is ignored.
            if (onNetworkChangedListener != null) {
                final boolean isConnected = isConnected(context);
                onNetworkChangedListener.onNetworkChangedListener(isConnected);
            }
        }

        private boolean isConnected(final Context context) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }

        public void setOnNetworkChangedListener(final OnNetworkChangedListener onNetworkChangedListener) {
            this.onNetworkChangedListener = onNetworkChangedListener;
        }

        interface OnNetworkChangedListener {
            void onNetworkChangedListener(boolean isConnected);
        }
    }

    /**
     * Static entry point so code outside the class can reach the private postObjectValue; the
     * forwarder calls it with a boolean.
     */
    public static void postToWatcher(NetworkWatcher watcher, Object value){
        watcher.postObjectValue(value);
    }
}
