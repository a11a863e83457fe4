/*
 * Shows one online order in a full-height dialog held against the screen's end edge, and hands
 * each action on the order back to the parent orders fragment. The order arrives as Gson JSON in
 * the arguments and is parsed once in onViewCreated. showOrder then fills the labels, picks the
 * visible buttons from the status and refills the cart list the adapter reads. Accept and delay
 * open child time dialogs whose dismiss listeners ask the parent to refetch, reject collects a
 * reason for the parent's changeStatus, and print passes the current order to the parent. After a
 * refetch the parent calls showOrder again if this dialog is still added and the order id matches.
 */
package com.garrotra.epos_2021.online.fragments;

import static com.garrotra.epos_2021.MyApp.currencySymbol;
import static com.garrotra.epos_2021.MyApp.df;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.online.adapters.OrderedProductItemsAdapter;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.online.models.OrderProductDetail;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Side dialog with one online order (arg order_detail, Gson JSON of OrderDetail) and its cart lines.
 * A pending order can be accepted with a ready time (OrderSetTimeDialogFragment) or rejected with a
 * reason; an accepted one can be given a new time (DelayOrderSetTimeBottomSheetFragment) and printed.
 * It opens from OnlineOrdersFragment, which reloads the orders after each change and shows the
 * stored order here again.
 */
public class OnlineOrderViewFragment extends DialogFragment {
    /**
     * Package-private so the parent can read its id when matching refreshed orders. Only showOrder
     * sets it, so it is null until onViewCreated has run.
     */
    OrderDetail orderDetail;
    /**
     * The one list the adapter was built on. showOrder clears and refills it in place instead of
     * replacing it, so the adapter keeps reading the current lines.
     */
    private final ArrayList<OrderProductDetail> productDetails = new ArrayList<>();
    private OrderedProductItemsAdapter productItemsAdapter;
    private TextView tvOrderNumber, tvOrderType, tvCustomerName, tvStatus, tvTotal;
    private View btnAccept, btnReject, btnDelayOrder, btnPrint;

    @Override
    public int getTheme() {
        return R.style.MyRightDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set each time the dialog starts: its window fills the screen in both directions and is
        // placed against the end edge.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.END);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_order_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvOrderNumber = view.findViewById(R.id.tvOrderNumber);
        tvOrderType = view.findViewById(R.id.tvOrderType);
        tvCustomerName = view.findViewById(R.id.tvCustomerName);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvTotal = view.findViewById(R.id.tvTotal);
        btnAccept = view.findViewById(R.id.btnAccept);
        btnReject = view.findViewById(R.id.btnReject);
        btnDelayOrder = view.findViewById(R.id.btnDelayOrder);
        btnPrint = view.findViewById(R.id.btnPrint);
        RecyclerView rvCartItems = view.findViewById(R.id.rvCartItems);
        rvCartItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        productItemsAdapter = new OrderedProductItemsAdapter(productDetails, true);
        rvCartItems.setAdapter(productItemsAdapter);

        view.findViewById(R.id.chipBack).setOnClickListener(v -> dismiss());
        // Accept sends the full order as JSON along with the time arguments, with delay false.
        // When the time dialog reports dismissal, this closes it and refetches, and the refetch
        // updates this view through showOrder.
        btnAccept.setOnClickListener(v -> {
            OrderSetTimeDialogFragment dialog = new OrderSetTimeDialogFragment();
            Bundle bundle = timeArguments(false);
            bundle.putString("order_detail", new Gson().toJson(orderDetail));
            dialog.setArguments(bundle);
            dialog.setDialogDismissListener(object -> {
                dialog.dismiss();
                orders().fetchOrders();
            });
            dialog.show(getChildFragmentManager(), "set_time");
        });
        // Delay sends only the id and type with delay true. Unlike accept, its listener does not
        // dismiss the sheet; it only refetches.
        btnDelayOrder.setOnClickListener(v -> {
            DelayOrderSetTimeBottomSheetFragment dialog = new DelayOrderSetTimeBottomSheetFragment();
            dialog.setArguments(timeArguments(true));
            dialog.setDialogDismissListener(object -> orders().fetchOrders());
            dialog.show(getChildFragmentManager(), "delay_time");
        });
        btnReject.setOnClickListener(v -> askRejectReason());
        btnPrint.setOnClickListener(v -> orders().print(orderDetail));

        // The order is parsed from the arguments only here, and requireArguments throws if none
        // were set. Every view field above must be bound before this call, because showOrder
        // writes to them.
        showOrder(new Gson().fromJson(requireArguments().getString("order_detail"), OrderDetail.class));
    }

