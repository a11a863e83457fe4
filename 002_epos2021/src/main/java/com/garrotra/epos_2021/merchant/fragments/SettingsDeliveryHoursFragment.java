/*
 * Runs an opening hours editor with fourteen rows of views held in parallel arrays, each paired by
 * index with an OpeningHour built when the view is created. fetchProfile saves the server reply,
 * reads the restaurant back, and updateViews copies the matching stored shifts into the rows and
 * their views. Switches and time pickers write only into the row objects. Update hands the row
 * list to the restaurant through setHours, posts it, and refetches on success. Subclasses choose
 * which list of the restaurant is edited by overriding getHours and setHours.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.merchant.models.OpeningHour;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Delivery opening hours: a morning and an evening shift for each day, each with an open switch
 * and a from/to time ("HH:mm"), sent with the restaurant as delivery_hours on Update.
 */
public class SettingsDeliveryHoursFragment extends BaseFragment {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private static final String[] SHIFTS = {"morning", "evening"};
    /** Index = shift * 7 + day, in the order of DAYS and SHIFTS. */
    private static final int[] SWITCH_IDS = {
            R.id.MorningswMonday, R.id.MorningswTuesday, R.id.MorningswWednesday, R.id.MorningswThursday,
            R.id.MorningswFriday, R.id.MorningswSaturday, R.id.MorningswSunday,
            R.id.EveningswMonday, R.id.EveningswTuesday, R.id.EveningswWednesday, R.id.EveningswThursday,
            R.id.EveningswFriday, R.id.EveningswSaturday, R.id.EveningswSunday};
    private static final int[] FROM_IDS = {
            R.id.MorningtvMonFrom, R.id.MorningtvTueFrom, R.id.MorningtvWedFrom, R.id.MorningtvThuFrom,
            R.id.MorningtvFriFrom, R.id.MorningtvSatFrom, R.id.MorningtvSunFrom,
            R.id.EveningtvMonFrom, R.id.EveningtvTueFrom, R.id.EveningtvWedFrom, R.id.EveningtvThuFrom,
            R.id.EveningtvFriFrom, R.id.EveningtvSatFrom, R.id.EveningtvSunFrom};
    private static final int[] TO_IDS = {
            R.id.MorningtvMonTo, R.id.MorningtvTueTo, R.id.MorningtvWedTo, R.id.MorningtvThuTo,
            R.id.MorningtvFriTo, R.id.MorningtvSatTo, R.id.MorningtvSunTo,
            R.id.EveningtvMonTo, R.id.EveningtvTueTo, R.id.EveningtvWedTo, R.id.EveningtvThuTo,
            R.id.EveningtvFriTo, R.id.EveningtvSatTo, R.id.EveningtvSunTo};

    private LinearLayout llLoading;
    private MaterialButton btnUpdate;
    private Chip chipBack;
    /**
     * All three view arrays are sized from SWITCH_IDS and use the same index as the id arrays,
     * filled in initViews.
     */
    private final SwitchCompat[] switches = new SwitchCompat[SWITCH_IDS.length];
    private final TextView[] tvFrom = new TextView[SWITCH_IDS.length];
    private final TextView[] tvTo = new TextView[SWITCH_IDS.length];
    /**
     * Holds one OpeningHour per view slot at the same index. These objects are what the controls
     * edit and what is sent.
     */
    private final ArrayList<OpeningHour> hours = new ArrayList<>();
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();

    /** The restaurant's list this screen edits; SettingsCollectionHoursFragment picks its own. */
    protected ArrayList<OpeningHour> getHours(Restaurant restaurant) {
        return restaurant.delivery_hours;
    }

    /**
     * Called just before the post. It puts the fourteen row objects on the restaurant, replacing
     * whatever list it held.
     */
    protected void setHours(Restaurant restaurant, ArrayList<OpeningHour> hours) {
        restaurant.delivery_hours = hours;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_hours, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
        fetchProfile();
    }

