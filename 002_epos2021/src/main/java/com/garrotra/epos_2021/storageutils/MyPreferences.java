package com.garrotra.epos_2021.storageutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.models.Device;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.models.User;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's saved state in one SharedPreferences file. Each value has one key; objects are kept
 * as their JSON (Gson) text, and saving null removes the value.
 */
public class MyPreferences {
    /**
     * Renaming this file name, or any key below, leaves values already saved under the old name
     * unread.
     */
    private static final String PREFS_NAME = "epos2021_preferences";
    private static final String ADMIN_TOKEN = "admin_token";
    private static final String ADMIN_REFRESH_TOKEN = "admin_refresh_token";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_REFRESH_TOKEN = "user_refresh_token";
    private static final String LOGGED_IN_ADMIN = "logged_in_admin";
    private static final String OFFLINE_LOGIN_ADMIN = "offline_login_admin";
    private static final String LOGGED_IN_USER = "logged_in_user";
    private static final String ADMIN_LOGGED_IN_WITHOUT_INTERNET = "admin_logged_in_without_internet";
    private static final String USER_LOGGED_IN_WITHOUT_INTERNET = "user_logged_in_without_internet";
    private static final String BUSINESS_ID = "business_id";
    private static final String REGISTERED_DEVICE = "registered_device";
    private static final String RESTAURANT = "restaurant";
    private static final String USER_FCM_TOKEN = "user_fcm_token";
    private static final String PULL_STATUS = "pull_status";
    private static final String ORDER_SYNC_MODE = "order_sync_mode";
    private static final String DEFAULT_PRINTER = "default_printer";
    private static final String DEFAULT_CARD_READER = "default_card_reader";
    private static final String LOCAL_DEVICE = "local_device";
    private static final String REMOTE_DEVICE_ENABLE = "remote_device_enable";
    private static final String CHANGE_BUSINESS = "change_business";
    private static final String SECOND_SCREEN_ADS = "second_screen_ads";
    private static final String DEPOSIT_TYPES = "deposit_types";
    private static final String EPOS_USER_PERMISSION = "epos_user_permission";

