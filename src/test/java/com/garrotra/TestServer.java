package com.garrotra;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.URI;

/**
 * Starts the server stand-in, with a fresh copy of its data, on the loopback port that epos.base_url names,
 * and puts the tablet on a validated network with internet, as a till in use is.
 */
public final class TestServer {

    /** The app of the test before: Robolectric keeps it alive, with a socket that would reconnect. */
    private static MyApp previousApp;

    private TestServer() {
    }

    public static void start() throws Exception {
        // Only when the app has changed since the last start. The old app's socket is dropped so
        // it does not reconnect during this test.
        if (previousApp != null && previousApp != MyApp.getInstance()) {
            previousApp.socketManager.disconnectAndNullSocket();
        }
        previousApp = MyApp.getInstance();
        // The port comes from the epos.base_url system property. Without it, URI.create throws and
        // no test starts.
        StubServer.start(URI.create(System.getProperty("epos.base_url")).getPort());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // INTERNET and VALIDATED on the active network, so connectivity checks in the app see it
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
