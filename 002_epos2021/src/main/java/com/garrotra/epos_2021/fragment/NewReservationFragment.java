/*
 * Collects a reservation for today and posts it to the reservations endpoint. selectTime opens the
 * time picker seeded with the current choice and keeps whatever time it returns. save checks the
 * name, contact number, guests and time in that order and stops with a toast at the first one
 * missing. It then joins today's date with the chosen time and posts the reservation. On success,
 * the server's returned copy is inserted into the local reservation table and the screen pops
 * back.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

/**
 * A new reservation for today: name, contact number, guests, instructions and a time picked in
 * ReservationTimeSelectionFragment (a slot of the site settings, or a custom time). Save sends it
 * to the server, keeps the server's copy and goes back to the list.
 */
public class NewReservationFragment extends BaseFragment {
    private EditText etName, etPhone, etPerson, etSelectTime, etSpecialInstruction;
    /**
     * An empty string means no time has been chosen yet, and save refuses it.
     */
    private String selectedTime = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_reservation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etName = view.findViewById(R.id.etName);
        etPhone = view.findViewById(R.id.etPhone);
        etPerson = view.findViewById(R.id.etPerson);
        etSelectTime = view.findViewById(R.id.etSelectTime);
        etSpecialInstruction = view.findViewById(R.id.etSpecialInstruction);
        // Back leaves without saving anything.
        view.findViewById(R.id.chipBack).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        etSelectTime.setOnClickListener(v -> selectTime());
        view.findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void selectTime() {
        ReservationTimeSelectionFragment fragment = new ReservationTimeSelectionFragment();
        Bundle arguments = new Bundle();
        // Passes the current choice, which is empty the first time, so the picker can start from
        // it.
        arguments.putString("selected_time", selectedTime);
        fragment.setArguments(arguments);
        fragment.setDialogDismissListener(object -> {
            // null is Cancel: the earlier choice stays
            if (object != null) {
                selectedTime = (String) object;
                etSelectTime.setText(selectedTime);
            }
        });
        fragment.show(getChildFragmentManager(), "reservation_time");
    }

    private void save() {
        // Fields are trimmed, so a field holding only spaces counts as empty.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String guests = etPerson.getText().toString().trim();
        if (Validators.isNullOrEmpty(name)) {
            ToastUtils.makeToast(getActivity(), "Please enter name");
            return;
        }
        if (Validators.isNullOrEmpty(phone)) {
            ToastUtils.makeToast(getActivity(), "Please enter contact number");
            return;
        }
        if (Validators.isNullOrEmpty(guests)) {
            ToastUtils.makeToast(getActivity(), "Please enter number of guests");
            return;
        }
        if (Validators.isNullOrEmpty(selectedTime)) {
            ToastUtils.makeToast(getActivity(), "Please select time");
            return;
        }
        // a custom time comes as "H:mm", the slots as "HH:mm"
        String[] parts = selectedTime.split(":");
        Reservation reservation = new Reservation();
        reservation.customer_name = name;
        reservation.telephone = phone;
        // The guest count is sent as the text typed, without parsing.
        reservation.diners = guests;
        reservation.special_instruction = etSpecialInstruction.getText().toString().trim();
        // Only the hour is parsed and padded; the minutes are used as given. For example, "9:30"
        // splits to ["9", "30"] and becomes "09:30:00", while "14:00" stays "14:00:00". The date
        // is today's on the device at the moment of saving.
        reservation.reservation_date_time = CommonFunctions.getCurrentTimeFormatted("yyyy-MM-dd") + " "
                + String.format("%02d:%s:00", Integer.parseInt(parts[0]), parts[1]);
        AndroidNetworking.post(ApiEndPoints.reservations)
                .addApplicationJsonBody(reservation)
                .setPriority(Priority.IMMEDIATE)
                .setTag("createReservation")
                .build()
                .getAsObject(Reservation.class, new ParsedRequestListener<Reservation>() {
                    @Override
                    public void onResponse(Reservation response) {
                        // The returned reservation is stored even if the screen has already gone.
                        appDatabase.reservationDao().insert(response);
                        // getParentFragmentManager throws when the fragment is no longer attached,
                        // so the pop only happens while it is added.
                        if (isAdded()) {
                            getParentFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // The toast is shown only while the fragment is attached.
                        if (isAdded()) {
                            ToastUtils.makeToast(getActivity(), "Could not save the reservation");
                        }
                    }
                });
    }
}
