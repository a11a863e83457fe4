/*
 * Fetches the logged-in admin's business gallery for the second display, keeps only the image
 * entries, and saves them to preferences as JSON. It then downloads those images one at a time
 * through ImageDownloadService. fetchData starts position 0. After that, imageDownloadReceiver
 * reads the position from each "image_download_download" broadcast and starts the next index, so
 * adsList and the position extra must stay in step. After the last position it reloads the saved
 * list into myApp.presentation and closes the screen. Lost connectivity and request errors send
 * the user to HomeActivity, a 401 logs the admin out, and back presses are ignored while the pull
 * runs.
 */
package com.garrotra.epos_2021.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.second_display.AdsModel;
import com.garrotra.epos_2021.services.ImageDownloadService;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.InternetUtils;
import com.garrotra.epos_2021.utils.LogUtils;
import com.garrotra.epos_2021.utils.NetworkWatcher;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PullSecondDisplayActivity extends BaseActivity {
    public MyApp myApp = MyApp.getInstance();
    public MyPreferences myPreferences = myApp.myPreferences;
    public AppDatabase appDatabase = myApp.appDatabase;
    /**
     * Read once when the activity is constructed; fetchData builds the request URL from its
     * selected business id.
     */
    private Admin loggedInAdmin = myPreferences.getLoggedInAdmin();
    /**
     * The receiver indexes this list by the broadcast position, so it must hold the same entries,
     * in the same order, that were queued for download.
     */
    private ArrayList<AdsModel> adsList = new ArrayList<>();
    private String destination;
    private TextView tvMessage;


    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_pull);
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

            // Without a connection no request is made and the screen hands straight back to
            // HomeActivity.
            if (!InternetUtils.isNetworkConnected(this)) {
                ToastUtils.makeSnackToast(this, "No internet connection");
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                fetchData();
            }
            // Initialize NetworkWatcher
            try {
                NetworkWatcher networkWatcher = new NetworkWatcher(this);

                // Leave the screen when connectivity is lost
                networkWatcher.observe(this, isConnected -> {
                    if (!isConnected) {
                        ToastUtils.makeSnackToast(this, "No internet connection, Please try again when internet is connected.");
                        startActivity(new Intent(this, HomeActivity.class));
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

            // The URL is the endpoint, then the business id, then "/galleries"; for business 42 it
            // is "<pull_data_second_screen>42/galleries?nopaginate=1", which asks for the whole
            // list as one JSON array.
            AndroidNetworking.get(ApiEndPoints.pull_data_second_screen + loggedInAdmin.selected_business.id + "/galleries")
                    .addQueryParameter("nopaginate", "1")

                    .build().

                    getAsJSONArray(new JSONArrayRequestListener() {

                        @Override
                        public void onResponse(JSONArray response) {
                            LogUtils.e("Pull Fetched response " + response);

                            // A fresh list per response, so a repeated response cannot append to
                            // earlier entries.
                            adsList = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {

                                try {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    // Entries whose type is not "image" (compared ignoring case)
                                    // are dropped without notice.
                                    if (jsonObject.getString("type").equalsIgnoreCase("image")) {
                                        AdsModel adsModel = new AdsModel();
                                        // The server id gets a suffix, so id 7 becomes
                                        // "7_second_ads", which is passed to the service as
                                        // product_id.
                                        adsModel.setId(jsonObject.getInt("id") + "_second_ads");
                                        adsModel.setImg_url(jsonObject.getString("image_url"));
                                        adsList.add(adsModel);
                                    }

                                } catch (JSONException e) {
                                    // One malformed entry is skipped. The rest of the loop still
                                    // runs and the ads are saved.
                                    e.printStackTrace();
                                }
                            }

                            // Saved even when empty, so a gallery with no images replaces any ads
                            // stored earlier.
                            myPreferences.saveSecondScreenAds(new Gson().toJson(adsList));
                            // Only the first image is queued here; the receiver chains the rest.
                            // An empty list closes the screen at once and leaves the presentation
                            // untouched.
                            if (!adsList.isEmpty()) {
                                AdsModel adsModel = adsList.get(0);
                                startService(new Intent(PullSecondDisplayActivity.this, ImageDownloadService.class)
                                        .putExtra("image_url", adsModel.getImg_url())
                                        .putExtra("position", 0)
                                        .putExtra("product_id", adsModel.getId()));
                            } else {
                                finish();

                            }


                        }

                        @Override
                        public void onError(ANError anError) {
                            LogUtils.e("Error in pull");

                            anError.printStackTrace();

                            // A 400 shows the server's message, and a 401 logs out completely.
                            // Every other case sends the user home.
                            if (anError.getErrorCode() == 400) {
                                // The 400 body is parsed as ApiError for its message, then flow
                                // falls through to the connectivity check and the return home.
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeSnackToast(PullSecondDisplayActivity.this, apiError.getMessage());
                            } else if (anError.getErrorCode() == 401) {
                                logoutAdmin();
                                // Returning stops the HomeActivity start below, because
                                // logoutAdmin has already opened SplashActivity.
                                return;
                            }
                            if (!myApp.isConnected(PullSecondDisplayActivity.this)) {
                                ToastUtils.makeSnackToast(PullSecondDisplayActivity.this, "No internet connection");
                            }
                            startActivity(new Intent(PullSecondDisplayActivity.this, HomeActivity.class));
                            finish();
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The topic name is built from the saved admin before that admin is cleared; after
     * saveLoggedInAdmin(null) the business id could no longer be read.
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
            // Clearing the pull status along with the tokens and business id leaves no part of the
            // session behind for SplashActivity to pick up.
            myPreferences.savePullStatus(false);
            startActivity(new Intent(this, SplashActivity.class));
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows status text sent as local "message_receiver" broadcasts; it only receives while the
     * activity is between onResume and onPause.
     */
    BroadcastReceiver textMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle the broadcasted message here
            String message = intent.getStringExtra("message");
            tvMessage.setText(message);
        }
    };


    BroadcastReceiver imageDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Start the next image download, or finish after the last one
            try {
                // With three images, position 0 shows "Downloading images 2 of 3" and starts index
                // 1, position 1 shows "3 of 3" and starts index 2, and position 2 equals size - 1,
                // so the presentation is updated and the screen closes.
                int position = intent.getIntExtra("position", -1);
                if (position == (adsList.size() - 1)) {
                    // The presentation is fed the list stored in preferences, not adsList, and
                    // only when a presentation exists and the stored JSON is not empty.
                    if (myApp.presentation != null && !Validators.isNullOrEmpty(myPreferences.getSecondScreenAds())){
                        myApp.presentation.notifyAdsAdapter(new Gson().fromJson(myPreferences.getSecondScreenAds(), new TypeToken<List<AdsModel>>() {
                        }.getType()));
                    }
                    finish();
                } else {
                    // position + 2 is the 1-based number of the image about to start, because the
                    // download just reported was position + 1 in 1-based terms.
                    tvMessage.setText(String.format("Downloading images %d of %d", position + 2, adsList.size()));
                    AdsModel adsModel = adsList.get(position + 1);
                    startService(new Intent(PullSecondDisplayActivity.this, ImageDownloadService.class)
                            .putExtra("image_url", adsModel.getImg_url())
                            .putExtra("position", position + 1)
                            .putExtra("product_id", adsModel.getId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (imageDownloadReceiver != null) {
                // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps
                // out of this receiver; older versions use the overload without flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(imageDownloadReceiver, new IntentFilter("image_download_download"), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(imageDownloadReceiver, new IntentFilter("image_download_download"));
                }
            }
            if (textMessageReceiver != null) {
                // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
                LocalBroadcastManager.getInstance(this).registerReceiver(textMessageReceiver, new IntentFilter("message_receiver"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only shows this toast and the user cannot leave in the
        // middle of the download chain.
        ToastUtils.makeLongToast(PullSecondDisplayActivity.this, "Please wait while pulling data");
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (imageDownloadReceiver != null) {
                // Unregistering mirrors the registration in onResume, so neither receiver gets
                // broadcasts while the activity is paused.
                unregisterReceiver(imageDownloadReceiver);
            }
            if (textMessageReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(textMessageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
