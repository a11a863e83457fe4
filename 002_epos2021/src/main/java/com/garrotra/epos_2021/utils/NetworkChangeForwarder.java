/*
 * Relays a connectivity change reported to the broadcast receiver's listener into the given
 * NetworkWatcher as its new LiveData value, through the static postToWatcher.
 */
package com.garrotra.epos_2021.utils;

public final class NetworkChangeForwarder implements NetworkWatcher.NetworkStateWatcherReceiver.OnNetworkChangedListener {
    public final NetworkWatcher watcher;

    public NetworkChangeForwarder(NetworkWatcher networkWatcher) {
        this.watcher = networkWatcher;
    }

    @Override
    public final void onNetworkChangedListener(boolean isConnected) {
        NetworkWatcher.postToWatcher(watcher, isConnected);
    }
}
