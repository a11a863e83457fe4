/*
 * Downloads a business's full data set from the server, writes it into the local database,
 * preferences and the in-memory lists on MyApp, then syncs the admin's orders and moves to the
 * next screen. Control runs as a chain. initViews calls fetchData, whose response starts
 * PullSaverAsync on a background thread. Its onPostExecute calls fetchOnlineOrders, whose response
 * starts OrderSaverAsync, and that task's completion runs the navigation callable. Below Android
 * 13, navigation instead waits for a per-product image download chain driven by
 * imageDownloadReceiver, which shares the products field with the saver. Progress text travels
 * from background threads to the screen as local "message_receiver" broadcasts.
 */
package com.garrotra.epos_2021.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.DatabasePull;
import com.garrotra.epos_2021.models.Floor;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.OrderSplit;
import com.garrotra.epos_2021.models.Product;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.models.Voucher;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.services.ImageDownloadService;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.InternetUtils;
import com.garrotra.epos_2021.utils.LogUtils;
import com.garrotra.epos_2021.utils.NetworkWatcher;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * The field initializers below run when the activity object is constructed, so the admin, the pull
 * status and the database handles reflect preferences at that moment, not when the pull finishes.
 */
public class PullActivity extends BaseActivity {

    private TextView tvMessage;
    private String destination;

    public MyApp myApp = MyApp.getInstance();
    public MyPreferences myPreferences = myApp.myPreferences;
    public AppDatabase appDatabase = myApp.appDatabase;
    /**
     * Held for the whole pull. Its selected business id drives the topic subscription and the pull
     * request, and PullSaverAsync replaces its selected_business and saves it back to preferences.
     */
    private Admin loggedInAdmin = myPreferences.getLoggedInAdmin();