    /**
     * This relies on the dialog being shown on OnlineOrdersFragment's child fragment manager,
     * which its openOrder does. Any other host would fail this cast.
     */
    private OnlineOrdersFragment orders() {
        return (OnlineOrdersFragment) getParentFragment();
    }

    /**
     * Shared by accept and delay. It reads orderDetail, so it only works after showOrder.
     * order_type carries the 0/1/2 code from OnlineOrdersFragment.orderType, for example 0 for an
     * empty type.
     */
    private Bundle timeArguments(boolean delay) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("delay", delay);
        bundle.putString("order_id", orderDetail.id);
        bundle.putInt("order_type", OnlineOrdersFragment.orderType(orderDetail));
        return bundle;
    }

    void showOrder(OrderDetail order) {
        orderDetail = order;
        int orderType = OnlineOrdersFragment.orderType(order);
        tvOrderNumber.setText("#" + order.order_number);
        String typeText = CommonFunctions.getOnlineOrderType(orderType);
        // Only delivery or collection orders (code above 0) can get the preorder prefix; dine-in
        // never does. The delivery date is shown as dd/MM/yyyy.
        if (orderType > 0 && CommonFunctions.isPreOrder(order.delivery_date, order.status)) {
            typeText = "Preorder for " + CommonFunctions.formatUnknownDateTime(order.delivery_date, "yyyy-MM-dd", "dd/MM/yyyy") + " - " + typeText;
        }
        tvOrderType.setText(typeText);
        tvCustomerName.setText(order.customer_name);
        // Capitalises the first letter, so "pending" shows as "Pending". The status must have at
        // least one character for the substring calls.
        String status = order.status.substring(0, 1).toUpperCase() + order.status.substring(1);
        // An accepted order with a preparation time reads "Accepted - ready at <time>". A failed
        // order replaces the whole text with "Rejected: " and its reason.
        if (order.status.equalsIgnoreCase("accepted") && !Validators.isNullOrEmpty(order.preparation)) {
            status += " - ready at " + order.preparation;
        } else if (order.status.equalsIgnoreCase("failed")) {
            status = "Rejected: " + order.failed_reason;
        }
        tvStatus.setText(status);
        tvTotal.setText(String.format("%s%s", currencySymbol, df.format(order.order_grand_total)));
        // Pending shows accept and reject and hides print. Accepted shows delay. Every status
        // other than pending shows print, so statuses such as "waiting" get print only.
        boolean pending = order.status.equalsIgnoreCase("pending");
        btnAccept.setVisibility(pending ? View.VISIBLE : View.GONE);
        btnReject.setVisibility(pending ? View.VISIBLE : View.GONE);
        btnDelayOrder.setVisibility(order.status.equalsIgnoreCase("accepted") ? View.VISIBLE : View.GONE);
        btnPrint.setVisibility(pending ? View.GONE : View.VISIBLE);
        // When cart_view is null the list is left empty rather than keeping the previous order's
        // lines.
        productDetails.clear();
        if (order.cart_view != null) {
            productDetails.addAll(order.cart_view);
        }
        productItemsAdapter.notifyDataSetChanged();
    }

    /**
     * The reject dialog uses a custom layout whose own buttons handle cancel and reject; the
     * AlertDialog itself has no buttons.
     */
    private void askRejectReason() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_online_order_reject_reason, null);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(view).create();
        EditText etOtherReason = view.findViewById(R.id.etOtherReason);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btnReject).setOnClickListener(v -> {
            String reason = etOtherReason.getText().toString().trim();
            // A blank reason keeps the dialog open with a toast. Only a non-blank, trimmed reason
            // closes it and sends status "Failed"; the parent posts that reason as failed_reason.
            if (reason.isEmpty()) {
                ToastUtils.makeToast(getActivity(), "Please enter a reason");
                return;
            }
            dialog.dismiss();
            orders().changeStatus(orderDetail, "Failed", reason);
        });
        dialog.show();
    }
}
