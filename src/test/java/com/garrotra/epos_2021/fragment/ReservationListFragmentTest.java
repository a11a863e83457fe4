/*
 * Exercises the reservation screens reached from home's Reservations entry against the stub
 * server. The tests list the pulled reservations and open one in a bottom sheet; they accept,
 * cancel and print reservations; they create one through the form and its time-slot dialog; and
 * they check the slot list rules. Because screens and server replies arrive asynchronously, the
 * helpers wait for each fragment, whether it sits in home's flContainer or under a tag in a child
 * fragment manager. The local click helper finds a visible TextView by its exact text and climbs
 * to the nearest ancestor with a click listener. Results are checked against the stub server's
 * "pull" snapshot and, for printing, the printer stub's PaperLog.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.stubprinter.NetworkPrinter;
import com.garrotra.stubprinter.PaperLog;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Reservations, opened from home's Reservations menu entry. */
@RunWith(RobolectricTestRunner.class)
public class ReservationListFragmentTest {

    @Test
    public void listsThePulledReservationsAndShowsOne() throws Exception {
        HomeActivity home = Home.reach();
        ReservationListFragment list = openReservations(home);
        // The list fills from the server pull, so the test waits for the name to appear.
        waitForText(list.getView(), "Tom Baker");
        // Opening the list sets the app's isReservationOpen flag.
        assertTrue(MyApp.getInstance().isReservationOpen);

        ReservationViewBottomSheetFragment view = tap(list, "Tom Baker");
        List<String> shown = StartApp.texts(view.getView());
        // Both lowercase and uppercase am/pm forms are accepted, as the time formatting may
        // produce either.
        assertTrue(shown.contains("Name: Tom Baker\nContact number: 07700900456\nReservation on: 01 Jun 2030  at  07:30 pm")
                || shown.contains("Name: Tom Baker\nContact number: 07700900456\nReservation on: 01 Jun 2030  at  07:30 PM"));
        assertTrue(shown.contains("4 guests"));
        assertTrue(shown.contains("Window table"));
    }

    @Test
    public void acceptsRejectsAndPrintsReservations() throws Exception {
        HomeActivity home = Home.reach();
        // a booking made on the restaurant's website
        Reservation booked = book("Ana Silva", "07700900789", "2030-06-02 20:00:00", "2");
        ReservationListFragment list = openReservations(home);
        waitForText(list.getView(), "Ana Silva");

        ReservationViewBottomSheetFragment view = tap(list, "Ana Silva");
        // For this pending booking the reject button reads "Cancel".
        assertEquals("Cancel", ((TextView) view.getView().findViewById(R.id.btnReject)).getText().toString());
        view.getView().findViewById(R.id.btnAccept).performClick();
        // status reads the server's stored copy, so this proves the accept reached the server
        // before the list is checked for the new status.
        Home.waitUntil(() -> status(booked.id).equals("approved"));
        waitForText(list.getView(), "approved");

        tap(list, "Tom Baker").getView().findViewById(R.id.btnReject).performClick();
        // Server id "1" is the reservation that was already in the pulled list.
        Home.waitUntil(() -> status("1").equals("cancelled"));
        waitForText(list.getView(), "cancelled");

        try (NetworkPrinter printer = new NetworkPrinter(0)) {
            Printer defaultPrinter = new Printer();
            defaultPrinter.ip = printer.address();
            defaultPrinter.printer_model_name = "POS80";
            // The print button uses the saved default printer, which is pointed here at the stub's
            // address; the stub is closed when the try block ends.
            MyApp.getInstance().myPreferences.saveDefaultPrinter(defaultPrinter);
            // Clears earlier output so the checks see only this ticket.
            PaperLog.clear();
            tap(list, "Ana Silva").getView().findViewById(R.id.ivPrint).performClick();
            // Waiting for the cut marker means the whole ticket has been received before its lines
            // are checked.
            Home.waitUntil(() -> PaperLog.lines().contains(PaperLog.CUT));
            assertTrue(PaperLog.lines().contains("Name: Ana Silva"));
            assertTrue(PaperLog.lines().contains("Guests: 2"));
        }
    }

