/*
 * initViews wires each side menu view to show with a new fragment and adds the first screen only
 * while the container is empty, so a restored screen survives recreation. show clears the whole
 * back stack before each replace, so screens pushed from the previous menu entry can no longer be
 * reached with Back. The feedback subject is the one piece of state the activity keeps itself:
 * feedbackSubject is handed to the bottom sheet as the current choice and is updated through the
 * sheet's dismiss listener.
 */
package com.garrotra.epos_2021.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.merchant.fragments.ChangePasswordFragment;
import com.garrotra.epos_2021.merchant.fragments.SettingsFeedbackSubjectBottomSheetFragment;
import com.garrotra.epos_2021.merchant.fragments.SettingsProfileFragment;
import com.garrotra.epos_2021.merchant.fragments.SettingsRestaurantDetailsFragment;
import com.garrotra.epos_2021.merchant.fragments.SettingsRestaurantManagementFragment;

/**
 * The merchant settings screen that home's Settings entry opens: a side menu (restaurant management,
 * restaurant details, profile, change password, feedback subject) and nav_setting_fragment, where the
 * chosen screen and the screens it opens are shown. Restaurant management shows first.
 */
public class SettingsActivity extends BaseActivity {
    private TextView tvFeedbackSubject;
    /**
     * Held only in this field; null until the sheet returns a subject.
     */
    private String feedbackSubject;

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvFeedbackSubject = findViewById(R.id.tvFeedbackSubject);
        findViewById(R.id.tvSetting).setOnClickListener(v -> show(new SettingsRestaurantManagementFragment()));
        findViewById(R.id.tvRestaurant).setOnClickListener(v -> show(new SettingsRestaurantDetailsFragment()));
        findViewById(R.id.tvPersonalDetails).setOnClickListener(v -> show(new SettingsProfileFragment()));
        findViewById(R.id.tvChangePassword).setOnClickListener(v -> show(new ChangePasswordFragment()));
        findViewById(R.id.llFeedbackSubject).setOnClickListener(v -> pickFeedbackSubject());
        // Checked so recreation does not replace a restored screen with restaurant management.
        if (getSupportFragmentManager().findFragmentById(R.id.nav_setting_fragment) == null) {
            show(new SettingsRestaurantManagementFragment());
        }
    }

    /** Puts a menu screen in nav_setting_fragment, dropping the screens opened from the previous one. */
    private void show(Fragment fragment) {
        // Popping with a null name and INCLUSIVE removes every back stack entry; the replace that
        // follows is not added to the stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_setting_fragment, fragment)
                .commit();
    }

    private void pickFeedbackSubject() {
        SettingsFeedbackSubjectBottomSheetFragment sheet = new SettingsFeedbackSubjectBottomSheetFragment();
        Bundle args = new Bundle();
        // The current choice, null the first time, is passed under selected_subject.
        args.putString("selected_subject", feedbackSubject);
        sheet.setArguments(args);
        sheet.setDialogDismissListener(subject -> {
            // The sheet's result is cast to String and the label is updated at once.
            feedbackSubject = (String) subject;
            tvFeedbackSubject.setText("Feedback subject: " + feedbackSubject);
        });
        sheet.show(getSupportFragmentManager(), "feedback_subject");
    }
}
