/*
 * Main screen of the app after start-up. initViews fills the user name and sync mode, gives every
 * child of llMenu the same click handler, places NewHomeFragment as the base pane and may start
 * the socket. onMenu dispatches on the tapped view's id: some entries open activities or swap
 * panes onto the back stack, and others change saved preferences and return to SplashActivity. The
 * push-orders entry chains one upload service run per order through local broadcasts, then reports
 * how many have failed.
 */
package com.garrotra.epos_2021.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.NewHomeFragment;
import com.garrotra.epos_2021.fragment.ReservationListFragment;
import com.garrotra.epos_2021.fragment.SelectCardReaderFragment;
import com.garrotra.epos_2021.fragment.ThemeChangeFragment;
import com.garrotra.epos_2021.linphone.ChatListFragment;
import com.garrotra.epos_2021.linphone.HistoryListFragment;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.online.fragments.OnlineOrdersFragment;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ExtensionsKt;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

/**
 * The home screen the start-up path ends on: the menu (each entry opens its job's screen) above
 * the home panes (NewHomeFragment) in flContainer; a tap on the order sync mode switches it.
 * Reaching it signed in starts the socket that keeps the business's tablets in step.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a saved user the name view keeps the layout's text.
        TextView tvUserName = findViewById(R.id.tvUserName);
        User user = myPreferences.getLoggedInUser();
        if (user != null) {
            tvUserName.setText(user.name);
        }
        showOrderSyncMode();
        ExtensionsKt.initLinphone(MyApp.getInstance());
        ViewGroup menu = findViewById(R.id.llMenu);
        // Only direct children of llMenu get the handler. A child whose id matches no branch in
        // onMenu does nothing when tapped.
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).setOnClickListener(this::onMenu);
        }
        if (getCallingActivity() != null && myApp.currentActivity instanceof HomeActivity) {
            // Started for CODE_REFRESH by ThemeChangeFragment on the home in front: that home shows
            // the old theme, this one replaces it.
            myApp.currentActivity.finish();
        }
        // Not added to the back stack, so Back from a pane added on top of it returns to this home
        // pane.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, new NewHomeFragment())
                .commit();
        // The socket starts only with both a signed-in user and a saved business id.
        if (user != null && myPreferences.getBusinessId() != null) {
            myApp.socketManager.initialize(myApp);
        }
    }

    private void onMenu(View item) {
        int id = item.getId();
        // Stored "manual" in any letter case becomes "auto"; anything else, null included, becomes
        // "manual". The branches are separate ifs, and each tests a different id, so one tap runs
        // at most one branch.
        if (id == R.id.tvOrderSyncMode) {
            myPreferences.saveOrderSyncMode("manual".equalsIgnoreCase(myPreferences.getOrderSyncMode()) ? "auto" : "manual");
            showOrderSyncMode();
        }
        if (id == R.id.txtOnline) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, new OnlineOrdersFragment())
                    .addToBackStack(null)
                    .commit();
        }
        if (id == R.id.flSettings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        if (id == R.id.flPushOrders) {
            // Uploads the orders the server does not have yet, one after the other (each upload
            // answers with EPOS_ORDER_UPDATE and its position), then counts the ones still failed.
            TextView tvPushOrders = (TextView) item;
            // The database is read on a worker thread, and the receiver and the first upload are
            // set up back on the UI thread.
            new Thread(() -> {
                List<Integer> orderIds = appDatabase.orderDao().notUploadedIds();
                runOnUiThread(() -> {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver uploaded = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // position + 1 is the next index. Example with three ids: position 0
                            // gives next 1, which uploads ids[1]; position 2 gives next 3, which
                            // is not below 3, so the chain ends. An intent without "position"
                            // gives next 0 and ends it too.
                            int next = intent.getIntExtra("position", -1) + 1;
                            if (next > 0 && next < orderIds.size()) {
                                startService(new Intent(HomeActivity.this, SingleOrderUploaderService.class)
                                        .putExtra(Constants._ORDER_ID, orderIds.get(next)).putExtra("position", next));
                                return;
                            }
                            // The receiver unregisters itself once the chain ends, then counts the
                            // failed orders off the UI thread.
                            broadcastManager.unregisterReceiver(this);
                            new Thread(() -> {
                                int failed = appDatabase.orderDao().failedOrder();
                                myApp.sendFailedBroadcast(failed);
                                runOnUiThread(() -> tvPushOrders.setText(failed > 0 ? "Push orders (" + failed + " failed)" : "Push orders"));
                            }).start();
                        }
                    };
                    // With nothing to upload, the receiver is called directly with an empty
                    // intent: next is 0, so the chain ends at once and the label only shows the
                    // failed count.
                    if (orderIds.isEmpty()) {
                        uploaded.onReceive(this, new Intent());
                        return;
                    }
                    // Registered before the first service start, so the first upload's broadcast
                    // cannot arrive before there is a listener.
                    broadcastManager.registerReceiver(uploaded, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
                    startService(new Intent(this, SingleOrderUploaderService.class)
                            .putExtra(Constants._ORDER_ID, orderIds.get(0)).putExtra("position", 0));
                });
            }).start();
        }
        if (id == R.id.flCardReader) {
            // The business's card readers; the one tapped becomes the default reader.
            SelectCardReaderFragment fragment = new SelectCardReaderFragment();
            // A reader is saved only when the result is a BusinessCardReader. The back stack is
            // popped in every case, which takes the pane off again.
            fragment.setDialogDismissListener(result -> {
                if (result instanceof BusinessCardReader) {
                    myPreferences.saveDefaultCardReader((BusinessCardReader) result);
                    ToastUtils.makeSnackToast(this, "Card reader " + ((BusinessCardReader) result).serial_number + " selected");
                }
                getSupportFragmentManager().popBackStack();
            });
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                    .addToBackStack("can_go_back").commit();
        }
        if (id == R.id.flNewOrder) {
            // Index 0 ("Collection") passes "2" and index 1 ("Delivery") passes "3" to
            // NewOrderActivity.newOrder.
            String[] types = {"Collection", "Delivery"};
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("New order")
                    .setItems(types, (dialog, which) -> startActivity(NewOrderActivity.newOrder(this, which == 0 ? "2" : "3")))
                    .show();
        }
        if (id == R.id.llReportMain) {
            startActivity(new Intent(this, ReportsActivity.class));
        }
        if (id == R.id.btnKitchenScreen) {
            startActivity(new Intent(this, HomeKitchenDisplayActivity.class));
        }
        if (id == R.id.llAllReservation) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, new ReservationListFragment())
                    .addToBackStack(null)
                    .commit();
        }
        if (id == R.id.flPullDatabase) {
            // The pull flag off: Splash routes to the pull, which lands on home again.
            myPreferences.savePullStatus(false);
            toSplash();
        }
        // Only the user's data and permission are cleared, in preferences and in the static field;
        // the admin, the business id and the pull flag stay.
        if (id == R.id.flUserLogout) {
            myPreferences.saveLoggedInUser(null);
            myPreferences.saveUserTokens(null, null);
            myPreferences.userLoggedInWithoutInternet(false);
            myPreferences.saveEposUserPermission(null);
            MyApp.userPermission = null;
            toSplash();
        }
        if (id == R.id.flAdminLogout) {
            // The topic id is read from the saved admin before it is cleared a few lines down.
            // Doing this after saveLoggedInAdmin(null) would leave no business to read it from.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("business_" + myPreferences.getLoggedInAdmin().selected_business.id);
            myPreferences.saveLoggedInAdmin(null);
            myPreferences.saveLoggedInUser(null);
            myPreferences.saveUserTokens(null, null);
            myPreferences.saveAdminTokens(null, null);
            myPreferences.userLoggedInWithoutInternet(false);
            myPreferences.adminLoggedInWithoutInternet(false);
            myPreferences.saveBusinessId(null);
            myPreferences.savePullStatus(false);
            // Everything the admin sign-in set up is cleared, including the pull flag and the
            // business id, and the socket is closed before going back to SplashActivity.
            myApp.socketManager.disconnectAndNullSocket();
            toSplash();
        }
        if (id == R.id.ivActionHomeTab) {
            new ThemeChangeFragment().show(getSupportFragmentManager(), "theme_change");
        }
        if (id == R.id.flParkCall) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new HistoryListFragment()).addToBackStack(null).commit();
        }
        if (id == R.id.flChat) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new ChatListFragment()).addToBackStack(null).commit();
        }
    }

    /** The tablet's order sync mode ("auto" or "manual"), with its circle beside it. */
    private void showOrderSyncMode() {
        TextView tvOrderSyncMode = findViewById(R.id.tvOrderSyncMode);
        // Any value other than "manual", null included, is shown as auto with the auto circle.
        boolean manual = "manual".equalsIgnoreCase(myPreferences.getOrderSyncMode());
        tvOrderSyncMode.setText(manual ? "Order sync: manual" : "Order sync: auto");
        tvOrderSyncMode.setCompoundDrawablesRelativeWithIntrinsicBounds(manual
                ? R.drawable.bottom_sync_mode_manual_circle : R.drawable.bottom_sync_mode_auto_circle, 0, 0, 0);
    }

    /**
     * finish() drops this screen, so SplashActivity is not left with a home screen behind it.
     */
    private void toSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
