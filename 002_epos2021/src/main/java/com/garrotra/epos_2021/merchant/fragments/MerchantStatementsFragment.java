/*
 * Loads the business's payouts once, when the view is created, and shows them in a ViewPager with
 * one page per payout. The business id from preferences fills the endpoint's path parameter. On
 * failure, ToastUtils shows the server's error message, or a generic one when the body has none.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.merchant.adapters.ScheduledPaymentViewPagerAdapter;
import com.garrotra.epos_2021.merchant.models.SchedulePayments;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's payouts from the server, one page each: amount, payout date and the week it
 * pays for.
 */
public class MerchantStatementsFragment extends BaseFragment {
    /**
     * Kept as a field and refilled in place on each response, so the adapter receives this same
     * list.
     */
    private final ArrayList<SchedulePayments> payouts = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_statements, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager vpPayment = view.findViewById(R.id.vpPayment);
        AndroidNetworking.get(ApiEndPoints.MERCHANT_PAYOUTS)
                .addPathParameter("business_id", myPreferences.getBusinessId())
                .build()
                .getAsObjectList(SchedulePayments.class, new ParsedRequestListener<List<SchedulePayments>>() {
                    @Override
                    public void onResponse(List<SchedulePayments> response) {
                        // The response can arrive after the fragment has left its activity; in
                        // that case there is nothing to show it on.
                        if (getActivity() == null) {
                            return;
                        }
                        // Switches to the UI thread before touching the list and the pager.
                        getActivity().runOnUiThread(() -> {
                            payouts.clear();
                            payouts.addAll(response);
                            // A new adapter is set instead of notifying the old one, so the pager
                            // rebuilds its pages from the refilled list.
                            vpPayment.setAdapter(new ScheduledPaymentViewPagerAdapter(getActivity(), payouts));
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Falls back to the generic text when the error body cannot be parsed into
                        // ApiError or has no message.
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.makeSnackToast(getActivity(), apiError != null && apiError.getMessage() != null
                                ? apiError.getMessage() : "Something went wrong!");
                    }
                });
    }
}
