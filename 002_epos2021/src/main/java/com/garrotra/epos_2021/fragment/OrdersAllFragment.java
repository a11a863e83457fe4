/*
 * Shows the home orders pane and keeps it current. loadOrders builds the in-progress and completed
 * lists, plus the history list on that tab, on a new thread. It attaches the stored items to each
 * shown order, then updates the tab counts, the failed count and the objects list that
 * OrdersAdapter draws, all on the main thread. Socket and EPOS order-update broadcasts trigger a
 * full reload, while the failed-order broadcast only updates the failed count. The receivers live
 * from onViewCreated to onDestroyView. Subclasses change layoutId and homeList.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.databinding.ToastBinding;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.daos.relations.OrderItemWithAll;
import com.garrotra.epos_2021.daos.relations.OrderWithItems;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Header;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.socket_manage.OrderSyncInDatabaseManager;
import com.garrotra.epos_2021.socket_manage.UpdateEposOrderHistoryKt;
import com.garrotra.epos_2021.socket_manage.UpdateHomePageKt;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.ExtensionsKt;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The orders pane of home: the orders in progress or completed today, grouped under headers as
 * updateHomePage builds them, with the in-progress, completed and failed counts. From an order:
 * its type (ConvertOrderTypeFragment), its customer (UserDetailsDialogFragment), an item
 * (OrderItemViewDialogFragment), and the selected orders completed in bulk
 * (OrdersBulkActionPerformDialogFragment). The history tab lists today's orders of every status.
 * Reloads when orders change (socket, upload, failed count).
 */
public class OrdersAllFragment extends BaseFragment {
    /**
     * Holds the rows the adapter draws: Header rows and Order rows, mixed in display order. The
     * list is replaced only on the main thread.
     */
    protected final ArrayList<Object> objects = new ArrayList<>();
    /**
     * Holds the local _id values of the ticked orders. Every reload clears it, because the rows
     * may have changed.
     */
    protected final ArrayList<Integer> selectedOrderIds = new ArrayList<>();
    /**
     * showHistory takes precedence over showCompletedOrders when choosing the list to show.
     */
    protected boolean showCompletedOrders, showHistory;
    private TextView tvAllOrders, tvCompleted, tvOrderHistory, tvUploadCount;
    private RecyclerView rvOrders;

