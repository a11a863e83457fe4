/*
 * Sends tickets and cash-drawer pulses to a paired Bluetooth receipt printer. Each public method
 * first builds a complete EscPos byte block, with ticket lines laid out by TicketFormatter at 48
 * columns. send then looks up the printer on the caller's thread and, when one is found, writes
 * the block on a new thread through a fresh RFCOMM socket that is closed after the write. Failures
 * are only logged, so callers cannot tell whether a ticket printed.
 */
package com.garrotra.epos_2021.comman.bluetoothprinter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.printer.EscPos;
import com.garrotra.epos_2021.comman.printer.TicketFormatter;
import com.garrotra.epos_2021.comman.printer.TicketLine;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.utils.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * A "POS-80" style receipt printer paired over Bluetooth (80 mm paper): each ticket is sent as
 * ESC/POS over the printer's serial port profile, on a thread of its own.
 */
@SuppressLint("MissingPermission")
public class BluetoothPrinter {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Normal-size characters on a line of 80 mm paper, passed to TicketFormatter as its width.
     */
    private static final int WIDTH = 48;

    private final Context context;

    public BluetoothPrinter(Context context) {
        this.context = context;
    }

    /** The first paired device that is a printer, or null when Bluetooth is off or none is paired. */
    public BluetoothDevice getConnectedPrinter() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        // Bonded devices are checked in the set's iteration order and the first one of the imaging
        // major class is returned, so with two such devices paired the choice follows that order.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getBluetoothClass() != null
                    && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                return device;
            }
        }
        return null;
    }

    public void openCashDrawer(boolean secondDrawer) {
        send(new EscPos().init().drawer(secondDrawer));
    }

    public void printFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                String subTitle, List<Object> rows, String footerA, String footerB) {
        List<TicketLine> lines = TicketFormatter.fullReport(header, headerAlignment, title, date, subTitle, rows,
                footerA, footerB, null, WIDTH);
        send(new EscPos().ticket(logo, lines));
    }

    /**
     * Print blocks are read from the app database, one lookup per item, on the caller's thread,
     * before any Bluetooth work starts.
     */
    public void printOrder(Order order) {
        send(new EscPos().ticket(null, TicketFormatter.order(order,
                TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase), WIDTH)));
    }

    private void send(EscPos escPos) {
        BluetoothDevice device = getConnectedPrinter();
        if (device == null) {
            LogUtils.e("Printer", "No paired Bluetooth printer");
            return;
        }
        // Connecting and writing run on this thread, so send returns before the ticket is printed,
        // and each call opens its own connection.
        new Thread(() -> {
            try (BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT)) {
                socket.connect();
                escPos.writeTo(socket.getOutputStream());
            } catch (IOException e) {
                LogUtils.e("Printer", "Bluetooth printing failed: " + e.getMessage());
            }
        }, "bluetooth-printer").start();
    }
}
