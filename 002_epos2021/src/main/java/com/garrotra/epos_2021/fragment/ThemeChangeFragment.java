/*
 * Shows a dialog offering five home themes; tapping a card stores the chosen theme name in the
 * "home_theme" site setting, posts it to the theme-update endpoint, and then opens HomeActivity
 * for a result. onViewCreated creates the progress dialog, decodes an optional CallLogs JSON
 * argument, binds the views, wires the card listeners and relabels three cards as themes. The
 * reservation card instead hands the decoded CallLogs back through the dismiss listener and
 * closes. Network requests are started from a new thread, and the progress dialog shown before a
 * theme update is dismissed on every outcome, both before the request and in its callbacks.
 */
package com.garrotra.epos_2021.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.CallLogs;
import com.garrotra.epos_2021.models.OrderType;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ThemeChangeFragment extends DialogFragment {

    /**
     * Provides the site settings and the connectivity check used before each theme update.
     */
    private MyApp myApp = MyApp.getInstance();

    private MaterialCardView cvReservation, cvDelivery, cvCollection, cvWaiting, cvTheme5, cvTheme4;
    private TextView tvReservation, tvDelivery, tvCollection, tvWaiting, tvBar;

    /**
     * Filled only by fetchOrderType, which clears it and refills it with each response.
     */
    private ArrayList<OrderType> orderTypeList = new ArrayList<>();

    private DialogDismissListener dialogDismissListener;
    /**
     * Decoded from the "calllogs" argument; it is null when there are no arguments and is passed
     * as-is to the listener on a reservation tap.
     */
    private CallLogs callLogs;
    /**
     * Created in onViewCreated, before any card listener can call callUpdateThemeApi and show it.
     */
    private AlertDialog progressBarDialog;

    public ThemeChangeFragment() {

    }


    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is stretched to full width and given a transparent window background, so only
        // the layout's own cards are visible.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_theme_change_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only malformed calllogs JSON is caught here; it is thrown before initViews, so the
        // views, listeners and labels are then all left unset.
        try {
            progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
            if (getArguments() != null) {
                Gson gson = new Gson();
                String dataString = getArguments().getString("calllogs");
                // Gson returns null for a null string, so a bundle without "calllogs" leaves
                // callLogs null.
                callLogs = gson.fromJson(dataString, CallLogs.class);
            }
            initViews(view);
            setListeners();
            setUpOrderTypes();
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
    }

    private void setUpOrderTypes() {
        try {
            // Makes five cards visible and relabels three of them: cvWaiting becomes Theme1,
            // cvCollection Theme2 and cvDelivery Theme3. These labels must agree with the theme
            // names that setListeners sends.
            cvCollection.setVisibility(View.VISIBLE);
            cvDelivery.setVisibility(View.VISIBLE);
            cvWaiting.setVisibility(View.VISIBLE);
            cvTheme5.setVisibility(View.VISIBLE);
            cvTheme4.setVisibility(View.VISIBLE);
            tvWaiting.setText("Theme1");
            tvCollection.setText("Theme2");
            tvDelivery.setText("Theme3");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // The cards map to theme names as follows: cvWaiting is theme1, cvCollection theme2,
            // cvDelivery theme3, cvTheme4 theme4 and cvTheme5 theme5.
            cvCollection.setOnClickListener(view -> {
                callUpdateThemeApi("theme2");

            });
            cvDelivery.setOnClickListener(view -> {
                callUpdateThemeApi("theme3");
            });
            cvWaiting.setOnClickListener(view -> {
                callUpdateThemeApi("theme1");
            });
            cvTheme4.setOnClickListener(view -> {
                callUpdateThemeApi("theme4");
            });
            cvTheme5.setOnClickListener(view -> {
                callUpdateThemeApi("theme5");
            });
            cvReservation.setOnClickListener(view -> {
                // Without a listener, tapping this card does nothing and the dialog stays open.
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(callLogs);
                    dismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void callUpdateThemeApi(String themeName) {
        try {
            // The progress dialog is shown before the branch, so both branches and both callbacks
            // must dismiss it.
            SiteSetting setting = myApp.findSetting("home_theme");
            progressBarDialog.show();
            // A missing setting and an offline device both lead to the same connection message.
            if (setting != null && myApp.isConnected(requireContext())) {
                // The setting object returned by findSetting is changed in place before the
                // request is sent.
                setting.value = themeName;
                // The setting's id fills the update_theme_id path segment, and the setting object
                // itself is passed as the body parameter.
                Thread thread = new Thread(() -> AndroidNetworking.post(ApiEndPoints.call_theme_update_api)
                        .addPathParameter("update_theme_id", setting.id)
                        .addBodyParameter(setting)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                progressBarDialog.dismiss();
                                // A dialog closed meanwhile has no activity left to reopen home from.
                                if (!isAdded()) {
                                    return;
                                }
                                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                                // HomeActivity is started for a result with Constants.CODE_REFRESH
                                // as the request code.
                                startActivityForResult(intent, Constants.CODE_REFRESH);
                            }

                            @Override
                            public void onError(ANError anError) {
                                progressBarDialog.dismiss();
                                // Only a 400 shows a message, while the dialog is still shown; other
                                // errors just close the progress dialog silently.
                                if (anError.getErrorCode() == 400 && isAdded()) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeSnackToast(requireContext(), apiError.getMessage());
                                }
                            }
                        }));
                thread.start();
            } else {
                progressBarDialog.dismiss();
                ToastUtils.makeToast(requireContext(), "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Passes the given string to the listener and closes, but only when a listener is set.
     */
    private void dismissDialog(String ordertype) {
        try {
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss(ordertype);
                dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the other setup methods, this has no try block, so a failure here propagates to
     * onViewCreated. tvBar and tvReservation are used only for colouring in fetchOrderType.
     */
    private void initViews(View view) {
        cvWaiting = view.findViewById(R.id.cvWaiting);
        cvTheme5 = view.findViewById(R.id.cvTheme5);
        cvCollection = view.findViewById(R.id.cvCollection);
        cvDelivery = view.findViewById(R.id.cvDelivery);
        cvTheme4 = view.findViewById(R.id.cvTheme4);
        cvReservation = view.findViewById(R.id.cvReservation);


        tvWaiting = view.findViewById(R.id.tvWaiting);
        tvCollection = view.findViewById(R.id.tvCollection);
        tvDelivery = view.findViewById(R.id.tvDelivery);
        tvBar = view.findViewById(R.id.tvBar);
        tvReservation = view.findViewById(R.id.tvReservation);
    }

    /**
     * Fetches all order types in one unpaginated request (nopaginate=1) and colours each card that
     * matches a type name, ignoring case. Each match gets top_color as its background and
     * bottom_color as its text colour; for example, a type "waiting" with top_color "#FF0000"
     * turns cvWaiting red. The "Bar" and "Dine In" types colour cvTheme4 and cvReservation with
     * setBackgroundColor rather than setCardBackgroundColor.
     */
    private void fetchOrderType() {
        try {
            Thread thread = new Thread(() -> AndroidNetworking.get(ApiEndPoints.order_types)
                    .addQueryParameter("nopaginate", "1")
                    .build().getAsObjectList(OrderType.class, new ParsedRequestListener<List<OrderType>>() {
                        @Override
                        public void onResponse(List<OrderType> response) {
                            try {
                                orderTypeList.clear();
                                orderTypeList.addAll(response);

                                // The loop walks orderTypeList but reads from response; both hold
                                // the same elements after addAll.
                                for (int i = 0; i < orderTypeList.size(); i++) {
                                    Log.d("Order Type", "id: " + orderTypeList.get(i).id);
                                    Log.d("Order Type", "type: " + orderTypeList.get(i).type);
                                    Log.d("Order Type", "top color: " + orderTypeList.get(i).top_color);
                                    Log.d("Order Type", "bottom color: " + orderTypeList.get(i).bottom_color);


                                    // If Color.parseColor rejects a colour string, the exception
                                    // is caught outside the loop, so the remaining types go
                                    // uncoloured.
                                    if (response.get(i).type.equalsIgnoreCase("Waiting")) {
                                        cvWaiting.setCardBackgroundColor(Color.parseColor(response.get(i).top_color));
                                        tvWaiting.setTextColor(Color.parseColor(response.get(i).bottom_color));
                                    } else if (response.get(i).type.equalsIgnoreCase("Collection")) {
                                        cvCollection.setCardBackgroundColor(Color.parseColor(response.get(i).top_color));
                                        tvCollection.setTextColor(Color.parseColor(response.get(i).bottom_color));
                                    } else if (response.get(i).type.equalsIgnoreCase("Delivery")) {
                                        cvDelivery.setCardBackgroundColor(Color.parseColor(response.get(i).top_color));
                                        tvDelivery.setTextColor(Color.parseColor(response.get(i).bottom_color));
                                    } else if (response.get(i).type.equalsIgnoreCase("Bar")) {
                                        cvTheme4.setBackgroundColor(Color.parseColor(response.get(i).top_color));
                                        tvBar.setTextColor(Color.parseColor(response.get(i).bottom_color));
                                    } else if (response.get(i).type.equalsIgnoreCase("Dine In")) {
                                        cvReservation.setBackgroundColor(Color.parseColor(response.get(i).top_color));
                                        tvReservation.setTextColor(Color.parseColor(response.get(i).bottom_color));
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Only a 400 response shows the server's message; other errors are
                                // ignored.
                                if (anError.getErrorCode() == 400) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }));
            thread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
