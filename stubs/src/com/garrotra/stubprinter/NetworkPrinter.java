// Stand-in for a network receipt printer (the kind that takes raw ESC/POS bytes on a TCP port,
// like the "88 H" and "POS-80" models the app prints to). It listens on the loopback address only,
// reads the ESC/POS commands the app sends and writes what would come out to the stand-ins' paper
// (PaperLog): text lines, "[IMAGE wxh]" for raster pictures, "[CUT]" and "[DRAWER]". Point a
// printer's ip at "127.0.0.1:" + port() to print to it.
package com.garrotra.stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

public class NetworkPrinter implements AutoCloseable {
    private final ServerSocket serverSocket;

    /** Starts listening on 127.0.0.1, on the given port or on a free one when port is 0. */
    public NetworkPrinter(int port) throws IOException {
        serverSocket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "network-printer");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The address to give the app as the printer's ip. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    /** Each connection is read on a thread of its own, as the app keeps its connections open. */
    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> {
                    try (Socket connection = socket) {
                        read(new DataInputStream(connection.getInputStream()));
                    } catch (IOException e) {
                        // the client went away
                    }
                }, "network-printer-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void read(DataInputStream in) throws IOException {
        String name = "network printer " + address();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            while (true) {
                int b = in.readUnsignedByte();
                if (b == 0x0A) {
                    // The line is decoded as windows-1252 whatever code page ESC t chose, unlike a
                    // real printer, which prints in the chosen page.
                    PaperLog.add(name, line.toString(Charset.forName("windows-1252").name()));
                    line.reset();
                } else if (b == 0x1B) {
                    // Any ESC or GS command not named below has its argument bytes logged as text,
                    // where a real printer would consume them.
                    int command = in.readUnsignedByte();
                    if (command == 0x70) { // ESC p m t1 t2: drawer kick
                        in.skipBytes(3);
                        PaperLog.add(name, PaperLog.DRAWER);
                    } else if (command == 0x64 || command == 0x61 || command == 0x74 || command == 0x45) {
                        in.skipBytes(1); // feed n lines, alignment, code page, bold
                    }
                    // ESC @ (reset) has no argument
                } else if (b == 0x1D) {
                    int command = in.readUnsignedByte();
                    if (command == 0x21) { // GS ! n: character size
                        in.skipBytes(1);
                    } else if (command == 0x56) { // GS V m [n]: cut
                        int mode = in.readUnsignedByte();
                        if (mode == 0x41 || mode == 0x42) {
                            in.skipBytes(1);
                        }
                        PaperLog.add(name, PaperLog.CUT);
                    } else if (command == 0x76) { // GS v 0 m xL xH yL yH data: raster picture
                        in.skipBytes(2);
                        int rowBytes = in.readUnsignedByte() | in.readUnsignedByte() << 8;
                        int height = in.readUnsignedByte() | in.readUnsignedByte() << 8;
                        in.skipBytes(rowBytes * height);
                        PaperLog.add(name, "[IMAGE " + rowBytes * 8 + "x" + height + "]");
                    }
                } else if (b != 0x0D) {
                    line.write(b);
                }
            }
        } catch (EOFException end) {
            if (line.size() > 0) {
                PaperLog.add(name, line.toString(Charset.forName("windows-1252").name()));
            }
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
