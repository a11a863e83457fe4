/*
 * Lists reservations in a RecyclerView and keeps them in step with the server. When the view is
 * created, the reservations already stored locally are shown at once. Then a GET to the
 * reservations endpoint replaces the whole local table and redraws the list. The adapter holds the
 * same reservations list object, so each refresh clears and refills it in place. A tapped row
 * opens a bottom sheet, and the result that sheet returns on dismissal triggers either a status
 * POST or a print of that reservation.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.adapters.ReservationAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.printer.WifiPrinter;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The reservations screen opened from home's menu: the reservations of the pull, then the
 * server's list. A tap opens ReservationViewBottomSheetFragment; its "accept" / "reject" changes
 * the status on the server, "print" prints the slip on the default printer. "New" opens
 * NewReservationFragment. While it is shown MyApp.isReservationOpen is set (home clears it).
 */
public class ReservationListFragment extends BaseFragment {
    private final ArrayList<Reservation> reservations = new ArrayList<>();
    private ReservationAdapter adapter;
    private TextView tvErrorMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservationlist, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvErrorMessage = view.findViewById(R.id.tvErrorMessage);
        RecyclerView rvReservationList = view.findViewById(R.id.rvReservationList);
        rvReservationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click listener gets the row's item as an Object, so it is cast back to Reservation
        // here.
        adapter = new ReservationAdapter(reservations, (position, item) -> openReservation((Reservation) item));
        rvReservationList.setAdapter(adapter);
        view.findViewById(R.id.chipBack).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        view.findViewById(R.id.btnNew).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(getId(), new NewReservationFragment())
                .addToBackStack(null)
                .commit());
        // The local rows go on screen first so the list is filled before the network answers;
        // fetchReservations then overwrites them.
        showLocal();
        fetchReservations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just on creation, so the flag is set again each time this
        // screen comes back into view.
        myApp.isReservationOpen = true;
    }

    private void showLocal() {
        reservations.clear();
        reservations.addAll(appDatabase.reservationDao().list());
        adapter.notifyDataSetChanged();
        // The empty-state message shows only when no reservation is stored.
        tvErrorMessage.setVisibility(reservations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void fetchReservations() {
        AndroidNetworking.get(ApiEndPoints.reservations)
                .setPriority(Priority.IMMEDIATE)
                .setTag("fetchReservations")
                .build()
                .getAsObjectList(Reservation.class, new ParsedRequestListener<List<Reservation>>() {
                    @Override
                    public void onResponse(List<Reservation> response) {
                        // The table is wiped before inserting so that reservations the server no
                        // longer returns disappear locally. An empty response leaves the table
                        // empty.
                        appDatabase.reservationDao().deleteAll();
                        for (Reservation reservation : response) {
                            appDatabase.reservationDao().insert(reservation);
                        }
                        // The response can arrive after the fragment has been removed. The
                        // database is still updated, but the views are touched only while the
                        // fragment is attached.
                        if (isAdded()) {
                            showLocal();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed fetch is only logged, and the list keeps showing the local
                        // rows.
                        anError.printStackTrace();
                    }
                });
    }

    private void openReservation(Reservation reservation) {
        ReservationViewBottomSheetFragment fragment = new ReservationViewBottomSheetFragment();
        Bundle arguments = new Bundle();
        // The sheet receives the reservation as a Gson JSON string in its arguments.
        arguments.putString("reservation", new Gson().toJson(reservation));
        fragment.setArguments(arguments);
        // The sheet's result is compared as a string. Any value other than "accept", "reject" or
        // "print" does nothing.
        fragment.setDialogDismissListener(object -> {
            if ("accept".equals(object)) {
                changeStatus(reservation, "approved");
            } else if ("reject".equals(object)) {
                changeStatus(reservation, "cancelled");
            } else if ("print".equals(object)) {
                print(reservation);
            }
        });
        fragment.show(getChildFragmentManager(), "reservation");
    }

    private void changeStatus(Reservation reservation, String status) {
        // The path is the endpoint with the server id and "/status" appended. For example, a
        // reservation with id 42 posts to the endpoint followed by "42/status".
        AndroidNetworking.post(ApiEndPoints.reservations + reservation.id + "/status")
                .addBodyParameter("status", status)
                .setPriority(Priority.IMMEDIATE)
                .setTag("reservationStatus")
                .build()
                .getAsObject(Reservation.class, new ParsedRequestListener<Reservation>() {
                    @Override
                    public void onResponse(Reservation response) {
                        // The local _id is copied onto the server's returned copy, so the stored
                        // row keeps the same local key as the one tapped.
                        response._id = reservation._id;
                        appDatabase.reservationDao().insert(response);
                        if (isAdded()) {
                            showLocal();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        if (isAdded()) {
                            // Failures show a toast only while attached, and the list stays
                            // unchanged.
                            ToastUtils.makeToast(getActivity(), "Could not update the reservation");
                        }
                    }
                });
    }

    private void print(Reservation reservation) {
        Printer printer = myPreferences.getDefaultPrinter();
        // If there is no default printer or its IP is blank, a toast is shown and no connection is
        // attempted.
        if (printer == null || Validators.isNullOrEmpty(printer.ip)) {
            ToastUtils.makeToast(getActivity(), "Please select a default printer");
            return;
        }
        // The header is the selected business's name. It is empty when no admin is logged in or no
        // business is selected.
        String header = myPreferences.getLoggedInAdmin() != null && myPreferences.getLoggedInAdmin().selected_business != null
                ? myPreferences.getLoggedInAdmin().selected_business.name : "";
        // The connection is opened before printing on the same shared WifiPrinter instance.
        WifiPrinter.getInstance().connect(printer.ip);
        WifiPrinter.getInstance().printReservation(reservation, header);
    }
}
