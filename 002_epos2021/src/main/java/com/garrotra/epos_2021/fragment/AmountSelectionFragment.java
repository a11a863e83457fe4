/*
 * Runs the amount-entry step of a till checkout. It loads an order, or one split of it, from the
 * local database on a background task and shows its totals. The operator can type a cash amount or
 * pick a preset. Cash and cheque payments are recorded here, and card payments are handed to a
 * card-type selection fragment. onViewCreated builds the views and starts
 * FetchOrderOfflineAsyncTask; when that finishes it attaches the listeners once and then calls
 * updateViews. Payment work runs on worker threads and posts its result, customer-display and
 * dialog updates back to the UI thread. A local broadcast triggers a reload between onResume and
 * onStop.
 */
package com.garrotra.epos_2021.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.imin.library.IminSDKManager;
import com.garrotra.R;
import com.garrotra.epos_2021.Links;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.MoneyTextWatcher;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.garrotra.epos_2021.comman.printer.SunmiPrinter;
import com.garrotra.epos_2021.comman.printer.SunmiPrinterV3Mix;
import com.garrotra.epos_2021.comman.printer.WifiPrinter;
import com.garrotra.epos_2021.comman.printer.ZoneRichPrinter;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Cashdraw;
import com.garrotra.epos_2021.models.Discount;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.OrderSplit;
import com.garrotra.epos_2021.models.PaymentMethod;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.LogUtils;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one payment screen's state. It starts from the arguments bundle and is overwritten by each
 * database fetch. The same bundle is mutated and passed on when card payment is chosen.
 */
public class AmountSelectionFragment extends BaseFragment {
    private MaterialButton btnPay;
    /**
     * etCashAmount holds the amount for every method, including cheque and card; etChequeNo is
     * only shown for payment method id "3".
     */
    private EditText etCashAmount, etChequeNo;
    private LinearLayout llMainLayout;
    private MaterialButton btn5, btn10, btn15, btn20, btn25, btnFull;
    private TextView tvChangeAmount, txtOrderNumber, tvSubtotal, tvGrandTotal, tvBalance, tvDelivery, tvGratuity, tvServiceCharge, tvDiscount, tvcustomer_detail, tvcustomer_contact;
    private TextView tvDiscountText, tvServiceChargeText, tvGratuityText;
    private LinearLayout llSubTotal, llDelivery, llGratuity, llServiceCharge, llDiscount, llGrandTotal, llExpand, llCustomerInfo;
    private CardView cvCheque;
    private ImageView ivExpand;
    private Order order;
    /**
     * paidAmount and orderTotal come from the arguments first, then are replaced by database
     * values in FetchOrderOfflineAsyncTask. remainingBalance is their difference. changeAmount is
     * set by setChangeAmount and stays null until the first call.
     */
    private Float paidAmount, orderTotal, remainingBalance, changeAmount;
    private PaymentMethod selectedPaymentMethod;
    /**
     * Looked up by ids "10", "9" and "2" during each fetch. Their disabled flags decide which card
     * options the next fragment may offer.
     */
    PaymentMethod moto, cardreader, manual;
    private AlertDialog progressBarDialog;

    private Chip chipBack;
    /**
     * Site settings read once in initViews through myApp.findSetting. Any of them may be null when
     * the setting does not exist, so each use checks for null first.
     */
    private SiteSetting serviceChargeSetting, serviceChargeTypeSetting, cashDrawerSetting, partialPaymentMode, serviceChargeEnableSetting, serviceChargeOptionSetting;
    /**
     * True when the whole remaining balance is being paid: the Full button or the
     * no-partial-payment mode. It is forwarded to the card fragment as "is_full".
     */
    private boolean is_full = false;
    /**
     * Set by the amount watcher. payingAmount is what was typed. actualPaymentAmount is capped at
     * the remaining balance, and extraAmountGratitude is the excess over it. Example: remaining
     * 16.50, typed 20 gives 16.50 and 3.50.
     */
    private float payingAmount = 0, extraAmountGratitude = 0, actualPaymentAmount = 0;
    /**
     * 0 means no preset chosen, 5 to 25 match the preset buttons, and 30 marks the Full button in
     * checkSelectedBtn.
     */
    int selectedAmount = 0;
    String display_order_id, order_id, order_split_id, unique_id;
    /**
     * The underscore ids are local database keys, used for queries and the broadcast.
     * _order_split_id greater than zero means a single split is being paid.
     */
    int _order_id, _order_split_id;
    /**
     * Totals rebuilt from the loaded order in updateViews, and recomputed in UpdateOrderAsyncTask.
     */
    private float cartGrandTotal = 0, cartSubTotal = 0, cartDiscount = 0, cartGratuity = 0, cartServiceCharge = 0;



