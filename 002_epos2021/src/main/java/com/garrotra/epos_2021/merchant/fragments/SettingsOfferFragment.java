/*
 * Shows the offers settings screen with two rows and a back chip. Tapping a row swaps this
 * fragment, inside its own container, for either the automatic-discount screen or the
 * voucher-codes screen. Each swap is added to the back stack, so a back press returns here. The
 * back chip hands control to the activity's back handling.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

public class SettingsOfferFragment extends BaseFragment {
    private LinearLayout llDiscountCodes, llAutoDiscount;
    private Chip chipBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restaurant_offers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view,
                              @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
    }

    /**
     * Must run after initViews, because each lambda below is set on a view that initViews looks
     * up.
     */
    private void setListeners() {
        llAutoDiscount.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Passing getId() targets the container this fragment sits in, so the new screen takes
            // its place instead of being added beside it; both rows use the same tag.
            transaction.replace(
                    getId(),
                    new SettingsAutoDiscountFragment(),
                    "Offers"
            );
            // The back-stack entry lets chipBack or the system back button pop this transaction
            // and show this screen again.
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });

        llDiscountCodes.setOnClickListener(view -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    getId(),
                    new SettingsVoucherCodesFragment(),
                    "Offers"
            );
            transaction.addToBackStack("can_go_back");
            transaction.commit();
        });

        chipBack.setOnClickListener(view -> getActivity().onBackPressed());
    }

    private void initViews(View view) {
        llDiscountCodes = view.findViewById(R.id.llDiscountCode);
        llAutoDiscount = view.findViewById(R.id.llAutoDiscount);
        chipBack = view.findViewById(R.id.chipBack);
    }
}
