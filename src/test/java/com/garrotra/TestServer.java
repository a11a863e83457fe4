package com.garrotra;

import com.garrotra.stubserver.StubServer;

import java.net.URI;

/** Starts the server stand-in, with a fresh copy of its data, on the loopback port that epos.base_url names. */
public final class TestServer {

    private TestServer() {
    }

    public static void start() throws Exception {
        StubServer.start(URI.create(System.getProperty("epos.base_url")).getPort());
    }
}