    /**
     * The remaining balance as a formatted string, stored when Full is pressed. The amount watcher
     * resets it to "0" while empty, so the float parse there never sees null.
     */
    String fullamount=null;
    private Printer defaultPrinter;
    /**
     * Printer helpers created in initViews and released in clearPrinterVariable. sunmiPrinterV3Mix
     * is only created on a matching device model, and openCashDrawer uses it only under the same
     * model check.
     */
    private SunmiPrinter sunmiPrinter;
    private SunmiPrinterV3Mix sunmiPrinterV3Mix;
    private WifiPrinter wifiPrinter;
    private ZoneRichPrinter zoneRichPrinter;
    public BluetoothPrinter bluetoothPrinter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            display_order_id = getArguments().getString("display_order_id");
            order_id = getArguments().getString("order_id");
            order_split_id = getArguments().getString("order_split_id");
            _order_id = getArguments().getInt("_order_id");
            _order_split_id = getArguments().getInt("_order_split_id");
            selectedPaymentMethod = new Gson().fromJson(getArguments().getString("payment_method"), PaymentMethod.class);
            paidAmount = getArguments().getFloat("paid_amount");
            orderTotal = getArguments().getFloat("order_total");
        }
        return inflater.inflate(R.layout.fragment_place_order_amount_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // isFromViewCreated is set before the fetch starts, so the first completed fetch attaches
        // the listeners exactly once. Later fetches, from the broadcast or updateData, only
        // refresh the views.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        isFromViewCreated = true;
        fetchOffline();
    }

    /**
     * Creates the printer helpers, binds every view and reads the service-charge, cash-drawer and
     * partial-payment settings. All of these must exist before setListeners and updateViews run
     * after the first fetch.
     */
    private void initViews(View view) {
        zoneRichPrinter = new ZoneRichPrinter(getActivity());
        sunmiPrinter = new SunmiPrinter(getActivity());

        if ((Build.MODEL).equalsIgnoreCase(getString(R.string.v3_mix))) {
            sunmiPrinterV3Mix = new SunmiPrinterV3Mix(requireActivity());
        }
        wifiPrinter = WifiPrinter.getInstance();
        bluetoothPrinter = new BluetoothPrinter(getActivity());

        chipBack = view.findViewById(R.id.chipBack);
        llMainLayout = view.findViewById(R.id.llAmountSelection);
        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
        etCashAmount = view.findViewById(R.id.etCashAmount);
        cvCheque = view.findViewById(R.id.cvCheque);
        etChequeNo = view.findViewById(R.id.etChequeNo);
        btn5 = view.findViewById(R.id.btn5);
        btn10 = view.findViewById(R.id.btn10);
        btn15 = view.findViewById(R.id.btn15);
        btn20 = view.findViewById(R.id.btn20);
        btn25 = view.findViewById(R.id.btn25);
        btnFull = view.findViewById(R.id.btnFull);
        tvChangeAmount = view.findViewById(R.id.tvChangeDue);
        txtOrderNumber = view.findViewById(R.id.txtOrderNumber);
        llSubTotal = view.findViewById(R.id.ll_SubTotal);
        llDelivery = view.findViewById(R.id.ll_Delivery);
        llCustomerInfo = view.findViewById(R.id.llCustomerInfo);

        llGratuity = view.findViewById(R.id.ll_Gratuity);
        llServiceCharge = view.findViewById(R.id.ll_ServiceCharge);
        llDiscount = view.findViewById(R.id.ll_Discount);
        llGrandTotal = view.findViewById(R.id.llGrandTotal);
        llExpand = view.findViewById(R.id.llExpandable);
        ivExpand = view.findViewById(R.id.ivExpand);
        tvSubtotal = view.findViewById(R.id.tvSubtotal);
        tvDelivery= view.findViewById(R.id.tvDelivery);
        tvGratuity = view.findViewById(R.id.tvGratuity);
        tvServiceCharge = view.findViewById(R.id.tvServiceFee);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvGrandTotal = view.findViewById(R.id.tvGrandTotal);
        tvBalance = view.findViewById(R.id.tvBalance);
        tvcustomer_detail = view.findViewById(R.id.tvcustomer_detail);
        tvcustomer_contact = view.findViewById(R.id.tvcustomer_contact);
        tvDiscountText = view.findViewById(R.id.tvDiscountText);
        tvServiceChargeText = view.findViewById(R.id.tvServiceText);
        tvGratuityText = view.findViewById(R.id.tvGratuityText);
        serviceChargeEnableSetting = myApp.findSetting("is_service_charge");
        serviceChargeSetting = myApp.findSetting("service_charge");
        serviceChargeOptionSetting = myApp.findSetting("service_charge_type_option");
        serviceChargeTypeSetting = myApp.findSetting("service_charge_type");
        cashDrawerSetting = myApp.findSetting("open_cash_drawer_after_cash_payment");
        partialPaymentMode = myApp.findSetting("partial_payment_mode");

        // The service charge counts as on when the setting value is "true" or "1", ignoring case.
        // It starts visible here, and the per-order-type check in the fetch may switch
        // serviceChargeEnabled off again.
        if (serviceChargeEnableSetting != null && (serviceChargeEnableSetting.value.equalsIgnoreCase("true") || serviceChargeEnableSetting.value.equalsIgnoreCase("1"))) {
            serviceChargeEnabled = true;
            serviceChargeVisible = true;
        }
        // With option "manual" the configured rate is not applied automatically. The fetch then
        // keeps whatever charge the order already carries.
        if (serviceChargeEnabled && serviceChargeOptionSetting != null && serviceChargeOptionSetting.value.equalsIgnoreCase("manual"))
            serviceChargeAutoMode = false;

        btnPay = view.findViewById(R.id.btnPay);
        // Puts the cursor after any existing text in the amount field.
        etCashAmount.setSelection(etCashAmount.getText().toString().length());

        tvChangeAmount.setVisibility(View.VISIBLE);
        // Cheque details appear only for payment method id "3"; every other method hides the
        // cheque card.
        if (selectedPaymentMethod.id.equalsIgnoreCase("3"))
            cvCheque.setVisibility(View.VISIBLE);
        else
            cvCheque.setVisibility(View.GONE);
        llExpand.setVisibility(View.GONE);
        // Shows the display order id when one was passed, otherwise falls back to the local
        // _order_id.
        if (Validators.isNullOrEmpty(display_order_id))
            txtOrderNumber.setText("ORDER #" + _order_id);
        else
            txtOrderNumber.setText("ORDER #" + display_order_id);
    }

    /**
     * Called after each fetch on the UI thread. It redraws the totals from the loaded order, hides
     * the zero-valued rows and shows customer details only for orders with a delivery charge. It
     * then recomputes the change and the pay button for any amount already typed.
     */
    private void updateViews() {
        cartSubTotal = order.sub_total;
        cartDiscount = order.discount;
        cartGratuity = order.gratuity;
        cartServiceCharge = order.service_charge;
        // Grand total is subtotal + gratuity + service charge + delivery - discount. Example: 40 +
        // 0 + 4 + 2.50 - 2 = 44.50.
        cartGrandTotal = cartSubTotal + cartGratuity + cartServiceCharge + order.delivery_charge - cartDiscount;
        tvSubtotal.setText(MyApp.currencySymbol + MyApp.df.format(cartSubTotal));
        tvGrandTotal.setText(MyApp.currencySymbol + MyApp.df.format(cartGrandTotal));
        if (order.discount > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(MyApp.currencySymbol + MyApp.df.format(order.discount));
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        if (order.gratuity > 0) {
            llGratuity.setVisibility(View.VISIBLE);
            tvGratuity.setText(MyApp.currencySymbol + MyApp.df.format(order.gratuity));
        } else {
            llGratuity.setVisibility(View.GONE);
        }
        if (order.service_charge > 0) {
            llServiceCharge.setVisibility(View.VISIBLE);
            tvServiceCharge.setText(MyApp.currencySymbol + MyApp.df.format(order.service_charge));
        } else {
            llServiceCharge.setVisibility(View.GONE);
        }
        // A delivery charge above zero is what switches on the customer block. It shows the
        // contact as "name (mobile)" and the address as house number, street and country joined by
        // " ,".
        if (order.delivery_charge > 0) {
            llDelivery.setVisibility(View.VISIBLE);
            tvDelivery.setText(MyApp.currencySymbol + MyApp.df.format(order.delivery_charge));
            Log.e("Customer"," customer_address");
            Log.e("Customer"," "+order.customer.house_no);
            Log.e("Customer"," "+order.customer.street);
            Log.e("Customer"," "+order.customer.country);
            Log.e("Customer"," "+order.customer.name);
            Log.e("Customer"," "+order.customer.mobile);
            String customer_contact=order.customer.name+" ("+order.customer.mobile+")";
            tvcustomer_contact.setText(""+customer_contact);
            String customer_address=order.customer.house_no +" ,"+order.customer.street+ " ,"+order.customer.country;
            tvcustomer_detail.setText(""+customer_address);
            llCustomerInfo.setVisibility(View.VISIBLE);
        } else {
            llDelivery.setVisibility(View.GONE);
            llCustomerInfo.setVisibility(View.GONE);
        }
        if (Float.parseFloat(MyApp.df.format(orderTotal - paidAmount)) == 0)
            btnPay.setEnabled(false);
        // Uses remainingBalance from the fetch, that is orderTotal - paidAmount for the order or
        // the split.
        tvBalance.setText("Balance Remaining: " + MyApp.currencySymbol + MyApp.df.format(remainingBalance));
        if (payingAmount > 0)// recalculate the change for the amount already entered
            setChangeAmount(payingAmount);

        // The button is enabled when a preset is chosen or the typed amount passes isValidAmount.
        // The check runs with errors suppressed, so no error shows during a refresh.
        btnPay.setEnabled(selectedAmount != 0 || isValidAmount(false));
        checkSelectedBtn(selectedAmount);
    }

    /**
     * Highlights the button for a preset value. 30 stands for the Full button, and any other value
     * leaves the colours as they are.
     */
    private void checkSelectedBtn(int payingAmount) {
        if (payingAmount == 5) {
            changeBtnColor(btn5);
        } else if (payingAmount == 10) {
            changeBtnColor(btn10);
        } else if (payingAmount == 15) {
            changeBtnColor(btn15);
        } else if (payingAmount == 20) {
            changeBtnColor(btn20);
        } else if (payingAmount == 25) {
            changeBtnColor(btn25);
        } else if (payingAmount == 30) {
            changeBtnColor(btnFull);
        }
    }

    /**
     * Attached once, after the first successful fetch. When the partial payment mode setting is
     * "no", cash ("1") pays the remaining balance at once and card ("cc") goes straight to
     * card-type selection. Otherwise everything waits for the operator.
     */
    private void setListeners() {
        if (selectedPaymentMethod.id.equalsIgnoreCase("1")) {
            if (partialPaymentMode != null && partialPaymentMode.value.equalsIgnoreCase("no")) {//No partial payment
                is_full = true;
                // Fills the field before paying, so the amount watcher has already run for this
                // text by the time payment starts.
                etCashAmount.setText(MyApp.df.format(orderTotal - paidAmount));
                // This passes the remaining balance, which the over-total check in that overload
                // accepts even when something was already paid.
                payViaCash(selectedPaymentMethod.id, Float.parseFloat(MyApp.df.format(orderTotal - paidAmount)));
            }
        }else if (selectedPaymentMethod.id.equalsIgnoreCase("cc")){
            if (partialPaymentMode != null && partialPaymentMode.value.equalsIgnoreCase("no")) {//No partial payment
                is_full = true;
                // Passes the remaining balance explicitly rather than payingAmount, because
                // nothing has been typed at this point.
                askForCreditCardPaymentMethod(Float.parseFloat(MyApp.df.format(orderTotal - paidAmount)));
            }
        }

        chipBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // Each preset clears is_full, highlights itself, records its value and writes it into the
        // field. The amount watcher then recalculates the change and re-checks the pay button.
        btn5.setOnClickListener(v -> {
            is_full = false;
            changeBtnColor(v);
            selectedAmount = 5;
            checkSelectedBtn(5);
            etCashAmount.setText(MyApp.df.format(5f));
        });
        btn10.setOnClickListener(v -> {
            is_full = false;
            changeBtnColor(v);
            selectedAmount = 10;
            checkSelectedBtn(10);
            etCashAmount.setText(MyApp.df.format(10f));
        });
        btn15.setOnClickListener(v -> {
            is_full = false;
            changeBtnColor(v);
            selectedAmount = 15;
            checkSelectedBtn(15);
            etCashAmount.setText(MyApp.df.format(15f));
        });
        btn20.setOnClickListener(v -> {
            is_full = false;
            changeBtnColor(v);
            selectedAmount = 20;
            checkSelectedBtn(20);
            etCashAmount.setText(MyApp.df.format(20f));
        });
        btn25.setOnClickListener(v -> {
            is_full = false;
            changeBtnColor(v);
            selectedAmount = 25;
            checkSelectedBtn(25);
            etCashAmount.setText(MyApp.df.format(25f));
        });
        // Full selects the remaining balance and pays at once via performClick, which runs the
        // same validation and dispatch as a manual tap. fullamount is set first, so the watcher
        // recognises this value as the Full preset.
        btnFull.setOnClickListener(v -> {
            is_full = true;
            changeBtnColor(v);
            selectedAmount = 30;
            checkSelectedBtn(30);
            fullamount=MyApp.df.format((orderTotal - paidAmount));
            etCashAmount.setText(MyApp.df.format(orderTotal - paidAmount));

            btnPay.performClick();
        });
        // Registered before the watcher below, so it is notified of each edit first.
        etCashAmount.addTextChangedListener(new MoneyTextWatcher(etCashAmount));

        etCashAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Resets payingAmount and the overpayment split on every edit. An empty field then
                // means zero change and no preset.
                payingAmount = 0f;
                // Strips pound signs and thousands separators so the text can be parsed as a
                // float.
                String s1 = etCashAmount.getText().toString().replaceAll("[£,]", "");
                extraAmountGratitude = 0;

                if (!Validators.isNullOrEmpty(etCashAmount.getText().toString())) {
                    payingAmount = Float.parseFloat(s1);

                    actualPaymentAmount = Float.parseFloat(s1);

                    // Only an amount above the remaining balance is split. actualPaymentAmount is
                    // capped at the remaining balance and the rest is kept as
                    // extraAmountGratitude.
                    if (Float.compare(payingAmount, Float.parseFloat(MyApp.df.format(orderTotal - paidAmount))) > 0) {
                        actualPaymentAmount = Float.parseFloat(MyApp.df.format(orderTotal - paidAmount));
                        extraAmountGratitude = payingAmount - Float.parseFloat(MyApp.df.format(orderTotal - paidAmount));
                    }

                }

                setChangeAmount(payingAmount);
                if (Validators.isNullOrEmpty(fullamount))
                    fullamount = "0";
                // Highlights the preset whose value was typed, including the stored full amount;
                // any other amount clears every highlight.
                if (payingAmount == 5 || payingAmount == 10 || payingAmount == 15 || payingAmount == 20 || payingAmount == 25 || payingAmount == Float.parseFloat(fullamount)) {
                    selectedAmount = (int) payingAmount;
                    checkSelectedBtn(selectedAmount);

                } else {
                    changeBtnColor(null);
                    selectedAmount = 0;
                    checkSelectedBtn(selectedAmount);
                }

                // For cheques the pay button is driven by the cheque-number watcher instead, so
                // typing an amount does not enable it alone.
                if (!selectedPaymentMethod.id.equalsIgnoreCase("3"))
                    btnPay.setEnabled(isValidAmount(true));
            }
        });
        etChequeNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cheque payment needs both a cheque number and an amount before the button is
                // enabled.
                btnPay.setEnabled(!Validators.isNullOrEmpty(etChequeNo.getText().toString()) && !Validators.isNullOrEmpty(etCashAmount.getText().toString()));
            }
        });

        // Clears old errors, validates with visible errors, then dispatches on the payment method
        // id. "1" pays cash, "cc" opens card-type selection, and "3" pays by cheque once a cheque
        // number is present.
        btnPay.setOnClickListener(v -> {
            etChequeNo.setError(null);
            etCashAmount.setError(null);
            if (isValidAmount(true) && !Validators.isNullOrEmpty(selectedPaymentMethod.id)) {
                if (selectedPaymentMethod.id.equalsIgnoreCase("1"))
                    payViaCash(selectedPaymentMethod.id);
                else if (selectedPaymentMethod.id.equalsIgnoreCase("cc")) {
                    askForCreditCardPaymentMethod();
                } else if (selectedPaymentMethod.id.equalsIgnoreCase("3")) {
                    if (Validators.isNullOrEmpty(etChequeNo.getText().toString())) {
                        etChequeNo.setError("Please enter cheque number");
                        etChequeNo.requestFocus();
                    } else {
                        payViaCheque(selectedPaymentMethod.id);
                    }
                }

            }
        });
        // Toggles the breakdown of totals under the grand total, rotating the arrow to 270 when
        // open and 90 when closed.
        llGrandTotal.setOnClickListener(v -> {
            if (llExpand.getVisibility() == View.VISIBLE) {
                ivExpand.setRotation(90);
                llExpand.setVisibility(View.GONE);
            } else {
                ivExpand.setRotation(270);
                llExpand.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens card-type selection for the typed payingAmount. A card option is offered only when its
     * payment method was found and is not disabled. The fragment swap is posted back onto the UI
     * thread.
     */
    private void askForCreditCardPaymentMethod(){
        Thread thread = new Thread(() -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    Fragment fragment = new CardPaymentTypeSelectionFragment();
                    changeFragment(fragment, payingAmount, moto!=null && !moto.disabled, cardreader!=null && !cardreader.disabled, manual!=null && !manual.disabled);
                });
            }
        });
        thread.start();
    }
    private void askForCreditCardPaymentMethod(float selectedPrice){// used when partial payment is disabled
        Log.d("Card Payment", "moto: "+moto);
        Log.d("Card Payment", "cardreader: "+cardreader);
        Log.d("Card Payment", "manual: "+manual);
        Thread thread = new Thread(() -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    Fragment fragment = new CardPaymentTypeSelectionFragment();
                    changeFragment(fragment, selectedPrice, moto!=null && !moto.disabled, cardreader!=null && !cardreader.disabled, manual!=null && !manual.disabled);
                });
            }
        });
        thread.start();
    }

    /**
     * Only acts when a customer-facing presentation exists. It hides the product list, card reader
     * and home panels and shows the success panel with the given text.
     */
    private void secondDisplayVisible(String paymentMethodName) {
        if (myApp.presentation != null) {
            myApp.presentation.rvSelectedProducts.setVisibility(View.GONE);
            myApp.presentation.constCardReader.setVisibility(View.GONE);
            myApp.presentation.constPaymentSuccessfull.setVisibility(View.VISIBLE);
            myApp.presentation.constHomeScreen.setVisibility(View.GONE);
            myApp.presentation.tvPaymentMethodName.setText(paymentMethodName);
            myApp.presentation.successFailedDialog(1, getString(R.string.payment_successful));
        }

    }

    /**
     * Records a cheque payment for the typed amount. The amount is parsed with commas removed and
     * then formatted through MyApp.df and parsed back. A worker thread re-checks the database
     * total before inserting, so the order's total is never exceeded.
     */
    private void payViaCheque(String paymentMethodId) {
        if (getActivity() != null)
            progressBarDialog.show();
        OrderPayment orderPayment = new OrderPayment();
        // Transaction id built from the current time in seconds, the business id and the
        // registered device id.
        orderPayment.txn_id = System.currentTimeMillis() / 1000 + MyApp.getInstance().myPreferences.getBusinessId() + MyApp.getInstance().myPreferences.getRegisteredDevice().id;
        orderPayment.payment_method_id = paymentMethodId;
        orderPayment.updater_id = myPreferences.getLoggedInUser().id;
        orderPayment.amount = Float.parseFloat(MyApp.df.format(Float.parseFloat(etCashAmount.getText().toString().replace(",", ""))));
        orderPayment.cheque_number = etChequeNo.getText().toString();
        orderPayment.order_id = order_id;
        orderPayment.order_split_id = order_split_id;
        orderPayment._order_split_id = _order_split_id;
        orderPayment.payment_method_name = "Cheque";
        orderPayment._order_id = _order_id;
        orderPayment.unique_id = unique_id;
        Thread payViaCheque = new Thread(() -> {
            float paidAmount = 0;//you cannot add more payment than total
            // Paid totals come from the split's payments when a split is being paid, otherwise
            // from all payments on the order.
            if (_order_split_id > 0)
                paidAmount = Float.parseFloat(MyApp.df.format(appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id, _order_split_id)));
            else
                paidAmount = Float.parseFloat(MyApp.df.format(appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id)));
            // Example: orderTotal 50, 30 already paid, cheque 25 gives 55 > 50. A toast is shown,
            // the progress dialog is dismissed and nothing is written.
            if (Float.parseFloat(MyApp.df.format(paidAmount + orderPayment.amount)) > Float.parseFloat(MyApp.df.format(orderTotal))) {
                ToastUtils.makeLongToast(getActivity(), "You cannot pay more than total");
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        progressBarDialog.dismiss();
                    });
                return;
            }
            appDatabase.orderPaymentDao().insert(orderPayment);


                order.updated_at =CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);


            appDatabase.orderDao().update(order);

            // The result carries the split id so the calling activity knows which split was paid.
            Intent intent = new Intent();
            intent.putExtra("_order_split_id", _order_split_id);
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.setResult(RESULT_OK, intent);
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    myApp.needToPrint = true;
                    progressBarDialog.dismiss();
                    secondDisplayVisible(MyApp.df.format(orderPayment.amount) + "Paid via cheque");
                    openAnimatedDialog("Payment successful");
                });
        });
        payViaCheque.start();

    }


    /**
     * Records a cash payment from the typed amount minus the change due, so the stored amount
     * never includes change. Example: typed 20, change 3.50 stores 16.50. It then runs the same
     * over-total check as the cheque path, stores the change on the order and may open the cash
     * drawer.
     */
    private void payViaCash(String paymentMethodId) {
        if (getActivity() != null)
            progressBarDialog.show();
        OrderPayment orderPayment = new OrderPayment();
        orderPayment.txn_id = System.currentTimeMillis() / 1000 + MyApp.getInstance().myPreferences.getBusinessId() + MyApp.getInstance().myPreferences.getRegisteredDevice().id;
        orderPayment.payment_method_id = paymentMethodId;
        orderPayment.updater_id = myPreferences.getLoggedInUser().id;
        // changeAmount is still null if no amount has been typed since the fragment was created.
        // It is set to 0 here so the later comparison with 0 does not unbox null.
        if (changeAmount == null) {
            changeAmount = 0F;
            orderPayment.amount = Float.parseFloat(MyApp.df.format(Float.parseFloat(etCashAmount.getText().toString().replace(",", ""))));
        } else {
            orderPayment.amount = Float.parseFloat(MyApp.df.format(Float.parseFloat(etCashAmount.getText().toString().replace(",", "")) - changeAmount));
        }
        orderPayment.order_id = order_id;
        orderPayment.order_split_id = order_split_id;
        orderPayment._order_split_id = _order_split_id;
        orderPayment.payment_method_name = "Cash";
        orderPayment._order_id = _order_id;
        orderPayment.unique_id = unique_id;
        Thread payViaCash = new Thread(() -> {



            float paidAmount = 0;
            if (_order_split_id > 0)
                paidAmount = Float.parseFloat(MyApp.df.format(appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id, _order_split_id)));
            else
                paidAmount = Float.parseFloat(MyApp.df.format(appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id)));
            if (Float.parseFloat(MyApp.df.format(paidAmount + orderPayment.amount)) > Float.parseFloat(MyApp.df.format(orderTotal))) {
                ToastUtils.makeLongToast(getActivity(), "You cannot pay more than total");
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        progressBarDialog.dismiss();
                    });
                return;
            }
            appDatabase.orderPaymentDao().insert(orderPayment);
            order.due_amount = changeAmount;// stores the change due on the order

                order.updated_at =CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);


            appDatabase.orderDao().update(order);
            // Opens the drawer only when the cash-drawer setting is "yes" or "1". This runs on the
            // worker thread before the UI updates.
            if (cashDrawerSetting != null && !Validators.isNullOrEmpty(cashDrawerSetting.value) && (cashDrawerSetting.value.equalsIgnoreCase("yes") || cashDrawerSetting.value.equalsIgnoreCase("1"))) {
                openCashDrawer();
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    Intent intent = new Intent();
                    intent.putExtra("_order_split_id", _order_split_id);
                    getActivity().setResult(RESULT_OK, intent);
                    myApp.isCashDrawerOpen = true;
                    progressBarDialog.dismiss();
                    // With change due, the dialog shows the change text from tvChangeAmount.
                    // Otherwise it shows the plain success dialog.
                    if (changeAmount > 0) {
                        secondDisplayVisible(MyApp.df.format(orderPayment.amount) + "Paid via cash. The due amount is" + tvChangeAmount.getText().toString());
                        openDialog(tvChangeAmount.getText().toString());
                    } else {
                        secondDisplayVisible(MyApp.df.format(orderPayment.amount) + "Paid via cash");
                        openAnimatedDialog("Payment successful");
                    }
                });
            }

            myApp.needToPrint = true;

        });
        payViaCash.start();

    }

    /**
     * Pays a fixed amount, used when partial payment is off. Unlike the single-argument overload,
     * it checks against the paidAmount field from the last fetch, not a fresh database total, and
     * leaves due_amount alone.
     */
    private void payViaCash(String paymentMethodId, float cashAmount) {
        if (getActivity() != null)
            progressBarDialog.show();
        OrderPayment orderPayment = new OrderPayment();
        orderPayment.txn_id = System.currentTimeMillis() / 1000 + MyApp.getInstance().myPreferences.getBusinessId() + MyApp.getInstance().myPreferences.getRegisteredDevice().id;
        orderPayment.payment_method_id = paymentMethodId;
        orderPayment.updater_id = myPreferences.getLoggedInUser().id;
        orderPayment.amount = cashAmount;
        orderPayment.order_id = order_id;
        orderPayment.order_split_id = order_split_id;
        orderPayment._order_split_id = _order_split_id;
        orderPayment.payment_method_name = "Cash";
        orderPayment._order_id = _order_id;
        orderPayment.unique_id = unique_id;
        Thread payViaCash = new Thread(() -> {
            if (Float.parseFloat(MyApp.df.format(paidAmount + orderPayment.amount)) > Float.parseFloat(MyApp.df.format(orderTotal))) {
                ToastUtils.makeLongToast(getActivity(), "You cannot pay more than total");
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        progressBarDialog.dismiss();
                    });
                return;
            }
            appDatabase.orderPaymentDao().insert(orderPayment);
            order.updated_at =CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
            LogUtils.e("Updated_at: " + order.updated_at);
            appDatabase.orderDao().update(order);

            if (cashDrawerSetting != null && !Validators.isNullOrEmpty(cashDrawerSetting.value) && (cashDrawerSetting.value.equalsIgnoreCase("yes") || cashDrawerSetting.value.equalsIgnoreCase("1"))) {
                openCashDrawer();
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    Intent intent = new Intent();
                    intent.putExtra("_order_split_id", _order_split_id);
                    getActivity().setResult(RESULT_OK, intent);
                    myApp.isCashDrawerOpen = true;
                    progressBarDialog.dismiss();
                    secondDisplayVisible(MyApp.df.format(orderPayment.amount) + "Paid via cash");
                    openAnimatedDialog("Payment successful");
                });
            }
            myApp.needToPrint = true;

        });
        payViaCash.start();

    }

    /**
     * Shows the change-due confirmation. Confirming finishes the whole activity, ending the
     * payment flow.
     */
    private void openDialog(String amount) {
        ConfirmationDialogFragment confirmationDialogFragment = myApp.getInstanceConfirmationDialog(amount, null, 1, "Okay", null);
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "paybill_confirmation");
        confirmationDialogFragment.setDialogDismissListener(result -> {
            if (((String) result).equalsIgnoreCase("confirm")) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }

    /**
     * Same as openDialog but with the animated confirmation dialog built by
     * getInstanceAnimatedConfirmation.
     */
    private void openAnimatedDialog(String amount) {
        AnimatedConfirmationDialogFragment confirmationDialogFragment = getInstanceAnimatedConfirmation(amount, null, 1, "Okay", null);
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "paybill_confirmation");
        confirmationDialogFragment.setDialogDismissListener(result -> {
            if (((String) result).equalsIgnoreCase("confirm")) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }

    /**
     * The parameter shadows the paidAmount field. The field, via this.paidAmount, gives the
     * remaining balance. Example: orderTotal 23.50, 7 already paid, 20 typed gives remaining 16.50
     * and change 3.50. Anything up to the remaining balance gives zero change.
     */
    private void setChangeAmount(float paidAmount) {
        float remainingAmount = orderTotal - this.paidAmount;
        if (paidAmount > remainingAmount)
            changeAmount = Float.parseFloat(MyApp.df.format(paidAmount - remainingAmount));
        else
            changeAmount = 0F;


        if (paidAmount > remainingAmount)
            tvChangeAmount.setText("Change due: " + MyApp.currencySymbol + MyApp.df.format(changeAmount));

        else
            tvChangeAmount.setText(String.format("Change due: %s0.00", MyApp.currencySymbol));


    }

    /**
     * Resets all six amount buttons to grey, then highlights the one passed in. Passing null
     * leaves all of them grey.
     */
    private void changeBtnColor(View v) {
        btn5.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btn5.setTextColor(getResources().getColor(R.color.reason_normal_text));
        btnFull.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btnFull.setTextColor(getResources().getColor(R.color.reason_normal_text));
        btn10.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btn10.setTextColor(getResources().getColor(R.color.reason_normal_text));
        btn15.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btn15.setTextColor(getResources().getColor(R.color.reason_normal_text));
        btn20.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btn20.setTextColor(getResources().getColor(R.color.reason_normal_text));
        btn25.setBackgroundColor(getResources().getColor(R.color.orders_card_bg_grey));
        btn25.setTextColor(getResources().getColor(R.color.reason_normal_text));
        if (v == btn5) {
            btn5.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btn5.setTextColor(getResources().getColor(R.color.white));
        }
        if (v == btn10) {
            btn10.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btn10.setTextColor(getResources().getColor(R.color.white));
        }
        if (v == btn15) {
            btn15.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btn15.setTextColor(getResources().getColor(R.color.white));
        }
        if (v == btn20) {
            btn20.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btn20.setTextColor(getResources().getColor(R.color.white));
        }
        if (v == btn25) {
            btn25.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btn25.setTextColor(getResources().getColor(R.color.white));
        }
        if (v == btnFull) {
            btnFull.setBackgroundColor(getResources().getColor(R.color.persian_green));
            btnFull.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Rejects an empty or zero amount. For cheque (id "3") it also rejects more than the remaining
     * balance. Other methods may exceed it, since the excess becomes change or
     * extraAmountGratitude. With isToShowError false the check runs without setting an error or
     * moving focus.
     */
    private boolean isValidAmount(boolean isToShowError) {
        float enteredAmount = 0;
        if (!Validators.isNullOrEmpty(etCashAmount.getText().toString()))
            enteredAmount = Float.parseFloat(etCashAmount.getText().toString().replace(",", ""));
        etCashAmount.setError(null);
        if (enteredAmount == 0) {
            if (isToShowError) {
                etCashAmount.setError("Amount should be greater than zero");
                etCashAmount.requestFocus();
            }
            return false;
        }
        if (selectedPaymentMethod.id.equalsIgnoreCase("3") && Float.compare(enteredAmount, Float.parseFloat(MyApp.df.format(orderTotal - paidAmount))) > 0) {
            if (isToShowError) {
                etCashAmount.setError("Amount should not greater than remaining payment");
                etCashAmount.requestFocus();
            }
            return false;
        }
        return true;
    }


    /**
     * Reloads the order on the thread pool executor and redraws through updateViews, which only
     * runs if an order was loaded.
     */
    private void fetchOffline() {
        try {
            new FetchOrderOfflineAsyncTask(() -> {
                updateViews();
                return null;
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the amount, the card-option flags and is_full into this fragment's own arguments
     * bundle. It then hands that same bundle to the new fragment, so the new screen also receives
     * every original key. The swap goes on the back stack, so Back returns here.
     */
    private void changeFragment(Fragment fragment, float price, boolean is_moto, boolean is_cardreader, boolean is_manual) {
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if (getArguments() != null) {
                getArguments().putFloat("paying_amount", price);
                getArguments().putFloat("actualPaymentAmount", actualPaymentAmount);
                getArguments().putFloat("extraAmountGratitude", extraAmountGratitude);
                getArguments().putBoolean("is_moto", is_moto);
                getArguments().putBoolean("is_cardreader", is_cardreader);
                getArguments().putBoolean("is_manual", is_manual);
                getArguments().putBoolean("is_full", is_full);

                fragment.setArguments(getArguments());
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.flContainer, fragment);
            fragmentTransaction.addToBackStack("can_go_back");
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isFromViewCreated = false;// set in onViewCreated so listeners are attached after the first load

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onStop, so refresh broadcasts are only handled
        // while the screen is in the foreground.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(eposOrderUpdateReceiver, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eposOrderUpdateReceiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(eposOrderUpdateReceiver);
    }

    /**
     * Handles order-update broadcasts that carry refresh=true. A new split id is written back into
     * the arguments so later card payments use it. The typed amount is cleared because it applied
     * to the previous split, and the order is reloaded.
     */
    BroadcastReceiver eposOrderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                if (intent.getBooleanExtra("refresh", false)) {
                    if (intent.hasExtra("_order_split_id")) {
                        _order_split_id = intent.getIntExtra("_order_split_id", 0);

                        AmountSelectionFragment.this.getArguments().putInt("_order_split_id", _order_split_id);

                        if (etCashAmount.length() > 0)
                            etCashAmount.getText().clear();
                        etCashAmount.setError(null);

                    }
                    fetchOffline();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Public hook for a reload, using the same path as the broadcast.
     */
    public void updateData() {
        fetchOffline();
    }

    /**
     * Chooses the drawer driver by matching lowercased substrings of the printer model name, in
     * order: "88 h", then sunmi or t2, then the 80 mm families. A yoke4 model uses the iMin SDK.
     * The others go through the Wi-Fi printer when an IP is set, otherwise through a connected
     * Bluetooth printer. Every call then logs the opening to the server, whether or not a drawer
     * was reached.
     */
    private void openCashDrawer() {
        try {
            Cashdraw cashdraw = new Cashdraw();
            cashdraw.user_id = myApp.myPreferences.getLoggedInUser().id;
            cashdraw.device_id = myApp.myPreferences.getRegisteredDevice().id;
            cashdraw.value = "1";

            defaultPrinter = defaultCashDrawerPrinter();

            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h")) {
                    zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                    zoneRichPrinter.openCashDrawer();
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("sunmi") || defaultPrinter.printer_model_name.toLowerCase().contains("t2")) {
                    if ((Build.MODEL).equalsIgnoreCase(getString(R.string.v3_mix)))
                        sunmiPrinterV3Mix.openCashDrawer();
                    else
                        sunmiPrinter.openCashDrawer();
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) ||
                        defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    if (defaultPrinter.printer_model_name.toLowerCase().contains("yoke4"))
                        IminSDKManager.opencashBox();
                    else {
                        if (defaultPrinter.ip != null && !defaultPrinter.ip.equalsIgnoreCase("")) {
                            wifiPrinter.connect(defaultPrinter.ip);
                            try {
                                // Short pause after connecting before sending the drawer command.
                                Thread.sleep(100);
                                wifiPrinter.openCashDrawer(false);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (bluetoothPrinter != null) {
                                    if (bluetoothPrinter.getConnectedPrinter() != null) {
                                        Thread.sleep(100);
                                        bluetoothPrinter.openCashDrawer(false);
                                    } else
                                        ToastUtils.makeToast(getActivity(), "No bluetooth device found.");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            } else
                ToastUtils.makeLongToast(getActivity(), "No printer model found");

            AndroidNetworking.post(ApiEndPoints.cashdraw_log)
                    .addApplicationJsonBody(cashdraw)
                    .build()
                    .getAsObject(Cashdraw.class, new ParsedRequestListener<Cashdraw>() {
                        @Override
                        public void onResponse(Cashdraw response) {
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            // A 400 response is shown with the server's error message; any other
                            // failure shows a generic message.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                            } else {
                                anError.printStackTrace();
                                ToastUtils.makeSnackToast(getActivity(), "Something went wrong!");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If a default cash-drawer printer id is configured, that printer is looked up among the
     * business's printers. A configured id that matches nothing gives a toast and null. Without
     * the setting, the saved default printer is used.
     */
    private Printer defaultCashDrawerPrinter() {
        SiteSetting siteSetting = myApp.findSetting(Constants.DEFAULT_CASH_DRAWER_ID);
        if (siteSetting != null && !Validators.isNullOrEmpty(siteSetting.value)) {
            Printer selectedPrinter = null;
            for (Printer printer : myPreferences.getLoggedInAdmin().selected_business.printers) {
                if (printer.id.equalsIgnoreCase(siteSetting.value)) {
                    selectedPrinter = printer;
                    break;
                }
            }
            if (selectedPrinter != null)
                return selectedPrinter;
            else
                ToastUtils.makeLongToast(requireContext(), "No printer model found");
            return null;
        } else
            return myPreferences.getDefaultPrinter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearPrinterVariable();
    }

    /**
     * Unbinds the Sunmi service only while an activity is still attached. It drops the printer
     * helpers' references so they do not hold on to the activity after the fragment is destroyed.
     */
    private void clearPrinterVariable() {
        if (getActivity() != null) {
            if (sunmiPrinter != null) {
                sunmiPrinter.unBindService(getActivity());
                sunmiPrinter.printBlockBill = null;
                sunmiPrinter.myApp = null;
                sunmiPrinter = null;
            }
        }
        if (zoneRichPrinter != null) {
            zoneRichPrinter.printBlockBill = null;
            zoneRichPrinter.activity = null;
            zoneRichPrinter.zonerich = null;
            zoneRichPrinter = null;
        }
        wifiPrinter = null;
    }

    /**
     * Builds an animated confirmation dialog whose title, info, button labels and type travel in
     * its arguments bundle.
     */
    public AnimatedConfirmationDialogFragment getInstanceAnimatedConfirmation(String title, String info, int type, String positiveButton, String negativeButton) {
        AnimatedConfirmationDialogFragment fragment = new AnimatedConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        bundle.putString("positive_button", positiveButton);
        bundle.putString("negative_button", negativeButton);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Recomputes the order's totals in the background and saves them, then runs nextMethod on the
     * UI thread. The subtotal is re-read from the order's items, the service charge and automatic
     * discount are re-applied, and order.total is rebuilt.
     */
    private class UpdateOrderAsyncTask extends AsyncTask<Object, Object, Object> {

        Callable<Void> nextMethod;

        public UpdateOrderAsyncTask(Callable<Void> nextMethod) {
            this.nextMethod = nextMethod;
        }

        @Override
        protected Object doInBackground(Object... data) {
            order.sub_total = myApp.appDatabase.orderDao().getItemSubTotal(order._id);
            cartSubTotal = order.sub_total;
            // In auto mode the configured charge is applied: a flat amount, or a percentage of the
            // subtotal. Example: subtotal 40 at 10 gives 4. Otherwise any percentage stored on the
            // order is re-applied to the new subtotal.
            if (serviceChargeEnabled) {
                if (serviceChargeAutoMode && !order.is_auto_service_charge_remove) {
                    float serviceCharge = Float.parseFloat(serviceChargeSetting.value);
                    order.service_charge_type = serviceChargeTypeSetting.value;
                    if (serviceChargeTypeSetting.value.equalsIgnoreCase("flat"))
                        cartServiceCharge = serviceCharge;
                    else if (serviceCharge > 0) {
                        order.percentage_service_charge = serviceCharge;
                        cartServiceCharge = (cartSubTotal * serviceCharge) / 100;

                    } else
                        cartServiceCharge = 0;
                } else {
                    if (order.percentage_service_charge > 0)
                        cartServiceCharge = (cartSubTotal * order.percentage_service_charge) / 100;
                }
            } else {
                if (order.percentage_service_charge > 0)
                    cartServiceCharge = (cartSubTotal * order.percentage_service_charge) / 100;
                else
                    cartServiceCharge = 0;
            }
            if (discountEnabled) {
                // Queries discounts matching today's day name and the order type as LIKE patterns,
                // along with the subtotal and today's date. Only the first eligible result is
                // used.
                List<Discount> eligibleDiscounts = appDatabase.discountDao().eligibleDiscounts(
                        "%" + myApp.current_day + "%", "%" + order.order_type_id + "%",
                        order.sub_total,
                        CommonFunctions.getCurrentTimeFormatted("yyyy-MM-dd"),
                        CommonFunctions.getCurrentTimeFormatted("yyyy-MM-dd"));
                if (eligibleDiscounts.size() > 0) {
                    Discount discount = eligibleDiscounts.get(0);
                    autoDiscountApplied = false;
                    // A flat discount uses its value; a percentage discount takes that share of
                    // the subtotal. Example: 5 percent of 40 is 2. Either gives 0 when the
                    // subtotal is 0, and any other discount type leaves cartDiscount unchanged.
                    if (!Validators.isNullOrEmpty(discount.discount_type) && discount.discount_type.equalsIgnoreCase("flat")) {
                        if (cartSubTotal > 0) {
                            cartDiscount = discount.discount;
                        } else {
                            cartDiscount = 0;
                        }
                        autoDiscountApplied = true;
                    }
                    if (!Validators.isNullOrEmpty(discount.discount_type) && discount.discount_type.equalsIgnoreCase("percentage")) {
                        if (cartSubTotal > 0) {
                            cartDiscount = (cartSubTotal * discount.discount) / 100;
                        } else {
                            cartDiscount = 0;
                        }
                        autoDiscountApplied = true;
                    }
                } else {
                    // With no eligible discount left, only a discount this task applied
                    // automatically is removed.
                    if (autoDiscountApplied)
                        cartDiscount = 0;
                }
            }
            order.gratuity = cartGratuity;
            order.discount = cartDiscount;
            order.service_charge = cartServiceCharge;
            // Example: 40 + 0 + 4 + 0 - 2 = 42 is saved as order.total.
            cartGrandTotal = order.sub_total + order.gratuity + order.service_charge + order.delivery_charge - order.discount;
            order.total = cartGrandTotal;

                // The timestamp is refreshed unless the order status id is "5" or "10".
                if (!(order.order_status_id.equalsIgnoreCase("5")) && !(order.order_status_id.equalsIgnoreCase("10")))
                    order.updated_at =CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);

            appDatabase.orderDao().update(order);
            return null;
        }

        @Override
        protected void onPostExecute(Object value) {
            super.onPostExecute(value);
            if (this.nextMethod != null)
                try {
                    this.nextMethod.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * serviceChargeEnabled and serviceChargeVisible start from the settings in initViews.
     * serviceChargeEnabled is then re-decided per order type in each fetch. discountEnabled and
     * gratuityEnabled are cleared for orders split by item.
     */
    private boolean serviceChargeEnabled = false, serviceChargeVisible = false, serviceChargeAutoMode = true, discountEnabled = true, gratuityEnabled = true, autoDiscountApplied = false;

    /**
     * Loads the order, or one split of it, the card payment methods and the customer, and derives
     * the amounts the screen uses. On the UI thread it then attaches the listeners on the first
     * run and calls nextMethod; both happen only when an order was found.
     */
    private class FetchOrderOfflineAsyncTask extends AsyncTask<Object, Object, Object> {

        Callable<Void> nextMethod;

        public FetchOrderOfflineAsyncTask(Callable<Void> nextMethod) {
            this.nextMethod = nextMethod;
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // Database reads are bracketed by lockThread and releaseThread. The release sits in
            // finally so the lock is freed even when parsing fails.
            myApp.lockThread();
            try {
                moto=appDatabase.paymentMethodDao().view("10");
                cardreader=appDatabase.paymentMethodDao().view("9");
                manual=appDatabase.paymentMethodDao().view("2");


                OrderWithItems orderWithItems = myApp.appDatabase.orderDao().orderWithItems(_order_id);
                if (orderWithItems != null) {
                    order = orderWithItems.order;
                    // For a split, the total is the split total + service charge + gratuity -
                    // discount, and the paid amount is summed from the split's payments. For a
                    // whole order both come from the order row.
                    if (_order_split_id > 0) {
                        OrderSplit orderSplit = appDatabase.orderSplitDao().view(_order_split_id);
                        orderTotal = orderSplit.total + orderSplit.service_charge + orderSplit.gratuity - orderSplit.discount;
                        unique_id = orderSplit.unique_id;
                        paidAmount = appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id, _order_split_id);
                    } else {
                        orderTotal = order.total;
                        paidAmount = order.total_paid;
                    }
                    remainingBalance = orderTotal - paidAmount;

                    // Maps order type ids "1" to "5" to the labels that the service-charge
                    // order-type setting is compared against below.
                    if (order.order_type_id != null) {
                        if (order.order_type_id.equalsIgnoreCase("1"))
                            order.order_type = "Dine in";
                    }
                    if (order.order_type_id != null) {
                        if (order.order_type_id.equalsIgnoreCase("2"))
                            order.order_type = "Collection";
                    }
                    if (order.order_type_id != null) {
                        if (order.order_type_id.equalsIgnoreCase("3"))
                            order.order_type = "Delivery";
                    }
                    if (order.order_type_id != null) {
                        if (order.order_type_id.equalsIgnoreCase("4"))
                            order.order_type = "Bar";
                    }
                    if (order.order_type_id != null) {
                        if (order.order_type_id.equalsIgnoreCase("5"))
                            order.order_type = "Waiting";
                    }
                    Log.e("Order_type"," "+order.order_type);

                    // The setting lists the order types that get a service charge.
                    // serviceChargeEnabled ends true only if this order's type label matches an
                    // entry, since the loop stops at the first match. An empty list leaves it
                    // unchanged.
                    if (serviceChargeVisible && myApp.findSetting("service_charge_order_type") != null) {
                        List Order_type_list = Links.split_funcation(myApp.findSetting("service_charge_order_type").value);
                        for (int i=0; i<Order_type_list.size(); i++) {
                            if (Order_type_list.get(i).toString().equalsIgnoreCase(order.order_type)) {
                                serviceChargeEnabled = true;
                                break;
                            } else {
                                serviceChargeEnabled = false;
                            }

                        }
                    }
                    // An existing charge is kept when the charge is off, in manual mode or removed
                    // from this order. It is recalculated from its stored percentage when one is
                    // set. Only an order with a zero charge and auto mode on gets the configured
                    // rate.
                    if (order.service_charge != 0 && (!serviceChargeEnabled || !serviceChargeAutoMode || order.is_auto_service_charge_remove)) {
                        if (order.percentage_service_charge > 0)
                            cartServiceCharge = (order.sub_total * order.percentage_service_charge) / 100;
                        else
                            cartServiceCharge = order.service_charge;
                    } else if (serviceChargeEnabled) {
                        if (serviceChargeAutoMode && !order.is_auto_service_charge_remove) {
                            // Throws NumberFormatException if the setting value is not numeric.
                            // The catch below stops the rest of the loading, but the order is
                            // already assigned, so views still update.
                            float serviceCharge = Float.parseFloat(serviceChargeSetting.value);
                            order.service_charge_type = serviceChargeTypeSetting.value;
                            if (serviceChargeTypeSetting.value.equalsIgnoreCase("flat"))
                                cartServiceCharge = serviceCharge;
                            else if (serviceCharge > 0) {
                                order.percentage_service_charge = serviceCharge;
                                cartServiceCharge = (order.sub_total * serviceCharge) / 100;
                            } else
                                cartServiceCharge = 0;
                        }
                    } else {
                        cartServiceCharge = 0;
                    }


                    // Orders split by item carry no service charge, discount or gratuity on this
                    // screen.
                    if (order.split_type != null && order.split_type.equalsIgnoreCase("order_item")) {
                        cartServiceCharge = 0;
                        discountEnabled = false;
                        gratuityEnabled = false;
                    }

                    // Looks up the customer by local id first, then by the other customer id if
                    // that finds nothing.
                    order.customer = myApp.appDatabase.customerDao().view(order._customer_id);
                    if (order.customer == null)
                        order.customer = appDatabase.customerDao().view(order.customer_id);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                myApp.releaseThread();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object value) {
            super.onPostExecute(value);
            if (order != null) {
                // Listeners need the loaded order and payment method data, so they are attached
                // only after the first load. The flag is cleared so repeated fetches do not add
                // duplicate listeners.
                if (isFromViewCreated) {
                    isFromViewCreated = false;
                    setListeners();
                }
            }
            if (order != null) {
                if (this.nextMethod != null)
                    try {
                        this.nextMethod.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }
}
