// Stand-in for the built-in printer SDK's binding callback (com.sunmi.peripheral.printer, which no
// registry serves): told when the printer service is bound and unbound.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
