/*
 * Shows a keypad screen where the user enters a discount, service charge, gratuity or delivery
 * charge for one order, either as a flat amount or as a percentage. On view creation it reads the
 * order id and title from the arguments and sets up the buttons for that title. It then wires the
 * keypad and loads the order in the background to learn its sub-total. Confirm checks the entry
 * against that sub-total, then passes a rounded value and a FLAT or PERCENTAGE type to the
 * registered DialogDismissListenerCharge before navigating back. While the screen is resumed, a
 * local broadcast carrying refresh=true reloads the order so the sub-total stays current.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.MoneyTextWatcher;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.interfaces.DialogDismissListenerCharge;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.utils.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.Callable;

/**
 * Hosted as a plain fragment, so Cancel and Confirm leave it through the activity's back
 * navigation.
 */
public class DiscountDialogFragment extends BaseFragment {
    /**
     * Key of the order whose sub-total bounds the entry; read from the "_order_id" argument and 0
     * when absent.
     */
    private int _order_id ;
    /**
     * True for a flat money amount and false for a percentage; initViews sets it from the title
     * and the two mode buttons toggle it.
     */
    private boolean flatAmountSelected = true;
    /**
     * Upper bound for the entered or computed amount; holds 10 until the background load replaces
     * it with the order's sub_total.
     */
    private float orderTotal = 10;
    /**
     * Written on the AsyncTask's worker thread and read in onPostExecute on the main thread; stays
     * null if no order matches _order_id.
     */
    private Order order ;

    public DiscountDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Selects the layout: "deliveryChargeType" gives the delivery-charge variant, and any other
     * text is shown as the heading and in the confirm label.
     */
    private String title;

    private EditText etAmount;

    private MaterialButton btnPercentage, btnFlat, btnCancel, btnConfirm;

    private MaterialButton btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, btnDot, btnClear, btn5p, btn10p, btn15p, btn20p, btn25p, btn30p;


