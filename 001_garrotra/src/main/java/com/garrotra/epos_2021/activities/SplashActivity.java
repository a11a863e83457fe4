/*
 * initViews checks the saved preferences in a fixed order and starts exactly one screen, the first
 * whose check fails, then finishes itself so Back does not return here. Each later check is
 * reached only when the earlier ones pass.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.Device;

/**
 * The launcher. Sends the user to the first step still missing: admin sign-in, device
 * registration/approval, staff sign-in, data pull, and otherwise home.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Admin admin = myPreferences.getLoggedInAdmin();
        Device device = myPreferences.getRegisteredDevice();
        Intent intent;
        // An admin with no selected business counts as not signed in.
        if (admin == null || admin.selected_business == null) {
            intent = new Intent(this, AdminLoginActivity.class);
        } else if (device == null || device.disabled || device.status == null || !device.status.equalsIgnoreCase("approved")) {
            intent = new Intent(this, RegisterDeviceActivity.class);
        } else if (myPreferences.getLoggedInUser() == null) {
            intent = new Intent(this, LoginActivity.class);
        } else if (!myPreferences.getPullStatus()) {
            // PullActivity gets destination home for when the pull is done.
            intent = new Intent(this, PullActivity.class).putExtra("destination", "home");
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        // The splash leaves the back stack once the next screen is started.
        finish();
    }
}
