package com.garrotra.epos_2021.utils;

/**
 * Connects a NetworkStateWatcherReceiver to a NetworkWatcher by passing each connectivity result
 * on as the watcher's value.
 */
public final class NetworkWatcher$$ExternalSyntheticLambda0 implements NetworkWatcher.NetworkStateWatcherReceiver.OnNetworkChangedListener {
    public final NetworkWatcher watcher;

    public NetworkWatcher$$ExternalSyntheticLambda0(NetworkWatcher networkWatcher) {
        this.watcher = networkWatcher;
    }

    @Override
    public final void onNetworkChangedListener(boolean isConnected) {
        NetworkWatcher.postToWatcher(watcher, isConnected);
    }
}