    /**
     * Receives the rounded amount and type on confirm; when null, confirming only navigates back.
     */
    private DialogDismissListenerCharge dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListenerCharge dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_discount_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Arguments are read before initViews because initViews branches on title.
            if (getArguments() != null) {
                _order_id = getArguments().getInt("_order_id");
                title = getArguments().getString("title");
            }
            initViews(view);
            setListeners();
            // The sub-total arrives asynchronously, so a confirm tapped before it loads is checked
            // against the initial 10.
            fetchOffline();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnClear = view.findViewById(R.id.btnClear);
            btn1 = view.findViewById(R.id.btn1);
            btn2 = view.findViewById(R.id.btn2);
            btn3 = view.findViewById(R.id.btn3);
            btn4 = view.findViewById(R.id.btn4);
            btn5 = view.findViewById(R.id.btn5);
            btn6 = view.findViewById(R.id.btn6);
            btn7 = view.findViewById(R.id.btn7);
            btn8 = view.findViewById(R.id.btn8);
            btn9 = view.findViewById(R.id.btn9);
            btn0 = view.findViewById(R.id.btn0);
            btnDot = view.findViewById(R.id.btnDot);
            etAmount = view.findViewById(R.id.etAmount);
            btnPercentage = view.findViewById(R.id.btnPercentage);
            btnFlat = view.findViewById(R.id.btnFlat);
            btn30p = view.findViewById(R.id.btn30p);
            btn25p = view.findViewById(R.id.btn25p);
            btn20p = view.findViewById(R.id.btn20p);
            btn15p = view.findViewById(R.id.btn15p);
            btn10p = view.findViewById(R.id.btn10p);
            btn5p = view.findViewById(R.id.btn5p);
            // Confirm starts disabled; the second text watcher enables it once the field holds an
            // acceptable entry.
            btnConfirm.setEnabled(false);
            // With the dot key hidden, fractional values come only from the quick-add buttons.
            btnDot.setVisibility(View.GONE);
            // title must be non-null: a null title throws here, the catch below swallows it, and
            // the rest of this setup is skipped, though setListeners still runs.
            if(title.equals("deliveryChargeType")){
                tvTitle.setText("Delivery Charge");
                // Relabels the six quick buttons as money steps that match the amounts their
                // listeners add for this title.
                btn5p.setText("0.5"); btn10p.setText("1");
                btn15p.setText("1.5"); btn20p.setText("2");
                btn25p.setText("5"); btn30p.setText("10");
                btnConfirm.setText("Apply Delivery Charge");

                // Delivery charges are always flat, so both mode toggles are hidden and flat mode
                // is forced.
                btnPercentage.setVisibility(View.GONE);
                btnFlat.setVisibility(View.GONE);
                changeBtnColor(btnFlat);
                flatAmountSelected = true;
            }
            else {
                // Other titles start in percentage mode with the percentage button highlighted.
                tvTitle.setText(title);
                btnConfirm.setText("Apply " + title);
                changeBtnColor(btnPercentage);
                flatAmountSelected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            btnPercentage.setOnClickListener(view -> {
                changeBtnColor(view);
                flatAmountSelected = false;
            });
            btnFlat.setOnClickListener(view -> {
                changeBtnColor(view);
                flatAmountSelected = true;
            });

            // Text watchers fire in the order they are added, so MoneyTextWatcher runs before the
            // enable check below.
            etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount));

            etAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Enables Confirm only for non-empty text other than exactly "0.00";
                    // Validators.isNullOrEmpty decides emptiness.
                    btnConfirm.setEnabled(!Validators.isNullOrEmpty(etAmount.getText().toString()) && !etAmount.getText().toString().equalsIgnoreCase("0.00"));
                }
            });

            btnCancel.setOnClickListener(view -> {
                // Leaves without calling the listener, so nothing is applied.
                getActivity().onBackPressed();
            });

            btnConfirm.setOnClickListener(view -> {
                // Commas are stripped before parsing; value becomes the money amount, while
                // percentage keeps the raw entry for the range check.
                float value = Float.parseFloat(etAmount.getText().toString().replace(",",""));
                float percentage = Float.parseFloat(etAmount.getText().toString().replace(",",""));
                // Example in percentage mode: an entry of 10 with orderTotal 50 gives value = 10 *
                // 50 / 100 = 5, which then passes the check against 50. An entry above 100 is not
                // converted and is caught by the next check.
                if (!flatAmountSelected && value <= 100) {
                    if(orderTotal >0) {
                        value = (value * orderTotal) / 100;
                    }else{
                        value = 0;
                    }
                }
                // Checks run in order, an over-100 percentage first and then any amount above
                // orderTotal; each shows an error dialog and keeps this screen open.
                if (!flatAmountSelected && percentage > 100) {
                    ConfirmationDialogFragment confirmationDialogFragment = myApp.getInstanceConfirmationDialog("Error", "The percentage must be less than 100.", 1, "", "Cancel");
                    confirmationDialogFragment.show(requireActivity().getSupportFragmentManager(), "confirm");
                    confirmationDialogFragment.setDialogDismissListener(result -> {

                    });
                } else if (value > orderTotal) {
                    ConfirmationDialogFragment confirmationDialogFragment = myApp.getInstanceConfirmationDialog("Error", "The discount amount must be less than the total order amount.", 1, "", "Cancel");
                    confirmationDialogFragment.show(requireActivity().getSupportFragmentManager(), "confirm");
                    confirmationDialogFragment.setDialogDismissListener(result -> {

                    });
                } else {
                    // For these three titles, matched case-insensitively, the raw entry replaces
                    // the converted amount, so the example above reports 10 with PERCENTAGE rather
                    // than 5.
                    if(title.equalsIgnoreCase("Service Charge") || title.equalsIgnoreCase("Discount") || title.equalsIgnoreCase("Gratuity"))
                        value = Float.parseFloat(etAmount.getText().toString().replace(",",""));
                    if (dialogDismissListener != null)
                        dialogDismissListener.onDialogDismiss(myApp.roundTo(value), flatAmountSelected ? Constants.FLAT : Constants.PERCENTAGE);
                    getActivity().onBackPressed();
                }
            });

            // Each digit key appends its character to the field's current text, which fires both
            // watchers.
            btn1.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "1");
            });
            btn2.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "2");
            });
            btn3.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "3");
            });
            btn4.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "4");
            });
            btn5.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "5");
            });
            btn6.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "6");
            });
            btn7.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "7");
            });
            btn8.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "8");
            });
            btn9.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "9");
            });
            btn0.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + "0");
            });
            btnDot.setOnClickListener(view -> {
                etAmount.setText(etAmount.getText().toString() + ".");
            });

            btn5p.setOnClickListener(view -> {

                // Quick buttons add to the current amount instead of replacing it, then truncate
                // to two places. With 2.5 entered in percentage mode, 2.5 + 5 = 7.5 and the field
                // shows "7.50"; in delivery mode the same button adds 0.5.
                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 0.5 : 5))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });

            // The remaining step pairs, delivery versus other titles, are 1/10, 1.5/15, 2/20, 5/25
            // and 10/30.
            btn10p.setOnClickListener(view -> {

                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 1 : 10))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });
            btn15p.setOnClickListener(view -> {

                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 1.5 : 15))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });
            btn20p.setOnClickListener(view -> {

                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 2 : 20))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });
            btn25p.setOnClickListener(view -> {

                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 5 : 25))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });
            btn30p.setOnClickListener(view -> {

                BigDecimal value = BigDecimal.valueOf(currentAmount())
                        .add(BigDecimal.valueOf(title.equals("deliveryChargeType") ? 10 : 30))
                        .setScale(2, RoundingMode.DOWN);
                etAmount.setText(value.toString());
            });


            btnClear.setOnClickListener(view -> {
                // Clear resets the field to "0.00" in percentage mode and to "0" in flat mode
                // rather than emptying it; the "0.00" form keeps Confirm disabled.
                if (!flatAmountSelected)
                    etAmount.setText("0.00");
                else
                    etAmount.setText("0");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Greys both mode buttons, then highlights the one passed in; a view that is neither button
     * leaves both grey.
     */
    private void changeBtnColor(View v) {
        try {
            btnPercentage.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
            btnPercentage.setTextColor(getResources().getColor(R.color.reason_normal_text));
            btnFlat.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
            btnFlat.setTextColor(getResources().getColor(R.color.reason_normal_text));
            if (v == btnPercentage) {
                btnPercentage.setBackgroundColor(getResources().getColor(R.color.persian_green));
                btnPercentage.setTextColor(getResources().getColor(R.color.white));
            }

            if (v == btnFlat) {
                btnFlat.setBackgroundColor(getResources().getColor(R.color.persian_green));
                btnFlat.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the entry without commas as a float, or 0 for empty text; a non-numeric entry throws
     * NumberFormatException into the calling click handler.
     */
    private float currentAmount() {
        String text = etAmount.getText().toString().replace(",","");
        return text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    /**
     * Starts the order load on the shared thread pool with a callback that copies order.sub_total
     * into orderTotal. The callback runs on the main thread, and only when an order was found.
     */
    private void fetchOffline() {
        try {
            new DiscountDialogFragment.FetchOrderOfflineAsyncTask(() -> {
                orderTotal = order.sub_total;
                return null;
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Loads the order and its customer in the background, then invokes the supplied callback after
     * the load.
     */
    private class FetchOrderOfflineAsyncTask extends AsyncTask<Object,Object,Object> {
        Callable<Void> nextMethod;

        public FetchOrderOfflineAsyncTask(Callable<Void> nextMethod) {
            super();
            this.nextMethod = nextMethod;
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // The database work is bracketed by myApp.lockThread and releaseThread; the release
            // sits in finally so a failing query cannot leave the lock held.
            myApp.lockThread();
            try {
                OrderWithItems orderWithItems = myApp.appDatabase.orderDao().orderWithItems(_order_id);
                if(orderWithItems!=null){
                    order = orderWithItems.order;
                    // order is replaced only when a row exists, so a missing order leaves any
                    // earlier value in place.
                    order.customer = appDatabase.customerDao().view(order._customer_id);
                }
            }catch(Exception e){
                e.printStackTrace();
            }finally {
                myApp.releaseThread();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            // onPostExecute runs on the main thread, so the callback's write to orderTotal is seen
            // by the click handlers there.
            if(order!=null){
                if(nextMethod!=null) {
                    try {
                        // Exceptions from the callback are printed and dropped.
                        nextMethod.call();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reloads the order only when the broadcast carries refresh=true; other broadcasts on this
     * action are ignored.
     */
    BroadcastReceiver eposOrderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(intent.getBooleanExtra("refresh",false)) {
                    fetchOffline();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onStop, so updates arriving while the screen
        // is stopped are not received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(eposOrderUpdateReceiver, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
    }

    @Override
    public void onStop() {
        super.onStop();
        if(eposOrderUpdateReceiver!=null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(eposOrderUpdateReceiver);
        }
    }
}
