package com.garrotra.epos_2021.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.SelectCardReaderFragment;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.fragment.ReservationListFragment;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.online.fragments.OnlineOrdersFragment;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.List;

/**
 * The home screen the start-up path ends on: the menu (each entry opens its job's screen) above
 * the home panes in flContainer.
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
        TextView tvUserName = findViewById(R.id.tvUserName);
        User user = myPreferences.getLoggedInUser();
        if (user != null) {
            tvUserName.setText(user.name);
        }
        ViewGroup menu = findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).setOnClickListener(this::onMenu);
        }
    }

    private void onMenu(View item) {
        int id = item.getId();
        if (id == R.id.txtOnline) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, new OnlineOrdersFragment())
                    .addToBackStack(null)
                    .commit();
        }
        if (id == R.id.flSettings) {
            startActivity(new android.content.Intent(this, SettingsActivity.class));
        }
        if (id == R.id.flPushOrders) {
            // Uploads the orders the server does not have yet, one after the other (each upload
            // answers with EPOS_ORDER_UPDATE and its position), then counts the ones still failed.
            TextView tvPushOrders = (TextView) item;
            new Thread(() -> {
                List<Integer> orderIds = appDatabase.orderDao().notUploadedIds();
                runOnUiThread(() -> {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver uploaded = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            int next = intent.getIntExtra("position", -1) + 1;
                            if (next > 0 && next < orderIds.size()) {
                                startService(new Intent(HomeActivity.this, SingleOrderUploaderService.class)
                                        .putExtra(Constants._ORDER_ID, orderIds.get(next)).putExtra("position", next));
                                return;
                            }
                            broadcastManager.unregisterReceiver(this);
                            new Thread(() -> {
                                int failed = appDatabase.orderDao().failedOrder();
                                myApp.sendFailedBroadcast(failed);
                                runOnUiThread(() -> tvPushOrders.setText(failed > 0 ? "Push orders (" + failed + " failed)" : "Push orders"));
                            }).start();
                        }
                    };
                    if (orderIds.isEmpty()) {
                        uploaded.onReceive(this, new Intent());
                        return;
                    }
                    broadcastManager.registerReceiver(uploaded, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
                    startService(new Intent(this, SingleOrderUploaderService.class)
                            .putExtra(Constants._ORDER_ID, orderIds.get(0)).putExtra("position", 0));
                });
            }).start();
        }
        if (id == R.id.flCardReader) {
            // The business's card readers; the one tapped becomes the default reader.
            SelectCardReaderFragment fragment = new SelectCardReaderFragment();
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
    }
}
