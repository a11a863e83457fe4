/*
 * Shows a dialog for picking a reservation time. The grid holds HH:mm slots built from the
 * reservation_start_time, reservation_end_time and reservation_slot_gap site settings, and a last
 * "Custom" entry opens a 24-hour system time picker. The current choice lives in selectedTimeSlot
 * and is copied into the adapter's selectedTimeslot and the "… selected" label whenever it
 * changes. onViewCreated reads any preset from the "selected_time" argument, then builds the views
 * and adapter and wires the buttons. Only after that does it fill the slot list, because
 * fetchSlots writes to the adapter. Confirm hands the choice to the dismiss listener, and cancel
 * hands it null.
 */
package com.garrotra.epos_2021.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.online.adapters.TimeslotsSelectionAdapter;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReservationTimeSelectionFragment extends DialogFragment {

    /**
     * Backing list shared with the adapter and filled in place. After fetchSlots its last element
     * is the Custom entry, or a chosen custom time, and the click and picker code find it at index
     * size() - 1.
     */
    private ArrayList<String> timeSlotsString = new ArrayList<>();

    private Button btnConfirm;
    private Button btnCancel;
    private DialogDismissListener dialogDismissListener;
    private TextView tvSelectedTime;
    private TimeslotsSelectionAdapter adapter;
    private String selectedTimeSlot = "";

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelable off, back presses and outside touches do not close the dialog, so it
        // closes only through the two buttons, which notify the listener before dismissing.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_reservation_timeslot, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getArguments() != null) {
                selectedTimeSlot = getArguments().getString("selected_time");
            }
            initViews(view);
            setListeners();
            fetchSlots();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchSlots() {
        try {
            SiteSetting reservationStartTime = MyApp.getInstance().findSetting("reservation_start_time");
            SiteSetting reservationEndTime = MyApp.getInstance().findSetting("reservation_end_time");
            SiteSetting reservationSlotGap = MyApp.getInstance().findSetting("reservation_slot_gap");

            // Slots are built only when the start and end settings both exist and are non-empty;
            // otherwise the list stays empty and no Custom entry is added.
            if (reservationStartTime != null && reservationEndTime != null && !Validators.isNullOrEmpty(reservationEndTime.value) && !Validators.isNullOrEmpty(reservationStartTime.value)) {
                Date startDate = CommonFunctions.convertStringDateToDate(reservationStartTime.value, "HH:mm");
                Date endDate = CommonFunctions.convertStringDateToDate(reservationEndTime.value, "HH:mm");
                timeSlotsString.clear();
                // The end time is inclusive. With start 10:00, end 11:00 and gap 30, the loop adds
                // 10:00, 10:30 and 11:00, then stops at 11:30. With end 10:50 it would stop after
                // 10:30.
                while (startDate.getTime() <= endDate.getTime()) {
                    timeSlotsString.add(CommonFunctions.formatMiliToDesireFormat(startDate.getTime(), "HH:mm"));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    // The gap is read as whole minutes, and 15 is used when the setting is absent.
                    // A non-numeric gap throws, and the catch ends the method with only the first
                    // slot added, no Custom entry and no adapter refresh.
                    if (reservationSlotGap != null) {
                        calendar.add(Calendar.MINUTE, Integer.parseInt(reservationSlotGap.value));
                    } else {
                        calendar.add(Calendar.MINUTE, 15);
                    }
                    startDate = calendar.getTime();
                }
                // Custom is placed last so the click handler can recognise it by position alone.
                timeSlotsString.add("Custom");
                if (!Validators.isNullOrEmpty(selectedTimeSlot)) {
                    adapter.selectedTimeslot = selectedTimeSlot;
                }
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            RecyclerView rvTimeSlots = view.findViewById(R.id.rvTimeSlots);
            tvSelectedTime = view.findViewById(R.id.tvSelectedTime);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);

            rvTimeSlots.setAdapter(
                    adapter = new TimeslotsSelectionAdapter(timeSlotsString, (position, item) -> {
                        try {
                            adapter.notifyDataSetChanged();
                            // Any position before the last is a fixed slot and becomes the choice;
                            // for example, tapping 10:30 shows "10:30 selected".
                            if (position < timeSlotsString.size() - 1) {
                                selectedTimeSlot = (String) item;
                                if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                                    tvSelectedTime.setVisibility(View.GONE);
                                } else {
                                    tvSelectedTime.setVisibility(View.VISIBLE);
                                    tvSelectedTime.setText(selectedTimeSlot + " selected");
                                }
                            }
                            // Tapping Custom leaves selectedTimeSlot unchanged here. The picker
                            // opens at the current time, and its result arrives in
                            // timeSetListener.
                            if (position == timeSlotsString.size() - 1) {
                                //custom
                                Calendar mcurrentTime = Calendar.getInstance();
                                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                                int minute = mcurrentTime.get(Calendar.MINUTE);
                                TimePickerDialog timePicker;
                                timePicker = new TimePickerDialog(getActivity(), timeSetListener, hour, minute, true);
                                timePicker.show();
                                // Cancelling the picker puts the earlier choice back into the
                                // adapter, resets the last entry to "Custom" and refreshes the
                                // label from the unchanged selectedTimeSlot.
                                timePicker.setOnCancelListener(dialogInterface -> {
                                    adapter.selectedTimeslot = selectedTimeSlot;
                                    timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
                                    adapter.notifyDataSetChanged();
                                    if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                                        tvSelectedTime.setVisibility(View.GONE);
                                    } else {
                                        tvSelectedTime.setVisibility(View.VISIBLE);
                                        tvSelectedTime.setText(selectedTimeSlot + " selected");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
            );
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 8);
            rvTimeSlots.setLayoutManager(gridLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a custom time only if it is not earlier than the current time of day. An accepted
     * time becomes the choice and replaces the last list entry, so the grid shows it where Custom
     * was.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
            try {
                boolean isValidTimeSlot;
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                // If the hours are equal the minutes are compared, otherwise the hours alone. At
                // 14:20, picks of 14:20 and 15:05 pass while 14:15 and 13:59 fail. Only the time
                // of day counts, so 00:30 picked at 23:00 fails.
                isValidTimeSlot = selectedHour == hour ? selectedMinute >= minute : selectedHour > hour;
                if (isValidTimeSlot) {
                    // Minutes are zero-padded and hours are not, so hour 9 minute 5 gives "9:05"
                    // and hour 14 minute 30 gives "14:30".
                    String formattedMin = selectedMinute < 10 ? "0" + selectedMinute : String.valueOf(selectedMinute);
                    selectedTimeSlot = String.valueOf(selectedHour) + ":" + formattedMin;
                    adapter.selectedTimeslot = selectedTimeSlot;
                    timeSlotsString.set(timeSlotsString.size() - 1, selectedTimeSlot);
                    adapter.notifyDataSetChanged();
                } else {
                    // A rejected time clears the choice instead of keeping the earlier one. The
                    // adapter selection becomes empty, the last entry returns to "Custom" and the
                    // label is hidden.
                    selectedTimeSlot = "";
                    ToastUtils.makeToast(getActivity(), "Invalid timeslot");
                    selectOldTimeSlot();
                }
                if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                    tvSelectedTime.setVisibility(View.GONE);
                } else {
                    tvSelectedTime.setVisibility(View.VISIBLE);
                    tvSelectedTime.setText(selectedTimeSlot + " selected");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void setListeners() {
        try {
            // Cancel reports null so the listener can tell it apart from a confirm. Confirm
            // reports selectedTimeSlot, which is empty when nothing was picked.
            btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(null);
                }
                dismiss();
            });
            btnConfirm.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                }
                dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies selectedTimeSlot into the adapter and puts "Custom" back as the last entry, so
     * callers must set selectedTimeSlot first.
     */
    private void selectOldTimeSlot() {
        try {
            adapter.selectedTimeslot = selectedTimeSlot;
            timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
