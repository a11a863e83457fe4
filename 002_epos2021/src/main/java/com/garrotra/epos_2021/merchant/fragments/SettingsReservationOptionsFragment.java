/*
 * Shows a single switch for whether the restaurant accepts reservations, plus a back chip.
 * Toggling the switch opens a non-cancelable password dialog asking to set booking_status to the
 * new value. Once the dialog is dismissed, the switch is reset from the restaurant in preferences
 * with its listener detached. After the dialog, the switch therefore shows the stored value rather
 * than the user's tap.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.online.fragments.EnterPasswordDialogFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

import org.jetbrains.annotations.NotNull;

public class SettingsReservationOptionsFragment extends BaseFragment {
    private Chip chipBack;
    private SwitchCompat switchCompat;

    /**
     * Receives programmatic changes as well as taps while attached; b maps to "Yes" or "No" for
     * the dialog's yes_no argument.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            EnterPasswordDialogFragment instanceDialogFragment = getInstanceDialogFragment("booking_status", b ? "Yes" : "No");
            instanceDialogFragment.show(getChildFragmentManager(), "enter_password");
            instanceDialogFragment.setCancelable(false);
            instanceDialogFragment.setDialogDismissListener(reservationStatusDialogListener);
        }
    };

    DialogDismissListener reservationStatusDialogListener = new DialogDismissListener() {
        @Override
        public void onDialogDismiss(Object object) {
            // Without detaching, setChecked in updateReservationStatus would trigger
            // checkedChangeListener and open another password dialog.
            switchCompat.setOnCheckedChangeListener(null);
            updateReservationStatus();
            switchCompat.setOnCheckedChangeListener(checkedChangeListener);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_reservation_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
    }

    private void initViews(View view) {
        chipBack = view.findViewById(R.id.chipBack);
        switchCompat = view.findViewById(R.id.switchReservations);
        // Sets the starting state before setListeners attaches the listener, so opening the screen
        // shows no dialog.
        updateReservationStatus();
    }

    private void setListeners() {
        chipBack.setOnClickListener(view -> getActivity().onBackPressed());
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void updateReservationStatus() {
        // Reads preferences on each call rather than a cached restaurant, so it reflects any
        // change written to preferences while the dialog was open; the switch is checked only for
        // "yes", ignoring case.
        switchCompat.setChecked(myPreferences.getRestaurant().booking_status.equalsIgnoreCase("Yes"));
    }

    /**
     * Builds the dialog with booking_status under for_what and the requested value under yes_no.
     */
    public EnterPasswordDialogFragment getInstanceDialogFragment(String for_what, String yesOrNo) {
        EnterPasswordDialogFragment fragment = new EnterPasswordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("for_what", for_what);
        bundle.putString("yes_no", yesOrNo);
        fragment.setArguments(bundle);
        return fragment;
    }
}