    private void initViews(View view) {
        llLoading = view.findViewById(R.id.llLoading);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        chipBack = view.findViewById(R.id.chipBack);
        // The field outlives a recreated view, so without clearing, a second pass would append
        // fourteen more rows while hours.get(i) kept returning the old ones.
        hours.clear();
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            switches[i] = view.findViewById(SWITCH_IDS[i]);
            tvFrom[i] = view.findViewById(FROM_IDS[i]);
            tvTo[i] = view.findViewById(TO_IDS[i]);
            OpeningHour hour = new OpeningHour();
            // Example: for i = 9, 9 % 7 = 2 gives Wednesday and 9 / 7 = 1 gives evening, matching
            // R.id.EveningswWednesday at index 9.
            hour.day = DAYS[i % DAYS.length];
            hour.shift = SHIFTS[i / DAYS.length];
            hours.add(hour);
        }
    }

    private void setListeners() {
        chipBack.setOnClickListener(v -> getActivity().onBackPressed());
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            // Captured per iteration, so each lambda updates its own row and its own labels.
            OpeningHour hour = hours.get(i);
            TextView from = tvFrom[i], to = tvTo[i];
            // updateViews' setChecked also fires this listener, which writes back the value just
            // loaded.
            switches[i].setOnCheckedChangeListener((buttonView, isChecked) -> hour.status = isChecked);
            // The picker opens at the row's current time, and the chosen time goes into both the
            // row and its label.
            from.setOnClickListener(v -> pickTime(hour.from_time, time -> {
                hour.from_time = time;
                from.setText(time);
            }));
            to.setOnClickListener(v -> pickTime(hour.to_time, time -> {
                hour.to_time = time;
                to.setText(time);
            }));
        }
        btnUpdate.setOnClickListener(v -> updateHours());
    }

    private interface TimeListener {
        void onTime(String time);
    }

    /** Opens a 24-hour picker at the given "HH:mm" (or 00:00) and hands back the picked time. */
    private void pickTime(String current, TimeListener listener) {
        int hour = 0, minute = 0;
        // "18:30" opens at hour 18, minute 30. A null value or one without a colon opens at 00:00.
        if (current != null && current.contains(":")) {
            hour = Integer.parseInt(current.split(":")[0]);
            minute = Integer.parseInt(current.split(":")[1]);
        }
        // Seconds are ignored and both parts are zero-padded: 9 and 5 become "09:05".
        TimePickerDialog dialog = TimePickerDialog.newInstance((view, hourOfDay, min, second) ->
                listener.onTime(String.format("%02d:%02d", hourOfDay, min)), hour, minute, true);
        dialog.show(getChildFragmentManager(), "TimePickerDialog");
    }

    /** Puts the stored shifts (matched by day and shift) into the rows. */
    private void updateViews() {
        ArrayList<OpeningHour> stored = getHours(loggedInRestaurant);
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            OpeningHour hour = hours.get(i);
            // A row with no stored match keeps its current values: false and null on the first
            // load, or whatever it held before.
            if (stored != null) {
                for (OpeningHour s : stored) {
                    // Matching ignores case. If several stored entries match, the last one wins.
                    if (hour.day.equalsIgnoreCase(s.day) && hour.shift.equalsIgnoreCase(s.shift)) {
                        hour.status = s.status;
                        hour.from_time = s.from_time;
                        hour.to_time = s.to_time;
                    }
                }
            }
            switches[i].setChecked(hour.status);
            tvFrom[i].setText(hour.from_time);
            tvTo[i].setText(hour.to_time);
        }
    }

    private void updateHours() {
        llLoading.setVisibility(View.VISIBLE);
        // All fourteen rows are sent, including closed shifts with status false.
        setHours(loggedInRestaurant, hours);
        AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                .addApplicationJsonBody(loggedInRestaurant)
                .build()
                .getAsObject(Restaurant.class, new ParsedRequestListener<Restaurant>() {
                    @Override
                    public void onResponse(Restaurant response) {
                        fetchProfile();
                        ToastUtils.makeLongToast(getActivity(), "Opening hours updated!");
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                        }
                        // Only a 400 reply is read as an ApiError and its message shown. Any other
                        // failure just hides the loading view.
                        if (anError.getErrorCode() == 400) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeToast(getActivity(), error.getMessage());
                        }
                    }
                });
    }

    private void fetchProfile() {
        llLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.get(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the fragment is detached there is no activity to post to, so the
                        // response is dropped.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            llLoading.setVisibility(View.GONE);
                            myPreferences.saveRestaurant(response);
                            // Reading back from preferences makes the screen match the stored
                            // restaurant. updateViews then takes this restaurant's list through
                            // getHours.
                            loggedInRestaurant = myPreferences.getRestaurant();
                            updateViews();
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                        }
                    }
                });
    }
}
