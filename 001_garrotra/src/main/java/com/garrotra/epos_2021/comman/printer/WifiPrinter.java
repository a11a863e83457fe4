package com.garrotra.epos_2021.comman.printer;

import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import java.util.List;

/**
 * The one network "POS-80" style receipt printer (80 mm paper), driven with ESC/POS over its raw
 * port. One instance for the app, so its connection is shared by the screens.
 */
public class WifiPrinter {
    private static final int WIDTH = 48;
    private static WifiPrinter instance;

    private final NetworkEscPos connection = new NetworkEscPos();

    public static synchronized WifiPrinter getInstance() {
        if (instance == null) {
            instance = new WifiPrinter();
        }
        return instance;
    }

    public void connect(String ip) {
        connection.connect(ip);
    }

    public void openCashDrawer(boolean secondDrawer) {
        connection.send(new EscPos().init().drawer(secondDrawer));
    }

    public void printFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                String subTitle, List<Object> rows, String footerA, String footerB,
                                MyPreferences myPreferences) {
        connection.send(new EscPos().ticket(logo, TicketFormatter.fullReport(header, headerAlignment, title, date,
                subTitle, rows, footerA, footerB, myPreferences.getLoggedInUser(), WIDTH)));
    }

    public void printOrder(Order order) {
        connection.send(new EscPos().ticket(null, TicketFormatter.order(order,
                TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase), WIDTH)));
    }
}
