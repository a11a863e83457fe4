package com.garrotra.epos_2021.activities;

import android.widget.TextView;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.models.User;

/**
 * The home screen the start-up path ends on; for now it shows who is signed in.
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
    }
}
