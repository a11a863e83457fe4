// Stand-in for the HCC-POS80C thermal printer SDK (the vendor's com.printer.sdk jar, which no
// registry serves). It holds the printer's network address instead of opening a connection, and
// writes what the printer would print to the stand-ins' paper (com.garrotra.stubprinter.PaperLog):
// text lines, pictures as "[IMAGE wxh]" and cuts as "[CUT]". Only the members the app calls.
package com.printer.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.stubprinter.PaperLog;

public class PrinterInstance {
    private final String ipAddress;
    private final int port;
    private final PaperLog.LineBuffer paper;
    private boolean connected;

    private PrinterInstance(String ipAddress, int port) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.paper = new PaperLog.LineBuffer("HCC-POS80C " + ipAddress);
    }

    public static PrinterInstance getPrinterInstance(Context context, String ipAddress, int port) {
        return new PrinterInstance(ipAddress, port);
    }

    public boolean openConnection() {
        // No connection is opened here, unlike the vendor SDK: a non-empty address and a positive
        // port count as connected, even when no printer answers.
        connected = ipAddress != null && !ipAddress.isEmpty() && port > 0;
        return connected;
    }

    public void closeConnection() {
        paper.flush();
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** 0 left, 1 centre, 2 right. */
    public int setAlignment(int alignment) {
        return connected ? 0 : -1;
    }

    /** Character width and height multiplier, 1 to 8. */
    public int setTextSize(int multiplier) {
        return connected ? 0 : -1;
    }

    public int printText(String text) {
        if (!connected) {
            return -1;
        }
        paper.text(text);
        return 0;
    }

    public int printImage(Bitmap bitmap) {
        if (!connected) {
            return -1;
        }
        paper.marker("[IMAGE " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
        return 0;
    }

    /** mode 65 is a full cut, 66 a partial cut; the paper is fed by feed dots first. */
    public int cutPaper(int mode, int feed) {
        if (!connected) {
            return -1;
        }
        paper.marker(PaperLog.CUT);
        return 0;
    }
}
