/*
 * Builds each ticket as a list of TicketLine, from TicketFormatter for reports and orders or in
 * place for reservations, and sends it as one EscPos ticket on a single NetworkEscPos connection.
 * All print and drawer calls send on the connection that connect set up, so callers such as
 * MyApp.printOrderRemoteDevice connect first. Lines are laid out for 48 characters.
 */
package com.garrotra.epos_2021.comman.printer;

import android.graphics.Bitmap;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.storageutils.MyPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The one network "POS-80" style receipt printer (80 mm paper), driven with ESC/POS over its raw
 * port. One instance for the app, so its connection is shared by the screens.
 */
public class WifiPrinter {
    /**
     * Characters per line at normal width, handed to TicketFormatter and to the separator.
     */
    private static final int WIDTH = 48;
    private static WifiPrinter instance;

    private final NetworkEscPos connection = new NetworkEscPos();

    /**
     * Synchronized so two threads calling at once cannot each create an instance with its own
     * connection.
     */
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
        // init comes before the drawer pulse so the printer starts from its reset state;
        // secondDrawer picks which drawer kick to send.
        connection.send(new EscPos().init().drawer(secondDrawer));
    }

    public void printFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                String subTitle, List<Object> rows, String footerA, String footerB,
                                MyPreferences myPreferences) {
        // The logged-in user is read from the preferences at print time and handed to the
        // formatter with the rows.
        connection.send(new EscPos().ticket(logo, TicketFormatter.fullReport(header, headerAlignment, title, date,
                subTitle, rows, footerA, footerB, myPreferences.getLoggedInUser(), WIDTH)));
    }

    public void printOrder(Order order) {
        // An order ticket has no logo; its items are grouped by print block from the app database
        // before formatting.
        connection.send(new EscPos().ticket(null, TicketFormatter.order(order,
                TicketFormatter.groupByPrintBlock(order, MyApp.getInstance().appDatabase), WIDTH)));
    }

    /** A reservation slip: the header, then who, when, how many and the instructions. */
    public void printReservation(Reservation reservation, String header) {
        List<TicketLine> ticket = new ArrayList<>();
        ticket.add(new TicketLine(header, TicketLine.CENTER, false));
        ticket.add(new TicketLine("Reservation", TicketLine.CENTER, true));
        ticket.add(new TicketLine(TicketFormatter.separator(WIDTH), TicketLine.LEFT, false));
        ticket.add(new TicketLine("Name: " + reservation.customer_name, TicketLine.LEFT, false));
        ticket.add(new TicketLine("Contact number: " + reservation.telephone, TicketLine.LEFT, false));
        ticket.add(new TicketLine("Date: " + reservation.reservation_date_time, TicketLine.LEFT, false));
        ticket.add(new TicketLine("Guests: " + reservation.diners, TicketLine.LEFT, false));
        // The instructions line is left out when there are none, so a null or empty value prints
        // nothing.
        if (reservation.special_instruction != null && !reservation.special_instruction.isEmpty()) {
            ticket.add(new TicketLine("Instructions: " + reservation.special_instruction, TicketLine.LEFT, false));
        }
        ticket.add(new TicketLine("Status: " + reservation.reservation_status, TicketLine.LEFT, false));
        connection.send(new EscPos().ticket(null, ticket));
    }
}
