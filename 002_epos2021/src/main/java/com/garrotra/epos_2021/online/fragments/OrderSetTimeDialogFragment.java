/*
 * Shows a full-height dialog pinned to the screen's end edge where staff pick a time for an online
 * order, alongside a read-only summary of the order's items, charges and payment. onViewCreated
 * reads the arguments, builds the views, starts the asynchronous time-slot fetch, wires the
 * buttons and fills the summary. Server slots go into timeSlotsString with a "Custom" entry
 * appended last, and choosing that entry opens a TimePickerDialog whose result replaces it. Grid
 * clicks, the picker and the confirm button all share selectedTimeSlot. Confirm posts that value
 * with status "Accepted" and, on success, passes it to the dismiss listener.
 */
package com.garrotra.epos_2021.online.fragments;

import static com.garrotra.epos_2021.MyApp.currencySymbol;
import static com.garrotra.epos_2021.MyApp.df;
import static com.garrotra.epos_2021.utils.Constants.PHP_DATE_TIME_FORMAT_ZULU;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.online.adapters.OrderedProductItemsAdapter;
import com.garrotra.epos_2021.online.adapters.TimeslotsSelectionAdapter;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.online.models.OrderProductDetail;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSetTimeDialogFragment extends DialogFragment {
    private DialogDismissListener dialogDismissListener;
    private TimeslotsSelectionAdapter adapter;
    /**
     * Stays -1 until read from the arguments. Value 1 is treated as delivery and 2 as pickup for
     * titles, distance and cash text. Value 0 switches the status endpoint; values above 0 enable
     * the pre-order check and the "Required by" line.
     */
    private int order_type = -1;
    /**
     * The same list instance is given to TimeslotsSelectionAdapter, so changing it and then
     * calling notifyDataSetChanged redraws the grid. Once slots load, the last element is always
     * the custom entry, either "Custom" or a picked time.
     */
    private ArrayList<String> timeSlotsString = new ArrayList<>();
    private AlertDialog progressDialog;

    private Button btnConfirm, btnCancel;
    private LinearLayout llLoading;
    /**
     * An empty string means nothing is chosen, and the confirm button refuses to submit in that
     * state. It is sent as the "preparation" body parameter and handed to the dismiss listener.
     */
    private String selectedTimeSlot = "";
    private TextView tvSelectedTime;
    private OrderDetail orderDetail;
    private String order_id;
    private OrderedProductItemsAdapter productItemsAdapter;
    private ArrayList<OrderProductDetail> productDetails = new ArrayList<>();
    private Chip chipBack;
    private TextView tvOrderNumber,
            tvPaymentMethodName,
            tvCardDetails,
            tvSubTotal,
            tvServiceCharge,
            tvDeliveryFee,
            tvTotal,
            tvDiscount,
            tvDeliveryTime,
            tvOrderPaymentStatus,
            tvRewardDiscount,
            tvRewardDiscountLabel,
            tvOrderDate,
            tvTipAmount,
            tvCharityAmount,
            tvWalletAmount,
            tvGratuityAmount,
            tvMiles;

    private LinearLayout llServiceCharge,
            llCharityAmount,
            llTipAmount,
            llWalletAmountl,
            llGratuity,
            llDiscount,
            llCancelReason,
            llDeliveryFee,
            llRewardDiscount;
    /**
     * Read from the arguments and used only to choose the title text.
     */
    private boolean delay;

    /**
     * Handles the result of the custom TimePickerDialog. It accepts only times later in the
     * current day, formats them as 12-hour text, and writes them into the last grid cell.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hour, int minutes) {
            try {
                final Calendar c = Calendar.getInstance();
                int current_hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                boolean valid = false;
                // Compares against the device clock. With the time at 14:30, picking 14:25 fails,
                // 14:30 passes because minutes >= min, 15:00 passes and 13:59 fails.
                if (hour == current_hour)
                    valid = minutes >= min;
                else valid = hour > current_hour;

                if (valid) {
                    String am_pm = "AM";
                    // Converts the 24-hour picker value to 12-hour form: 15 becomes 3 PM, 0
                    // becomes 12 AM, 12 stays 12 PM and 9 stays 9 AM.
                    if (hour > 12) {
                        am_pm = "PM";
                        hour = hour - 12;
                    } else if (hour == 0) {
                        am_pm = "AM";
                        hour = hour + 12;
                    } else if (hour == 12) {
                        am_pm = "PM";
                    } else {
                        am_pm = "AM";
                    }
                    String strTime;
                    // Zero-pads single-digit minutes, so hour 15 with minute 5 becomes "3:05 PM".
                    if (minutes < 10) {
                        strTime = "0" + minutes;
                    } else {
                        strTime = String.valueOf(minutes);
                    }
                    selectedTimeSlot = hour + ":" + strTime + " " + am_pm;
                    // Marks the picked time as the adapter's selection and puts it into the last
                    // cell in place of "Custom", so the grid shows and highlights it.
                    adapter.selectedTimeslot = selectedTimeSlot;
                    timeSlotsString.set(timeSlotsString.size() - 1, selectedTimeSlot);
                    adapter.notifyDataSetChanged();
                } else {
                    // A rejected time clears any earlier choice, so confirm is blocked until
                    // another slot is picked.
                    selectedTimeSlot = "";
                    ToastUtils.makeToast(getActivity(), "Invalid timeslot");
                    selectOldTimeSlot();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public int getTheme() {
        return R.style.MyRightDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Disables back-press and outside-touch dismissal, so only the cancel button or the back
        // chip closes the dialog.
        getDialog().setCancelable(false);
        // Fills the screen and aligns the window to the end edge, which together with the
        // MyRightDialog theme gives a side-panel look.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.END);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_order_settime_bottomsheet, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, order_type stays -1 and orderDetail stays null, so updateViews fills
        // nothing and acceptOrder fails inside its try block without sending.
        if (getArguments() != null) {
            delay = getArguments().getBoolean("delay");
            order_id = getArguments().getString("order_id");
            order_type = getArguments().getInt("order_type");
            orderDetail = new Gson().fromJson(getArguments().getString("order_detail"), OrderDetail.class);
        }
        // initViews must come first because the fetch callbacks use llLoading and adapter. The
        // fetch is asynchronous, so listeners and the summary are set up before any slots arrive.
        initViews(view);
        fetchTimeSlots();
        setListeners();
        updateViews();
    }

    private void initViews(View view) {
        progressDialog = CommonFunctions.customProgressDialog(getActivity());
        llLoading = view.findViewById(R.id.llLoading);
        RecyclerView rvTimeSlots = view.findViewById(R.id.rvTimeSlots);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvSelectedTime = view.findViewById(R.id.tvSelectedTime);
        RecyclerView rvCartItems = view.findViewById(R.id.rvCartItems);
        tvOrderNumber = view.findViewById(R.id.tvOrderNumber);
        tvOrderPaymentStatus = view.findViewById(R.id.tvOrderPaymentStatus);
        tvOrderDate = view.findViewById(R.id.tvOrderDate);
        tvDeliveryTime = view.findViewById(R.id.tvDeliveryTime);
        tvMiles = view.findViewById(R.id.tvMiles);

        tvTotal = view.findViewById(R.id.tvTotal);
        tvPaymentMethodName = view.findViewById(R.id.tvPaymentMethodName);
        tvCardDetails = view.findViewById(R.id.tvCardDetails);
        tvSubTotal = view.findViewById(R.id.tvSubtotal);
        tvServiceCharge = view.findViewById(R.id.tvServiceFee);
        tvDeliveryFee = view.findViewById(R.id.tvDeliveryFee);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvTipAmount = view.findViewById(R.id.tvTipAmount);
        tvRewardDiscount = view.findViewById(R.id.tvRewardDiscount);
        tvRewardDiscountLabel = view.findViewById(R.id.tvRewardDiscountLabel);
        tvCharityAmount = view.findViewById(R.id.tvCharityAmount);
        tvWalletAmount = view.findViewById(R.id.tvWalletAmount);
        tvGratuityAmount = view.findViewById(R.id.tvGratuityAmount);

        llCharityAmount = view.findViewById(R.id.ll_CharityAmount);
        llDeliveryFee = view.findViewById(R.id.ll_Delivery);
        llDiscount = view.findViewById(R.id.ll_Discount);
        llTipAmount = view.findViewById(R.id.ll_TipAmount);
        llWalletAmountl = view.findViewById(R.id.ll_WalletAmount);
        llRewardDiscount = view.findViewById(R.id.llRewardDiscount);
        llServiceCharge = view.findViewById(R.id.ll_ServiceCharge);
        llGratuity = view.findViewById(R.id.ll_Gratuity);
        chipBack = view.findViewById(R.id.chipBack);
        // Click callback for grid cells. Entries before the last one select a server slot
        // directly, and the last position opens the custom time picker.
        adapter = new TimeslotsSelectionAdapter(timeSlotsString, (position, timeslot) -> {
            adapter.notifyDataSetChanged();
            // Only non-custom positions set selectedTimeSlot here. For the custom cell, the value
            // is set later by timeSetListener, or restored on cancel.
            if (position < timeSlotsString.size() - 1) {
                selectedTimeSlot = (String) timeslot;
                if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                    tvSelectedTime.setVisibility(View.GONE);
                } else {
                    tvSelectedTime.setVisibility(View.VISIBLE);
                    tvSelectedTime.setText(selectedTimeSlot + " selected");
                }
            }
            if (position == timeSlotsString.size() - 1) {
                // last index = custom
                final Calendar cal = Calendar.getInstance();
                // Starts at the current time in 12-hour mode, since the last argument is false.
                TimePickerDialog tpd = new TimePickerDialog(getActivity(),
                        timeSetListener,
                        // Use the current time as the default values for the picker
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        false);
                tpd.show();
                // If the picker is cancelled, the last cell goes back to "Custom" and the previous
                // selection and its label are restored. A new custom time is then only kept when
                // it comes through onTimeSet.
                tpd.setOnCancelListener(dialog -> {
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
        });
        rvTimeSlots.setAdapter(adapter);
        // Lays the slot cells out two per row.
        rvTimeSlots.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        rvCartItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter shares productDetails, which stays empty until updateViews copies in the
        // order's cart items.
        productItemsAdapter = new OrderedProductItemsAdapter(productDetails, true);
        // Turns off nested scrolling so the list scrolls with the enclosing layout instead of
        // scrolling separately.
        rvCartItems.setNestedScrollingEnabled(false);
        rvCartItems.setAdapter(productItemsAdapter);
        // The title depends on order type and delay: type 2 reads as pickup, type 1 as delivery,
        // and any other value as a generic time prompt.
        if (order_type == 2) {
            if (delay) {
                tvTitle.setText("Select Delay Pickup Time");
            } else {
                tvTitle.setText("Select Pickup Time");
            }
        } else if (order_type == 1) {
            if (delay) {
                tvTitle.setText("Select Delay Delivery Time");
            } else {
                tvTitle.setText("Select Delivery Time");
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
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });


        chipBack.setOnClickListener(v -> {
            dismiss();
        });
        // Confirm needs a non-empty selectedTimeSlot. Both delay branches submit the same
        // "Accepted" status.
        btnConfirm.setOnClickListener(v -> {
            if (!Validators.isNullOrEmpty(selectedTimeSlot)) {
                if (delay) {
                    acceptOrder("Accepted");
                } else {
                    acceptOrder("Accepted");
                }
            } else {
                ToastUtils.makeToast(getActivity(), "Please select time slot first.");
            }
        });
    }

    /**
     * Fills the order summary from orderDetail. Everything runs inside one try block, so an
     * exception, such as from a null string field passed to equalsIgnoreCase, stops filling all
     * rows after it.
     */
    private void updateViews() {
        try {
            if (orderDetail != null) {
                boolean is_pre_order = false;
                // Pre-order status is only checked when order_type is above 0, so type 0 and -1
                // are never shown as pre-orders.
                if (order_type > 0) {
                    is_pre_order = CommonFunctions.isPreOrder(orderDetail.delivery_date, orderDetail.status);
                }
                String order_type_text = CommonFunctions.getOnlineOrderType(order_type);
                tvTotal.setText(currencySymbol + df.format(orderDetail.order_grand_total));
                if (is_pre_order) {
                    // Pre-orders show the delivery date converted from yyyy-MM-dd to dd/MM/yyyy
                    // before the type and paid state. A payment_status of "p" in any case reads as
                    // Paid, and anything else as Unpaid.
                    tvOrderPaymentStatus.setText("Preorder for " + CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd/MM/yyyy")
                            + " - " + order_type_text + " - " + (orderDetail.payment_status.equalsIgnoreCase("p") ? "Paid" : "Unpaid"));
                } else {
                    tvOrderPaymentStatus.setText(order_type_text + " - " + (orderDetail.payment_status.equalsIgnoreCase("p") ? "Paid" : "Unpaid"));
                }

                tvOrderNumber.setText("#" + orderDetail.order_number);
                // The distance label appears only for type 1 with a non-empty distance.
                if (order_type == 1) {
                    if (!Validators.isNullOrEmpty(orderDetail.distance)) {
                        tvMiles.setText(orderDetail.distance + " Away");
                        tvMiles.setVisibility(View.VISIBLE);
                    } else {
                        tvMiles.setVisibility(View.GONE);
                    }
                } else {
                    tvMiles.setVisibility(View.GONE);
                }

                if (order_type == 0) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.orders_card_bg_amber));
                } else if (order_type == 1) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.orders_card_bg_green));
                } else if (order_type == 2) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.orders_card_bg_indigo));
                }
                // Runs after the per-type colour, so the pre-order colour replaces it.
                if (is_pre_order) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.orders_card_bg_orange));
                }
                if (!Validators.isNullOrEmpty(orderDetail.created)) {
                    String order_date_time = CommonFunctions.formatUnknownDateTime(orderDetail.created, PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a, dd-MM-yyyy");
                    tvOrderDate.setText("Ordered at: " + order_date_time);
                    tvOrderDate.setVisibility(View.VISIBLE);
                } else {
                    tvOrderDate.setVisibility(View.GONE);
                }
                // Types above 0 show "Required by: ASAP" when assoonas is "now". Otherwise they
                // show the delivery time and the reformatted date, for example "7:30 PM,
                // 05-03-2024". Type 0 and below always show "Served by: ASAP".
                StringBuilder delivery_time = new StringBuilder();
                if (order_type > 0) {
                    delivery_time.append("Required by: ");
                    if (orderDetail.assoonas.equalsIgnoreCase("now")) {
                        delivery_time.append("ASAP");
                    } else {
                        delivery_time.append(orderDetail.delivery_time);
                        delivery_time.append(", ");
                        delivery_time.append(CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"));

                    }
                } else {
                    delivery_time = new StringBuilder();
                    delivery_time.append("Served by: ASAP");
                }
                tvDeliveryTime.setText(delivery_time.toString());

                tvSubTotal.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.order_sub_total)));

                // A positive service charge is still written into its text view even when its
                // status is "no"; only the row is hidden.
                if (orderDetail.service_charge > 0.00f) {
                    if ("no".equalsIgnoreCase(orderDetail.service_charge_status)) {
                        llServiceCharge.setVisibility(View.GONE);
                    } else {
                        llServiceCharge.setVisibility(View.VISIBLE);
                    }
                    tvServiceCharge.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.service_charge)));
                } else {
                    llServiceCharge.setVisibility(View.GONE);
                }

                // Replaces the total set earlier with the grand total plus the charity amount. A
                // grand total of 20.00 and charity of 1.00 shows 21.00.
                tvTotal.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.order_grand_total + orderDetail.charity_amount)));

                // Offer and voucher amounts share one discount row: 2.00 plus 1.50 shows as 3.50.
                if (orderDetail.offer_amount + orderDetail.voucher_amount > 0.00f) {
                    tvDiscount.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.voucher_amount + orderDetail.offer_amount)));
                    llDiscount.setVisibility(View.VISIBLE);
                } else {
                    llDiscount.setVisibility(View.GONE);
                }

                // The reward label includes the percentage, for example "Redeem Amount (10%)".
                if (orderDetail.reward_offer > 0.00f) {
                    tvRewardDiscountLabel.setText("Redeem Amount (" + orderDetail.reward_offer_percentage + "%)");
                    tvRewardDiscount.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.reward_offer)));
                    llRewardDiscount.setVisibility(View.VISIBLE);
                } else {
                    llRewardDiscount.setVisibility(View.GONE);
                }


                if (orderDetail.delivery_charge > 0.00f) {
                    tvDeliveryFee.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.delivery_charge)));
                    llDeliveryFee.setVisibility(View.VISIBLE);
                } else {
                    llDeliveryFee.setVisibility(View.GONE);
                }

                if (orderDetail.driver_tip > 0.00f) {
                    tvTipAmount.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.driver_tip)));
                    llTipAmount.setVisibility(View.VISIBLE);
                } else {
                    llTipAmount.setVisibility(View.GONE);
                }
                // When the amount is positive, the charity row's visibility is not set here and
                // stays as the layout defines it. The text shows the message followed by the
                // bracketed amount. The wallet row below works the same way.
                if (orderDetail.charity_amount > 0.00f) {
                    tvCharityAmount.setText(String.format("%s%s", orderDetail.charity_message + "(" + currencySymbol, df.format(orderDetail.charity_amount)) + ")");
                } else {
                    llCharityAmount.setVisibility(View.GONE);
                }
                if (orderDetail.wallet_amount > 0.00f) {
                    tvWalletAmount.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.wallet_amount)));
                } else {
                    llWalletAmountl.setVisibility(View.GONE);
                }
                if (orderDetail.gratuity > 0.00f) {
                    tvGratuityAmount.setText(String.format("%s%s", currencySymbol, df.format(orderDetail.gratuity)));
                    llGratuity.setVisibility(View.VISIBLE);
                } else {
                    llGratuity.setVisibility(View.GONE);
                }
                // Card, PayPal, paid cash and wallet or credit payments all show the same amount:
                // grand total plus charity minus wallet. So 20.00 + 1.00 - 5.00 shows 16.00. A
                // payment method not matched here leaves the label unchanged.
                if (orderDetail.payment_method.equalsIgnoreCase("stripe")) {
                    // The check is on card_brand, but the masked text shows card_number.
                    if (!Validators.isNullOrEmpty(orderDetail.card_brand)) {
                        tvCardDetails.setText(String.format("**** %s", orderDetail.card_number));
                        tvCardDetails.setVisibility(View.VISIBLE);
                    } else {
                        tvCardDetails.setVisibility(View.GONE);
                    }
                    tvPaymentMethodName.setText(String.format("%s%s Paid via Credit/Debit card", currencySymbol, df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)));
                } else if (orderDetail.payment_method.equalsIgnoreCase("paypal")) {
                    tvPaymentMethodName.setText(String.format("%s%s Paid via Paypal", currencySymbol, df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)));
                } else if (orderDetail.payment_method.equalsIgnoreCase("cod")) {
                    // Unpaid cash orders show a message for each type instead of an amount, in the
                    // reject colour. Types other than 0, 1 and 2 only get the colour.
                    if (orderDetail.payment_status.equalsIgnoreCase("p")) {
                        tvPaymentMethodName.setText(String.format("%s%s Paid via Cash", currencySymbol, df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)));
                    } else {
                        if (order_type == 0) {
                            tvPaymentMethodName.setText("Due to be payed at restaurant");
                        } else if (order_type == 1) {
                            tvPaymentMethodName.setText("Cash on delivery");
                        } else if (order_type == 2) {
                            tvPaymentMethodName.setText("Cash on collection");
                        }
                        tvPaymentMethodName.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
                    }
                } else if (orderDetail.payment_method.equalsIgnoreCase("wallet") || orderDetail.payment_method.equalsIgnoreCase("credit")) {
                    tvPaymentMethodName.setText(String.format("%s%s Paid via Credit", currencySymbol, df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)));
                }
                // Cart items are appended to the list shared with productItemsAdapter, then the
                // adapter is told to redraw.
                if (orderDetail != null && orderDetail.cart_view != null) {
                    productDetails.addAll(orderDetail.cart_view);
                }
                productItemsAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the chosen time and the given status for this order. The progress dialog is shown on
     * the UI thread before the request and dismissed in both callbacks.
     */
    private void acceptOrder(String typeAccepted) {
        try {

            String api = ApiEndPoints.online_orders_status_change;
            // Type 0 uses the online_dinein_orders_status_change endpoint, and every other type
            // uses online_orders_status_change.
            if (order_type == 0) {
                api = ApiEndPoints.online_dinein_orders_status_change;
            }


            Log.e("Test", " " + api);
            Log.e("Test", " " + order_id);
            // Reads orderDetail before the request is built. If orderDetail is null this throws,
            // the outer catch logs it, and no request is sent.
            Log.e("Test", " " + orderDetail.preparation);
            Log.e("Test", " " + typeAccepted);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> progressDialog.show());
            }

            // The order id goes both into the "id" path segment and into the form body. The
            // "preparation" value is the display string, such as "3:05 PM" or a server slot.
            AndroidNetworking
                    .post(api)
                    .addPathParameter("id", order_id)
                    .addBodyParameter("order_id", order_id)
                    .addBodyParameter("preparation", selectedTimeSlot)
                    .addBodyParameter("status", typeAccepted)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        // Any JSON object response is treated as success without checking its
                        // content, and the listener receives the time that was submitted.
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("Test", " " + response);
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());
                            }

                            if (dialogDismissListener != null)
                                dialogDismissListener.onDialogDismiss(selectedTimeSlot);

                        }

                        // The server's error is shown only when the body is JSON with a "message"
                        // field. Other bodies, and parse failures, just dismiss the progress
                        // dialog.
                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    progressDialog.dismiss();
                                    try {
                                        if (anError.getErrorBody() != null) {
                                            JSONObject errorObject = new JSONObject(anError.getErrorBody());
                                            if (errorObject.has("message")) {
                                                ToastUtils.makeToast(requireContext(), errorObject.getString("message"));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                });
                            }

                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads the offered slots for order_id as a JSON array of strings while showing the loading
     * row.
     */
    private void fetchTimeSlots() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.VISIBLE));
            }

            AndroidNetworking.get(ApiEndPoints.online_orders_time_slots)
                    .addPathParameter("id", order_id)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                            }

                            // Clears any earlier slots, then appends "Custom" after the server's
                            // list. A response of ["12:30 PM","1:00 PM"] gives three cells, with
                            // "Custom" at index 2, the position the click handler treats as
                            // custom.
                            timeSlotsString.clear();
                            timeSlotsString.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<String>>() {
                            }.getType()));
                            timeSlotsString.add("Custom");
                            adapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                            }

                            // Only HTTP 400 errors show a toast, built from the body parsed as
                            // ApiError. With other failures the grid stays as it was, empty on
                            // first load, so no slot or custom cell can be chosen.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeToast(getActivity(), apiError.getMessage());

                            }


                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Restores the "Custom" label in the last cell and re-highlights the current selectedTimeSlot.
     * After a rejected pick that value is empty, so nothing stays highlighted.
     */
    private void selectOldTimeSlot() {
        try {
            adapter.selectedTimeslot = selectedTimeSlot;
            timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
