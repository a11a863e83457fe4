/*
 * Lets a merchant edit distance-based delivery fee bands and an optional free-delivery band, then
 * saves them to the restaurant record on the server. When the view is created, the list adapter
 * and listeners are set up and the profile is fetched. fetchProfile stores the server's restaurant
 * in preferences, and updateViews splits off the first band as freeDelivery when its charge is
 * zero, putting the rest into deliveryFees. Edits made through amount dialogs change the
 * DeliveryFee objects in place. The update button puts the free band back at the front, posts the
 * whole restaurant, and fetches again on success.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.merchant.adapters.DeliveryFeesAdapter;
import com.garrotra.epos_2021.merchant.models.DeliveryFee;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class SettingsDeliveryFeesFragment extends BaseFragment {

    private LinearLayout llMainLayout, llFreeDel, llLoading;
    private TextView tvFreeDelMiles;
    private SwitchCompat switchFreeDel;
    private MaterialCardView cvFreeDel, cvAdd;
    private RecyclerView rvDeliveryFees;
    private MaterialButton btnUpdate;
    private Chip chipBack;
    private DeliveryFeesAdapter deliveryFeesAdapter;
    /**
     * Backing list passed to the adapter as the same object, so rows changed here show after
     * notifyDataSetChanged. It holds only the paid bands; the free band lives in freeDelivery
     * except while a save is being built.
     */
    private ArrayList<DeliveryFee> deliveryFees = new ArrayList<>();
    /**
     * Read from preferences when the fragment object is constructed, and replaced with a fresh
     * copy after each successful fetch.
     */
    private Restaurant loggedInRestaurant = myPreferences.getRestaurant();
    /**
     * The zero-charge band behind the switch; null means free delivery is off. Its charge is set
     * to "0" only at save time.
     */
    DeliveryFee freeDelivery;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_delivery_fees, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setListeners();
        // The fetch runs after views and listeners exist, because its response calls updateViews,
        // which touches the switch and the adapter.
        fetchProfile();
    }

    private void initViews(View view) {
        try {
            llMainLayout = view.findViewById(R.id.llMainLayout);
            tvFreeDelMiles = view.findViewById(R.id.tvFreeDelMiles);
            llFreeDel = view.findViewById(R.id.llFreeDelivery);
            switchFreeDel = view.findViewById(R.id.switchFreeDel);
            cvFreeDel = view.findViewById(R.id.cvFreeDel);
            rvDeliveryFees = view.findViewById(R.id.rvDeliveryFees);
            cvAdd = view.findViewById(R.id.cvAdd);
            btnUpdate = view.findViewById(R.id.btnUpdate);
            chipBack = view.findViewById(R.id.chipBack);
            llLoading = view.findViewById(R.id.llLoading);

            // The adapter takes two row callbacks: this first one edits a band's miles and the
            // second edits its charge. Both open the same amount dialog filled with the current
            // string. They write back only when the dialog returns a String, so a dismissal with
            // any other value leaves the row unchanged.
            deliveryFeesAdapter = new DeliveryFeesAdapter(deliveryFees, (int position, Object item) -> {
                DeliveryFee deliveryFee = (DeliveryFee) item;
                EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(deliveryFee.delivery_miles, "Enter delivery miles");
                enterAmountDialog.show(getChildFragmentManager(), "enter_miles");
                enterAmountDialog.setDialogDismissListener(value -> {
                    if (value instanceof String) {
                        deliveryFee.delivery_miles = (String) value;
                        deliveryFees.set(position, deliveryFee);
                        deliveryFeesAdapter.notifyDataSetChanged();
                    }
                });
            }, (int position, Object item) -> {
                DeliveryFee deliveryFee = (DeliveryFee) item;
                EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(deliveryFee.delivery_charge, "Enter delivery fee");
                enterAmountDialog.show(getChildFragmentManager(), "enter_amount");
                enterAmountDialog.setDialogDismissListener(value -> {
                    if (value instanceof String) {
                        deliveryFee.delivery_charge = (String) value;
                        deliveryFees.set(position, deliveryFee);
                        deliveryFeesAdapter.notifyDataSetChanged();
                    }
                });

            });
            rvDeliveryFees.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvDeliveryFees.setAdapter(deliveryFeesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the pre-filled value and the title into the dialog's arguments under the keys "amount"
     * and "title".
     */
    public EnterAmountDialogFragment getInstanceEnterAmount(String amount, String title) {
        EnterAmountDialogFragment fragment = new EnterAmountDialogFragment();
        Bundle arg = new Bundle();
        arg.putString("amount", amount);
        arg.putString("title", title);
        fragment.setArguments(arg);
        return fragment;
    }

    private void updateViews() {
        try {
            deliveryFees.clear();
            // Only the first band is tested. If its charge is 0 it becomes the free band; for
            // example, bands [0 charge/3 miles, 2.5/5 miles] give a 3-mile freeDelivery and one
            // paid row. It is removed from delivery_setting so it is not listed again as a paid
            // row.
            if (loggedInRestaurant.delivery_setting != null && loggedInRestaurant.delivery_setting.size() > 0 && loggedInRestaurant.delivery_setting.get(0).getDelivery_charge() == 0) {
                freeDelivery = loggedInRestaurant.delivery_setting.get(0);
                loggedInRestaurant.delivery_setting.remove(0);
                // The listener is detached before setChecked so that ticking the switch from
                // server data does not open the miles dialog; it is attached again right after.
                switchFreeDel.setOnCheckedChangeListener(null);
                switchFreeDel.setChecked(true);
                freeDeliverySwitchListener();
                tvFreeDelMiles.setText(freeDelivery.delivery_miles + " miles");
            }
            if (loggedInRestaurant.delivery_setting != null)
                deliveryFees.addAll(loggedInRestaurant.delivery_setting);
            deliveryFeesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turning the switch on opens the miles dialog, creating an empty band if none exists and
     * filling in its miles or "0". If the dialog closes without a String and the band still has no
     * miles, the band is dropped and the switch is turned back off. Turning the switch off simply
     * discards the band.
     */
    private void freeDeliverySwitchListener() {
        try {
            switchFreeDel.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    if (isChecked) {
                        if (freeDelivery == null) {
                            freeDelivery = new DeliveryFee();
                        }
                        EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(!Validators.isNullOrEmpty(freeDelivery.delivery_miles) ? freeDelivery.delivery_miles : "0", "Enter delivery miles");
                        enterAmountDialog.show(getChildFragmentManager(), "enter_miles");
                        enterAmountDialog.setDialogDismissListener(value -> {
                            if (value instanceof String) {
                                freeDelivery.delivery_miles = (String) value;
                                tvFreeDelMiles.setText(freeDelivery.delivery_miles + " miles");
                            } else if (Validators.isNullOrEmpty(freeDelivery.delivery_miles)) {
                                freeDelivery = null;
                                // This setChecked(false) re-enters the listener's off branch,
                                // which sets freeDelivery to null again.
                                switchFreeDel.setChecked(false);
                            }
                        });
                    } else {
                        freeDelivery = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            chipBack.setOnClickListener(v -> getActivity().onBackPressed());
            // A new band starts at 0 charge and 0 miles, so it must be edited before the update
            // check will accept it.
            cvAdd.setOnClickListener(v -> {
                DeliveryFee deliveryFee = new DeliveryFee();
                deliveryFee.delivery_charge = "0";
                deliveryFee.delivery_miles = "0";
                deliveryFees.add(deliveryFee);
                deliveryFeesAdapter.notifyDataSetChanged();
            });
            btnUpdate.setOnClickListener(v -> {
                try {
                    for (DeliveryFee deliveryFee : deliveryFees) {
                        // Any paid band whose charge or miles parses to 0 blocks the whole save,
                        // such as a row just added with its defaults. A non-numeric string throws
                        // NumberFormatException, which is caught below and also stops the save.
                        if (Float.parseFloat(deliveryFee.delivery_charge) == 0 || Float.parseFloat(deliveryFee.delivery_miles) == 0) {
                            ToastUtils.showSnackBar(getActivity(), llMainLayout, "Invalid delivery fees details");
                            return;
                        }
                    }
                    updateDeliveryFees();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            });
            freeDeliverySwitchListener();
            // When the switch is off, tapping the card turns it on, which lets the switch listener
            // open the dialog. When it is already on, the tap reopens the miles dialog to edit the
            // current band.
            cvFreeDel.setOnClickListener(v -> {
                try {
                    if (!switchFreeDel.isChecked()) {
                        switchFreeDel.setChecked(true);
                    } else {
                        EnterAmountDialogFragment enterAmountDialog = getInstanceEnterAmount(!Validators.isNullOrEmpty(freeDelivery.delivery_miles) ? freeDelivery.delivery_miles : "0", "Enter delivery miles");
                        enterAmountDialog.show(getChildFragmentManager(), "enter_miles");
                        enterAmountDialog.setDialogDismissListener(value -> {
                            if (value instanceof String) {
                                freeDelivery.delivery_miles = (String) value;
                                tvFreeDelMiles.setText(freeDelivery.delivery_miles + " miles");
                            } else if (Validators.isNullOrEmpty(freeDelivery.delivery_miles)) {
                                freeDelivery = null;
                                switchFreeDel.setChecked(false);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the restaurant with delivery_setting replaced by deliveryFees. The free band is put
     * first with charge "0", so it comes back as the zero-charge first entry that updateViews
     * splits off.
     */
    private void updateDeliveryFees() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.VISIBLE));
            if (freeDelivery != null) {
                freeDelivery.delivery_charge = "0";
                // Taken out again if the request fails, so the rows stay without the free band.
                deliveryFees.add(0, freeDelivery);
            }
            // The same list object is assigned, so the request body and the fragment's rows are
            // one list while this request runs.
            loggedInRestaurant.delivery_setting = deliveryFees;
            AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                    .addApplicationJsonBody(loggedInRestaurant)
                    .build()
                    .getAsObject(Restaurant.class, new ParsedRequestListener<Restaurant>() {
                        @Override
                        public void onResponse(Restaurant response) {
                            try {
                                // On success the profile is fetched again, which rebuilds
                                // deliveryFees and freeDelivery from the data the server saved.
                                fetchProfile();
                                ToastUtils.makeLongToast(getActivity(), "Delivery fees updated!");
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                deliveryFees.remove(freeDelivery);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                                }
                                // Only a 400 response becomes a toast, using the server's ApiError
                                // message; other failures just hide the loader.
                                if (anError.getErrorCode() == 400) {
                                    ApiError error = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeToast(getActivity(), error.getMessage());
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

    /**
     * Fetches the restaurant record as raw JSON, saves it to preferences, reads it back as a
     * Restaurant, and rebuilds the rows through updateViews. On error only the loader is hidden
     * and the current rows stay as they are.
     */
    private void fetchProfile() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.VISIBLE));
            AndroidNetworking.get(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                                }
                                myPreferences.saveRestaurant(response);
                                loggedInRestaurant = myPreferences.getRestaurant();
                                updateViews();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