    /**
     * Refilled by PullSaverAsync in pull order and read by the image chain, whose position extras
     * index into this list. It must be filled before the first image download starts, which the
     * callable chain guarantees.
     */
    private ArrayList<Product> products = new ArrayList<>();
    /**
     * Read once at construction. When true, PullSaverAsync skips the customer merge. logoutAdmin
     * resets the stored flag to false, so a later pull saves customers again.
     */
    private boolean alreadyPulled = myPreferences.getPullStatus();


    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_pull);
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        try {
            if (getIntent() != null) {
                // destination decides where the screen goes after the pull. The value "home", in
                // any letter case, opens HomeActivity. Anything else, including a missing extra,
                // falls through to the change-business check.
                destination = getIntent().getStringExtra("destination");
            }

            // Subscribes to the cloud messaging topic named after the selected business id, for
            // example "business_12" for id "12". The completion listener does nothing, so the
            // result of the subscription is not reported. logoutAdmin unsubscribes from the same
            // name.
            FirebaseMessaging.getInstance().subscribeToTopic("business_" + loggedInAdmin.selected_business.id)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                        }
                    });


        } catch (Exception e) {
            // A missing logged-in admin or selected business makes the line above throw a
            // NullPointerException, which is printed and ignored so the screen still opens.
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        try {
            tvMessage = findViewById(R.id.tvMessage);

            // The pull starts only if there is a connection at this moment. Without one, the
            // screen shows a notice and leaves for HomeActivity without touching the database.
            if (InternetUtils.isNetworkConnected(PullActivity.this)) {
                fetchData();
            } else {
                ToastUtils.makeSnackToast(PullActivity.this, "No internet connection");
                startActivity(new Intent(PullActivity.this, HomeActivity.class));
                finish();

            }

            try {
                // Covers a connection lost during the pull: each false value shows a notice, opens
                // HomeActivity and finishes. Background tasks already started are not cancelled
                // here.
                NetworkWatcher networkWatcher = new NetworkWatcher(this);
                networkWatcher.observe(this, isConnected -> {
                    if (!isConnected) {
                        ToastUtils.makeSnackToast(PullActivity.this, "No internet connection, Please try again when internet is connected.");
                        startActivity(new Intent(PullActivity.this, HomeActivity.class));
                        finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchData() {
        try {
            LogUtils.e("Fetching Pull");

            // Posts the pull request with request_for=admin and the selected business id as query
            // parameters, and parses the body straight into a DatabasePull. The response hands the
            // saving to PullSaverAsync on the thread pool.
            AndroidNetworking.post(ApiEndPoints.database_pull)
                    .addQueryParameter("request_for", "admin")
                    .addQueryParameter("business_id", loggedInAdmin.selected_business.id)
                    .build().getAsObject(DatabasePull.class, new ParsedRequestListener<DatabasePull>() {
                @Override
                public void onResponse(DatabasePull databasePull) {
                    LogUtils.e("Pull Fetched");
                    // The nested callables fix the order of work. PullSaverAsync saves the pull,
                    // and its onPostExecute calls fetchOnlineOrders. Only after OrderSaverAsync
                    // ends, or the orders request fails, does the inner block choose the next
                    // screen. Each callable returns null because Callable<Void> needs a return
                    // value.
                    PullSaverAsync pullSaverAsync = new PullSaverAsync(() -> {
                        fetchOnlineOrders(() -> {
                            // On Android 13 and above, navigation happens right away with no image
                            // downloads. There are three outcomes. Destination "home" opens
                            // HomeActivity. Otherwise a set change-business flag is cleared and
                            // LoginActivity opens. Otherwise the screen just finishes, handing
                            // RESULT_OK, set by PullSaverAsync, to whoever started it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!Validators.isNullOrEmpty(destination) && destination.equalsIgnoreCase("home")) {
                                    startActivity(new Intent(PullActivity.this, HomeActivity.class));
                                    finish();
                                } else {
                                    if (myPreferences.getChangeBusiness()) {
                                        myPreferences.saveChangeBusiness(false);
                                        Intent intent = new Intent(PullActivity.this, LoginActivity.class);
                                        // NEW_TASK together with CLEAR_TASK drops every activity
                                        // in the current task, so pressing back from the login
                                        // screen cannot return to earlier screens.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else {
                                        finish();
                                    }
                                }
                            } else {
                                // Below TIRAMISU, navigation waits for the image chain, which
                                // starts here at position 0. An empty product list has no images,
                                // so the receiver is called directly and navigates at once.
                                if (products.isEmpty()) {
                                    imageDownloadReceiver.onReceive(PullActivity.this, new Intent());
                                    return null;
                                }
                                // The first product starts the chain. The service gets the
                                // product's image URL, its id and position 0, and
                                // imageDownloadReceiver starts each following download from the
                                // position it receives back.
                                Product product = products.get(0);
                                startService(new Intent(PullActivity.this, ImageDownloadService.class)
                                        .putExtra("image_url", product.image_url)
                                        .putExtra("position", 0)
                                        .putExtra("product_id", product.id));
                            }
                            return null;
                        });
                        return null;
                    });
                    // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                    // of queueing behind them on the default serial executor.
                    pullSaverAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, databasePull);
                }

                @Override
                public void onError(ANError anError) {
                    LogUtils.e("Error in pull");
                    anError.printStackTrace();
                    if (anError.getErrorCode() == 400) {
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        // A 400 response shows the server's message. A 401 signs the admin out,
                        // and a 403 has already sent the admin to sign in (NetworkInterceptor).
                        // Any other error leaves the screen for home.
                        ToastUtils.makeSnackToast(PullActivity.this, apiError.getMessage());
                    } else if (anError.getErrorCode() == 401) {
                        logoutAdmin();
                    }

                    if (!myApp.isConnected(PullActivity.this)) {
                        ToastUtils.makeSnackToast(PullActivity.this, "No internet connection");
                    }
                    // A 401 is excluded because logoutAdmin has already opened SplashActivity and
                    // finished. A 403 is excluded for the reason noted above. A 500 or a 404, for
                    // example, shows any notices and then opens HomeActivity.
                    if (anError.getErrorCode() != 401 && anError.getErrorCode() != 403) {
                        startActivity(new Intent(PullActivity.this, HomeActivity.class));
                        finish();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears every stored session value: admin and user, both token pairs, both offline-login
     * flags, the business id and the pull status. It then restarts from SplashActivity. The topic
     * name is read from the stored admin, so the unsubscribe must come before
     * saveLoggedInAdmin(null).
     */
    private void logoutAdmin() {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("business_" + myPreferences.getLoggedInAdmin().selected_business.id);
            myPreferences.saveLoggedInAdmin(null);
            myPreferences.saveLoggedInUser(null);
            myPreferences.saveUserTokens(null, null);
            myPreferences.saveAdminTokens(null, null);
            myPreferences.userLoggedInWithoutInternet(false);
            myPreferences.adminLoggedInWithoutInternet(false);
            myPreferences.saveBusinessId(null);
            // Resetting the pull status means the next PullActivity constructed will run the
            // customer merge again.
            myPreferences.savePullStatus(false);
            startActivity(new Intent(PullActivity.this, SplashActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Query parameters for the orders list, nopaginate=1 and screen=dashboard, which
     * fetchOnlineOrders adds to the request on top of request_for=admin.
     */
    private HashMap<String, String> getOrdersParameters() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("nopaginate", "1");
        parms.put("screen", "dashboard");
        return parms;
    }


    /**
     * Fetches the admin's orders and saves them, then calls nextMethod. It is called from
     * OrderSaverAsync's onPostExecute or onCancelled after a response, or directly when the
     * request fails, so navigation follows in either case.
     */
    private void fetchOnlineOrders(Callable<Void> nextMethod) {
        try {

            // Status text goes out as a local broadcast, so the same path works from background
            // threads. LocalBroadcastManager delivers it on the main thread to
            // textMessageReceiver, which is registered in onResume.
            LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                    .putExtra("message", "Fetching Orders"));

            AndroidNetworking.get(ApiEndPoints.orders)
                    .addQueryParameter("request_for", "admin")
                    .setPriority(Priority.IMMEDIATE)
                    .addQueryParameter(getOrdersParameters())
                    .build()
                    .getAsObjectList(Order.class, new ParsedRequestListener<List<Order>>() {
                        @Override
                        public void onResponse(List<Order> response) {
                            LogUtils.e("ORDERS", "API CALL response avyo " + response.size());
                            // The server list is reversed before saving, so orders are processed
                            // from the last element of the response to the first. With [A, B, C]
                            // from the server, C is processed first and A last.
                            Collections.reverse(response);
                            LogUtils.e("response reversed ");
                            OrderSaverAsync orderSaverAsync = new OrderSaverAsync(() -> {
                                nextMethod.call();
                                return null;
                            });
                            orderSaverAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);

                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            try {
                                // A failed orders request still runs nextMethod, so the screen
                                // moves on after the pull even without order data.
                                nextMethod.call();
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
     * Loads restaurant details and stores the response JSON in preferences. Nothing waits for it,
     * and an error is dropped. It runs from OrderSaverAsync's onPreExecute, after PullSaverAsync
     * has reset restaurant_id and myApp.setupData() has run. The guard reads getRestaurantId(),
     * while the URL appends the restaurant_id field.
     */
    private void fetchRestaurantDetails() {
        try {
            if (Validators.isNullOrEmpty(myApp.getRestaurantId())) {
                return;
            }
            AndroidNetworking.get(ApiEndPoints.restaurant_details + myApp.restaurant_id)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    myPreferences.saveRestaurant(response);
                }

                @Override
                public void onError(ANError anError) {
                    // Do nothing
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The receivers are registered only between onResume and onPause, so a broadcast sent while
     * the activity is paused does not reach them.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            // From Android 13, a context-registered receiver must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app. Older versions use the
            // two-argument form.
            if (imageDownloadReceiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(imageDownloadReceiver, new IntentFilter("image_download_download"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(imageDownloadReceiver, new IntentFilter("image_download_download"));
            }

            if (textMessageReceiver != null) {
                LocalBroadcastManager.getInstance(PullActivity.this).registerReceiver(textMessageReceiver, new IntentFilter("message_receiver"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves each section of DatabasePull on a background thread, then on the main thread runs
     * setupData and the next step. doInBackground returns "Executed" on success and null when any
     * exception stops the save. onPostExecute uses that result to decide whether the pull is
     * recorded as done.
     */
    private class PullSaverAsync extends AsyncTask<DatabasePull, Void, String> {
        Callable<Void> nextThing;

        public PullSaverAsync(Callable<Void> callable) {
            nextThing = callable;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(DatabasePull... databasePull) {

            try {
                // Raises this pool thread's Java priority so the large batch of writes is not
                // starved by other background work.
                Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
                DatabasePull pull = databasePull[0];

                LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                        .putExtra("message", "Fetching Settings"));

                // Site settings are written to the database and replace the contents of
                // myApp.siteSettings, and restaurant_id is cleared alongside. When the pull has no
                // settings, the stored settings, the in-memory settings and restaurant_id all stay
                // as they were.
                if (pull.site_settings != null && pull.site_settings.size() > 0) {
                    appDatabase.siteSettingDao().insertMultiple(pull.site_settings);
                    myApp.siteSettings.clear();
                    myApp.siteSettings.addAll(pull.site_settings);
                    myApp.restaurant_id = null;
                }


                LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                        .putExtra("message", "Saving Products"));

                // The addon and product tables are cleared only when the pull carries at least one
                // row, so an empty or missing list keeps the stored rows. The insert that follows
                // runs either way.
                if (pull.addons != null && pull.addons.size() > 0) {
                    appDatabase.addonDao().deleteAll();
                }
                appDatabase.addonDao().insertMultiple(pull.addons);

                if (pull.products != null && pull.products.size() > 0) {
                    appDatabase.productDao().deleteAll();
                }
                appDatabase.productDao().insertMultiple(pull.products);

                // Raw lists gather product_addons and product_ingredients from every product into
                // one batch each. The products field is refilled here in pull order, which fixes
                // the positions the image chain uses. Every product needs non-null addon and
                // ingredient lists, or addAll throws and the save stops.
                List productAddons = new ArrayList<>();
                List productIngredients = new ArrayList<>();
                products.clear();
                for (Product product : pull.products) {
                    products.add(product);
                    productAddons.addAll(product.product_addons);
                    productIngredients.addAll(product.product_ingredients);
                }
                // Unlike addons and products, these two tables are always cleared, so a pull with
                // no product addons or ingredients leaves them empty.
                appDatabase.productAddonDao().deleteAll();
                if (productAddons.size() > 0) {
                    appDatabase.productAddonDao().insertMultiple(productAddons);
                }
                appDatabase.productIngredientDao().deleteAll();
                if (productIngredients.size() > 0) {
                    appDatabase.productIngredientDao().insertMultiple(productIngredients);
                }


                LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                        .putExtra("message", "Saving Users"));
                // Users are always cleared first. A pulled user whose id matches the logged-in
                // user's, ignoring case, becomes the stored logged-in user, and its permissions go
                // into MyApp.userPermission and preferences as JSON. Every user also gets its
                // permissions serialised into string_permission before the batch insert.
                appDatabase.userDao().deleteAllUser();
                User loggedInUser = myPreferences.getLoggedInUser();

                if (pull.users != null && pull.users.size() > 0) {
                    for (User user : pull.users) {
                        if (loggedInUser != null && user.id.equalsIgnoreCase(loggedInUser.id)) {
                            MyApp.userPermission = user.permissions;
                            MyApp.getInstance().myPreferences.saveLoggedInUser(user);
                            MyApp.getInstance().myPreferences.saveEposUserPermission(new Gson().toJson(user.permissions));
                        }
                        user.string_permission = new Gson().toJson(user.permissions);
                    }
                    appDatabase.userDao().insertMultiple(pull.users);
                }

                // Categories and discounts are cleared every time, while prep locations are
                // inserted on top of whatever is already stored.
                appDatabase.categoryDao().deleteAll();
                if (pull.categories != null && pull.categories.size() > 0) {
                    appDatabase.categoryDao().insertMultiple(pull.categories);
                }

                if (pull.prep_locations != null && pull.prep_locations.size() > 0) {
                    appDatabase.prepLocationDao().insertMultiple(pull.prep_locations);
                }

                appDatabase.discountDao().deleteAll();
                if (pull.discounts != null && pull.discounts.size() > 0) {
                    appDatabase.discountDao().insertMultiple(pull.discounts);
                }

                // Runs only on the first pull after login. Each pulled customer is written with
                // the stored _id reused when a customer with the same id exists, then stored ids
                // missing from the pull are deleted. For example, stored [a, b, c] and pulled [b,
                // c, d] insert d, rewrite b and c under their _id, and delete a. An empty pull
                // deletes every stored id.
                if (!alreadyPulled) {
                    LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                            .putExtra("message", "Saving Customers"));


                    List<String> existingCustomerIds = appDatabase.customerDao().customerIds();
                    List<String> newCustomerIds = new ArrayList<>();

                    if (pull.customers != null && pull.customers.size() > 0) {
                        int i = 0;
                        for (Customer customer : pull.customers) {
                            newCustomerIds.add(customer.id);
                            Customer existingCustomer = appDatabase.customerDao().view(customer.id);
                            if (existingCustomer != null) {
                                customer._id = existingCustomer._id;
                            }
                            appDatabase.customerDao().insert(customer);
                            i++;
                            // Sends one progress message per customer. After the second of five it
                            // reads "Saving 2 customers of 5 customers".
                            LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                                    .putExtra("message", String.format("Saving %d customers of %d customers", i, pull.customers.size())));
                        }
                    }

                    // Deletions are worked out after every insert, so the list of pulled ids is
                    // complete before any stored id is judged missing.
                    List<String> toDeleteIds = new ArrayList<>();

                    for (String id : existingCustomerIds) {
                        if (!newCustomerIds.contains(id)) {
                            toDeleteIds.add(id);
                        }
                    }

                    LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                            .putExtra("message", "Setting up"));

                    for (String id : toDeleteIds) {
                        appDatabase.customerDao().delete(id);
                    }
                } else {
                    LogUtils.e("Skiping Saving customers");
                }


                LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                        .putExtra("message", "Finishing up"));

                // Tables are cleared together with floors and rebuilt from each floor's nested
                // tables list. A floor with a null or empty list adds none.
                appDatabase.tableDao().deleteAll();
                appDatabase.floorDao().deleteAll();
                if (pull.floors != null && pull.floors.size() > 0) {
                    appDatabase.floorDao().insertMultiple(pull.floors);
                }

                List allTables = new ArrayList<>();
                for (Floor floor : pull.floors) {
                    if (floor.tables != null && floor.tables.size() > 0) {
                        allTables.addAll(floor.tables);
                    }
                }
                if (allTables.size() > 0) {
                    appDatabase.tableDao().insertMultiple(allTables);
                }


                // Table statuses are inserted without clearing and replace the contents of
                // myApp.tableStatuses. Order statuses are cleared and reinserted, and replace
                // myApp.orderStatuses. Both keep their stored values when the pull has none.
                if (pull.table_statuses != null && pull.table_statuses.size() > 0) {
                    appDatabase.tableStatusDao().insertMultiple(pull.table_statuses);
                    myApp.tableStatuses.clear();
                    myApp.tableStatuses.addAll(pull.table_statuses);
                }


                if (pull.order_statuses != null && pull.order_statuses.size() > 0) {
                    appDatabase.orderStatuesDao().deleteAll();
                    appDatabase.orderStatuesDao().insertMultiple(pull.order_statuses);
                    myApp.orderStatuses.clear();
                    myApp.orderStatuses.addAll(pull.order_statuses);
                }


                // Deposit types go to preferences rather than a table. Payment methods and print
                // blocks are inserted on top of stored rows. All three are left alone when the
                // pull has none.
                if (pull.deposit_types != null && pull.deposit_types.size() > 0) {
                    myPreferences.saveDepositTypes(pull.deposit_types);
                }


                if (pull.payment_methods != null && pull.payment_methods.size() > 0) {
                    appDatabase.paymentMethodDao().insertMultiple(pull.payment_methods);
                }


                if (pull.print_blocks != null && pull.print_blocks.size() > 0) {
                    appDatabase.printBlockDao().insertMultiple(pull.print_blocks);
                }

                // The selected business is replaced with the pulled one. It is saved for both
                // online and offline login, and the first card reader becomes the default, as does
                // the first printer when none is chosen yet.
                if (pull.business != null) {
                    loggedInAdmin.selected_business = pull.business;
                    if (pull.business.card_readers != null && !pull.business.card_readers.isEmpty()) {
                        myPreferences.saveDefaultCardReader(pull.business.card_readers.get(0));
                    }
                    if (myPreferences.getDefaultPrinter() == null && pull.business.printers != null && !pull.business.printers.isEmpty()) {
                        myPreferences.saveDefaultPrinter(pull.business.printers.get(0));
                    }
                    myPreferences.saveLoggedInAdmin(loggedInAdmin);
                    myPreferences.saveForOfflineLoginLoggedInAdmin(loggedInAdmin);
                }

                // Vouchers are cleared and rewritten, each linked to a local customer row. A
                // customer unknown locally is inserted, and its new row id goes into both
                // voucher._customer_id and customer._id. A known one is written again under its
                // existing _id. Every voucher must carry a non-null customer.
                appDatabase.voucherDao().deleteAll();
                List<String> newVoucherIds = new ArrayList<>();
                if (pull.vouchers != null && pull.vouchers.size() > 0) {
                    for (Voucher voucher : pull.vouchers) {
                        newVoucherIds.add(voucher.id);
                        Voucher existingVoucher = appDatabase.voucherDao().view(voucher.id);
                        Customer existingCustomer = appDatabase.customerDao().view(voucher.customer.id);

                        if (existingCustomer == null) {
                            // The cast keeps only the low 32 bits of the long row id returned by
                            // the insert.
                            voucher._customer_id = (int) appDatabase.customerDao().insert(voucher.customer);
                            voucher.customer._id = voucher._customer_id;
                        } else {
                            voucher.customer._id = existingCustomer._id;
                            appDatabase.customerDao().insert(voucher.customer);
                            voucher._customer_id = existingCustomer._id;
                            voucher.customer._id = existingCustomer._id;
                        }

                        if (existingVoucher != null) {
                            voucher._id = existingVoucher._id;
                        }
                        appDatabase.voucherDao().insert(voucher);
                    }
                }

                // Reservations are cleared whenever the pull includes the list, even an empty one.
                // A null list keeps the stored reservations. Customers are linked by the same
                // rules as vouchers.
                if (pull.reservations != null) {
                    appDatabase.reservationDao().deleteAll();
                    for (Reservation reservation : pull.reservations) {
                        Reservation existingReservation = appDatabase.reservationDao().view(reservation.id);
                        Customer existingCustomer = appDatabase.customerDao().view(reservation.customer.id);

                        if (existingCustomer != null) {
                            reservation.customer._id = existingCustomer._id;
                            reservation._customer_id = existingCustomer._id;
                            appDatabase.customerDao().insert(reservation.customer);
                        } else {
                            reservation._customer_id = (int) appDatabase.customerDao().insert(reservation.customer);
                            reservation.customer._id = reservation._customer_id;
                        }
                        if (existingReservation != null) {
                            reservation._id = existingReservation._id;
                        }
                        appDatabase.reservationDao().insert(reservation);
                    }
                }

            } catch (Exception e) {
                // An exception skips every remaining section. Sections already written stay
                // written, and returning null stops onPostExecute from saving the pull status.
                e.printStackTrace();
                return null;
            }
            return "Executed";
        }

        <T> List<List<T>> chopped(List<T> list, final int L) {
            List<List<T>> parts = new ArrayList<List<T>>();
            final int N = list.size();
            for (int i = 0; i < N; i += L) {
                parts.add(new ArrayList<T>(
                        list.subList(i, Math.min(N, i + L)))
                );
            }
            return parts;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread whether or not the save succeeded. setupData is called,
                // RESULT_OK is set for the caller, and the next step in the chain runs either way.
                myApp.setupData();
                setResult(RESULT_OK);
                // The pull is marked complete only when saving finished.
                if (result != null) {
                    myPreferences.savePullStatus(true);
                }

                if (nextThing != null) {
                    try {
                        nextThing.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Merges the server order list into local orders in two passes. Orders that
     * listWithOnlineIdsWithUniqueId returns for the response's unique ids are refreshed in place,
     * and the rest are inserted. Each order is saved with its customer, splits, payments, items,
     * addons and ingredients. onPostExecute and onCancelled both run nextMethod, so the chain
     * continues however the task ends.
     */
    private class OrderSaverAsync extends AsyncTask<Object, Void, String> {
        Callable<Void> nextMethod;

        public OrderSaverAsync(Callable<Void> callable) {
            nextMethod = callable;
        }

        @Override
        protected void onPreExecute() {
            LogUtils.e("ORDERS", "PRE EXECUTE");
            // onPreExecute runs on the main thread before the background work, so the restaurant
            // request is started alongside the order saving.
            fetchRestaurantDetails();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... lists) {

            try {
                LogUtils.e("ORDERS", "IN background start");
                Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

                // Only an ArrayList argument is processed. Any other type skips saving but still
                // returns "Executed".
                if (lists[0] instanceof ArrayList) {

                    LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                            .putExtra("message", "Saving Orders"));

                    ArrayList<Order> response = (ArrayList<Order>) lists[0];

                    // Partition step. Each response order whose unique_id matches, ignoring case,
                    // one returned by listWithOnlineIdsWithUniqueId goes to the update pass below.
                    // All others go to newOrdersToBeInserted. The nested loops compare every pair,
                    // so the cost grows with response size times the number of matches.
                    ArrayList<String> uniqueIds = new ArrayList<>();
                    ArrayList<Order> newOrdersToBeInserted = new ArrayList<>();

                    for (Order order : response) {
                        uniqueIds.add(order.unique_id);
                    }

                    List<Order> ordersToBeUpdated = new ArrayList<>();
                    List<Order> existingOrdersByUniqueId = appDatabase.orderDao().listWithOnlineIdsWithUniqueId(uniqueIds);
                    boolean found;

                    for (Order order : response) {
                        found = false;
                        for (Order existingOrder : existingOrdersByUniqueId) {
                            if (order.unique_id.equalsIgnoreCase(existingOrder.unique_id)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            newOrdersToBeInserted.add(order);
                        }
                    }

                    // Update pass. A stored order is skipped when the response has no match, when
                    // its is_uploaded_on_server is false, or when its updated_at equals the
                    // server's ignoring case. Only orders whose server copy changed get past these
                    // checks.
                    for (Order localOrder : existingOrdersByUniqueId) {
                        Order serverOrder = null;
                        for (Order order : response) {
                            if (order.unique_id.equalsIgnoreCase(localOrder.unique_id)) {
                                serverOrder = order;
                                break;
                            }
                        }

                        if (serverOrder == null) {
                            continue;
                        }

                        if (!localOrder.is_uploaded_on_server) {
                            LogUtils.e("Order is not updated on server");
                            continue;
                        }

                        if (localOrder.updated_at != null && localOrder.updated_at.toLowerCase().equalsIgnoreCase(serverOrder.updated_at.toLowerCase())) {
                            LogUtils.e("Continuing... second");
                            continue;
                        }

                        // The customer is looked up by the server customer_id. An unknown one is
                        // inserted and its row id used. A known one is updated under its existing
                        // _id. The order then takes that local id and the customer's name, and is
                        // marked uploaded.
                        Customer existingCustomer = appDatabase.customerDao().view(serverOrder.customer_id);
                        int customerId;
                        Customer customerToBeSavedLocally;
                        if (existingCustomer == null) {
                            customerId = (int) appDatabase.customerDao().insert(serverOrder.customer);
                            customerToBeSavedLocally = serverOrder.customer;
                        } else {
                            customerId = existingCustomer._id;
                            customerToBeSavedLocally = serverOrder.customer;
                            customerToBeSavedLocally._id = customerId;
                            appDatabase.customerDao().update(customerToBeSavedLocally);
                            customerId = customerToBeSavedLocally._id;
                        }

                        serverOrder._customer_id = customerId;
                        serverOrder.customer._id = customerId;
                        serverOrder.customer_name = customerToBeSavedLocally.name;
                        serverOrder.is_uploaded_on_server = true;

                        int orderId;

                        if (localOrder == null) {
                            orderId = (int) appDatabase.orderDao().insert(serverOrder);
                            serverOrder._id = orderId;
                        } else {
                            serverOrder._id = localOrder._id;
                            orderId = localOrder._id;
                            // The stored order is overwritten unless its status id is "5". A
                            // status-5 order is overwritten only when the server sends "10". For
                            // example, local "3" with server "7" updates, local "5" with server
                            // "7" keeps the local row, and local "5" with server "10" updates. The
                            // child rows below are saved in every case.
                            if (!localOrder.order_status_id.equalsIgnoreCase("5") || (serverOrder.order_status_id.equalsIgnoreCase("10"))) {
                                appDatabase.orderDao().update(serverOrder);
                            }
                        }

                        List<String> uniqueSplitIds = new ArrayList<>();

                        // Splits are matched by unique_id and linked to the local order row. They
                        // are saved before payments and items, which look up their split by
                        // order_split_id.
                        if (serverOrder.order_splits != null) {
                            for (OrderSplit orderSplit : serverOrder.order_splits) {
                                uniqueSplitIds.add(orderSplit.id);
                                orderSplit._order_id = orderId;
                                OrderSplit localOrderSplit = appDatabase.orderSplitDao().viewByUniqueId(orderSplit.unique_id);
                                if (localOrderSplit == null) {
                                    orderSplit._id = (int) appDatabase.orderSplitDao().insert(orderSplit);
                                } else {
                                    orderSplit._id = localOrderSplit._id;
                                    appDatabase.orderSplitDao().update(orderSplit);
                                }
                            }
                        }

                        List<String> uniquePaymentIds = new ArrayList<>();

                        // A payment is matched first by id and, failing that, by a non-empty
                        // txn_id, so a row already recorded under that transaction id is reused. A
                        // new payment is inserted to get its _id. Every payment is then updated so
                        // that _order_split_id, set after the insert, is stored too.
                        if (serverOrder.order_payments != null) {
                            for (OrderPayment orderPayment : serverOrder.order_payments) {
                                uniquePaymentIds.add(orderPayment.id);
                                orderPayment._order_id = orderId;
                                OrderPayment localOrderPayment = appDatabase.orderPaymentDao().view(orderPayment.id);

                                if (localOrderPayment == null && !Validators.isNullOrEmpty(orderPayment.txn_id)) {
                                    localOrderPayment = appDatabase.orderPaymentDao().viewByTransactionId(orderPayment.txn_id);
                                }

                                if (localOrderPayment == null) {
                                    orderPayment._id = (int) appDatabase.orderPaymentDao().insert(orderPayment);
                                } else {
                                    orderPayment._id = localOrderPayment._id;
                                }

                                if (!Validators.isNullOrEmpty(orderPayment.order_split_id)) {
                                    OrderSplit localOrderSplit = appDatabase.orderSplitDao().view(orderPayment.order_split_id);
                                    if (localOrderSplit != null) {
                                        orderPayment._order_split_id = localOrderSplit._id;
                                    }
                                }

                                appDatabase.orderPaymentDao().update(orderPayment);

                            }
                        }

                        if (serverOrder.order_items != null) {
                            for (OrderItem orderItem : serverOrder.order_items) {
                                orderItem._order_id = orderId;

                                // Items match stored rows by item_unique_id. A new item's insert
                                // id becomes the key that its addons and ingredients below are
                                // attached to.
                                OrderItem localOrderItem = myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id);

                                if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                                    OrderSplit localOrderSplit = appDatabase.orderSplitDao().view(orderItem.order_split_id);
                                    if (localOrderSplit != null) {
                                        orderItem._order_split_id = localOrderSplit._id;
                                    }
                                }

                                int orderItemId = 0;
                                if (localOrderItem == null) {
                                    try {
                                        orderItemId = (int) appDatabase.orderItemDao().insert(orderItem);
                                        try {
                                            orderItem._id = orderItemId;
                                        } catch (Exception ignored) {
                                        }
                                    } catch (Exception ignored) {

                                    }
                                } else {
                                    orderItemId = localOrderItem._id;
                                    orderItem._id = orderItemId;
                                    appDatabase.orderItemDao().update(orderItem);
                                }


                                List<String> uniqueAddonIds = new ArrayList<>();
                                float addonTotal = 0, ingredientTotal = 0;
                                if (orderItem.order_item_addons != null) {
                                    for (OrderItemAddon orderItemAddon : orderItem.order_item_addons) {
                                        uniqueAddonIds.add(orderItemAddon.id);
                                        orderItemAddon._order_item_id = orderItemId;
                                        // Each addon total is quantity times price, summed into
                                        // addonTotal. After the loop, deleteOtherIdsButNotThis is
                                        // called with this item's id and the ids collected here,
                                        // even when the item has no addons.
                                        orderItemAddon.total = orderItemAddon.quantity * orderItemAddon.price;
                                        addonTotal += orderItemAddon.total;
                                        OrderItemAddon localOrderItemAddon = appDatabase.orderItemAddonDao().view(orderItemAddon.id);
                                        if (localOrderItemAddon == null) {
                                            orderItemAddon._id = (int) appDatabase.orderItemAddonDao().insert(orderItemAddon);
                                        } else {
                                            orderItemAddon._id = localOrderItemAddon._id;
                                            appDatabase.orderItemAddonDao().update(orderItemAddon);
                                        }
                                    }
                                }
                                appDatabase.orderItemAddonDao().deleteOtherIdsButNotThis(orderItemId, uniqueAddonIds);


                                if (orderItem.order_item_ingredients != null) {
                                    // Called with this item's id before the pulled ingredients are
                                    // saved, and only when the item carries an ingredient list. A
                                    // null list leaves stored ingredients untouched.
                                    appDatabase.orderItemIngredientDao().deleteAll(orderItemId);
                                    for (OrderItemIngredient ingredient : orderItem.order_item_ingredients) {
                                        ingredient._order_item_id = orderItemId;
                                        ingredient.total = ingredient.quantity * ingredient.price;
                                        ingredientTotal += ingredient.total;
                                        OrderItemIngredient localIngredient = appDatabase.orderItemIngredientDao().view(ingredient.id);
                                        if (localIngredient == null) {
                                            ingredient._id = (int) appDatabase.orderItemIngredientDao().insert(ingredient);
                                        } else {
                                            ingredient._id = localIngredient._id;
                                            appDatabase.orderItemIngredientDao().update(ingredient);
                                        }
                                    }
                                }

                                // Both sums are per unit of the item, so they are scaled by the
                                // item quantity before being stored. For example, addons 2 × 1.50
                                // and 1 × 0.50 give 3.50, and with an item quantity of 2 the
                                // stored addon total is 7.00.
                                ingredientTotal = ingredientTotal * orderItem.quantity;
                                addonTotal = addonTotal * orderItem.quantity;
                                myApp.appDatabase.orderItemDao().updateOrderItemTotal(orderItemId, addonTotal, ingredientTotal);

                            }
                        }
                    }

                    // Insert pass for orders not matched above. i starts at 1 for the progress
                    // text, for example "Saving Orders 3 of 10". It rises only after an order is
                    // fully saved, so a skipped order does not advance it.
                    int i = 1;
                    LogUtils.e("ORDERS", "Saving order start size:" + newOrdersToBeInserted.size());
                    for (Order order : newOrdersToBeInserted) {

                        LocalBroadcastManager.getInstance(PullActivity.this).sendBroadcast(new Intent("message_receiver")
                                .putExtra("message", "Saving Orders " + (i) + " of " + newOrdersToBeInserted.size()));

                        // Cancellation is checked once per order. Breaking out reaches the check
                        // after the loop, which returns null, and AsyncTask then calls onCancelled
                        // instead of onPostExecute.
                        if (isCancelled()) {
                            break;
                        }

                        // A second lookup through viewByUniqueId. A match is reused under its _id,
                        // or skipped when its updated_at equals the server's ignoring case. From
                        // here the steps mirror the update pass, with a new row inserted when
                        // nothing is stored.
                        Order localOrder = appDatabase.orderDao().viewByUniqueId(order.unique_id);

                        if (localOrder != null && localOrder.updated_at.toLowerCase().equalsIgnoreCase(order.updated_at.toLowerCase())) {
                            LogUtils.e("Continuing...");
                            continue;
                        }

                        Customer existingCustomer = appDatabase.customerDao().view(order.customer_id);
                        int customerId;
                        Customer customerToBeSavedLocally;
                        if (existingCustomer == null) {
                            customerId = (int) appDatabase.customerDao().insert(order.customer);
                            customerToBeSavedLocally = order.customer;
                        } else {
                            customerId = existingCustomer._id;
                            customerToBeSavedLocally = order.customer;
                            customerToBeSavedLocally._id = customerId;
                            appDatabase.customerDao().update(customerToBeSavedLocally);
                            customerId = customerToBeSavedLocally._id;
                        }

                        order._customer_id = customerId;
                        order.customer._id = customerId;
                        order.customer_name = customerToBeSavedLocally.name;
                        order.is_uploaded_on_server = true;

                        int orderId;

                        if (localOrder == null) {
                            orderId = (int) appDatabase.orderDao().insert(order);
                            order._id = orderId;
                        } else {
                            order._id = localOrder._id;
                            orderId = localOrder._id;
                            if (!localOrder.order_status_id.equalsIgnoreCase("5") || (order.order_status_id.equalsIgnoreCase("10"))) {
                                appDatabase.orderDao().update(order);
                            }
                        }

                        List<String> uniqueSplitIds = new ArrayList<>();

                        if (order.order_splits != null) {
                            for (OrderSplit orderSplit : order.order_splits) {
                                uniqueSplitIds.add(orderSplit.id);
                                orderSplit._order_id = orderId;
                                OrderSplit localOrderSplit = appDatabase.orderSplitDao().viewByUniqueId(orderSplit.unique_id);
                                if (localOrderSplit == null) {
                                    orderSplit._id = (int) appDatabase.orderSplitDao().insert(orderSplit);
                                } else {
                                    orderSplit._id = localOrderSplit._id;
                                    appDatabase.orderSplitDao().update(orderSplit);
                                }
                            }
                        }

                        List<String> uniquePaymentIds = new ArrayList<>();

                        if (order.order_payments != null) {
                            for (OrderPayment orderPayment : order.order_payments) {
                                uniquePaymentIds.add(orderPayment.id);
                                orderPayment._order_id = orderId;
                                OrderPayment localOrderPayment = appDatabase.orderPaymentDao().view(orderPayment.id);

                                if (localOrderPayment == null && !Validators.isNullOrEmpty(orderPayment.txn_id)) {
                                    localOrderPayment = appDatabase.orderPaymentDao().viewByTransactionId(orderPayment.txn_id);
                                }

                                if (localOrderPayment == null) {
                                    orderPayment._id = (int) appDatabase.orderPaymentDao().insert(orderPayment);
                                } else {
                                    orderPayment._id = localOrderPayment._id;
                                }

                                if (!Validators.isNullOrEmpty(orderPayment.order_split_id)) {
                                    OrderSplit localOrderSplit = appDatabase.orderSplitDao().view(orderPayment.order_split_id);
                                    if (localOrderSplit != null) {
                                        orderPayment._order_split_id = localOrderSplit._id;
                                    }
                                }

                                appDatabase.orderPaymentDao().update(orderPayment);

                            }
                        }

                        if (order.order_items != null) {
                            for (OrderItem orderItem : order.order_items) {
                                orderItem._order_id = orderId;

                                OrderItem localOrderItem = myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id);

                                if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                                    OrderSplit localOrderSplit = appDatabase.orderSplitDao().view(orderItem.order_split_id);
                                    if (localOrderSplit != null) {
                                        orderItem._order_split_id = localOrderSplit._id;
                                    }
                                }

                                int orderItemId = 0;
                                if (localOrderItem == null) {
                                    try {
                                        orderItemId = (int) appDatabase.orderItemDao().insert(orderItem);
                                        try {
                                            orderItem._id = orderItemId;
                                        } catch (Exception ignored) {
                                        }
                                    } catch (Exception ignored) {

                                    }
                                } else {
                                    orderItemId = localOrderItem._id;
                                    orderItem._id = orderItemId;
                                    appDatabase.orderItemDao().update(orderItem);
                                }


                                List<String> uniqueAddonIds = new ArrayList<>();
                                float addonTotal = 0, ingredientTotal = 0;
                                if (orderItem.order_item_addons != null) {
                                    for (OrderItemAddon orderItemAddon : orderItem.order_item_addons) {
                                        uniqueAddonIds.add(orderItemAddon.id);
                                        orderItemAddon._order_item_id = orderItemId;
                                        orderItemAddon.total = orderItemAddon.quantity * orderItemAddon.price;
                                        addonTotal += orderItemAddon.total;
                                        OrderItemAddon localOrderItemAddon = appDatabase.orderItemAddonDao().view(orderItemAddon.id);
                                        if (localOrderItemAddon == null) {
                                            orderItemAddon._id = (int) appDatabase.orderItemAddonDao().insert(orderItemAddon);
                                        } else {
                                            orderItemAddon._id = localOrderItemAddon._id;
                                            appDatabase.orderItemAddonDao().update(orderItemAddon);
                                        }
                                    }
                                }
                                appDatabase.orderItemAddonDao().deleteOtherIdsButNotThis(orderItemId, uniqueAddonIds);


                                if (orderItem.order_item_ingredients != null) {
                                    appDatabase.orderItemIngredientDao().deleteAll(orderItemId);
                                    for (OrderItemIngredient ingredient : orderItem.order_item_ingredients) {
                                        ingredient._order_item_id = orderItemId;
                                        ingredient.total = ingredient.quantity * ingredient.price;
                                        ingredientTotal += ingredient.total;
                                        OrderItemIngredient localIngredient = appDatabase.orderItemIngredientDao().view(ingredient.id);
                                        if (localIngredient == null) {
                                            ingredient._id = (int) appDatabase.orderItemIngredientDao().insert(ingredient);
                                        } else {
                                            ingredient._id = localIngredient._id;
                                            appDatabase.orderItemIngredientDao().update(ingredient);
                                        }
                                    }
                                }

                                ingredientTotal = ingredientTotal * orderItem.quantity;
                                addonTotal = addonTotal * orderItem.quantity;

                                myApp.appDatabase.orderItemDao().updateOrderItemTotal(orderItemId, addonTotal, ingredientTotal);
                            }
                        }

                        i++;
                    }


                    if (isCancelled()) {
                        return null;
                    }


                }


            } catch (Exception e) {
                // An exception ends the saving early but still returns "Executed", so
                // onPostExecute runs and the chain continues.
                e.printStackTrace();
            }
            LogUtils.e("ORDERS", "IN background finish");
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // nextMethod runs first. Any exception it throws is caught, so
                // shallWeRefreshOrders is set afterwards in every case.
                nextMethod.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            myApp.shallWeRefreshOrders = true;

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            try {
                nextMethod.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back button only shows this notice and never leaves the
        // screen during the pull.
        ToastUtils.makeLongToast(PullActivity.this, "Please wait while pulling data");
    }


    /**
     * Shows each progress message sent on "message_receiver". It is registered through
     * LocalBroadcastManager in onResume and removed in onPause.
     */
    BroadcastReceiver textMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tvMessage.setText(intent.getStringExtra("message"));
        }
    };

    /**
     * Drives the image chain below Android 13. position is read as the index just handled, or -1
     * when the extra is absent. At the last index, navigation runs with the same outcomes as the
     * Android 13 path. Otherwise the next download starts. With 3 products: position 0 shows
     * "Downloading images 2 of 3" and starts index 1; position 1 shows "3 of 3" and starts index
     * 2; position 2 navigates.
     */
    BroadcastReceiver imageDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int position = intent.getIntExtra("position", -1);
                if (position == products.size() - 1) {

                    // For an ordered broadcast, the activity's result is set to RESULT_OK.
                    // PullSaverAsync has already set the same result on the main thread.
                    if (isOrderedBroadcast()) {
                        PullActivity.this.setResult(RESULT_OK);
                    }

                    if (!Validators.isNullOrEmpty(destination) && destination.equalsIgnoreCase("home")) {
                        startActivity(new Intent(PullActivity.this, HomeActivity.class));
                        finish();
                    } else {
                        if (myPreferences.getChangeBusiness()) {
                            myPreferences.saveChangeBusiness(false);
                            Intent loginIntent = new Intent(PullActivity.this, LoginActivity.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        } else {
                            finish();
                        }
                    }

                } else {
                    tvMessage.setText(String.format("Downloading images %d of %d", position + 2, products.size()));
                    Product product = products.get(position + 1);
                    startService(new Intent(PullActivity.this, ImageDownloadService.class)
                            .putExtra("image_url", product.image_url)
                            .putExtra("position", position + 1)
                            .putExtra("product_id", product.id));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pairs with the registration in onResume. Context.unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, and the catch
            // absorbs it.
            if (imageDownloadReceiver != null) {
                unregisterReceiver(imageDownloadReceiver);
            }

            if (textMessageReceiver != null) {
                LocalBroadcastManager.getInstance(PullActivity.this).unregisterReceiver(textMessageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
