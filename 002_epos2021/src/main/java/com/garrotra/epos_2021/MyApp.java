package com.garrotra.epos_2021;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import com.androidnetworking.AndroidNetworking;

import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.OrderStatus;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.models.TableStatus;
import com.garrotra.epos_2021.models.UserPermission;
import com.garrotra.epos_2021.network.NetworkInterceptor;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.InternetUtils;
import com.google.gson.Gson;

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
    private static MyApp instance;

    public static String currencySymbol = "£";
    /**
     * Two decimals, "." as separator and no grouping, so its output parses back with
     * Float.parseFloat.
     */
    public static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static int screenHeight;
    /**
     * The one lock around work on the shared data; lockThread/releaseThread take and free it.
     */
    public static Lock lock = new ReentrantLock();
    public static UserPermission userPermission;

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

    public boolean shallWeRefreshOrders;
    public boolean isFromDeleteOrder;
    public boolean needToPrint;
    public boolean isCashDrawerOpen;
    public boolean isCallApiOnResume;
    public boolean isRefreshUiOnResumeOrder;
    public boolean isReservationOpen;
    public boolean isActiveOrderSelected;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        myPreferences = new MyPreferences(this);
        // DAO calls are also made on the main thread (screens, setupData).
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "epos2021.db")
                .allowMainThreadQueries()
                .build();
        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .build());
        setupData();
    }

    /**
     * Reloads the shared in-memory data from the database and preferences.
     */
    public void setupData() {
        siteSettings.clear();
        siteSettings.addAll(appDatabase.siteSettingDao().list());
        tableStatuses.clear();
        tableStatuses.addAll(appDatabase.tableStatusDao().list());
        orderStatuses.clear();
        orderStatuses.addAll(appDatabase.orderStatuesDao().list());

        HashMap<String, Category> byId = new HashMap<>();
        List<Category> all = appDatabase.categoryDao().list();
        for (Category category : all) {
            category.children = new ArrayList<>();
            byId.put(category.id, category);
        }
        categories.clear();
        for (Category category : all) {
            Category parent = Validators.isNullOrEmpty(category.parent_id) ? null : byId.get(category.parent_id);
            if (parent == null) {
                categories.add(category);
            } else {
                parent.children.add(category);
            }
        }

        String permission = myPreferences.getEposUserPermission();
        userPermission = permission == null ? null : new Gson().fromJson(permission, UserPermission.class);
        restaurant_id = null;
        getRestaurantId();
        current_day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    }

    /**
     * The setting with this key, or null.
     */
    public SiteSetting findSetting(String key) {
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
        for (TableStatus tableStatus : tableStatuses) {
            if (status.equalsIgnoreCase(tableStatus.status)) {
                return tableStatus;
            }
        }
        return null;
    }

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
        return setting != null && ("1".equals(setting.value) || "true".equalsIgnoreCase(setting.value));
    }

    /**
     * Rounds to 2 decimals, half up: 2.345 gives 2.35.
     */
    public float roundTo(float value) {
        return Math.round(value * 100) / 100f;
    }

    public void lockThread() {
        lock.lock();
    }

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
        Table localTable = appDatabase.tableDao().view(table.id);
        if (localTable != null) {
            table._last_order_id = localTable._last_order_id;
        }
        appDatabase.tableDao().insert(table);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constants.SOCKET_TABLE_UPDATE));
    }

    public boolean isConnected(Context context) {
        return InternetUtils.isNetworkConnected(context);
    }

    /**
     * This device's Android id, which identifies it to the server.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceIdSystem() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
