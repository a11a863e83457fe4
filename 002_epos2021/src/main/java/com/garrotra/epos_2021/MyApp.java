package com.garrotra.epos_2021;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import com.androidnetworking.AndroidNetworking;

import com.garrotra.epos_2021.activities.PullSecondDisplayActivity;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.garrotra.epos_2021.comman.hcc_pos80c.HccPos80PrinterHelper;
import com.garrotra.epos_2021.comman.printer.IminPrinterUtils;
import com.garrotra.epos_2021.comman.printer.SunmiPrinter;
import com.garrotra.epos_2021.comman.printer.SunmiPrinterV3Mix;
import com.garrotra.epos_2021.comman.printer.WifiPrinter;
import com.garrotra.epos_2021.comman.printer.ZoneRichPrinter;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.fragment.ConfirmationDialogFragment;
import com.garrotra.epos_2021.linphone.CoreContext;
import com.garrotra.epos_2021.linphone.CorePreferences;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.ParkingModel;
import com.garrotra.epos_2021.models.OrderStatus;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.models.TableStatus;
import com.garrotra.epos_2021.models.UserPermission;
import com.garrotra.epos_2021.network.NetworkInterceptor;
import com.garrotra.epos_2021.online.fragments.EnterPasswordDialogFragment;
import com.garrotra.epos_2021.second_display.AdsModel;
import com.garrotra.epos_2021.second_display.SecondDisplay;
import com.garrotra.epos_2021.socket_manage.SocketManager;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.InternetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import okhttp3.OkHttpClient;

/**
 * The application: holds the preferences, the local database and the data the screens share in
 * memory (settings, statuses, categories, the staff user's permissions), loaded from the database
 * by setupData at start and after each pull.
 */
public class MyApp extends Application {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApp instance;

    public static String currencySymbol = "£";
    /**
     * Two decimals, "." as separator and no grouping, so its output parses back with
     * Float.parseFloat.
     */
    public static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Height in pixels, read once in onCreate and not updated afterwards.
     */
    public static int screenHeight;
    /**
     * The one lock around work on the shared data; lockThread/releaseThread take and free it.
     */
    public static Lock lock = new ReentrantLock();
    /**
     * Parsed by setupData from the stored JSON; null when no permission is stored.
     */
    public static UserPermission userPermission;
    /**
     * The SIP engine and its settings, set by initLinphone (null until then).
     */
    public static CoreContext coreContext;
    public static CorePreferences corePreferences;

    public MyPreferences myPreferences;
    public AppDatabase appDatabase;

    public List<SiteSetting> siteSettings = new ArrayList<>();
    public List<TableStatus> tableStatuses = new ArrayList<>();
    public List<OrderStatus> orderStatuses = new ArrayList<>();
    /**
     * Top-level menu categories, each with its sub categories in children.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    /**
     * Read from the "restaurant_id" setting by getRestaurantId; set to null to read it again.
     */
    public String restaurant_id;
    /**
     * Day name ("Monday") of the last setupData, matched against the days of discounts.
     */
    public String current_day;

    public Activity currentActivity;
    public View tvAuto;
    /**
     * Shares orders and tables with the other tablets of the business (see SocketManager).
     */
    public SocketManager socketManager = new SocketManager();
    /**
     * The parking places offered by the "Park & Eat" dialog (ExtensionsKt.showParkingDialog).
     */
    public List<ParkingModel> parkingModelList = new ArrayList<>();

    public boolean shallWeRefreshOrders;
    public boolean isFromDeleteOrder;
    public boolean needToPrint;
    public boolean isCashDrawerOpen;
    public boolean isCallApiOnResume;
    public boolean isRefreshUiOnResumeOrder;
    public boolean isReservationOpen;
    public boolean isActiveOrderSelected;