    /**
     * Request headers that carry a saved token pair; the server answers with new values in the
     * response headers of the same names, which NetworkInterceptor saves back here.
     */
    public static final String HEADER_TOKEN = "x-token";
    public static final String HEADER_REFRESH_TOKEN = "x-refresh-token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background. A get
     * right after a put sees the new value.
     */
    private void putString(String key, String value) {
        if (value == null) {
            // Removing the key makes each getter return its default again, e.g. getOrderSyncMode
            // gives "auto" after saveOrderSyncMode(null).
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    private void putObject(String key, Object value) {
        // Gson writes the object's fields as JSON, so renaming a model field drops that value when
        // an older save is read back.
        putString(key, value == null ? null : gson.toJson(value));
    }

    private <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // Text that is not valid JSON for the type makes Gson throw here instead of returning
        // null.
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * Booleans are never removed, only overwritten. A key must keep one type, because reading it
     * as another type throws ClassCastException.
     */
    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private Map<String, String> tokenHeaders(String tokenKey, String refreshTokenKey) {
        String token = preferences.getString(tokenKey, null);
        // Without a token no headers are built at all, even when a refresh token is saved.
        if (token == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_TOKEN, token);
        String refreshToken = preferences.getString(refreshTokenKey, null);
        // The refresh header is added only when a refresh token is saved, so the map may hold just
        // x-token.
        if (refreshToken != null) {
            headers.put(HEADER_REFRESH_TOKEN, refreshToken);
        }
        return headers;
    }

    // Tokens: the admin pair signs requests made with request_for=admin, the user pair all others.

    public void saveAdminTokens(String token, String refreshToken) {
        // The token and the refresh token are written in two separate edits, not as one.
        putString(ADMIN_TOKEN, token);
        putString(ADMIN_REFRESH_TOKEN, refreshToken);
    }

    public void saveUserTokens(String token, String refreshToken) {
        putString(USER_TOKEN, token);
        putString(USER_REFRESH_TOKEN, refreshToken);
    }

    /**
     * The admin token pair as request headers, or null when no admin token is saved.
     */
    public Map<String, String> getAdminAuthToken() {
        return tokenHeaders(ADMIN_TOKEN, ADMIN_REFRESH_TOKEN);
    }

    /**
     * The user token pair as request headers, or null when no user token is saved.
     */
    public Map<String, String> getUserAuthToken() {
        return tokenHeaders(USER_TOKEN, USER_REFRESH_TOKEN);
    }

    // Signed-in admin and staff user.

    public void saveLoggedInAdmin(Admin admin) {
        putObject(LOGGED_IN_ADMIN, admin);
    }

    public Admin getLoggedInAdmin() {
        return getObject(LOGGED_IN_ADMIN, Admin.class);
    }

    /**
     * The admin of the last full pull, kept through sign-outs so the admin can sign in again
     * without a connection.
     */
    public void saveForOfflineLoginLoggedInAdmin(Admin admin) {
        putObject(OFFLINE_LOGIN_ADMIN, admin);
    }

    public Admin getForOfflineLoginLoggedInAdmin() {
        return getObject(OFFLINE_LOGIN_ADMIN, Admin.class);
    }

    public void saveLoggedInUser(User user) {
        putObject(LOGGED_IN_USER, user);
    }

    public User getLoggedInUser() {
        return getObject(LOGGED_IN_USER, User.class);
    }

    public void adminLoggedInWithoutInternet(boolean value) {
        putBoolean(ADMIN_LOGGED_IN_WITHOUT_INTERNET, value);
    }

    public boolean isAdminLoggedInWithoutInternet() {
        return preferences.getBoolean(ADMIN_LOGGED_IN_WITHOUT_INTERNET, false);
    }

    public void userLoggedInWithoutInternet(boolean value) {
        putBoolean(USER_LOGGED_IN_WITHOUT_INTERNET, value);
    }

    public boolean isUserLoggedInWithoutInternet() {
        return preferences.getBoolean(USER_LOGGED_IN_WITHOUT_INTERNET, false);
    }

    /**
     * Permissions of the signed-in staff user, as JSON of models.UserPermission.
     */
    public void saveEposUserPermission(String json) {
        putString(EPOS_USER_PERMISSION, json);
    }

    public String getEposUserPermission() {
        return preferences.getString(EPOS_USER_PERMISSION, null);
    }

    // Business and device.

    public void saveBusinessId(String businessId) {
        putString(BUSINESS_ID, businessId);
    }

    public String getBusinessId() {
        return preferences.getString(BUSINESS_ID, null);
    }

    public void saveChangeBusiness(boolean value) {
        putBoolean(CHANGE_BUSINESS, value);
    }

    public boolean getChangeBusiness() {
        return preferences.getBoolean(CHANGE_BUSINESS, false);
    }

    public void saveRegisteredDevice(Device device) {
        putObject(REGISTERED_DEVICE, device);
    }

    public Device getRegisteredDevice() {
        return getObject(REGISTERED_DEVICE, Device.class);
    }

    public void saveUserFCMToken(String token) {
        putString(USER_FCM_TOKEN, token);
    }

    public String getUserFCMToken() {
        return preferences.getString(USER_FCM_TOKEN, null);
    }

    public void saveRestaurant(Restaurant restaurant) {
        putObject(RESTAURANT, restaurant);
    }

    /**
     * Saves the restaurant as the server sent it; getRestaurant reads it back as a Restaurant.
     */
    public void saveRestaurant(JSONObject restaurant) {
        // This stores the server's JSON text as it is. getRestaurant then parses it with Gson,
        // which keeps only the fields Restaurant declares.
        putString(RESTAURANT, restaurant == null ? null : restaurant.toString());
    }

    public Restaurant getRestaurant() {
        return getObject(RESTAURANT, Restaurant.class);
    }

    // Data pull and sync.

    public void savePullStatus(boolean pulled) {
        putBoolean(PULL_STATUS, pulled);
    }

    public boolean getPullStatus() {
        return preferences.getBoolean(PULL_STATUS, false);
    }

    /**
     * "auto" (orders and tables are shared with the other tablets over the socket) or "manual";
     * "auto" until set.
     */
    public void saveOrderSyncMode(String mode) {
        putString(ORDER_SYNC_MODE, mode);
    }

    public String getOrderSyncMode() {
        // "auto" is returned both before any save and after a null save.
        return preferences.getString(ORDER_SYNC_MODE, "auto");
    }

    public void saveDepositTypes(List<?> depositTypes) {
        putObject(DEPOSIT_TYPES, depositTypes);
    }

    // Devices attached to this till.

    public void saveDefaultPrinter(Printer printer) {
        putObject(DEFAULT_PRINTER, printer);
    }

    public Printer getDefaultPrinter() {
        return getObject(DEFAULT_PRINTER, Printer.class);
    }

    public void saveDefaultCardReader(BusinessCardReader cardReader) {
        putObject(DEFAULT_CARD_READER, cardReader);
    }

    public BusinessCardReader getDefaultCardReader() {
        return getObject(DEFAULT_CARD_READER, BusinessCardReader.class);
    }

    /**
     * Whether this tablet is the one that prints orders taken on the other tablets.
     */
    public void saveLocalDevice(boolean value) {
        putBoolean(LOCAL_DEVICE, value);
    }

    public boolean isLocalDevice() {
        // False until saved, so a new install is not the local device.
        return preferences.getBoolean(LOCAL_DEVICE, false);
    }

    /**
     * Whether orders taken here are printed by the local device instead of this tablet.
     */
    public void saveRemoteDeviceEnableStatus(boolean value) {
        putBoolean(REMOTE_DEVICE_ENABLE, value);
    }

    public boolean getRemoteDeviceEnableStatus() {
        return preferences.getBoolean(REMOTE_DEVICE_ENABLE, false);
    }

    // Customer-facing second screen.

    public void saveSecondScreenAds(String json) {
        putString(SECOND_SCREEN_ADS, json);
    }

    public String getSecondScreenAds() {
        return preferences.getString(SECOND_SCREEN_ADS, null);
    }
}
