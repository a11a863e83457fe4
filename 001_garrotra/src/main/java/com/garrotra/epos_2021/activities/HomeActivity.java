package com.garrotra.epos_2021.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.linphone.ChatListFragment;
import com.garrotra.epos_2021.linphone.HistoryListFragment;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.utils.ExtensionsKtKt;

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
        ExtensionsKtKt.initLinePhone(MyApp.getInstance());
        ViewGroup menu = findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).setOnClickListener(this::onMenu);
        }
    }

    private void onMenu(View item) {
        int id = item.getId();
        if (id == R.id.flParkCall) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new HistoryListFragment()).commit();
        }
        if (id == R.id.flChat) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new ChatListFragment()).commit();
        }
    }
}