    /**
     * Registered for both order-update actions. Either one reloads every list.
     */
    private final BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadOrders();
        }
    };

    private final BroadcastReceiver failedOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra sets the count to 0.
            showFailedCount(intent.getIntExtra(Constants.FAILED_ORDER_COUNT, 0));
        }
    };

    /**
     * Subclasses can return another layout, but it must contain the same view ids that
     * onViewCreated looks up.
     */
    protected int layoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAllOrders = view.findViewById(R.id.tvAllOrders);
        tvCompleted = view.findViewById(R.id.tvCompleted);
        tvOrderHistory = view.findViewById(R.id.tvOrderHistory);
        tvUploadCount = view.findViewById(R.id.tvUploadCount);
        rvOrders = view.findViewById(R.id.rvOrders);
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(new OrdersAdapter());
        tvAllOrders.setOnClickListener(v -> {
            showCompletedOrders = false;
            showHistory = false;
            loadOrders();
        });
        tvCompleted.setOnClickListener(v -> {
            showCompletedOrders = true;
            showHistory = false;
            loadOrders();
        });
        // showCompletedOrders is left unchanged here. That does not matter while showHistory is
        // true, and the other two tabs reset history.
        tvOrderHistory.setOnClickListener(v -> {
            showHistory = true;
            loadOrders();
        });
        view.findViewById(R.id.llCompleteAction).setOnClickListener(v -> completeSelectedOrders());
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        // Receivers are registered with the view so broadcasts only reload a pane that exists.
        // onDestroyView removes them.
        manager.registerReceiver(orderUpdateReceiver, new IntentFilter(Constants.SOCKET_ORDER_UPDATE));
        manager.registerReceiver(orderUpdateReceiver, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
        manager.registerReceiver(failedOrderReceiver, new IntentFilter(Constants.FAILED_ORDER_RECEIVER));
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        manager.unregisterReceiver(orderUpdateReceiver);
        manager.unregisterReceiver(failedOrderReceiver);
    }

    /**
     * The home list of orders in progress (showPaidOrders false) or completed today (true), as
     * Header rows and orders; the failed count is left in failedOrderCount.
     */
    protected ArrayList<Object> homeList(boolean showPaidOrders, Ref.IntRef failedOrderCount) {
        ArrayList<Object> list = new ArrayList<>();
        // The order type comes from the arguments, with "0" used when it is absent.
        String orderTypeId = getArguments() != null ? getArguments().getString("order_type_id", "0") : "0";
        // The callback does nothing; the rows and the failed count come back through list and
        // failedOrderCount.
        UpdateHomePageKt.updateHomePage(showPaidOrders, false, orderTypeId, myApp, false, list,
                failedOrderCount, (objects, count) -> Unit.INSTANCE, new OrderSyncInDatabaseManager());
        return list;
    }

    /** Today's orders of every status, under a date header, as updateEposOrderHistory builds them. */
    protected ArrayList<Object> historyList() {
        ArrayList<Object> list = new ArrayList<>();
        // As in homeList, the no-op callback leaves the rows in list.
        UpdateEposOrderHistoryKt.updateEposOrderHistory(0, new Date(), new OrderSyncInDatabaseManager(), null,
                list, new Ref.ObjectRef<>(), myApp, false, false, (objects, count) -> Unit.INSTANCE, 0);
        return list;
    }

    /**
     * Only Order entries are counted, not headers. For example, [Header, Order, Order, Header,
     * Order] gives 3.
     */
    public static int countOrders(List<Object> list) {
        int count = 0;
        for (Object object : list) {
            if (object instanceof Order) {
                count++;
            }
        }
        return count;
    }

    protected void loadOrders() {
        // The flags are copied before the thread starts, so a tab tap during the load cannot mix
        // one tab's list with another tab's highlighting.
        boolean completed = showCompletedOrders;
        boolean history = showHistory;
        new Thread(() -> {
            // One IntRef is passed to both homeList calls, so the value shown is whatever it holds
            // after the second call.
            Ref.IntRef failed = new Ref.IntRef();
            ArrayList<Object> inProgress = homeList(false, failed);
            // Both home lists are built on every load because both tab counts are shown, even on
            // the history tab.
            ArrayList<Object> done = homeList(true, failed);
            ArrayList<Object> shown = history ? historyList() : completed ? done : inProgress;
            for (Object object : shown) {
                if (object instanceof Order) {
                    Order order = (Order) object;
                    // Only the shown orders get their items. order_items is replaced, and each
                    // item's addons and ingredients are copied onto it so the adapter can read
                    // everything from the Order.
                    OrderWithItems withItems = myApp.appDatabase.orderDao().orderWithItems(order._id);
                    order.order_items = new ArrayList<>();
                    if (withItems != null && withItems.orderItems != null) {
                        for (OrderItemWithAll item : withItems.orderItems) {
                            item.orderItem.order_item_addons = new ArrayList<>(item.orderItemAddons);
                            item.orderItem.order_item_ingredients = new ArrayList<>(item.orderItemIngredients);
                            order.order_items.add(item.orderItem);
                        }
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                // The view may be destroyed before this posted task runs, and the views below
                // would then be stale.
                if (getView() == null) {
                    return;
                }
                tvAllOrders.setText(String.format("In progress (%d)", countOrders(inProgress)));
                tvCompleted.setText(String.format("Completed (%d)", countOrders(done)));
                // Exactly one of the three tabs ends up activated.
                tvAllOrders.setActivated(!completed && !history);
                tvCompleted.setActivated(completed && !history);
                tvOrderHistory.setActivated(history);
                showFailedCount(failed.element);
                objects.clear();
                objects.addAll(shown);
                // Ids are cleared together with the rows they referred to, and notify then rebinds
                // every checkbox as unticked.
                selectedOrderIds.clear();
                rvOrders.getAdapter().notifyDataSetChanged();
            });
        }).start();
    }

    private void showFailedCount(int count) {
        tvUploadCount.setText(String.format("Failed (%d)", count));
    }

    private void completeSelectedOrders() {
        // With nothing ticked, no dialog opens.
        if (selectedOrderIds.isEmpty()) {
            return;
        }
        OrdersBulkActionPerformDialogFragment fragment = new OrdersBulkActionPerformDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", "Completing orders");
        args.putString("action", "complete_orders");
        // Passes a copy of the ids, not the live selection list.
        args.putIntegerArrayList("orderIds", new ArrayList<>(selectedOrderIds));
        fragment.setArguments(args);
        // Reloads and shows the banner whatever the dialog reports back.
        fragment.setDialogDismissListener(object -> {
            loadOrders();
            showToast("Orders completed");
        });
        fragment.show(getChildFragmentManager(), "bulk_action");
    }

    /** The green banner that slides in at the top of the pane and goes after 4 seconds. */
    private void showToast(String message) {
        ViewGroup root = (ViewGroup) getView();
        if (root == null) {
            return;
        }
        // The banner is added as the root's first child. It runs in the view's lifecycle scope for
        // 4000 ms.
        ToastBinding toast = ExtensionsKt.getGreenToast(requireContext(), root, message,
                R.drawable.ic_baseline_white_done_24, false);
        root.addView(toast.getRoot(), 0);
        ExtensionsKt.slideInToastFromTopForDuration(toast.getRoot(), root,
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), 4000);
    }

    private void changeOrderType(Order order) {
        ConvertOrderTypeFragment fragment = new ConvertOrderTypeFragment();
        Bundle args = new Bundle();
        args.putString("order_type_id", order.order_type_id);
        fragment.setArguments(args);
        // The application context is kept so the listener can start the upload service without
        // relying on this fragment being attached.
        Context context = requireContext().getApplicationContext();
        fragment.setDialogDismissListener(object -> {
            String orderTypeId = (String) object;
            // A null result (nothing chosen) or the unchanged type leaves the order as it is.
            if (orderTypeId == null || orderTypeId.equals(order.order_type_id)) {
                return;
            }
            MyApp app = MyApp.getInstance();
            // The stored row is re-read and changed, not the adapter's copy. It is marked not
            // uploaded, stamped with a Zulu updated_at, saved, and then handed to
            // SingleOrderUploaderService by its _order_id.
            Order stored = app.appDatabase.orderDao().view(order._id);
            stored.order_type_id = orderTypeId;
            stored.order_type = orderTypeName(orderTypeId);
            stored.is_uploaded_on_server = false;
            stored.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(),
                    Constants.PHP_DATE_TIME_FORMAT_ZULU);
            app.appDatabase.orderDao().update(stored);
            context.startService(new Intent(context, SingleOrderUploaderService.class)
                    .putExtra("_order_id", stored._id));
        });
        // The type picker replaces the content of the activity's flContainer and joins the back
        // stack, so Back returns here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragment)
                .addToBackStack("can_go_back")
                .commit();
    }

    /**
     * Maps an order type id to its shown name. For example, "3" gives "Delivery", while any id not
     * listed, such as "4", gives "Bar".
     */
    static String orderTypeName(String orderTypeId) {
        switch (orderTypeId) {
            case "1":
                return "Dine in";
            case "2":
                return "Collection";
            case "3":
                return "Delivery";
            case "5":
                return "Waiting";
            default:
                return "Bar";
        }
    }

    private void showCustomer(Order order) {
        // If no stored customer exists, no card is shown.
        Customer customer = appDatabase.customerDao().view(order._customer_id);
        if (customer == null) {
            return;
        }
        UserDetailsDialogFragment fragment = new UserDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putString("customer_name", customer.name);
        args.putString("customer_phone", customer.mobile);
        fragment.setArguments(args);
        fragment.setDialogDismissListener(object -> {
            // "compose" opens an SMS to the stored mobile number; any other result is dialled
            // exactly as returned.
            if ("compose".equals(object)) {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + customer.mobile)));
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + object)));
            }
        });
        fragment.show(getChildFragmentManager(), "customer_card");
    }

    private void showOrderItem(OrderItem orderItem) {
        OrderItemViewDialogFragment fragment = new OrderItemViewDialogFragment();
        Bundle args = new Bundle();
        // The item goes into the Bundle as JSON text.
        args.putString("order_item", new Gson().toJson(orderItem));
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "order_item");
    }

    private class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // View type 0 is a header and 1 is an order. onCreateViewHolder picks the layout from
            // this value.
            return objects.get(position) instanceof Header ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.item_header : R.layout.item_order_home;
            // A bare holder is used, so every bind looks its views up again with findViewById.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object object = objects.get(position);
            // Header rows only set their title.
            if (object instanceof Header) {
                ((TextView) holder.itemView.findViewById(R.id.tvTitleMain)).setText(((Header) object).title);
                return;
            }
            Order order = (Order) object;
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tvOrderNumberHOrder)).setText("#" + order.display_order_id);
            TextView tvOrderType = view.findViewById(R.id.tvOrderType);
            tvOrderType.setText(order.order_type);
            tvOrderType.setOnClickListener(v -> changeOrderType(order));
            ((TextView) view.findViewById(R.id.tvOrderTotal)).setText(MyApp.currencySymbol + MyApp.df.format(order.total));
            ((TextView) view.findViewById(R.id.tvOrderStatus)).setText(order.order_status);
            TextView tvCustomer = view.findViewById(R.id.tvCustomerNameHOrder);
            tvCustomer.setText(order.customer_name);
            tvCustomer.setOnClickListener(v -> showCustomer(order));
            CheckBox rbSelect = view.findViewById(R.id.rbSelectHOrder);
            // The listener is removed before setChecked. Otherwise, restoring a recycled row's
            // tick would add or remove ids through the listener of the order that row showed
            // before.
            rbSelect.setOnCheckedChangeListener(null);
            rbSelect.setChecked(selectedOrderIds.contains(order._id));
            rbSelect.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selectedOrderIds.add(order._id);
                } else {
                    // Integer.valueOf makes remove take the id as an object, not as a list index.
                    selectedOrderIds.remove(Integer.valueOf(order._id));
                }
            });
            LinearLayout llOrderItems = view.findViewById(R.id.llOrderItems);
            // A recycled row may still hold the item buttons of an earlier order.
            llOrderItems.removeAllViews();
            if (order.order_items != null) {
                for (OrderItem orderItem : order.order_items) {
                    TextView tvItem = (TextView) LayoutInflater.from(view.getContext())
                            .inflate(R.layout.item_order_button, llOrderItems, false);
                    // Each item shows as its quantity, " x ", and its product name; tapping it
                    // opens that item's details.
                    tvItem.setText(orderItem.quantity + " x " + orderItem.product_name);
                    tvItem.setOnClickListener(v -> showOrderItem(orderItem));
                    llOrderItems.addView(tvItem);
                }
            }
        }

        @Override
        public int getItemCount() {
            return objects.size();
        }
    }
}
