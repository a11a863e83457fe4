/*
 * Shows the order-options settings screen: rows leading to the order-requirements and delivery-fee
 * screens, and a switch for whether online orders are accepted. Flipping the switch does not
 * change the setting directly. It opens a non-cancelable password dialog that is told which field
 * to change and to which value. When that dialog is dismissed, the switch is reset from the
 * restaurant stored in preferences, with its listener detached meanwhile so the reset does not
 * open another dialog.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.online.fragments.EnterPasswordDialogFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

import org.jetbrains.annotations.NotNull;

public class SettingsOrderOptionsFragment extends BaseFragment {
    private LinearLayout llOrderRequirements, llDeliveryFee;
    private Chip chipBack;
    private SwitchCompat switchCompat;
    /**
     * Fires on every checked change while attached, including programmatic ones, which is why
     * updates from code detach it first. b becomes "Yes" or "No" for the dialog's yes_no argument.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            EnterPasswordDialogFragment instanceDialogFragment = getInstanceDialogFragment("online_order", b ? "Yes" : "No");
            instanceDialogFragment.show(getChildFragmentManager(), "enter_password");
            // With setCancelable(false), tapping outside the dialog or pressing back does not
            // dismiss it.
            instanceDialogFragment.setCancelable(false);
            instanceDialogFragment.setDialogDismissListener(changeOrderAcceptingStatusDialogListener);
        }
    };

    DialogDismissListener changeOrderAcceptingStatusDialogListener = new DialogDismissListener() {
        @Override
        public void onDialogDismiss(Object object) {
            // Detach, reset, reattach: setChecked would otherwise call checkedChangeListener and
            // open a second password dialog. The switch ends on the online_order value held in
            // preferences after the dialog closes, whether or not that value changed.
            switchCompat.setOnCheckedChangeListener(null);
            updateOrderTakingStatus();
            switchCompat.setOnCheckedChangeListener(checkedChangeListener);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_order_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
    }

    private void setListeners() {
        chipBack.setOnClickListener(view -> getActivity().onBackPressed());
        llOrderRequirements.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    getId(),
                    new SettingsOrderRequirementFragment(),
                    "Order requirements"
            );
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });
        llDeliveryFee.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    getId(),
                    new SettingsDeliveryFeesFragment(),
                    "Order requirements"
            );
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void updateOrderTakingStatus() {
        // Checked only when online_order equals "yes" ignoring case; "No" or any other text leaves
        // it unchecked.
        switchCompat.setChecked(myPreferences.getRestaurant().online_order.equalsIgnoreCase("Yes"));
    }

    private void initViews(View view) {
        llDeliveryFee = view.findViewById(R.id.llDeliveryFee);
        llOrderRequirements = view.findViewById(R.id.llOrderRequirements);
        chipBack = view.findViewById(R.id.chipBack);
        switchCompat = view.findViewById(R.id.switchOrders);
        // Runs before setListeners attaches the switch listener, so setting the initial state here
        // opens no dialog.
        updateOrderTakingStatus();
    }

    /**
     * Packs the field name under for_what and the new value under yes_no as the dialog's
     * arguments; on this screen for_what is online_order.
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
