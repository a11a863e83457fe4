/*
 * Lists a restaurant's active voucher codes and lets the merchant add, edit or deactivate them. A
 * GET loads the vouchers into a shared list that the RecyclerView adapter draws. Each add, edit or
 * deactivate first changes that list in memory, then sends the whole list to the server in one
 * bulk POST. After a successful POST the list is fetched again, so what is shown is always rebuilt
 * from the server's answer. Loading and progress indicators are switched through runOnUiThread and
 * are skipped when the fragment has no activity.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.merchant.adapters.VouchersAdapter;
import com.garrotra.epos_2021.merchant.models.DeliveryFee;
import com.garrotra.epos_2021.merchant.models.Voucher;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsVoucherCodesFragment extends BaseFragment
{
    private MaterialButton btnUpdate;
    private VouchersAdapter voucherAdapter;
    private AlertDialog progressDialog;
    /**
     * Backing list owned by this fragment and handed to the adapter, so it must be changed in
     * place (clear, addAll, set, add) rather than replaced, or the adapter would keep drawing the
     * old list.
     */
    private ArrayList<Voucher> vouchers = new ArrayList<>();
    private ArrayList<Voucher> removedVouchers = new ArrayList<>();
    /**
     * The anonymous TypeToken subclass keeps the generic type List<Voucher>, so Gson builds
     * Voucher objects instead of generic maps.
     */
    private Type voucherType = new TypeToken<List<Voucher>>() { }.getType();
    private RecyclerView rvVoucherCodes;
    private MaterialCardView cvAdd;
    private LinearLayout llMainLayout, llLoading;
    private Chip chipBack;
    DeliveryFee freeDelivery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_voucher_codes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
        fetchData();
    }

    private void fetchData() {
        // Only starts the request; the response arrives through the listener callbacks.
        Thread thread = new Thread(this::fetchVoucherCodes);
        thread.start();
    }

    private void fetchVoucherCodes() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.VISIBLE));

            // Asks only for status 1 vouchers of this restaurant, unpaginated, so the whole active
            // set comes back in one array.
            AndroidNetworking.get(ApiEndPoints.online_voucher_codes)
                    .addQueryParameter("restaurant_id", myApp.restaurant_id)
                    .addQueryParameter("status", "1")
                    .addQueryParameter("nopaginate", "1")
                    .build().getAsJSONArray(new JSONArrayRequestListener()
            {
                        @Override
                        public void onResponse(JSONArray response)
                        {
                            try {
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                                // Clearing first makes the list match the response exactly;
                                // without it, a refetch after a POST would append duplicates of
                                // every voucher.
                                vouchers.clear();
                                removedVouchers.clear();
                                vouchers.addAll(new Gson().fromJson(response.toString(), voucherType));
                                voucherAdapter.notifyDataSetChanged();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError)
                        {
                            try {
                                anError.printStackTrace();
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                                // Only a 400 response carries a message parsed as ApiError and
                                // shown to the user; other failures are logged and the screen is
                                // left as it was.
                                if (anError.getErrorCode() == 400) {
                                    ApiError error = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.showSnackBar(getActivity(), llMainLayout, error.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners()
    {
        try {
            cvAdd.setOnClickListener(view -> {
                // Passing null opens the edit sheet empty, for a new voucher; Gson serializes null
                // as the JSON text "null".
                VoucherCodeEditBottomFragment voucherCodeEditBottomFragment = getInstanceVoucherCode(null);
                voucherCodeEditBottomFragment.show(getActivity().getSupportFragmentManager(), "voucher_code");
                voucherCodeEditBottomFragment.setDialogDismissListener(object -> {
                    // A null result means the sheet was dismissed without saving, so nothing is
                    // added or sent.
                    if (object != null) {
                        Voucher voucher = (Voucher) object;
                        voucher.restaurant_id = myApp.restaurant_id;
                        // New vouchers are marked active and belong to the current restaurant
                        // before the full list, now including them, is uploaded.
                        voucher.status = true;
                        vouchers.add(voucher);
                        updateVoucherCodes();
                    }
                });
            });

            chipBack.setOnClickListener(view -> getActivity().onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the voucher to the bottom sheet as JSON in its arguments under the "voucher" key.
     */
    public VoucherCodeEditBottomFragment getInstanceVoucherCode(Voucher voucherCode)
    {
        VoucherCodeEditBottomFragment fragment = new VoucherCodeEditBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("voucher", new Gson().toJson(voucherCode));
        fragment.setArguments(bundle);
        return  fragment;
    }

    private void initViews(View view) {
        progressDialog = CommonFunctions.customProgressDialog(getActivity());
        llMainLayout = view.findViewById(R.id.llMainLayout);
        rvVoucherCodes = view.findViewById(R.id.rvVoucherCodes);
        cvAdd = view.findViewById(R.id.cvAdd);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        llLoading = view.findViewById(R.id.llLoading);
        chipBack = view.findViewById(R.id.chipBack);
        voucherAdapter = new VouchersAdapter(vouchers, (position, object) ->
        {
            VoucherCodeEditBottomFragment voucherCodeEditBottomFragment = getInstanceVoucherCode((Voucher) object);
            voucherCodeEditBottomFragment.show(getActivity().getSupportFragmentManager(), "voucher_code");
            // The edited voucher replaces the entry at the clicked position, so the position must
            // still be valid when the sheet closes.
            voucherCodeEditBottomFragment.setDialogDismissListener(voucherCode ->
            {
                if (voucherCode != null) {
                    Voucher voucher = (Voucher) voucherCode;
                    voucher.restaurant_id = myApp.restaurant_id;
                    vouchers.set(position, voucher);
                    voucherAdapter.notifyDataSetChanged();
                    updateVoucherCodes();
                }
            });
        }, (position, object) ->
        {
            // Deactivating does not remove the voucher from the list; it is sent with status
            // false. For example, with three vouchers where the second is deactivated, the POST
            // carries all three, and the refetch that follows asks only for status 1, so the list
            // shown afterwards is rebuilt from the server's answer.
            Voucher voucher = (Voucher) object;
            voucher.status = false;
            updateVoucherCodes();
        });

        rvVoucherCodes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvVoucherCodes.setNestedScrollingEnabled(false);
        rvVoucherCodes.setAdapter(voucherAdapter);
    }

    private void updateVoucherCodes()
    {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> progressDialog.show());

            // The endpoint is the voucher path with "bulk" appended, and the body field holds the
            // entire current list as JSON, not just the changed voucher.
            AndroidNetworking.post(ApiEndPoints.online_voucher_codes + "bulk")
                    .addBodyParameter("restaurant_vouchers", new Gson().toJson(vouchers))
                    .build().getAsJSONObject(new JSONObjectRequestListener()
            {
                @Override
                public void onResponse(JSONObject response) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());

                    try {
                        ToastUtils.showSnackBar(getActivity(), llMainLayout, response.getString("message"));
                        // Refetching replaces local edits with the server's saved state, including
                        // the removal of deactivated vouchers.
                        fetchData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError)
                {
                    if (getActivity() != null) getActivity().runOnUiThread(() -> progressDialog.dismiss());
                    // As with loading, only a 400 error shows the server's message; on any failure
                    // the local list keeps the unsaved change.
                    if (anError.getErrorCode() == 400)
                    {
                        ApiError error = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.showSnackBar(getActivity(), llMainLayout, error.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
