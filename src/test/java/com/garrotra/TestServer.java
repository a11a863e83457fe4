package com.garrotra;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.stubserver.StubServer;

import java.net.URI;

/** Starts the server stand-in, with a fresh copy of its data, on the loopback port that epos.base_url names. */
public final class TestServer {

    /** The app of the test before: Robolectric keeps it alive, with a socket that would reconnect. */
    private static MyApp previousApp;

    private TestServer() {
    }

    public static void start() throws Exception {
        if (previousApp != null && previousApp != MyApp.getInstance()) {
            previousApp.socketManager.disconnectAndNullSocket();
        }
        previousApp = MyApp.getInstance();
        StubServer.start(URI.create(System.getProperty("epos.base_url")).getPort());
    }
}
