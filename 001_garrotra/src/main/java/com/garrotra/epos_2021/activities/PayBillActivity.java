/*
 * Every database read and write here runs on a new background thread and hands its result back
 * through runOnUiThread. The fields order, objects and selectedSplit are therefore filled only
 * after loadOrder's thread returns, and until then openAmountSelection and askSplit return at once
 * because order is null. loadOrder is the one place that refreshes the list, the totals line and
 * the customer screen, and the split dialog calls it again after saveSplits so the new splits
 * appear. A selected split survives a reload by matching _id, and finish() works from _order_id
 * alone.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.daos.relations.OrderItemWithAll;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.fragment.AmountSelectionFragment;
import com.garrotra.epos_2021.merchant.adapters.EposOrderedProductItemsAdapter;
import com.garrotra.epos_2021.merchant.fragments.EnterAmountSplitDialogFragment;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderSplit;
import com.garrotra.epos_2021.models.PaymentMethod;
import com.garrotra.epos_2021.second_display.SecondDisplay;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.utils.Constants;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Paying an order (extra "_order_id", the local id; started by an order's Pay button): its items
 * and splits, the split buttons (by amount, by count) and a button per payment method that
 * AmountSelectionFragment takes (cash "1", card "cc", cheque "3"). A method opens
 * AmountSelectionFragment in flContainer for the whole order or the selected split; the intent
 * may carry the fragment's own extras ("payment_method" JSON, "_order_split_id", ...) to open it
 * at once. The order is shown on the customer's second screen when there is one, which goes back
 * to its ads when the screen closes. When the screen closes, the paid amounts are also summed
 * again and a fully paid order is completed and uploaded.
 */
public class PayBillActivity extends BaseActivity {

