/*
 * Opens a new dine-in order for one table. The table arrives as JSON in the arguments, stored
 * customers load into a name/mobile auto-suggest, and the user picks or types a customer and a
 * guest count. On confirm, a background thread saves the customer, the order and the updated table
 * to the local database, emits the order on the socket and passes it to the dismiss listener. A
 * second path posts an order to the server and merges the reply back through
 * UpdateOrderWithOnline. The customers list is shared by the loader task, the adapter and the
 * suggestion click handlers, and setDialogDismissListener has to be called before either save path
 * runs.
 */
package com.garrotra.epos_2021.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.Gson;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.CustomerAutoSuggestAdapter;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderType;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.models.TableStatus;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewDineinOrderDialogFragment extends DialogFragment {
    private MaterialAutoCompleteTextView etName;
    private MaterialAutoCompleteTextView etMobile;
    private EditText etEmail;
    private MaterialButton btnConfirm;
    private LinearLayout llLoading, llMainLayout;
    /**
     * Single Order instance that createOrderOffline fills and stores; UpdateOrderWithOnline later
     * reads its _id to find the matching local row.
     */
    Order order = new Order();

    private AppDatabase appDatabase;
    private ArrayList<Customer> customers = new ArrayList<>();

    private OrderType selectedOrderType;
    private Table table;
    private Customer selectedCustomer;
    private MyApp myApp = MyApp.getInstance();
    private DialogDismissListener dialogDismissListener;
    /**
     * Looked up by status name once, in the constructor; takingOrderStatus supplies the id and
     * label written onto the table when an order is created.
     */
    public TableStatus takingOrderStatus, vacantStatus;
    private ImageView ivSecIncrease, ivSecDecrease;
    Customer customer;

    /**
     * Starts at 1. The minus button never takes it below 1, but typing into tvModifyQty can set
     * any int the field accepts.
     */
    int guestCount = 1;
    private AlertDialog progressBarDialog;
    private Chip chipBack;



    /**
     * Also runs when the system recreates the fragment, so both statuses are looked up again each
     * time an instance is built.
     */
    public NewDineinOrderDialogFragment() {
        // Required empty public constructor

        vacantStatus = myApp.findStatus("Vacant");
        takingOrderStatus = myApp.findStatus("Taking Order");
    }





    private CustomerAutoSuggestAdapter customerAutoSuggestAdapter;
    private EditText tvModifyQty;
    private CheckBox signupForNewsletter;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    /**
     * Turning off cancel means a back press or an outside touch does not close the dialog;
     * chipBack or a finished save closes it instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Without arguments, table stays null, yet initViews and createOrderOffline both read its
     * fields.
     */
    protected void manageIntents() {
        if (getArguments() != null) {
            table = new Gson().fromJson(getArguments().getString("table"), Table.class);
        }
    }


    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_dinein_order_dialog, container, false);
    }

    /**
     * The call order matters. manageIntents sets table before initViews reads table.number, and
     * initViews finds the views that setListeners attaches to. initViews also creates the adapter
     * and progress dialog that the fetchCustomers task uses when it finishes. A failure in one
     * step is caught here and skips the steps after it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            appDatabase = MyApp.getInstance().appDatabase;
            manageIntents();
            initViews(view);
            setListeners();
            fetchCustomers();
            setUpOrderTypes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {

            boolean isTheme5 = myApp.isTheme5();
            // The fetch task dismisses this dialog when loading finishes, and createOrderOnline
            // shows and dismisses it around the request.
            progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnConfirm.setEnabled(true);
            etName = view.findViewById(R.id.etName);
            etMobile = view.findViewById(R.id.etMobile);
            etEmail = view.findViewById(R.id.etEmail);
            TextView tvTableNo = view.findViewById(R.id.tvTableNo);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvModifyQty = view.findViewById(R.id.tvModifyQty);
            tvModifyQty.requestFocus();
             ivSecIncrease = view.findViewById(R.id.ivSecIncrease);
            ivSecDecrease = view.findViewById(R.id.ivSecDecrease);
            llMainLayout = view.findViewById(R.id.llMainLayout);
            llLoading = view.findViewById(R.id.llLoading);
           chipBack = view.findViewById(R.id.chipBack);
            // Button clicks call setText, which fires this watcher too; it parses back the same
            // value, so guestCount is unchanged.
            tvModifyQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // guestCount follows the typed value only when the field is not empty and the
                // value is a number within int; otherwise it keeps the last one.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!Validators.isNullOrEmpty(tvModifyQty.getText().toString())) {
                        try {
                            guestCount = Integer.parseInt(tvModifyQty.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            signupForNewsletter = view.findViewById(R.id.signupForNewsletter);



            // Binds the adapter to the still-empty customers list; CustomersDbOperations fills the
            // list later.
            getOfflineCustomer();

            // Under theme 5 the newsletter box is hidden but still read at save, so it keeps its
            // default checked state.
            if (!isTheme5) {
                tvTableNo.setText("Table No: " + table.number);
            } else {
                tvTitle.setText("New "+getString(R.string.eatin));
                tvTableNo.setVisibility(View.GONE);
                signupForNewsletter.setVisibility(View.GONE);
            }

            // Suggestions appear only once three characters have been typed in either field.
            etName.setThreshold(3);
            etMobile.setThreshold(3);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the shared list and binds one adapter over that same list to both fields, so a single
     * updateData refreshes both dropdowns. With no activity, the adapter stays null.
     */
    private void getOfflineCustomer() {
        if (!customers.isEmpty()) {
            customers.clear();

        }
        if (getActivity() != null) {
            customerAutoSuggestAdapter = new CustomerAutoSuggestAdapter(getActivity(), customers);
            etName.setAdapter(customerAutoSuggestAdapter);
            etMobile.setAdapter(customerAutoSuggestAdapter);
        }
    }



    private void setListeners() {
        try {
            chipBack.setOnClickListener(v -> dismissAllowingStateLoss());
            btnConfirm.setOnClickListener(v -> {
                if (isValid()) {
                    // Disabled before the save thread starts so a second tap cannot create a
                    // second order for the same table.
                    btnConfirm.setEnabled(false);
                    createOrderOffline();
                }
            });

            etName.setOnItemClickListener((parent, view, position, id) -> {
                // The dropdown shows a filtered list, so its position is not an index into
                // customers; indexOf maps the chosen item back, giving -1 when no equal item is
                // found.
                int indext = customers.indexOf(parent.getItemAtPosition(position));
                searchItemClick(indext);
            });

            etMobile.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    int indext = customers.indexOf(parent.getItemAtPosition(position));
                    searchItemClick(indext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Moving the cursor to the end keeps further typing after the number, e.g. 3 becomes
            // "4" with the caret after the 4.
            ivSecIncrease.setOnClickListener(v -> {
                guestCount = guestCount + 1;
                tvModifyQty.setText("" + guestCount);
                tvModifyQty.setSelection(tvModifyQty.getText().length());

            });

            ivSecDecrease.setOnClickListener(v -> {
                // Stops at 1, so a table always has at least one guest through the buttons.
                if (guestCount > 1) {
                    guestCount = guestCount - 1;
                    tvModifyQty.setText("" + guestCount);
                    tvModifyQty.setSelection(tvModifyQty.getText().length());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the picked customer into all three fields and keeps it in selectedCustomer for the
     * save. A customer with a server id but no local row (_id 0) is inserted on its own thread,
     * and the returned row id becomes its _id.
     */
    private void searchItemClick(int indext) {
        if (indext != -1) {
            try {
                selectedCustomer = customers.get(indext);
                etName.setText(selectedCustomer.name);
                etMobile.setText(selectedCustomer.mobile);
                etEmail.setText(selectedCustomer.email);
                new Thread(() -> {
                    if ((selectedCustomer._id == 0) && !Validators.isNullOrEmpty(selectedCustomer.id)) {
                        selectedCustomer._id = (int) appDatabase.customerDao().insert(selectedCustomer);
                    }
                }).start();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setUpOrderTypes() {
        llLoading.setVisibility(View.GONE);
        llMainLayout.setVisibility(View.VISIBLE);
        // Type id "1" is the value changeTableStatus requires before it changes a table.
        selectedOrderType = new OrderType("1", "Dine in");

    }

    private void fetchCustomers() {

        // doInBackground does not read the list argument; it writes into the customers field
        // directly.
        new CustomersDbOperations().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, customers);
    }


    /**
     * Only the name, after trimming, and a non-empty guest field are required; mobile and email
     * may be blank. The guest text is not parsed here, so guestCount holds the last value that did
     * parse.
     */
    private boolean isValid() {
        if (Validators.isNullOrEmpty(etName.getText().toString().trim())) {
            etName.setError("Please enter customer name");
            return false;
        }
        if (Validators.isNullOrEmpty(tvModifyQty.getText().toString())) {
            tvModifyQty.setError("Please enter number of guests");
            return false;
        }
        return true;
    }


    /**
     * All steps run on one background thread: build the customer and order, store the customer to
     * get its row id, store the order to get its id, then update the table and the display id.
     * Each later step depends on an id from an earlier insert.
     */
    private void createOrderOffline() {
        try {
            new Thread(() -> {
                try {
                    Customer customer = selectedCustomer;

                    // With no suggestion picked, a fresh Customer is created from the typed
                    // fields.
                    if (customer == null) {
                        customer = new Customer();
                    }

                    if (signupForNewsletter.isChecked()) {
                        customer.news_letter = true;
                    }else {
                        customer.news_letter = false;
                    }

                    // print_id is 1 when the remote device setting is on, otherwise 0.
                    if (myApp.myPreferences.getRemoteDeviceEnableStatus()) {
                        order.print_id = 1;
                    } else {
                        order.print_id = 0;
                    }

                    customer.name = etName.getText().toString();
                    customer.mobile = etMobile.getText().toString();
                    customer.email = etEmail.getText().toString();

                    // customer_id takes the customer's id field, while _customer_id below takes
                    // the local row id.
                    order.customer_id = customer.id;

                    order.table_id = table.id;
                    order.table_number = table.number;
                    order.no_guest = String.valueOf(guestCount);
                    order.customer = customer;
                    order.customer_name = customer.name;

                    order.updater_id = MyApp.getInstance().myPreferences.getLoggedInUser().id;

                    order.order_status_id = "1";
                    order.order_status = "Taking Order";

                    order.order_type_id = selectedOrderType.id;
                    order.order_items = new ArrayList<>();
                    order.device_id = MyApp.getInstance().myPreferences.getRegisteredDevice().id;

                    // Each timestamp calls currentTimeMillis separately, so the three can differ
                    // by a millisecond or so.
                    order.created_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
                    order.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
                    order.delivery_date = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);

                    selectedCustomer = customer;
                    // A new customer gets its _id from the row id the insert returns; an existing
                    // one is written again with its current _id.
                    if (selectedCustomer._id == 0) {
                        selectedCustomer._id = (int) appDatabase.customerDao().insert(selectedCustomer);
                    } else {
                        appDatabase.customerDao().insert(selectedCustomer);
                    }
                    order._customer_id = selectedCustomer._id;
                    order.customer_name = selectedCustomer.name;

                    // Dividing by 1000 gives whole seconds, e.g. 1700000000123 ms becomes
                    // 1700000000, which is combined with the business id and device id.
                    long time = System.currentTimeMillis();

                    time = time / 1000;
                    order.unique_id = time + MyApp.getInstance().myPreferences.getBusinessId() + MyApp.getInstance().myPreferences.getRegisteredDevice().id;


                    // The local order id is known only after this insert, so the table link and
                    // the display id come after it.
                    order._id = (int) MyApp.getInstance().appDatabase.orderDao().insert(order);
                    table._last_order_id = order._id;
                    // The table now points at the local order; the server order id is cleared
                    // because none exists yet.
                    table.last_order_id = null;
                    // Locked is true only when the sync mode is "auto", compared without regard to
                    // case.
                    table.locked = "auto".equalsIgnoreCase(myApp.myPreferences.getOrderSyncMode());


                    table.table_status_id = takingOrderStatus.id;
                    table.status = takingOrderStatus.status;
                    appDatabase.tableDao().insert(table);

                    String orderPreffix = myApp.myPreferences.getLoggedInUser().preffix;
                    if (!Validators.isNullOrEmpty(orderPreffix)) {
                        // Built from the user's prefix and the new order id, e.g. prefix "T" and
                        // _id 42 give "T42". An empty prefix leaves the display id unset.
                        String display_order_id = orderPreffix + order._id;
                        order.display_order_id = display_order_id;
                        myApp.appDatabase.orderDao().updateDisplayOrderId(order._id, display_order_id);
                    }

                    // The order is emitted, handed to the listener and the dialog closed, all from
                    // this background thread.
                    myApp.emitDataInSocket(new Gson().toJson(order), Constants.CREATE_ORDER_TOPIC, false);
                    dialogDismissListener.onDialogDismiss(order);
                    dismissAllowingStateLoss();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog on the UI thread and clears shallWeRefreshOrders until
     * UpdateOrderWithOnline sets it back. The print query value is "1" or an empty string,
     * depending on the remote device setting.
     */
    private void createOrderOnline(Order order) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> progressBarDialog.show());
            }

            myApp.shallWeRefreshOrders = false;
            AndroidNetworking.post(ApiEndPoints.orders).addApplicationJsonBody(order).addQueryParameter("print", myApp.myPreferences.getRemoteDeviceEnableStatus() ? "1" : "").build().getAsObject(Order.class, new ParsedRequestListener<Order>() {
                @Override
                public void onResponse(Order response) {
                    try {

                        // The server reply lacks local row ids, so they are copied from the local
                        // order and selected customer. The later update then targets existing
                        // rows.
                        response.customer._id = selectedCustomer._id;
                        response._id = order._id;
                        response._customer_id = selectedCustomer._id;
                        // changeTableStatus starts its own thread as well, so the table write runs
                        // on a nested thread.
                        new Thread(() -> changeTableStatus(order, takingOrderStatus.id, takingOrderStatus.status)).start();
                        Intent intent = new Intent();
                        intent.putExtra(Constants.SUCCESS_MESSAGE, "Added successfully");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        new UpdateOrderWithOnline(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        sendBrodCast("\n[ID=> " + order._id + "]  " + anError.getErrorAsObject(ApiError.class).getMessage(), true);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {

                                progressBarDialog.dismiss();
                                changeTableStatus(order, takingOrderStatus.id, takingOrderStatus.status);
                                dialogDismissListener.onDialogDismiss(order);
                                dismissAllowingStateLoss();
                            });
                        }
                        if (anError.getErrorCode() == 400) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Success and error broadcasts use the same BOOK_TABLE_SUCCESS action; IS_FROM_ERROR tells
     * receivers apart.
     */
    private void sendBrodCast(String message, Boolean isError) {
        Intent intent = new Intent(Constants.BOOK_TABLE_SUCCESS);
        intent.putExtra(Constants.SUCCESS_MESSAGE, message);
        intent.putExtra(Constants.IS_FROM_ERROR, isError);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


    }

    private void printFunction() {
    }

    /**
     * Does nothing unless the order type id is "1". The table is reloaded from the database by
     * order.table_id, so the stored row is updated, not the table field.
     */
    private void changeTableStatus(Order order, String status, String value) {
        try {
            if (!order.order_type_id.equals("1")) {
                return;
            }
            new Thread(() -> {
                try {
                    Table table = appDatabase.tableDao().view(order.table_id);
                    table.locked = "auto".equalsIgnoreCase(myApp.myPreferences.getOrderSyncMode());
                    table.table_status_id = status;
                    table.status = value;
                    appDatabase.tableDao().insert(table);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the myApp lock while it writes the server customer and order. It looks up the local
     * row by the fragment's order _id and inserts the reply when no row is found, otherwise
     * updates it. The lock is released in finally, so an exception does not leave it held.
     */
    private class UpdateOrderWithOnline extends AsyncTask<String, String, String> {
        Order onlineorder;

        public UpdateOrderWithOnline(Order onlineorder) {
            this.onlineorder = onlineorder;
        }

        @Override
        protected String doInBackground(String... strings) {
            myApp.lockThread();
            try {
                appDatabase.customerDao().update(onlineorder.customer);
                Order order = appDatabase.orderDao().view(NewDineinOrderDialogFragment.this.order._id);
                if (order == null) {
                    appDatabase.orderDao().insert(onlineorder);
                } else {
                    appDatabase.orderDao().update(onlineorder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                myApp.releaseThread();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                myApp.shallWeRefreshOrders = true;
                dialogDismissListener.onDialogDismiss(onlineorder);
                dismissAllowingStateLoss();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> progressBarDialog.dismiss());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads stored customers under the myApp lock and copies them into customers on the UI thread,
     * so the adapter's list changes only on the main thread.
     */
    private class CustomersDbOperations extends AsyncTask<ArrayList<Customer>, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(ArrayList<Customer>... arrayLists) {
            myApp.lockThread();
            try {
                List<Customer> allCustomers = appDatabase.customerDao().listNoNull();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Recreates the list if the field is null, so clear and addAll always have
                        // a target.
                        if (customers == null) {
                            customers = new ArrayList<>();
                        }
                        customers.clear();
                        customers.addAll(allCustomers);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                myApp.releaseThread();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {

                        progressBarDialog.dismiss();
                        customerAutoSuggestAdapter.updateData(customers);

                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
