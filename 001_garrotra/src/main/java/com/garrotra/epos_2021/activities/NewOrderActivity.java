/*
 * Builds and edits one order held in the local database, then sends it to the server. The order
 * arrives as JSON in the intent. A new one, with local _id 0, first asks for its customer; Confirm
 * inserts the customer and the order and writes the stored order back into the intent, and only
 * then is the product area loaded. Item changes broadcast by the product fragments, charges and
 * the voucher are each written to the database and then followed by refresh, which reloads the
 * order, recomputes its totals and redraws the cart. Pay uploads the order with its items, records
 * the server id, marks it uploaded and opens payment.
 */
package com.garrotra.epos_2021.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.CustomerAutoSuggestAdapter;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.relations.OrderItemWithAll;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.fragment.DiscountDialogFragment;
import com.garrotra.epos_2021.fragment.EnterVoucherAmountDialogFragment;
import com.garrotra.epos_2021.fragment.ProductAreaFragment;
import com.garrotra.epos_2021.fragment.TimeSelectionDeliveryDialog;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.Product;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

/**
 * Taking one order (extra "order", JSON of a stored order): the product area picks categories and
 * adds products, the cart shows the stored items and totals, and the charge rows open the discount,
 * service charge, gratuity, delivery charge, voucher and delivery time dialogs. Pay sends the order
 * to the server and goes on to payment.
 */
public class NewOrderActivity extends BaseActivity {
    /**
     * Reassigned from the database before each change, so every edit starts from the stored row
     * rather than from an older copy held here.
     */
    private Order order;
    /**
     * Cart rows. refresh clears and refills this same list, which CartAdapter reads.
     */
    private final ArrayList<OrderItem> items = new ArrayList<>();
    private CartAdapter cartAdapter;
    private EditText etSearchMenu;
    /** The delivery or collection time picked today ("HH:mm"), "" until one is picked. */
    private String deliveryTime = "";
    private TextView tvOrderNumber, tvSubtotal, tvDiscount, tvServiceFee, tvGratuity, tvDeliveryFee, tvVoucherValue,
            tvTotalPay, tvDeliveryTime;

    /**
     * A new collection ("2") or delivery ("3") order for the signed-in staff user, as the intent
     * that opens it here; it is stored once its customer is given (askCustomer).
     */
    public static Intent newOrder(Context context, String orderTypeId) {
        MyApp myApp = MyApp.getInstance();
        User user = myApp.myPreferences.getLoggedInUser();
        Order order = new Order();
        // One timestamp is used for the created, updated and delivery date fields, so all three
        // match on a new order.
        String now = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
        order.order_type_id = orderTypeId;
        // Any type id other than "3" is labelled Collection.
        order.order_type = orderTypeId.equals("3") ? "Delivery" : "Collection";
        order.order_status_id = "1";
        order.order_status = "Taking Order";
        order.updater_id = user.id;
        order.device_id = myApp.myPreferences.getRegisteredDevice().id;
        order.created_at = now;
        order.updated_at = now;
        order.delivery_date = now;
        order.order_items = new ArrayList<>();
        // The seconds are a long, but the business id added next is text, so the result is text:
        // for example seconds 1000, business "7" and device "12" give "1000712".
        order.unique_id = System.currentTimeMillis() / 1000 + myApp.myPreferences.getBusinessId() + order.device_id;
        // The order travels as JSON; manageIntents parses it back.
        return new Intent(context, NewOrderActivity.class).putExtra("order", new Gson().toJson(order));
    }