    @Test
    public void makesAReservationAtAPickedSlot() throws Exception {
        HomeActivity home = Home.reach();
        ReservationListFragment list = openReservations(home);
        list.getView().findViewById(R.id.btnNew).performClick();
        NewReservationFragment form = (NewReservationFragment) shown(home);
        type(form, R.id.etName, "Lee Park");
        type(form, R.id.etPhone, "07700900111");
        // Saving without a guest count is refused with a toast, and the form stays open.
        form.getView().findViewById(R.id.btnSave).performClick();
        Home.waitUntil(() -> "Please enter number of guests".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.etPerson, "3");

        form.getView().findViewById(R.id.etSelectTime).performClick();
        // Tapping the time field opens the slot dialog as a child fragment tagged
        // "reservation_time".
        ReservationTimeSelectionFragment times = timeDialog(form);
        click(times.getView(), "19:30");
        times.getView().findViewById(R.id.btnConfirm).performClick();
        // Confirm writes the chosen slot back into the field as HH:mm.
        assertEquals("19:30", ((EditText) form.getView().findViewById(R.id.etSelectTime)).getText().toString());
        form.getView().findViewById(R.id.btnSave).performClick();

        // The stored time joins today's date with the picked slot, e.g. a date followed by "
        // 19:30:00".
        String when = CommonFunctions.getCurrentTimeFormatted("yyyy-MM-dd") + " 19:30:00";
        Home.waitUntil(() -> reservation("Lee Park") != null);
        JsonObject stored = reservation("Lee Park");
        assertEquals(when, stored.get("reservation_date_time").getAsString());
        assertEquals("pending", stored.get("reservation_status").getAsString());
        assertEquals("3", stored.get("diners").getAsString());
        // After the save is stored, the container goes back to the list, which then shows the new
        // name.
        Home.waitUntil(() -> shown(home) instanceof ReservationListFragment);
        ReservationListFragment back = (ReservationListFragment) shown(home);
        waitForText(back.getView(), "Lee Park");
    }

    @Test
    public void slotsRunFromStartToEndByTheGapAndACustomTimeMustNotBeEarlierThanNow() throws Exception {
        HomeActivity home = Home.reach();
        // The gap is in minutes; it is set before the form opens.
        MyApp.getInstance().findSetting("reservation_slot_gap").value = "30";
        ReservationListFragment list = openReservations(home);
        list.getView().findViewById(R.id.btnNew).performClick();
        NewReservationFragment form = (NewReservationFragment) shown(home);
        form.getView().findViewById(R.id.etSelectTime).performClick();
        ReservationTimeSelectionFragment times = timeDialog(form);
        RecyclerView slots = times.getView().findViewById(R.id.rvTimeSlots);
        // 12:00 to 22:00 inclusive every 30 minutes, then "Custom"
        assertEquals(22, slots.getAdapter().getItemCount());
        List<String> texts = StartApp.texts(times.getView());
        assertTrue(texts.contains("12:00") && texts.contains("12:30") && texts.contains("Custom"));
        assertFalse(texts.contains("12:15"));
        times.getView().findViewById(R.id.btnCancel).performClick();

        // without a gap setting the slots are 15 minutes apart
        MyApp.getInstance().siteSettings.remove(MyApp.getInstance().findSetting("reservation_slot_gap"));
        // With the gap setting removed, slots are 15 minutes apart: 12:00 to 22:00 is 40 steps,
        // giving 41 slots, and "Custom" makes 42.
        form.getView().findViewById(R.id.etSelectTime).performClick();
        times = timeDialog(form);
        RecyclerView all = times.getView().findViewById(R.id.rvTimeSlots);
        assertEquals(42, all.getAdapter().getItemCount());
        // Scrolls to the last position, "Custom", so that its row is laid out and visible for the
        // text search.
        all.scrollToPosition(41);

        // a custom time before now is refused; a later one replaces "Custom"
        click(times.getView(), "Custom");
        // 00:00 is earlier than the current time except at midnight itself, so it is refused with
        // a toast.
        pickTime(0, 0);
        assertEquals("Invalid timeslot", ShadowToast.getTextOfLatestToast());
        click(times.getView(), "Custom");
        // 23:59 is later than now for all but the last minute of the day; the picked time then
        // replaces the "Custom" text.
        pickTime(23, 59);
        Home.waitUntil(() -> false == StartApp.texts(timesView(form)).contains("Custom"));
        times.getView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("23:59", ((EditText) form.getView().findViewById(R.id.etSelectTime)).getText().toString());
    }