    /**
     * Local row id taken from the intent; 0 when the extra is missing.
     */
    private int _order_id;
    /**
     * Assigned only on the UI thread by loadOrder; null until the first load finishes, and the
     * split and payment buttons do nothing meanwhile.
     */
    private Order order;
    /**
     * Rows shared with the adapter, splits first and then items; its contents are replaced as a
     * whole on each load.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private EposOrderedProductItemsAdapter adapter;
    /**
     * The split the next payment is for, or null for the whole order; kept only while that split's
     * selected flag is on.
     */
    private OrderSplit selectedSplit;
    private TextView txtOrderNumber, tvTotalPay;

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_pay_bill);
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        _order_id = getIntent().getIntExtra(Constants._ORDER_ID, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        txtOrderNumber = findViewById(R.id.txtOrderNumber);
        tvTotalPay = findViewById(R.id.tvTotalPay);
        RecyclerView rvSplitGroups = findViewById(R.id.rvSplitGroups);
        rvSplitGroups.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EposOrderedProductItemsAdapter(objects, true, (position, tag, object) -> {
            OrderSplit split = (OrderSplit) object;
            // The split's selected flag as it stands after the tap decides whether it becomes the
            // payment target; the cast means only split rows are expected through this listener.
            selectedSplit = split.selected ? split : null;
            // Clearing every other split keeps at most one selected, matching the single
            // selectedSplit field.
            for (Object other : objects) {
                if (other instanceof OrderSplit && other != split)
                    ((OrderSplit) other).selected = false;
            }
            adapter.notifyDataSetChanged();
        });
        rvSplitGroups.setAdapter(adapter);

        // Both buttons share askSplit: false splits by an entered amount, true by a number of
        // equal parts.
        findViewById(R.id.btnSplit).setOnClickListener(v -> askSplit(false));
        findViewById(R.id.tvSplitByPerson).setOnClickListener(v -> askSplit(true));

        LinearLayout llPaymentBtns = findViewById(R.id.llPaymentBtns);
        // Payment method ids paired with their button labels; this order is the order the buttons
        // appear in.
        String[][] methods = {{"1", "Cash"}, {"cc", "Card"}, {"3", "Cheque"}};
        // The DAO lookups run off the UI thread; a method missing from the database or marked
        // disabled gets no button.
        new Thread(() -> {
            List<PaymentMethod> enabled = new ArrayList<>();
            for (String[] method : methods) {
                PaymentMethod paymentMethod = appDatabase.paymentMethodDao().view(method[0]);
                if (paymentMethod != null && !paymentMethod.disabled)
                    enabled.add(paymentMethod);
            }
            // Buttons are built on the UI thread; width 0 with weight 1 gives each enabled method
            // an equal share of the row.
            runOnUiThread(() -> {
                for (PaymentMethod paymentMethod : enabled) {
                    MaterialButton button = new MaterialButton(this);
                    for (String[] method : methods) {
                        if (method[0].equals(paymentMethod.id))
                            button.setText(method[1]);
                    }
                    // Each listener captures its own PaymentMethod, so the button opens the amount
                    // screen for that method.
                    button.setOnClickListener(v -> openAmountSelection(paymentMethod));
                    llPaymentBtns.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                }
            });
        }).start();

        myApp.showSecondDisplay(this);
        loadOrder();
        // When the intent already carries the amount screen's extras, those extras are used as
        // they are, so the screen opens without waiting for the order load.
        if (getIntent().hasExtra("payment_method"))
            showAmountSelection(getIntent().getExtras());
    }

    /** Reads the order with its items and splits, and lists them. */
    private void loadOrder() {
        new Thread(() -> {
            OrderWithItems orderWithItems = appDatabase.orderDao().orderWithItems(_order_id);
            // No such order: nothing is listed and order stays null.
            if (orderWithItems == null)
                return;
            ArrayList<Object> rows = new ArrayList<>();
            for (OrderSplit split : orderWithItems.orderSplits) {
                // A split is selected again when its _id matches the previous selection, and
                // selectedSplit is pointed at the fresh object so a later payment uses the
                // reloaded total and paid amount.
                split.selected = selectedSplit != null && selectedSplit._id == split._id;
                if (split.selected)
                    selectedSplit = split;
                rows.add(split);
            }
            for (OrderItemWithAll itemWithAll : orderWithItems.orderItems) {
                OrderItem orderItem = itemWithAll.orderItem;
                // Addons and ingredients are copied onto the item itself, so each list row is a
                // single object the adapter can draw.
                orderItem.order_item_addons = new ArrayList<>(itemWithAll.orderItemAddons);
                orderItem.order_item_ingredients = new ArrayList<>(itemWithAll.orderItemIngredients);
                rows.add(orderItem);
            }
            runOnUiThread(() -> {
                order = orderWithItems.order;
                txtOrderNumber.setText("ORDER #" + (order.display_order_id != null ? order.display_order_id : String.valueOf(order._id)));
                // Due is total minus the stored total_paid, e.g. 25.00 total with 10.00 paid shows
                // Due 15.00; finish() is where total_paid is recounted.
                tvTotalPay.setText("Total " + MyApp.currencySymbol + MyApp.df.format(order.total)
                        + "  Paid " + MyApp.currencySymbol + MyApp.df.format(order.total_paid)
                        + "  Due " + MyApp.currencySymbol + MyApp.df.format(order.total - order.total_paid));
                // The contents are swapped rather than the list, so the adapter keeps working on
                // the same list object.
                objects.clear();
                objects.addAll(rows);
                adapter.notifyDataSetChanged();
                showOnSecondDisplay(rows);
            });
        }).start();
    }

    /** The order's items and total on the customer's screen, when there is one. */
    private void showOnSecondDisplay(ArrayList<Object> rows) {
        SecondDisplay presentation = myApp.presentation;
        if (presentation == null)
            return;
        // Only the item view stays visible; the home, payment success and card reader panels are
        // hidden.
        presentation.constHomeScreen.setVisibility(View.GONE);
        presentation.constPaymentSuccessfull.setVisibility(View.GONE);
        presentation.constCardReader.setVisibility(View.GONE);
        presentation.constItem.setVisibility(View.VISIBLE);
        presentation.rvSelectedProducts.setVisibility(View.VISIBLE);
        // Copies the order number already formatted on this screen, so it must run after
        // txtOrderNumber has been set.
        presentation.txtOrderNumber.setText(txtOrderNumber.getText());
        presentation.tvSubtotal.setText(MyApp.currencySymbol + MyApp.df.format(order.sub_total));
        presentation.tvGrandTotal.setText(MyApp.currencySymbol + MyApp.df.format(order.total));
        // The customer screen gets a separate list holding the same row objects.
        presentation.notifyAdapter(new ArrayList<>(rows));
    }

    /** AmountSelectionFragment for this method, for the selected split or else the whole order. */
    private void openAmountSelection(PaymentMethod paymentMethod) {
        if (order == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("display_order_id", order.display_order_id);
        bundle.putString("order_id", order.id);
        bundle.putInt(Constants._ORDER_ID, order._id);
        // With a split selected, order_total and paid_amount are the split's, so the amount screen
        // works on what that split still owes; otherwise they are the whole order's.
        if (selectedSplit != null) {
            bundle.putString("order_split_id", selectedSplit.id);
            bundle.putInt("_order_split_id", selectedSplit._id);
            bundle.putFloat("order_total", selectedSplit.total);
            bundle.putFloat("paid_amount", selectedSplit.paid_amount);
        } else {
            bundle.putFloat("order_total", order.total);
            bundle.putFloat("paid_amount", order.total_paid);
        }
        // The method travels as JSON, the same form the payment_method extra has when the intent
        // opens the amount screen directly.
        bundle.putString("payment_method", new Gson().toJson(paymentMethod));
        showAmountSelection(bundle);
    }

    private void showAmountSelection(Bundle arguments) {
        AmountSelectionFragment fragment = new AmountSelectionFragment();
        // A new Bundle is used so the caller's bundle and the fragment's arguments are separate
        // maps.
        fragment.setArguments(new Bundle(arguments));
        // replace removes any amount screen already in flContainer; no back stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    /**
     * Splits what is not yet paid: the splits without payments are replaced, by amount with one
     * split of the amount entered and one of the rest, by count with that many equal splits (the
     * last takes the rounding).
     */
    private void askSplit(boolean byCount) {
        if (order == null)
            return;
        new Thread(() -> {
            float open = 0;
            List<OrderSplit> unpaid = new ArrayList<>();
            OrderWithItems orderWithItems = appDatabase.orderDao().orderWithItems(_order_id);
            // With no splits yet, the open amount is the order total less all recorded payments,
            // e.g. 30.00 total with 12.00 paid leaves 18.00.
            if (orderWithItems.orderSplits.isEmpty()) {
                open = order.total - appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id);
            } else {
                // With splits, only those without any payment count: their totals are summed and
                // they are the ones saveSplits replaces, so a partly paid split stays whole.
                for (OrderSplit split : orderWithItems.orderSplits) {
                    if (appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id, split._id) == 0) {
                        unpaid.add(split);
                        open += split.total;
                    }
                }
            }
            // The final copy lets the dialog and worker lambdas use the open amount.
            float amount = open;
            runOnUiThread(() -> {
                EnterAmountSplitDialogFragment dialog = new EnterAmountSplitDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putFloat("amount", amount);
                bundle.putBoolean("isFromCount", byCount);
                bundle.putString("title", byCount ? "Enter number of splits" : "Enter amount up to ");
                bundle.putInt("split_count", 2);
                dialog.setArguments(bundle);
                dialog.setDialogDismissListener((value, type) -> {
                    // A cancelled or non-positive entry leaves the splits as they are.
                    if (value == null || value <= 0)
                        return;
                    new Thread(() -> {
                        List<Float> totals = new ArrayList<>();
                        if (byCount) {
                            // By count each share is rounded and the last split takes the
                            // remainder; with roundTo at two places, 10.00 in 3 gives 3.33, 3.33
                            // and 10.00 − 6.66 = 3.34.
                            int count = value.intValue();
                            float share = myApp.roundTo(amount / count);
                            for (int i = 0; i < count - 1; i++)
                                totals.add(share);
                            totals.add(myApp.roundTo(amount - share * (count - 1)));
                        } else {
                            // By amount the entered value is one split and the remainder a second,
                            // which is left out when nothing remains, e.g. 18.00 with 5.00 entered
                            // gives 5.00 and 13.00.
                            totals.add(value);
                            if (myApp.roundTo(amount - value) > 0)
                                totals.add(myApp.roundTo(amount - value));
                        }
                        saveSplits(unpaid, totals);
                        // The selection is cleared because the selected split may have just been
                        // replaced; loadOrder then lists the new splits.
                        selectedSplit = null;
                        loadOrder();
                    }).start();
                });
                dialog.show(getSupportFragmentManager(), "split_amount");
            });
        }).start();
    }

    /**
     * Runs on a worker thread. It keeps the unique_id of every split not being replaced, inserts
     * one new split per total and adds its id, then gives the DAO the full list of ids to keep for
     * this order; the order is marked as not uploaded and its updated_at is refreshed.
     */
    private void saveSplits(List<OrderSplit> replaced, List<Float> totals) {
        List<String> kept = new ArrayList<>();
        OrderWithItems orderWithItems = appDatabase.orderDao().orderWithItems(_order_id);
        // Splits are read again here rather than taken from askSplit, so any split not in the
        // replaced list is kept.
        for (OrderSplit split : orderWithItems.orderSplits) {
            boolean isReplaced = false;
            for (OrderSplit old : replaced) {
                if (old._id == split._id)
                    isReplaced = true;
            }
            if (!isReplaced)
                kept.add(split.unique_id);
        }
        // New splits are numbered after the count of kept ones, e.g. with one kept split the new
        // ones are Split 2 and Split 3.
        int number = kept.size();
        for (Float total : totals) {
            OrderSplit split = new OrderSplit();
            split._order_id = _order_id;
            split.order_id = order.id;
            // A fresh unique_id per split is what the keep list is built from.
            split.unique_id = UUID.randomUUID().toString();
            split.group_name = "Split " + (++number);
            split.total = total;
            appDatabase.orderSplitDao().insert(split);
            kept.add(split.unique_id);
        }
        appDatabase.orderSplitDao().deleteOtherUniquesButNotThis(_order_id, kept);
        Order stored = appDatabase.orderDao().view(_order_id);
        stored.is_uploaded_on_server = false;
        // updated_at is written in the server's date pattern.
        stored.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
        appDatabase.orderDao().update(stored);
    }

    /**
     * The screen closes after a payment (or Back): the order's and each split's paid amounts are
     * summed from the payment rows; a fully paid order is completed and uploaded.
     */
    @Override
    public void finish() {
        // The customer screen goes back to its home view at once, before the totals are recounted.
        if (myApp.presentation != null) {
            myApp.presentation.constItem.setVisibility(View.GONE);
            myApp.presentation.constPaymentSuccessfull.setVisibility(View.GONE);
            myApp.presentation.constCardReader.setVisibility(View.GONE);
            myApp.presentation.constHomeScreen.setVisibility(View.VISIBLE);
        }
        // The id is copied into a local for the thread to use.
        int orderId = _order_id;
        new Thread(() -> {
            // myApp's lock is held for the recount and released in finally, also when the order is
            // gone and the block returns early.
            myApp.lockThread();
            boolean upload = false;
            try {
                OrderWithItems orderWithItems = appDatabase.orderDao().orderWithItems(orderId);
                if (orderWithItems == null)
                    return;
                for (OrderSplit split : orderWithItems.orderSplits) {
                    // Every split's paid_amount is rewritten from its payment rows, whether or not
                    // it changed.
                    split.paid_amount = appDatabase.orderPaymentDao().getSplitTotalPaidAmount(orderId, split._id);
                    appDatabase.orderSplitDao().update(split);
                }
                Order stored = orderWithItems.order;
                float paid = appDatabase.orderPaymentDao().getTotalPaidAmount(orderId);
                // The order is written only when the recounted sum differs from the stored one,
                // compared as exact floats.
                if (paid != stored.total_paid) {
                    stored.total_paid = paid;
                    stored.is_uploaded_on_server = false;
                    // The remainder goes through MyApp.df before the check, so a leftover that
                    // formats as zero, or an overpayment, completes the order with status id 5.
                    if (Float.parseFloat(MyApp.df.format(stored.total - paid)) <= 0) {
                        stored.order_status_id = "5";
                        stored.order_status = "Completed";
                        upload = true;
                    }
                    appDatabase.orderDao().update(stored);
                }
            } finally {
                myApp.releaseThread();
            }
            // The upload starts after the lock is released, and only for an order that this
            // recount has just completed.
            if (upload)
                startService(new Intent(MyApp.getInstance(), SingleOrderUploaderService.class)
                        .putExtra(Constants._ORDER_ID, orderId).putExtra("position", -1));
        }).start();
        // The activity closes without waiting for the recount thread.
        super.finish();
    }
}