    /**
     * The new order's customer, taken as the dine-in form takes it: a name (required) and a mobile
     * typed, or a stored customer picked from the suggestions. Confirm stores the customer and the
     * order; Back leaves without an order.
     */
    private void askCustomer() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_new_order);
        // Not cancelable, so the dialog can end only through Confirm or Back.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText("New " + order.order_type.toLowerCase() + " order");
        MaterialAutoCompleteTextView etName = dialog.findViewById(R.id.etName);
        MaterialAutoCompleteTextView etMobile = dialog.findViewById(R.id.etMobile);
        // One suggestion adapter serves both the name and mobile fields.
        CustomerAutoSuggestAdapter adapter = new CustomerAutoSuggestAdapter(this, new ArrayList<>(appDatabase.customerDao().listNoNull()));
        // A one-element array lets the lambdas below replace the chosen customer. It starts as a
        // new Customer that has not been saved.
        Customer[] customer = {new Customer()};
        for (MaterialAutoCompleteTextView field : new MaterialAutoCompleteTextView[]{etName, etMobile}) {
            field.setAdapter(adapter);
            // Suggestions appear only after three characters are typed.
            field.setThreshold(3);
            field.setOnItemClickListener((parent, view, position, id) -> {
                // Picking a suggestion fills both fields from that customer and makes it the one
                // Confirm saves.
                customer[0] = (Customer) parent.getItemAtPosition(position);
                etName.setText(customer[0].name);
                etMobile.setText(customer[0].mobile);
            });
        }
        dialog.findViewById(R.id.chipBack).setOnClickListener(v -> finish());
        dialog.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // Only the name is required. trim makes a name of spaces count as empty, but the
            // untrimmed text is what gets saved.
            if (Validators.isNullOrEmpty(etName.getText().toString().trim())) {
                etName.setError("Please enter customer name");
                return;
            }
            customer[0].name = etName.getText().toString();
            customer[0].mobile = etMobile.getText().toString();
            // The row id returned by insert becomes _id, which storeOrder links the order to.
            customer[0]._id = (int) appDatabase.customerDao().insert(customer[0]);
            storeOrder(customer[0]);
            dialog.dismiss();
            // Loaded only after the order has a row, because the product area is given its _id.
            showProducts();
        });
        dialog.show();
    }

    /** Stores the new order for its customer, numbered with the staff user's prefix when there is one. */
    private void storeOrder(Customer customer) {
        order._customer_id = customer._id;
        order.customer_id = customer.id;
        order.customer = customer;
        order.customer_name = customer.name;
        // The row id from insert is needed before a display id can be built from it.
        order._id = (int) appDatabase.orderDao().insert(order);
        String preffix = myPreferences.getLoggedInUser().preffix;
        if (!Validators.isNullOrEmpty(preffix)) {
            // For example, prefix "A" and row id 42 give display id "A42". Without a prefix the
            // display id stays unset, and show falls back to the row id.
            order.display_order_id = preffix + order._id;
            appDatabase.orderDao().updateDisplayOrderId(order._id, order.display_order_id);
        }
        // Writes the order, now carrying its row id, back into the intent, so a later read of the
        // "order" extra sees a stored order rather than a new one.
        getIntent().putExtra("order", new Gson().toJson(order));
    }

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.fragment_new_order);
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // Parsed from the "order" extra. initViews treats an _id of 0 as an order not stored yet.
        order = new Gson().fromJson(getIntent().getStringExtra("order"), Order.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvOrderNumber = findViewById(R.id.tvOrderNumber);
        etSearchMenu = findViewById(R.id.etSearchMenu);
        tvSubtotal = findViewById(R.id.tvSubtotal);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvServiceFee = findViewById(R.id.tvServiceFee);
        tvGratuity = findViewById(R.id.tvGratuity);
        tvDeliveryFee = findViewById(R.id.tvDeliveryFee);
        tvVoucherValue = findViewById(R.id.tvVoucherValue);
        tvTotalPay = findViewById(R.id.tvTotalPay);
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime);
        RecyclerView rvCartItems = findViewById(R.id.rvCartItems);
        cartAdapter = new CartAdapter();
        rvCartItems.setLayoutManager(new LinearLayoutManager(this));
        rvCartItems.setAdapter(cartAdapter);

        findViewById(R.id.chipBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSearch).setOnClickListener(v -> search());
        findViewById(R.id.ll_Discount).setOnClickListener(v -> openCharge("Discount"));
        findViewById(R.id.ll_ServiceCharge).setOnClickListener(v -> openCharge("Service Charge"));
        findViewById(R.id.ll_Gratuity).setOnClickListener(v -> openCharge("Gratuity"));
        // The delivery row passes a key rather than a display title; applyCharge treats any
        // unmatched title as the delivery charge.
        findViewById(R.id.ll_Delivery).setOnClickListener(v -> openCharge("deliveryChargeType"));
        findViewById(R.id.ll_Voucher).setOnClickListener(v -> openVoucher());
        tvDeliveryTime.setOnClickListener(v -> openDeliveryTime());
        findViewById(R.id.btnPay).setOnClickListener(v -> sendOrder());
        // Order type "1" hides the time picker; other types show it.
        if ("1".equals(order.order_type_id)) {
            tvDeliveryTime.setVisibility(View.GONE);
        }
        // A new order has no row yet, so its customer must be taken before products can be shown.
        if (order._id == 0) {
            askCustomer();
        } else {
            showProducts();
        }
    }

    private void showProducts() {
        // The fragment receives the order as JSON, plus its local row id and its server id.
        Bundle args = new Bundle();
        args.putString("order", new Gson().toJson(order));
        args.putInt("_order_id", order._id);
        args.putString("order_id", order.id);
        ProductAreaFragment productAreaFragment = new ProductAreaFragment();
        productAreaFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.flProductArea, productAreaFragment).commit();
        // Loads the stored items and totals as the product area appears.
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered from onStart until onStop, so only broadcasts sent while the screen is
        // visible trigger a refresh.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderUpdateReceiver, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderUpdateReceiver);
    }

    /** ProductsFragment tells with "refresh" that it changed the order's items. */
    private final BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts on this action that lack the flag are ignored.
            if (intent.getBooleanExtra("refresh", false)) {
                refresh();
            }
        }
    };

    /** Called by ProductAreaFragment when a sub category is picked. */
    public void clearEditText() {
        etSearchMenu.setText("");
    }

    /**
     * Shows the category of the first category or product whose name holds the typed text, as the
     * product area's "search_receiver" takes it.
     */
    private void search() {
        // Lowercased once so the matching below ignores case. An empty query does nothing.
        String query = etSearchMenu.getText().toString().trim().toLowerCase();
        if (query.isEmpty()) {
            return;
        }
        // Flattens the top-level categories and their direct children, each parent first, so a
        // parent is tried before its children.
        ArrayList<Category> all = new ArrayList<>();
        for (Category category : myApp.categories) {
            all.add(category);
            if (category.children != null) {
                all.addAll(category.children);
            }
        }
        Category found = null;
        // Category names are tried across the whole list before any product, so a category match
        // wins even over a product found in an earlier category.
        for (Category category : all) {
            if (category.name != null && category.name.toLowerCase().contains(query)) {
                found = category;
                break;
            }
        }
        if (found == null) {
            for (Category category : all) {
                // Products are read from the database for each category in turn. found is tested
                // in the condition instead of breaking out, so the first match is kept while the
                // loops still run to the end.
                for (Product product : appDatabase.productDao().listByCategory(category.id)) {
                    if (found == null && product.name != null && product.name.toLowerCase().contains(query)) {
                        found = category;
                    }
                }
            }
        }
        if (found == null) {
            ToastUtils.makeToast(this, "Nothing found for \"" + etSearchMenu.getText().toString().trim() + "\"");
            return;
        }
        // Sent through the local broadcast manager, so it reaches only receivers inside this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("search_receiver")
                .putExtra("category_data", new Gson().toJson(found)));
    }

    /** Reloads the order and its items from Room, recomputes the totals and shows them. */
    private void refresh() {
        // Reloads by row id first, so charges and items written elsewhere are included before the
        // totals are computed.
        order = appDatabase.orderDao().view(order._id);
        items.clear();
        items.addAll(appDatabase.orderItemDao().listByOrder(order._id));
        // The totals are computed and written back before drawing, so the stored row matches what
        // show displays.
        computeTotals(order);
        appDatabase.orderDao().update(order);
        show();
    }

    /**
     * The totals rule: the sub total is the sum of the item lines; a percentage service charge
     * follows it; total = sub total + gratuity + service charge + delivery charge - discount - voucher.
     */
    private void computeTotals(Order order) {
        // The sub total comes from a DAO sum over this order's stored items, not from the items
        // list.
        order.sub_total = myApp.roundTo(appDatabase.orderDao().getItemSubTotal(order._id));
        // A zero percentage leaves the stored service charge untouched, so a fixed amount
        // survives. A percentage charge follows the sub total: for example, 10% of 25.00 gives
        // 2.50.
        if (order.percentage_service_charge > 0) {
            order.service_charge = myApp.roundTo(order.sub_total * order.percentage_service_charge / 100);
        }
        // For example, sub total 25.00 + gratuity 2.00 + service charge 2.50 + delivery 3.00 −
        // discount 5.00 − voucher 10.00 gives 17.50.
        order.total = myApp.roundTo(order.sub_total + order.gratuity + order.service_charge + order.delivery_charge
                - order.discount - order.voucher_amount);
        order.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
    }

    private void show() {
        // The title prefers the display id over the row id, and a table number takes precedence
        // over the order type: for example, "Order A42 - Delivery".
        String title = Validators.isNullOrEmpty(order.display_order_id) ? "Order " + order._id : "Order " + order.display_order_id;
        if (!Validators.isNullOrEmpty(order.table_number)) {
            title += " - Table " + order.table_number;
        } else if (!Validators.isNullOrEmpty(order.order_type)) {
            title += " - " + order.order_type;
        }
        tvOrderNumber.setText(title);
        tvSubtotal.setText(money(order.sub_total));
        tvDiscount.setText(money(order.discount));
        tvServiceFee.setText(money(order.service_charge));
        tvGratuity.setText(money(order.gratuity));
        tvDeliveryFee.setText(money(order.delivery_charge));
        tvVoucherValue.setText(money(order.voucher_amount));
        tvTotalPay.setText(money(order.total));
        cartAdapter.notifyDataSetChanged();
    }

    private String money(float value) {
        // Prefixes the app's currency symbol to the value formatted by the app's shared number
        // format.
        return MyApp.currencySymbol + MyApp.df.format(value);
    }

    /** The discount dialog over the product area; title picks the charge (see DiscountDialogFragment). */
    private void openCharge(String title) {
        DiscountDialogFragment fragment = new DiscountDialogFragment();
        Bundle args = new Bundle();
        args.putInt("_order_id", order._id);
        args.putString("title", title);
        fragment.setArguments(args);
        // The listener captures this call's title, so the amount returned goes to the charge whose
        // row was tapped.
        fragment.setDialogDismissListener((amount, type) -> applyCharge(title, amount, type));
        // Added over the product area with a back stack entry, so Back closes the dialog before it
        // leaves the screen.
        getSupportFragmentManager().beginTransaction().add(R.id.flProductArea, fragment).addToBackStack("charge").commit();
    }

    /**
     * Stores a charge the discount dialog handed back: a percentage discount or gratuity becomes
     * its amount of the sub total, a percentage service charge is kept as a percentage.
     */
    private void applyCharge(String title, Float amount, String type) {
        // A null amount leaves the order unchanged.
        if (amount == null) {
            return;
        }
        order = appDatabase.orderDao().view(order._id);
        float subTotal = appDatabase.orderDao().getItemSubTotal(order._id);
        boolean percentage = Constants.PERCENTAGE.equals(type);
        // The percentage is taken of the stored item sub total: for example, 10% of 40.00 stores
        // 4.00. A fixed amount is stored as given.
        float value = percentage ? myApp.roundTo(subTotal * amount / 100) : amount;
        if (title.equals("Discount")) {
            order.discount = value;
        } else if (title.equals("Gratuity")) {
            order.gratuity = value;
        } else if (title.equals("Service Charge")) {
            // Only the service charge keeps its percentage, so computeTotals can re-derive it when
            // the items change. A discount or gratuity stays fixed at the amount worked out when
            // it was set.
            order.percentage_service_charge = percentage ? amount : 0;
            order.service_charge = value;
            order.service_charge_type = type;
        } else {
            // Any other title, including "deliveryChargeType", sets the delivery charge.
            order.delivery_charge = value;
        }
        // Saved before refresh, because refresh reloads the order from the database and would
        // otherwise drop this change.
        appDatabase.orderDao().update(order);
        refresh();
    }

    private void openVoucher() {
        EnterVoucherAmountDialogFragment fragment = new EnterVoucherAmountDialogFragment();
        Bundle args = new Bundle();
        args.putString("for_what", "voucher_amount");
        args.putString("title", "Voucher");
        args.putString("info", "Enter the voucher amount");
        // The current voucher amount is given to the dialog as its starting value.
        args.putFloat("value", order.voucher_amount);
        fragment.setArguments(args);
        fragment.setDialogDismissListener(object -> {
            if (object != null) {
                order = appDatabase.orderDao().view(order._id);
                // The returned object is cast to String and parsed; text that is not a number
                // makes parseFloat throw NumberFormatException.
                order.voucher_amount = Float.parseFloat((String) object);
                appDatabase.orderDao().update(order);
                refresh();
            }
        });
        fragment.show(getSupportFragmentManager(), "voucher");
    }

    /** A slot of today ("HH:mm") becomes the order's delivery date. */
    private void openDeliveryTime() {
        // The previously picked time is passed both to the constructor and in the arguments.
        TimeSelectionDeliveryDialog dialog = new TimeSelectionDeliveryDialog(deliveryTime);
        Bundle args = new Bundle();
        args.putString("selected_time", deliveryTime);
        dialog.setArguments(args);
        dialog.setDialogDismissListener(object -> {
            String time = (String) object;
            if (!Validators.isNullOrEmpty(time)) {
                // Today's date and the picked slot, for example "14:30", are joined as "yyyy-MM-dd
                // HH:mm", parsed, and reformatted in the server date-time format.
                String day = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd");
                Date date = CommonFunctions.convertStringDateToDate(day + " " + time, "yyyy-MM-dd HH:mm");
                order = appDatabase.orderDao().view(order._id);
                order.delivery_date = CommonFunctions.convertMsToDesiredFormat(date.getTime(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
                appDatabase.orderDao().update(order);
                // Only the date is stored on the order. deliveryTime lives in this field and
                // starts empty when the activity is created. This path does not refresh, because
                // no total depends on the time.
                deliveryTime = time;
                tvDeliveryTime.setText("Time: " + time);
            }
        });
        dialog.show(getSupportFragmentManager(), "delivery_time");
    }

    /** Sends the stored order with its items to the server, which keeps it, then goes on to payment. */
    private void sendOrder() {
        // Built from the database rather than from the field, so the upload carries the stored
        // items with their addons and ingredients.
        OrderWithItems stored = appDatabase.orderDao().orderWithItems(order._id);
        Order sent = stored.order;
        // The customer is looked up by its local id and attached for the upload.
        sent.customer = appDatabase.customerDao().view(sent._customer_id);
        sent.order_items = new ArrayList<>();
        for (OrderItemWithAll itemWithAll : stored.orderItems) {
            itemWithAll.orderItem.order_item_addons = new ArrayList<>(itemWithAll.orderItemAddons);
            itemWithAll.orderItem.order_item_ingredients = new ArrayList<>(itemWithAll.orderItemIngredients);
            sent.order_items.add(itemWithAll.orderItem);
        }
        // An order with no items is rejected before any request is sent.
        if (sent.order_items.isEmpty()) {
            ToastUtils.makeToast(this, "Please add an item to the order");
            return;
        }
        AndroidNetworking.post(ApiEndPoints.orders).addApplicationJsonBody(sent).build()
                .getAsObject(Order.class, new ParsedRequestListener<Order>() {
                    @Override
                    public void onResponse(Order response) {
                        // Reloaded before the change, so the server id and the uploaded flag are
                        // written onto the latest stored row.
                        order = appDatabase.orderDao().view(order._id);
                        order.id = response.id;
                        order.is_uploaded_on_server = true;
                        appDatabase.orderDao().update(order);
                        openPayment();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the order stays local and is not marked uploaded; tapping Pay
                        // again resends it.
                        ToastUtils.makeToast(NewOrderActivity.this, "The order could not be sent, please try again");
                    }
                });
    }

    private void openPayment() {
        // Payment is handed the local row id, not the server id.
        startActivity(new Intent(this, PayBillActivity.class).putExtra(Constants._ORDER_ID, order._id));
    }

    /** The order's items: name, quantity and line total. */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_product, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Rows index the shared items list, which refresh refills in place before
            // notifyDataSetChanged.
            OrderItem item = items.get(position);
            holder.tvProductName.setText(item.product_name);
            // For example, quantity 2 shows "2x". The price shown is the item's stored total.
            holder.tvQty.setText(item.quantity + "x");
            holder.tvPrice.setText(money(item.total));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            TextView tvProductName, tvQty, tvPrice;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvQty = itemView.findViewById(R.id.tvQty);
                tvPrice = itemView.findViewById(R.id.tvPrice);
            }
        }
    }
}