    // ----- helpers

    private static ReservationListFragment openReservations(HomeActivity home) {
        // Home's Reservations entry puts the list in flContainer.
        home.findViewById(R.id.llAllReservation).performClick();
        return (ReservationListFragment) shown(home);
    }

    private static Fragment shown(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        // The fragment may be added by later posted work rather than a pending transaction, so the
        // lookup is retried until it appears.
        Home.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static ReservationViewBottomSheetFragment tap(ReservationListFragment list, String name) {
        click(list.getView(), name);
        list.getChildFragmentManager().executePendingTransactions();
        // Waits for the view as well as the fragment, so callers can read the sheet's views
        // straight away.
        Home.waitUntil(() -> list.getChildFragmentManager().findFragmentByTag("reservation") != null
                && list.getChildFragmentManager().findFragmentByTag("reservation").getView() != null);
        return (ReservationViewBottomSheetFragment) list.getChildFragmentManager().findFragmentByTag("reservation");
    }

    private static ReservationTimeSelectionFragment timeDialog(NewReservationFragment form) {
        form.getChildFragmentManager().executePendingTransactions();
        Home.waitUntil(() -> timesView(form) != null);
        return (ReservationTimeSelectionFragment) form.getChildFragmentManager().findFragmentByTag("reservation_time");
    }

    private static View timesView(NewReservationFragment form) {
        Fragment fragment = form.getChildFragmentManager().findFragmentByTag("reservation_time");
        // Stays null until the dialog is added and has created its view.
        return fragment == null ? null : fragment.getView();
    }

    private static void pickTime(int hour, int minute) {
        // The latest dialog must be a showing TimePickerDialog, opened by the "Custom" slot.
        Home.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The positive button reports the updated hour and minute to the dialog's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the picker to close, so that a later lookup does not return this dialog.
        Home.waitUntil(() -> !picker.isShowing());
    }

    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    private static void waitForText(View view, String text) {
        Home.waitUntil(() -> StartApp.texts(view).contains(text));
    }

    /** Clicks the nearest clickable view around the text. */
    private static void click(View root, String text) {
        // Retried until the text is on screen and visible.
        Home.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        // The matching text often sits inside a row whose container holds the listener, so parents
        // are climbed until one has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static TextView find(View view, String text) {
        // Anything not VISIBLE, whether INVISIBLE or GONE, is skipped with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact full-text match; the search is depth-first in child order, and the first match
        // wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Reservation book(String name, String phone, String when, String guests) {
        Reservation reservation = new Reservation();
        reservation.customer_name = name;
        reservation.telephone = phone;
        reservation.reservation_date_time = when;
        reservation.diners = guests;
        // The result is the server's copy parsed as a Reservation, including its assigned id.
        return Home.post(ApiEndPoints.reservations, reservation, Reservation.class);
    }

    private static List<JsonObject> stored() {
        List<JsonObject> reservations = new ArrayList<>();
        // The pulled reservations array sits under the key "3" of the snapshot.
        for (JsonElement element : StubServer.snapshot("pull").getAsJsonObject().getAsJsonObject("3")
                .getAsJsonArray("reservations")) {
            reservations.add(element.getAsJsonObject());
        }
        return reservations;
    }

    private static JsonObject reservation(String name) {
        for (JsonObject reservation : stored()) {
            if (reservation.get("customer_name").getAsString().equals(name)) {
                return reservation;
            }
        }
        // Null when no name matches; with duplicate names the first stored one is returned.
        return null;
    }

    private static String status(String id) {
        for (JsonObject reservation : stored()) {
            if (reservation.get("id").getAsString().equals(id)) {
                return reservation.get("reservation_status").getAsString();
            }
        }
        // An unknown id gives "", so waits that compare the status keep polling instead of failing
        // on null.
        return "";
    }
}
