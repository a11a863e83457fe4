package com.garrotra.epos_2021.comman.printer;

import com.garrotra.epos_2021.utils.LogUtils;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The connection to a network receipt printer that takes ESC/POS: connecting and sending run one
 * after the other on a background thread of their own, so callers on the main thread don't wait
 * and a ticket sent right after connect goes out once the connection is up.
 */
public class NetworkEscPos {
    /**
     * A single thread, so a connect queued before a send always finishes first. It is a daemon, so
     * it never keeps the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "network-printer");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * socket and address are only read or changed on that thread.
     */
    private Socket socket;
    private String address;
    private ErrorListener errorListener;

    /** Told, on the printer's thread, why a connection or a ticket failed. */
    public interface ErrorListener {
        void onError(String message);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    private void error(String message) {
        LogUtils.e("Printer", message);
        if (errorListener != null) {
            errorListener.onError(message);
        }
    }

    /** Connects to address ("ip" or "ip:port"); an open connection to the same address is kept. */
    public void connect(String address) {
        executor.execute(() -> {
            // isClosed turns true only after a local close. A connection the printer dropped is
            // therefore kept until a send fails.
            if (socket != null && !socket.isClosed() && address.equals(this.address)) {
                return;
            }
            close();
            try {
                socket = EscPos.connect(address);
                // address is set only on success, so a failed connect leaves both fields null.
                this.address = address;
            } catch (IOException e) {
                error("Cannot connect to the printer at " + address);
            }
        });
    }

    public void send(EscPos escPos) {
        executor.execute(() -> {
            if (socket == null) {
                error("No printer connected");
                return;
            }
            try {
                escPos.writeTo(socket.getOutputStream());
            } catch (IOException e) {
                error("Printing to " + address + " failed: " + e.getMessage());
                // A failed write drops the connection. Later sends report no printer until connect
                // is called again.
                close();
            }
        });
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        address = null;
    }
}
