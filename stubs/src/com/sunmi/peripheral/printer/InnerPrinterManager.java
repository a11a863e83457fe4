// Stand-in for the built-in printer SDK of the handheld/desktop terminals whose model names the app
// matches as "sunmi"/"t2" (com.sunmi.peripheral.printer, which no registry serves). Binding hands
// the callback a SunmiPrinterService at once, which writes to the stand-ins' paper
// (com.garrotra.stubprinter.PaperLog). Only the members the app calls.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager instance = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return instance;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        // This stub calls onConnected at once, before returning; the SDK calls it later, once the
        // service is bound.
        callback.onConnected(new SunmiPrinterService());
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
        callback.onDisconnected();
    }
}
