/*
 * Reads the order keys and amount from its arguments, shows the enabled card options, and ends
 * both working options in payViaCard. That method builds an OrderPayment, then on a new thread and
 * under the app's lock inserts it, takes the split's unique id when a split is set and stamps the
 * order's updated_at. After the lock is released it sets needToPrint and, if the activity is still
 * there, returns the result on the UI thread.
 */
package com.garrotra.epos_2021.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.merchant.fragments.StripeInternetCardReaderPaymentFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.gson.Gson;
import com.stripe.stripeterminal.external.models.PaymentIntent;

/**
 * Card payment options for the amount chosen on AmountSelectionFragment, which hands over its
 * own arguments: paying_amount, the order keys and is_moto / is_cardreader / is_manual (an option
 * is shown only when its payment method is enabled).
 * Manual records a card payment taken on a separate terminal (payment method "2"), the card reader
 * one taken on the default internet reader (payment method "9", the payment intent's id as txn_id);
 * like the cash and cheque payments, each sets RESULT_OK with _order_split_id and closes the
 * activity. The MOTO payment screen is not part of this build, so that option only says so.
 */
public class CardPaymentTypeSelectionFragment extends BaseFragment {

    private float payingAmount;
    /**
     * Server ids as strings; both are copied onto the payment.
     */
    private String order_id, order_split_id;
    /**
     * Local Room keys; an _order_split_id above 0 marks a split payment.
     */
    private int _order_id, _order_split_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cc_methods_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        payingAmount = args.getFloat("paying_amount");
        order_id = args.getString("order_id");
        order_split_id = args.getString("order_split_id");
        _order_id = args.getInt("_order_id");
        _order_split_id = args.getInt("_order_split_id");

        View cvMoto = view.findViewById(R.id.cvMoto);
        View cvCardreader = view.findViewById(R.id.cvCardreader);
        View cvManual = view.findViewById(R.id.cvManual);
        TextView tvCardreader = view.findViewById(R.id.tvCardreader);
        cvMoto.setVisibility(args.getBoolean("is_moto") ? View.VISIBLE : View.GONE);
        cvCardreader.setVisibility(args.getBoolean("is_cardreader") ? View.VISIBLE : View.GONE);
        cvManual.setVisibility(args.getBoolean("is_manual") ? View.VISIBLE : View.GONE);

        // The reader label is only rewritten when a default reader is saved.
        BusinessCardReader cardReader = myPreferences.getDefaultCardReader();
        if (cardReader != null)
            tvCardreader.setText("Card reader " + cardReader.serial_number);

        view.findViewById(R.id.chipBack).setOnClickListener(v -> getActivity().onBackPressed());
        cvMoto.setOnClickListener(v -> ToastUtils.makeSnackToast(getActivity(), "MOTO payment is not available"));
        cvCardreader.setOnClickListener(v -> {
            // The default reader is read again at click time, so a change made after the view was
            // built is used.
            if (myPreferences.getDefaultCardReader() == null)
                ToastUtils.makeSnackToast(getActivity(), "Please select card reader");
            else
                payViaCardReader(myPreferences.getDefaultCardReader());
        });
        // Manual card: payment method "2", with a transaction id built from the current time in
        // seconds, the business id and the registered device's id.
        cvManual.setOnClickListener(v -> payViaCard("2", System.currentTimeMillis() / 1000 + myPreferences.getBusinessId() + myPreferences.getRegisteredDevice().id));
    }

    /** The amount taken on the default internet reader; an approved payment is recorded as payment method "9". */
    private void payViaCardReader(BusinessCardReader cardReader) {
        StripeInternetCardReaderPaymentFragment fragment = new StripeInternetCardReaderPaymentFragment();
        Bundle bundle = new Bundle();
        // The reader travels to the payment dialog as JSON.
        bundle.putString("card_reader", new Gson().toJson(cardReader));
        bundle.putFloat("amount", payingAmount);
        fragment.setArguments(bundle);
        // A PaymentIntent result is recorded as a "9" payment with its id as txn_id; a String is
        // shown as a message; any other result does nothing.
        fragment.setDialogDismissListener((result, brand, last4, unused) -> {
            if (result instanceof PaymentIntent)
                payViaCard("9", ((PaymentIntent) result).getId());
            else if (result instanceof String)
                ToastUtils.makeSnackToast(getActivity(), (String) result);
        });
        fragment.show(getParentFragmentManager(), "card_reader_payment");
    }

    private void payViaCard(String paymentMethodId, String txnId) {
        OrderPayment orderPayment = new OrderPayment();
        orderPayment.txn_id = txnId;
        orderPayment.payment_method_id = paymentMethodId;
        orderPayment.updater_id = myPreferences.getLoggedInUser().id;
        // The amount goes through MyApp.df and back so the stored value carries that formatter's
        // rounding; commas are stripped first because Float.parseFloat cannot read grouping
        // separators.
        orderPayment.amount = Float.parseFloat(MyApp.df.format(payingAmount).replace(",", ""));
        orderPayment.order_id = order_id;
        orderPayment.order_split_id = order_split_id;
        orderPayment._order_split_id = _order_split_id;
        orderPayment.payment_method_name = "Card";
        orderPayment._order_id = _order_id;
        new Thread(() -> {
            // The lock is released in finally, so a failing database call still frees it.
            myApp.lockThread();
            try {
                // For a split payment the split's unique id is copied on; with 0 the payment
                // belongs to the whole order.
                if (_order_split_id > 0)
                    orderPayment.unique_id = appDatabase.orderSplitDao().view(_order_split_id).unique_id;
                appDatabase.orderPaymentDao().insert(orderPayment);
                // The order is re-read after the insert and its updated_at set in the PHP Zulu
                // format.
                Order order = appDatabase.orderDao().orderWithItems(_order_id).order;
                order.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
                appDatabase.orderDao().update(order);
            } finally {
                myApp.releaseThread();
            }
            myApp.needToPrint = true;
            // The activity may have gone while the thread ran; without this check getActivity()
            // would be null.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    Intent intent = new Intent();
                    // The split id is returned with RESULT_OK; it is 0 when the whole order was
                    // paid.
                    intent.putExtra("_order_split_id", _order_split_id);
                    getActivity().setResult(RESULT_OK, intent);
                    getActivity().finish();
                });
        }).start();
    }
}