    /**
     * The business's logo, printed at the top of reports and shown on the second display; null
     * when none is loaded.
     */
    public Bitmap businessLogo;
    /** The customer-facing presentation on a second screen; null when none is shown. */
    public SecondDisplay presentation;
    /** The built-in printer of "yoke4" terminals. */
    public IminPrinterUtils iMinPrinterUtils = new IminPrinterUtils(this);

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * A confirmation dialog; an empty positive or negative text hides that button. type 1 or 2
     * colours the title as accept or reject.
     */
    public ConfirmationDialogFragment getInstanceConfirmationDialog(String title, String info, int type, String positive, String negative) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("info", info);
        args.putInt("type", type);
        args.putString("positive_button", positive);
        args.putString("negative_button", negative);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A password prompt; with no for_what it only hands the typed password to its listener.
     */
    public EnterPasswordDialogFragment getInstanceEnterPassword(String forWhat, String title, String info) {
        EnterPasswordDialogFragment fragment = new EnterPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("for_what", forWhat);
        args.putString("title", title);
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else here, so getInstance works for all the code that onCreate runs
        // from here on.
        instance = this;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        myPreferences = new MyPreferences(this);
        // DAO calls are also made on the main thread (screens, setupData).
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "epos2021.db")
                .allowMainThreadQueries()
                .build();
        // The interceptor applies to every AndroidNetworking request, since they all go through
        // this client.
        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .build());
        // setupData reads both myPreferences and appDatabase, so it must run after they are built.
        setupData();
        // Registered once and never unregistered, so it lives as long as the application.
        LocalBroadcastManager.getInstance(this).registerReceiver(socketStateReceiver, new IntentFilter(Constants.SOCKET_BROADCAST_TOPIC));
    }

    /**
     * Answers a screen's IS_SOCKET_CONNECTED question (e.g. MultipleTableOrderDialog before a
     * merge) with SOCKET_CONNECTION_UPDATE carrying IS_SOCKET_CONNECTED_REPLY and the asker's
     * MERGE_ORDER_DIALOG flag.
     */
    private final BroadcastReceiver socketStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The constant is the receiver of equals, so an intent without a topic extra is
            // ignored rather than throwing.
            if (Constants.IS_SOCKET_CONNECTED.equals(intent.getStringExtra(Constants.SOCKET_TOPIC))) {
                // The asker's merge flag is echoed back (false when it is absent), so the reply
                // can be matched to the request.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Constants.SOCKET_CONNECTION_UPDATE)
                        .putExtra(Constants.IS_SOCKET_CONNECTED_REPLY, socketManager.isSocketConnected())
                        .putExtra(Constants.MERGE_ORDER_DIALOG, intent.getBooleanExtra(Constants.MERGE_ORDER_DIALOG, false)));
            }
        }
    };

    /**
     * Reloads the shared in-memory data from the database and preferences.
     */
    public void setupData() {
        // The lists are cleared and refilled in place, not replaced, so anyone holding these list
        // references sees the new data.
        siteSettings.clear();
        siteSettings.addAll(appDatabase.siteSettingDao().list());
        tableStatuses.clear();
        tableStatuses.addAll(appDatabase.tableStatusDao().list());
        orderStatuses.clear();
        orderStatuses.addAll(appDatabase.orderStatuesDao().list());

        HashMap<String, Category> byId = new HashMap<>();
        List<Category> all = appDatabase.categoryDao().list();
        // First pass: give every category an empty children list and index it by id, so a parent
        // is found whatever order the rows come in.
        for (Category category : all) {
            category.children = new ArrayList<>();
            byId.put(category.id, category);
        }
        categories.clear();
        for (Category category : all) {
            // An empty parent_id, or one naming no loaded category, makes the category top level.
            // Nesting can go to any depth, and children keep the order of the DAO list.
            Category parent = Validators.isNullOrEmpty(category.parent_id) ? null : byId.get(category.parent_id);
            if (parent == null) {
                categories.add(category);
            } else {
                parent.children.add(category);
            }
        }

        String permission = myPreferences.getEposUserPermission();
        // Malformed stored JSON makes Gson throw here.
        userPermission = permission == null ? null : new Gson().fromJson(permission, UserPermission.class);
        // Cleared first so that getRestaurantId reads the freshly loaded setting instead of the
        // cached value.
        restaurant_id = null;
        getRestaurantId();
        // Locale.ENGLISH keeps the day name in English whatever the device language, so it
        // compares with the English day names.
        current_day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    }

    /**
     * The setting with this key, or null.
     */
    public SiteSetting findSetting(String key) {
        // Linear search; if keys repeat, the first one wins. key must not be null.
        for (SiteSetting siteSetting : siteSettings) {
            if (key.equals(siteSetting.key)) {
                return siteSetting;
            }
        }
        return null;
    }

    /**
     * The table status with this name (e.g. "Vacant"), ignoring case, or null.
     */
    public TableStatus findStatus(String status) {
        // Linear search, first match wins; status must not be null.
        for (TableStatus tableStatus : tableStatuses) {
            if (status.equalsIgnoreCase(tableStatus.status)) {
                return tableStatus;
            }
        }
        return null;
    }

    /**
     * The value is cached once found. While the setting is missing the result stays null, so every
     * call searches again.
     */
    public String getRestaurantId() {
        if (restaurant_id == null) {
            SiteSetting setting = findSetting("restaurant_id");
            restaurant_id = setting == null ? null : setting.value;
        }
        return restaurant_id;
    }

    /**
     * Whether the home screen uses theme5 (orders only, no tables pane).
     */
    public boolean isTheme5() {
        SiteSetting setting = findSetting("home_theme");
        return setting != null && "theme5".equalsIgnoreCase(setting.value);
    }

    /**
     * Whether the home screen shows its orders pane: when collection, delivery or waiting orders
     * are switched on ("1" or "true").
     */
    public boolean isNewOrderVisible() {
        return isOn("is_collection") || isOn("is_delivery") || isOn("is_waiting");
    }

    private boolean isOn(String key) {
        SiteSetting setting = findSetting(key);
        // Any other value, including "0", "false" or a missing setting, counts as off.
        return setting != null && ("1".equals(setting.value) || "true".equalsIgnoreCase(setting.value));
    }

    /**
     * Rounds to 2 decimals, half up: 2.345 gives 2.35.
     */
    public float roundTo(float value) {
        // value * 100 is rounded to an int, so results cap at 21474836.47. Ties go toward positive
        // infinity, so negative halves round toward zero.
        return Math.round(value * 100) / 100f;
    }

    /**
     * Each lockThread needs exactly one releaseThread on the same thread. The lock is reentrant,
     * so the holder may take it again and must free it as many times.
     */
    public void lockThread() {
        lock.lock();
    }

    /**
     * Throws IllegalMonitorStateException when called by a thread that does not hold the lock.
     */
    public void releaseThread() {
        lock.unlock();
    }

    /**
     * Tells the screens how many orders failed to reach the server.
     */
    public void sendFailedBroadcast(int failedOrderCount) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constants.FAILED_ORDER_RECEIVER)
                .putExtra(Constants.FAILED_ORDER_COUNT, failedOrderCount));
    }

    /**
     * Stores a table changed on another tablet (status, lock) and tells the screens. The stored
     * row keeps its own _last_order_id, since the sender's is a key of the sender's database.
     */
    public void updateTableInDatabase(Table table) {
        // When the table is not stored yet, view gives null and the row is stored with the
        // sender's _last_order_id.
        Table localTable = appDatabase.tableDao().view(table.id);
        if (localTable != null) {
            table._last_order_id = localTable._last_order_id;
        }
        appDatabase.tableDao().insert(table);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constants.SOCKET_TABLE_UPDATE));
    }

    /**
     * Sends an order (its JSON) to the other tablets under this socket topic.
     */
    public void emitDataInSocket(String orderJson, String topic, boolean isUnLockTable) {
        // The JSON is parsed here, so a malformed string throws before anything is emitted.
        socketManager.emitEvent(topic, new Gson().fromJson(orderJson, Order.class), this, isUnLockTable);
    }

    /**
     * Tells the screens that a phone call came in; the intent carries the stored call log.
     */
    public void notifyCallReceived(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Connects the "88 H" printer to the default printer's address when that is the default
     * printer's model; the same printer object is handed back.
     */
    public ZoneRichPrinter connectZonerich(ZoneRichPrinter zoneRichPrinter, Printer printer) {
        // A case-insensitive substring match, so any model name containing "88 h" qualifies. In
        // every other case the printer is returned unconnected.
        if (printer != null && printer.printer_model_name != null
                && printer.printer_model_name.toLowerCase().contains("88 h") && !Validators.isNullOrEmpty(printer.ip)) {
            zoneRichPrinter.connectPrinter(printer.ip);
        }
        return zoneRichPrinter;
    }

    /**
     * Prints an order that another tablet sent (see StoreLocalDatabaseProcess) on this device's
     * default printer, which is picked by its model name the way the screens pick it.
     */
    public void printOrderRemoteDevice(Order order) {
        // Nothing is printed when no default printer or model name is stored.
        Printer printer = myPreferences.getDefaultPrinter();
        if (printer == null || printer.printer_model_name == null) {
            return;
        }
        String model = printer.printer_model_name.toLowerCase();
        // The checks run in this order, so a name that matches several of them takes the first
        // matching branch.
        if (model.contains("88 h")) {
            // A new printer is made on each call. Its errors are toasted on currentActivity, and
            // they are dropped when currentActivity is null.
            ZoneRichPrinter zoneRichPrinter = new ZoneRichPrinter(currentActivity);
            zoneRichPrinter.connectPrinter(printer.ip);
            zoneRichPrinter.printOrder(order);
        } else if (model.trim().equalsIgnoreCase(Constants.HCC_POS80C)) {
            HccPos80PrinterHelper hccPos80PrinterHelper = new HccPos80PrinterHelper();
            hccPos80PrinterHelper.initPrinter(printer.ip, this);
            hccPos80PrinterHelper.printOrder(order);
            // The connection is closed after every print, so each remote order opens a new one.
            hccPos80PrinterHelper.closeConnection();
        } else if (model.contains("sunmi") || model.contains("t2")) {
            SunmiPrinter sunmiPrinter = Build.MODEL.equalsIgnoreCase(getString(com.garrotra.R.string.v3_mix))
                    ? new SunmiPrinterV3Mix(this) : new SunmiPrinter(this);
            sunmiPrinter.printOrder(order);
            sunmiPrinter.unBindService(this);
        } else if (model.contains("pos-80") || model.contains("pos 80") || model.contains("yoke4")
                || model.contains(Constants.KP80) || model.contains(Constants.KP_80)) {
            // yoke4 terminals use the built-in printer. Other models print over the network when
            // an ip is stored and over Bluetooth otherwise.
            if (model.contains("yoke4")) {
                iMinPrinterUtils.printOrder(order);
            } else if (!Validators.isNullOrEmpty(printer.ip)) {
                // The shared WifiPrinter is pointed at the default printer's ip again before every
                // print.
                WifiPrinter.getInstance().connect(printer.ip);
                WifiPrinter.getInstance().printOrder(order);
            } else {
                new BluetoothPrinter(this).printOrder(order);
            }
        }
    }

    public boolean isConnected(Context context) {
        return InternetUtils.isNetworkConnected(context);
    }

    /**
     * This device's Android id, which identifies it to the server.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceIdSystem() {
        // ANDROID_ID changes after a factory reset, and from Android 8 it differs per app signing
        // key and user.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Puts the customer-facing screen (SecondDisplay) on a second display when one is present and
     * none is shown yet: the ads saved from the gallery at once, and the gallery pulled again by
     * PullSecondDisplayActivity, which hands its ads to the presentation when done.
     */
    public void showSecondDisplay(Activity activity) {
        // Only one presentation at a time; returning here also skips starting
        // PullSecondDisplayActivity.
        if (presentation != null)
            return;
        Display second = null;
        for (Display display : ((DisplayManager) getSystemService(Context.DISPLAY_SERVICE)).getDisplays()) {
            // The first non-default display found is used; any later ones are ignored.
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY && second == null)
                second = display;
        }
        // With no second display, nothing is shown and no pull is started.
        if (second == null)
            return;
        presentation = new SecondDisplay(this, second);
        presentation.show();
        // The saved ads are JSON for an AdsModel list. When none are saved, the screen waits for
        // the pull to supply them.
        if (!Validators.isNullOrEmpty(myPreferences.getSecondScreenAds()))
            presentation.notifyAdsAdapter(new Gson().fromJson(myPreferences.getSecondScreenAds(), new TypeToken<ArrayList<AdsModel>>() {
            }.getType()));
        // Started from the given activity rather than the application, so FLAG_ACTIVITY_NEW_TASK
        // is not needed.
        activity.startActivity(new Intent(activity, PullSecondDisplayActivity.class));
    }
}
