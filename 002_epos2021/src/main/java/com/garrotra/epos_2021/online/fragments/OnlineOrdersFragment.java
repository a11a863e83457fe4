/*
 * Loads the business's online orders, groups them under status headings in one mixed list, and
 * acts on them. fetchOrders rebuilds ordersList as heading and order items in pending, accepted
 * and completed order, then pushes the fresh copy of the open order into the detail dialog.
 * changeStatus posts a status change and then refetches, so every change made from the list or the
 * detail dialog ends in a reload. print picks an HCC-POS80C printer and runs two chained print
 * jobs on a background thread.
 */
package com.garrotra.epos_2021.online.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.comman.hcc_pos80c.HccPos80PrinterHelper;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.Printer;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.online.adapters.OnlineOrdersAdapter;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.online.models.OrderStatusIndicatorHeader;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The business's online orders from the server, under a heading for each state: pending, accepted
 * and completed (delivered or rejected). Tapping an order opens its detail, the action chip marks
 * an accepted order delivered, the print icon prints it.
 */
public class OnlineOrdersFragment extends Fragment {
    /**
     * Holds OrderStatusIndicatorHeader and OrderDetail items mixed together. The adapter was built
     * on this instance, so it is only ever cleared and refilled.
     */
    private final ArrayList<Object> ordersList = new ArrayList<>();
    private OnlineOrdersAdapter adapter;
    private LinearLayout llLoading;
    /**
     * The last detail dialog opened, which fetchOrders refreshes. The reference outlives
     * dismissal, so isAdded is checked before it is used.
     */
    private OnlineOrderViewFragment orderView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_orders, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llLoading = view.findViewById(R.id.llLoading);
        RecyclerView rvOrders = view.findViewById(R.id.rvOrders);
        Chip chipBack = view.findViewById(R.id.chipBack);
        // The three listeners handle the action chip, the row tap and the print icon, each casting
        // the item to OrderDetail. Heading rows must not reach them, or the cast would fail.
        adapter = new OnlineOrdersAdapter(requireActivity(), ordersList,
                (v, position, item) -> markDelivered((OrderDetail) item),
                (v, position, item) -> openOrder((OrderDetail) item),
                (v, position, item) -> print((OrderDetail) item),
                null);
        rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrders.setAdapter(adapter);
        // Popping the parent manager's back stack returns to the screen below.
        chipBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        view.findViewById(R.id.btnRefresh).setOnClickListener(v -> fetchOrders());
        // Fetches as soon as the view exists. llLoading must be bound first, because fetchOrders
        // shows it.
        fetchOrders();
    }

    public void fetchOrders() {
        // The spinner is hidden in both callbacks, so a failed fetch does not leave it showing.
        llLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.get(ApiEndPoints.online_orders)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        llLoading.setVisibility(View.GONE);
                        List<OrderDetail> orders = new Gson().fromJson(response.toString(), new TypeToken<List<OrderDetail>>() {
                        }.getType());
                        // Rebuilt from scratch on every response, and an order whose status is in
                        // none of the three groups is not listed. For example, statuses "pending",
                        // "waiting" and "failed" give Pending with one order, Accepted with one
                        // and Completed with one.
                        ordersList.clear();
                        addGroup("Pending", orders, "pending");
                        addGroup("Accepted", orders, "accepted", "waiting", "driver accepted");
                        addGroup("Completed", orders, "delivered", "failed");
                        adapter.notifyDataSetChanged();
                        // Only while the dialog is attached. It matches by id, and showOrder
                        // replaces the dialog's contents, so status and buttons update after an
                        // accept, delay or reject.
                        if (orderView != null && orderView.isAdded()) {
                            for (OrderDetail order : orders) {
                                if (order.id.equals(orderView.orderDetail.id)) {
                                    orderView.showOrder(order);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        llLoading.setVisibility(View.GONE);
                        showError(anError);
                    }
                });
    }

    /** A heading and the orders in one of these states, when there are any. */
    private void addGroup(String title, List<OrderDetail> orders, String... statuses) {
        // The heading is added just before the first matching order, so a group with no orders
        // gets no heading.
        OrderStatusIndicatorHeader header = new OrderStatusIndicatorHeader();
        header.title = title;
        boolean first = true;
        for (OrderDetail order : orders) {
            for (String status : statuses) {
                // Case-insensitive match against any of the given statuses. Within a group, orders
                // keep the server's order.
                if (status.equalsIgnoreCase(order.status)) {
                    if (first) {
                        ordersList.add(header);
                        first = false;
                    }
                    ordersList.add(order);
                }
            }
        }
    }

    /**
     * A new dialog each time, replacing the reference fetchOrders refreshes. It is shown on the
     * child manager so that the dialog's getParentFragment is this fragment.
     */
    private void openOrder(OrderDetail order) {
        orderView = new OnlineOrderViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_detail", new Gson().toJson(order));
        orderView.setArguments(bundle);
        orderView.show(getChildFragmentManager(), "online_order_view");
    }

    /**
     * The action chip: "Tap to view" on a pending order opens it; on an accepted one it marks the
     * order delivered, collected or served (the chip of a delivered or rejected order is disabled).
     */
    private void markDelivered(OrderDetail order) {
        if ("pending".equalsIgnoreCase(order.status)) {
            openOrder(order);
            return;
        }
        // Every status other than pending that reaches here is posted as "Delivered".
        changeStatus(order, "Delivered", null);
    }

    /** Sends an order's new status (and the reason of a rejection) to the server, then reloads the list. */
    void changeStatus(OrderDetail order, String status, String reason) {
        // Dine-in (code 0) has its own endpoint, and delivery and collection share the other. The
        // id goes both as the path parameter and as a body field.
        String api = orderType(order) == 0 ? ApiEndPoints.online_dinein_orders_status_change : ApiEndPoints.online_orders_status_change;
        AndroidNetworking.post(api)
                .addPathParameter("id", order.id)
                .addBodyParameter("order_id", order.id)
                .addBodyParameter("status", status)
                .addBodyParameter("failed_reason", reason == null ? "" : reason)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response body is not read; success only triggers a reload, which
                        // also refreshes an open detail dialog.
                        fetchOrders();
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    /**
     * Toasts the "message" field of a JSON error body. With no body, no activity, a non-JSON body
     * or no such field, nothing is shown and any parse exception is only logged.
     */
    private void showError(ANError anError) {
        try {
            if (anError.getErrorBody() != null && getActivity() != null) {
                ToastUtils.makeToast(getActivity(), new JSONObject(anError.getErrorBody()).getString("message"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Online order type code: 0 dine in (no type), 1 delivery, 2 collection (pickup). */
    static int orderType(OrderDetail order) {
        // A null or empty type gives 0. "delivery" in any case gives 1, and any other text gives
        // 2, so "collection" and unknown values both map to collection.
        if (Validators.isNullOrEmpty(order.order_type)) {
            return 0;
        }
        return order.order_type.equalsIgnoreCase("delivery") ? 1 : 2;
    }

    /**
     * Prints the order on the HCC-POS80C printer (the default printer, else the business's) in the
     * business's print styles: the customer copy, then the kitchen copies, as many as the business's
     * online_order_number_of_print.
     */
    void print(OrderDetail order) {
        MyPreferences myPreferences = MyApp.getInstance().myPreferences;
        Business business = myPreferences.getLoggedInAdmin().selected_business;
        Printer printer = myPreferences.getDefaultPrinter();
        // The saved default printer is kept only if its trimmed model name equals HCC-POS80C,
        // ignoring case. String.valueOf turns a null name into "null", which fails the match.
        // Otherwise the business's printers are scanned, and the last match wins.
        if (printer == null || !Constants.HCC_POS80C.equalsIgnoreCase(String.valueOf(printer.printer_model_name).trim())) {
            printer = null;
            for (Printer businessPrinter : business.printers) {
                if (Constants.HCC_POS80C.equalsIgnoreCase(String.valueOf(businessPrinter.printer_model_name).trim())) {
                    printer = businessPrinter;
                }
            }
        }
        // Both a matching printer and print styles are needed; without either, a toast shows and
        // nothing prints.
        if (printer == null || business.print_styles == null) {
            ToastUtils.makeToast(getActivity(), "No HCC-POS80C printer or print styles set up");
            return;
        }
        // The IP is read here so the thread's lambda captures a local value.
        String ip = printer.ip;
        // Printing runs off the main thread. The second job (flag true) starts only from the first
        // job's completion callback, and the connection closes only in the second's, so both jobs
        // run in sequence on one helper.
        new Thread(() -> {
            HccPos80PrinterHelper helper = new HccPos80PrinterHelper();
            helper.printOrderFoodHub(business.print_styles, business.print_settings, null, null, order, false,
                    myPreferences, false, business.online_order_number_of_print, ip, () -> {
                        helper.printOrderFoodHub(business.print_styles, business.print_settings, null, null, order, true,
                                myPreferences, false, business.online_order_number_of_print, ip, () -> {
                                    helper.closeConnection();
                                    return null;
                                });
                        return null;
                    });
        }).start();
    }
}
