/*
 * Right-edge, non-cancelable dialog for picking a new preparation time for an order and posting it
 * as an accepted status change. The arguments supply the order id, the order type and a delay
 * flag. The view then loads time slots from the server, appends a final "Custom" entry and shows
 * them in a two-column grid. Picking a listed slot records it directly; picking the last entry
 * opens a time picker whose result replaces the "Custom" label. Confirm sends the recorded slot
 * and, on success, passes it to the dismiss listener and closes. The adapter callback, the time
 * picker, Confirm and the request all share the single string selectedTimeSlot.
 */
package com.garrotra.epos_2021.online.fragments;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.online.adapters.TimeslotsSelectionAdapter;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DelayOrderSetTimeBottomSheetFragment extends DialogFragment {
    private Chip chipBack;
    private RecyclerView rvSlots;
    private String order_id;
    /**
     * Type values used here: 0 selects the dine-in endpoint, 1 means delivery and 2 means
     * collection. The value stays -1 only when no arguments are given.
     */
    private int order_type = -1;
    private LinearLayout llData, llLoading;
    private MaterialButton btnConfirm, btnCancel;
    private boolean delay;
    private AlertDialog progressDialog;
    /**
     * This is the same list instance the adapter holds, so it is changed in place. Once slots
     * load, its last element is the custom entry.
     */
    private ArrayList<String> timeSlotsString = new ArrayList<>();
    /**
     * Empty means nothing is chosen; Confirm refuses to send until this holds a value.
     */
    private String selectedTimeSlot = "";
    private TextView tvSelectedTime;
    private TimeslotsSelectionAdapter adapter;

    @Override
    public int getTheme() {
        return R.style.MyRightDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside taps do not close the dialog. Only the back chip, Cancel or a
        // successful confirm close it.
        getDialog().setCancelable(false);
        // The dialog is full height with its width wrapping the content, and the next line pins it
        // to the end edge.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.END);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_order_delay_settime_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if (getArguments() != null) {
                // Bundle getters return false, null or 0 for missing keys. A bundle without
                // order_type therefore yields 0, which selects the dine-in endpoint.
                delay = getArguments().getBoolean("delay");
                order_id = getArguments().getString("order_id");
                order_type = getArguments().getInt("order_type");
            }

            // Arguments are read first because initViews picks the titles from order_type and
            // delay, and both requests use order_id.
            initViews(view);
            fetchTimeSlots();
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(@NonNull View view) {
        chipBack = view.findViewById(R.id.chipBack);
        progressDialog = CommonFunctions.customProgressDialog(getActivity());
        llLoading = view.findViewById(R.id.llLoading);
        rvSlots = view.findViewById(R.id.rvTimeSlots);
        llData = view.findViewById(R.id.llData);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        tvSelectedTime = view.findViewById(R.id.tvSelectedTime);

        // This runs after the adapter has stored the tapped text in its own selectedTimeslot, so
        // notifyDataSetChanged repaints the highlight.
        adapter = new TimeslotsSelectionAdapter(timeSlotsString, (position, data) -> {
            try {
                adapter.notifyDataSetChanged();
                // Any row except the last is a server slot and becomes the chosen time. Order
                // types other than 1 and 2 record the slot without showing the message.
                if (position < timeSlotsString.size() - 1) {
                    selectedTimeSlot = (String) data;
                    if (order_type == 1) {
                        tvSelectedTime.setText("New delivery time " + selectedTimeSlot + " selected");
                        tvSelectedTime.setVisibility(View.VISIBLE);
                    }
                    if (order_type == 2) {
                        tvSelectedTime.setVisibility(View.VISIBLE);
                        tvSelectedTime.setText("New collection time " + selectedTimeSlot + " selected");
                    }
                }
                // The last slot is "Custom" and opens a time picker
                if (position == timeSlotsString.size() - 1) {
                    Calendar rightNow = Calendar.getInstance();
                    int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
                    int minutes = rightNow.get(Calendar.MINUTE);

                    // The picker opens at the current time in 12-hour mode, and a chosen time goes
                    // to timeSetListener.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), timeSetListener, currentHour, minutes, false);
                    timePickerDialog.show();
                    timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // The tap on the last row had moved the adapter's highlight there.
                            // Cancel restores it to the slot chosen before the picker opened, for
                            // example "10:30 AM".
                            adapter.selectedTimeslot = selectedTimeSlot;
                            // Resets the last label in case an earlier custom time had replaced
                            // it.
                            timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
                            adapter.notifyDataSetChanged();

                            if (order_type == 1) {
                                tvSelectedTime.setText("New delivery time " + selectedTimeSlot + " selected");
                                tvSelectedTime.setVisibility(View.VISIBLE);
                            }
                            if (order_type == 2) {
                                tvSelectedTime.setVisibility(View.VISIBLE);
                                tvSelectedTime.setText("New collection time " + selectedTimeSlot + " selected");
                            }

                            // If nothing was chosen before the picker opened, the message is
                            // hidden again.
                            if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                                tvSelectedTime.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        rvSlots.setAdapter(adapter);
        rvSlots.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Subtitle and title depend on order_type and delay. Types other than 1 and 2 get no
        // subtitle and a generic title.
        if (order_type == 1) {
            tvSubTitle.setText("Please select new time for delivery of the order");
        } else if (order_type == 2) {
            tvSubTitle.setText("Please select new time for pickup of the order");
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        if (order_type == 2) {
            if (delay) {
                tvTitle.setText("Delay Order");
            } else {
                tvTitle.setText("Collection Order");
            }
        } else if (order_type == 1) {
            if (delay) {
                tvTitle.setText("Delay Order");
            } else {
                tvTitle.setText("Delivery Order");
            }

        } else {
            if (delay) {
                tvTitle.setText("Delay order");
            } else {
                tvTitle.setText("Select Time");
            }
        }
    }

    private void setListeners() {
        // Back and Cancel close the dialog without sending anything.
        chipBack.setOnClickListener(view -> {
            dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        btnConfirm.setOnClickListener(view -> {
            try {
                // An empty selection shows a toast instead of sending a request.
                if (!Validators.isNullOrEmpty(selectedTimeSlot)) {
                    if (delay) {
                        acceptOrder("Accepted");
                    } else {
                        acceptOrder("Accepted");
                    }
                } else {
                    ToastUtils.makeToast(getActivity(), "Please select time slot first.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void acceptOrder(String status) {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> progressDialog.show());

            String url = ApiEndPoints.online_orders_status_change;
            // Type 0 uses the dine-in status endpoint; every other value, including -1, uses the
            // online orders endpoint.
            if (order_type == 0) {
                url = ApiEndPoints.online_dinein_orders_status_change;
            }
            // The id goes into both the URL path and the body. The preparation field carries the
            // chosen slot text, for example "2:05 PM".
            AndroidNetworking.post(url)
                    .addPathParameter("id", order_id)
                    .addBodyParameter("order_id", order_id)
                    .addBodyParameter("preparation", selectedTimeSlot)
                    .addBodyParameter("status", status)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());
                            // Dismissal happens only when a listener is set. Without one, the
                            // progress dialog hides but this dialog stays open.
                            if (dialogDismissListener != null) {
                                dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                                dismiss();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());
                        }
                    });
        } catch (

                Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchTimeSlots() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // The loading view replaces the data area until the request finishes.
                    llLoading.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.GONE);
                });
            AndroidNetworking.get(ApiEndPoints.online_orders_time_slots)
                    .addPathParameter("id", order_id)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    llLoading.setVisibility(View.GONE);
                                    llData.setVisibility(View.VISIBLE);
                                });

                            // The list is cleared and refilled in place so the adapter's reference
                            // stays valid. Assigning a new list to the field would leave the
                            // adapter showing the old one.
                            timeSlotsString.clear();
                            Type listType = new TypeToken<List<String>>() {
                            }.getType();
                            List<String> list = new Gson().fromJson(response.toString(), listType);
                            timeSlotsString.addAll(list);
                            // "Custom" is appended last so the click handler can treat the final
                            // index as the custom time entry. For example, a server reply of
                            // ["10:00 AM","10:15 AM"] gives three rows, with "Custom" at index 2.
                            timeSlotsString.add("Custom");
                            adapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    // Only the loader hides; llData stays hidden, so no slots are
                                    // shown after a failed load.
                                    llLoading.setVisibility(View.GONE);
                                });

                            // Only a 400 response shows the server's message as a toast; other
                            // failures are only printed.
                            if (anError.getErrorCode() == 400) {
                                ApiError error = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeToast(getActivity(), error.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Accepts only times that are not earlier than now
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int h, int m) {
            String am_pm = "";
            Calendar datetime = Calendar.getInstance();
            int currentHour = datetime.get(Calendar.HOUR_OF_DAY);
            int currentMinute = datetime.get(Calendar.MINUTE);

            // The same hour needs a minute at or after the current one; otherwise the hour must be
            // later. For example, at 14:20 a pick of 14:15 is rejected, while 14:20 and 15:00 are
            // accepted. Any time after midnight is rejected because its hour is smaller.
            if (h == currentHour ? m >= currentMinute : h > currentHour) {
                // Converts to 12-hour form: hours 13–23 become 1–11 PM, 0 becomes 12 AM, 12 stays
                // 12 PM and 1–11 stay AM.
                if (h > 12) {
                    h -= 12;
                    am_pm = "PM";
                } else if (h == 0) {
                    h += 12;
                    am_pm = "AM";
                } else if (h == 12)
                    am_pm = "PM";
                else
                    am_pm = "AM";

                String mm_precede = "";
                // Pads single-digit minutes, so 5 becomes "05".
                if (m < 10) {
                    mm_precede = "0";
                } else {
                    mm_precede = "";
                }

                // For example, h 14 and m 5 give "2:05 PM". The same string becomes both the
                // adapter's highlight key and the last row's label, so the custom row shows the
                // time and is highlighted.
                selectedTimeSlot = h + ":" + mm_precede + m + " " + am_pm;
                adapter.selectedTimeslot = selectedTimeSlot;
                timeSlotsString.set(timeSlotsString.size() - 1, selectedTimeSlot);
                adapter.notifyDataSetChanged();
            } else {
                // Clearing first means selectOldTimeSlot leaves no row highlighted, and Confirm
                // will ask for a slot.
                selectedTimeSlot = "";
                ToastUtils.makeToast(getActivity(), "Invalid timeslot");
                selectOldTimeSlot();
            }
        }
    };

    /**
     * Set by the caller; it receives the chosen slot after a successful request.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    private void selectOldTimeSlot() {
        // Points the adapter's highlight at the current selectedTimeSlot and restores the last
        // row's label to "Custom".
        adapter.selectedTimeslot = selectedTimeSlot;
        timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
        adapter.notifyDataSetChanged();
    }
}
