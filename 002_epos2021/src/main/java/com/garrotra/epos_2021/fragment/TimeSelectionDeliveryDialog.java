/*
 * Shows a dialog listing today's time slots from the configured morning start to evening end,
 * stepped by the configured slot gap or 15 minutes, keeping only slots after the current time and
 * ending with a "Custom" entry. onViewCreated reads any earlier choice from the arguments, builds
 * the views and adapter, wires the buttons, then fills the list, so the adapter exists before
 * fetchSlots uses it. Tapping a listed slot stores it in selectedTimeSlot, while tapping the last
 * entry opens a 24-hour time picker whose accepted time replaces that entry. Confirm passes
 * selectedTimeSlot to the dismiss listener and refuses an empty value; Cancel passes an empty
 * string.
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
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeSelectionDeliveryDialog extends DialogFragment {

    private Button btnConfirm, btnCancel;
    private TextView tvSelectedTime;
    /**
     * Set only through the constructor and shown only as the "Given Time" label; Confirm returns
     * selectedTimeSlot, not this value.
     */
    private String selectedTime = "";
    private DialogDismissListener dialogDismissListener;
    private TimeslotsSelectionAdapter adapter;
    /**
     * Shared with the adapter by reference. Once fetchSlots fills it, the last element is "Custom"
     * or a picked custom time, and the click and picker code find that entry through size() - 1.
     */
    private ArrayList<String> timeSlotsString = new ArrayList<>();
    /**
     * Current choice as time text, or empty when nothing is chosen.
     */
    private String selectedTimeSlot = "";

    public TimeSelectionDeliveryDialog() {
    }

    public TimeSelectionDeliveryDialog(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelling off, back press and outside touches leave the dialog open, so only the
        // two buttons close it.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_reservation_timeslot, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getArguments() != null) {
                // A slot passed under "selected_time" is applied to the adapter in fetchSlots, so
                // it shows as chosen.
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
            MyApp myApp = MyApp.getInstance();
            SiteSetting dayStartTime = myApp.findSetting("business_morning_start_time");
            SiteSetting dayEndTime = myApp.findSetting(Constants.BUSINESS_EVENING_END_TIME);
            SiteSetting slotGap = myApp.findSetting("reservation_slot_gap");
            // If either start or end setting is missing or empty, the list stays empty and not
            // even "Custom" is added.
            if (dayStartTime != null && dayEndTime != null && !Validators.isNullOrEmpty(dayEndTime.value) && !Validators.isNullOrEmpty(dayStartTime.value)) {
                Date c = Calendar.getInstance().getTime();
                String currentDateString = CommonFunctions.formatMiliToDesireFormat(c.getTime(), "dd-MM-yyyy");
                // Today's date text is joined with the configured clock time and parsed back. For
                // example, start "09:00", end "10:00" and gap "15" step through 09:00, 09:15,
                // 09:30, 09:45 and 10:00, since the end is inclusive.
                Date startDate = CommonFunctions.convertStringDateToDate(currentDateString + " " + dayStartTime.value, "dd-MM-yyyy HH:mm");
                Date endDate = CommonFunctions.convertStringDateToDate(currentDateString + " " + dayEndTime.value, "dd-MM-yyyy HH:mm");
                // Clearing first keeps a repeated fetch from listing the slots twice.
                timeSlotsString.clear();
                while (startDate.getTime() <= endDate.getTime()) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    if (slotGap != null) {
                        // The gap setting is read as a number of minutes; without it, slots are 15
                        // minutes apart.
                        calendar.add(Calendar.MINUTE, Integer.parseInt(slotGap.value));
                    } else {
                        calendar.add(Calendar.MINUTE, 15);
                    }
                    // Only slots strictly after the present are listed: at 09:20 the example above
                    // keeps 09:30, 09:45 and 10:00.
                    if (startDate.getTime() > c.getTime()) {
                        timeSlotsString.add(CommonFunctions.formatMiliToDesireFormat(startDate.getTime(), "HH:mm"));
                    }
                    // The next slot is taken only after the current one has been checked, so the
                    // start time itself can be listed.
                    startDate = calendar.getTime();
                }
                // Added after the loop so that "Custom" always sits at the last position, which
                // the click handler treats as the picker trigger.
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
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvSelectedDate = view.findViewById(R.id.tvSelectedDate);
            if (!Validators.isNullOrEmpty(selectedTime)) {
                tvSelectedDate.setVisibility(View.VISIBLE);
                tvSelectedDate.setText("Given Time:- " + selectedTime);
            }
            tvTitle.setText("Select Time");
            tvSelectedTime = view.findViewById(R.id.tvSelectedTime);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);
            // The callback gets the tapped position and value. Positions before the last set the
            // selection and its label, and the last position opens the time picker instead.
            adapter = new TimeslotsSelectionAdapter(timeSlotsString, (position, selectedValue) -> {
                try {
                    adapter.notifyDataSetChanged();
                    // Excluding the last position keeps "Custom", or an earlier custom time, from
                    // being stored by a plain tap.
                    if (position < timeSlotsString.size() - 1) {
                        selectedTimeSlot = (String) selectedValue;
                        if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                            tvSelectedTime.setVisibility(View.GONE);
                        } else {
                            tvSelectedTime.setVisibility(View.VISIBLE);
                            tvSelectedTime.setText(selectedTimeSlot + " selected");
                        }
                    }
                    // The last slot is "Custom" and opens a time picker
                    if (position == timeSlotsString.size() - 1) {
                        Calendar currentDate = Calendar.getInstance();
                        // The picker starts at the current time, and the final true puts it in
                        // 24-hour mode.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(
                                getActivity(), timeSetListener, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), true);
                        timePickerDialog.show();
                        // On cancel, the highlight returns to the previous selection and the last
                        // entry goes back to "Custom".
                        timePickerDialog.setOnCancelListener(dialogInterface -> {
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
            });
            rvTimeSlots.setAdapter(adapter);
            // Eight columns per row in the slot grid.
            rvTimeSlots.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss("");
                dismiss();
            });
            btnConfirm.setOnClickListener(view -> {
                // Confirm does not close the dialog until a slot is chosen.
                if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                    ToastUtils.makeToast(requireContext(), "Please select time");
                } else {
                    if (dialogDismissListener != null)
                        dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A picked time is accepted only if it is not earlier than now. Within the current hour the
     * minutes must be at or after the current minute; otherwise the hour must be later. At 14:30,
     * 14:30 and 15:05 pass, while 14:29 and 13:59 fail.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
            try {
                Calendar currentDate = Calendar.getInstance();
                int currentHour = currentDate.get(Calendar.HOUR_OF_DAY);
                int currenMinute = currentDate.get(Calendar.MINUTE);
                if ((hourOfDay == currentHour) ? (minutes >= currenMinute) : (hourOfDay > currentHour)) {
                    // Only the minutes are zero-padded, so 9:05 becomes "9:05" and not "09:05".
                    String minute = minutes < 10 ? (0 + "" + minutes) : String.valueOf(minutes);
                    selectedTimeSlot = hourOfDay + ":" + minute;
                    adapter.selectedTimeslot = selectedTimeSlot;
                    // The chosen time replaces the "Custom" label in the grid. Tapping that cell
                    // again reopens the picker because it is still the last position.
                    timeSlotsString.set(timeSlotsString.size() - 1, selectedTimeSlot);
                    adapter.notifyDataSetChanged();
                } else {
                    // A rejected time clears any earlier selection, so the user must choose again
                    // before Confirm works.
                    selectedTimeSlot = "";
                    ToastUtils.makeToast(getActivity(), "Invalid timeslot");
                    selectOldTimeSlot();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets the highlight to the current selectedTimeSlot, which is empty after a rejected pick,
     * and puts the "Custom" label back on the last entry.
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
