package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.fragment.NewHomeFragment;
import com.garrotra.epos_2021.fragment.ThemeChangeFragment;
import com.garrotra.epos_2021.models.User;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The home screen the start-up path ends on: the menu (each entry opens its job's screen) above
 * the home panes (NewHomeFragment) in flContainer. Reaching it signed in starts the socket that
 * keeps the business's tablets in step.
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
        if (getCallingActivity() != null && myApp.currentActivity instanceof HomeActivity) {
            // Started for CODE_REFRESH by ThemeChangeFragment on the home in front: that home shows
            // the old theme, this one replaces it.
            myApp.currentActivity.finish();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, new NewHomeFragment())
                .commit();
        if (user != null && myPreferences.getBusinessId() != null) {
            myApp.socketManager.initialize(myApp);
        }
    }

    private void onMenu(View item) {
        int id = item.getId();
        if (id == R.id.flPullDatabase) {
            // The pull flag off: Splash routes to the pull, which lands on home again.
            myPreferences.savePullStatus(false);
            toSplash();
        }
        if (id == R.id.flUserLogout) {
            myPreferences.saveLoggedInUser(null);
            myPreferences.saveUserTokens(null, null);
            myPreferences.userLoggedInWithoutInternet(false);
            myPreferences.saveEposUserPermission(null);
            MyApp.userPermission = null;
            toSplash();
        }
        if (id == R.id.flAdminLogout) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("business_" + myPreferences.getLoggedInAdmin().selected_business.id);
            myPreferences.saveLoggedInAdmin(null);
            myPreferences.saveLoggedInUser(null);
            myPreferences.saveUserTokens(null, null);
            myPreferences.saveAdminTokens(null, null);
            myPreferences.userLoggedInWithoutInternet(false);
            myPreferences.adminLoggedInWithoutInternet(false);
            myPreferences.saveBusinessId(null);
            myPreferences.savePullStatus(false);
            myApp.socketManager.disconnectAndNullSocket();
            toSplash();
        }
        if (id == R.id.ivActionHomeTab) {
            new ThemeChangeFragment().show(getSupportFragmentManager(), "theme_change");
        }
    }

    private void toSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
