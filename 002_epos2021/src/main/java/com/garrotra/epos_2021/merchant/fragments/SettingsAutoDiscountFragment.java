/*
 * Runs the automatic discount settings screen. On view creation it builds the list adapter over
 * the shared offers list, wires the add, back and update controls, and then loads the restaurant
 * from the server. A fetch saves the reply to myPreferences, reads the restaurant back and copies
 * its offers into the list. Edits made through the amount dialogs write straight into the Offer
 * objects. Update posts the whole restaurant and, on success, fetches it again so the list shows
 * the saved state.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.merchant.adapters.AutoDiscountAdapter;
import com.garrotra.epos_2021.merchant.models.Offer;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Settings screen for the restaurant's automatic discounts: a percentage off orders of at least a
 * value, within a date range. Rows are edited in memory and sent with the restaurant on Update;
 * a deleted row is left out of what is sent.
 */
public class SettingsAutoDiscountFragment extends BaseFragment {

    private LinearLayout llLoading;
    private RecyclerView rvAutoDiscounts;
    private MaterialCardView cvAdd;
    private MaterialButton btnUpdate;
    private Chip chipBack;
    private AutoDiscountAdapter autoDiscountAdapter;
    /**
     * The same list object lasts for the screen's whole life: the adapter is built on it,
     * updateOffers hands it to the restaurant, and fetchProfile refills it in place.
     */
    private ArrayList<Offer> offers = new ArrayList<>();
    /**
     * Read once, when the fragment object is constructed. Its id picks the endpoint for both
     * requests, and fetchProfile replaces it with the freshly saved copy.
     */
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_autodiscounts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because setListeners and fetchProfile's callback both use the
        // views and the adapter it creates.
        initViews(view);
        setListeners();
        fetchProfile();
    }

    private void initViews(View view) {
        rvAutoDiscounts = view.findViewById(R.id.rvAutoDiscounts);
        cvAdd = view.findViewById(R.id.cvAdd);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        chipBack = view.findViewById(R.id.chipBack);
        llLoading = view.findViewById(R.id.llLoading);

        // First callback edits the percentage, the second the minimum order value. The adapter
        // removes deleted rows from the list itself.
        autoDiscountAdapter = new AutoDiscountAdapter(getActivity(), offers, (int position, Object item) -> {
            Offer offer = (Offer) item;
            EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(offer.normal_percentage, "Enter discount percentage");
            enterAmountDialog.show(getChildFragmentManager(), "enter_percentage");
            enterAmountDialog.setDialogDismissListener(value -> {
                // The percentage is kept as text, so the dialog's string is stored unchanged. A
                // result that is not a String leaves the offer untouched.
                if (value instanceof String) {
                    offer.normal_percentage = (String) value;
                    autoDiscountAdapter.notifyDataSetChanged();
                }
            });
        }, (int position, Object item) -> {
            Offer offer = (Offer) item;
            // The minimum is a float, so it is shown through String.valueOf (15.0f becomes "15.0")
            // and parsed back with Float.parseFloat when the dialog closes.
            EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(String.valueOf(offer.normal_price), "Enter minimum order value");
            enterAmountDialog.show(getChildFragmentManager(), "enter_amount");
            enterAmountDialog.setDialogDismissListener(value -> {
                if (value instanceof String) {
                    offer.normal_price = Float.parseFloat((String) value);
                    autoDiscountAdapter.notifyDataSetChanged();
                }
            });
        }, null);
        rvAutoDiscounts.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvAutoDiscounts.setAdapter(autoDiscountAdapter);
    }

    /**
     * Puts the current value and the dialog title into the arguments under "amount" and "title",
     * for the dialog to read.
     */
    public EnterAmountDialogFragment getInstanceEnterAmount(String amount, String title) {
        EnterAmountDialogFragment fragment = new EnterAmountDialogFragment();
        Bundle arg = new Bundle();
        arg.putString("amount", amount);
        arg.putString("title", title);
        fragment.setArguments(arg);
        return fragment;
    }

    private void setListeners() {
        chipBack.setOnClickListener(v -> getActivity().onBackPressed());
        cvAdd.setOnClickListener(v -> {
            // A new row starts at 0 percent and enabled. Its normal_price is 0.0, its dates are
            // null and no order type is ticked. It exists only in memory until Update.
            Offer offer = new Offer();
            offer.normal_percentage = "0";
            offer.status = true;
            offers.add(offer);
            autoDiscountAdapter.notifyDataSetChanged();
        });
        btnUpdate.setOnClickListener(v -> updateOffers());
    }

    private void updateOffers() {
        llLoading.setVisibility(View.VISIBLE);
        // Assigns the list object itself, so the body carries exactly the current rows, with edits
        // included and deleted rows gone.
        loggedInRestaurant.offers = offers;
        AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                .addApplicationJsonBody(loggedInRestaurant)
                .build()
                .getAsObject(Restaurant.class, new ParsedRequestListener<Restaurant>() {
                    @Override
                    public void onResponse(Restaurant response) {
                        // Refetching reloads the server's copy, so the screen shows what was
                        // actually saved.
                        fetchProfile();
                        ToastUtils.makeLongToast(getActivity(), "Offers updated!");
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                        }
                        // Only a 400 reply is read as an ApiError and its message shown. Any other
                        // failure just hides the loading view.
                        if (anError.getErrorCode() == 400) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeToast(getActivity(), error.getMessage());
                        }
                    }
                });
    }

    private void fetchProfile() {
        llLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.get(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the fragment is detached there is no activity to post to, so the
                        // response is dropped.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            llLoading.setVisibility(View.GONE);
                            // The JSON is stored first and the restaurant is then read back from
                            // preferences, so the screen and the stored restaurant match.
                            myPreferences.saveRestaurant(response);
                            loggedInRestaurant = myPreferences.getRestaurant();
                            // The list is cleared and refilled rather than reassigned, so the
                            // object held by the adapter and sent by updateOffers stays the same.
                            // A restaurant with null offers leaves it empty.
                            offers.clear();
                            if (loggedInRestaurant.offers != null)
                                offers.addAll(loggedInRestaurant.offers);
                            autoDiscountAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                        }
                    }
                });
    }
}
