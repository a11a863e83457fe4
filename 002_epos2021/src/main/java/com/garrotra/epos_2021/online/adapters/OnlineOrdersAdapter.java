/*
 * Renders a mixed list of orders and status headers in a RecyclerView, using each row's layout id
 * as its view type. Binding reads an order's status, type, payment status, delivery date and
 * preparation time to pick the card colour, the action label, a pre-order or delayed note, and
 * which controls show. The 7-argument constructor switches every row to the theme 4 layout, where
 * the action label moves into the status text. Taps on the card, the view link, the print icon,
 * the action card and the delete checkbox go to the caller's listeners with the bound position and
 * order.
 */
package com.garrotra.epos_2021.online.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.online.interfaces.RecyclerItemViewClickListener;
import com.garrotra.epos_2021.online.models.OrderDetail;
import com.garrotra.epos_2021.online.models.OrderStatusIndicatorHeader;

import java.util.ArrayList;
import java.util.Date;

public class OnlineOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Holds OrderDetail and OrderStatusIndicatorHeader items side by side. The constructors keep
     * the caller's list reference, so changes the caller makes show up after a notify call.
     */
    public ArrayList<Object> ordersList;
    private RecyclerItemViewClickListener itemViewClickListener, viewClickListener, printClickListener, deleteCheckListener;
    /**
     * The delete checkbox shows only when showCheck and isHasDeletePermission are both true and
     * the order is at least 180 days old.
     */
    public boolean showCheck = false;
    public boolean isHasDeletePermission = false;
    /**
     * When true, the print icon is hidden on every order row.
     */
    public boolean isFromOnlineOrder = false;
    /**
     * Set only by the 7-argument constructor; when true, every row uses the theme 4 order layout.
     */
    public boolean isFromTheme4 = false;

    /**
     * Only the action-card listener is set; the view, print and delete listeners stay null.
     */
    public OnlineOrdersAdapter(FragmentActivity activity, ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener) {
        this.ordersList = ordersList;
        this.activity = activity;
        this.itemViewClickListener = itemViewClickListener;
    }

    public OnlineOrdersAdapter(FragmentActivity activity, ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener, RecyclerItemViewClickListener viewClickListener, RecyclerItemViewClickListener printClickListener, RecyclerItemViewClickListener deleteCheckListener) {
        this.ordersList = ordersList;
        this.activity = activity;
        this.itemViewClickListener = itemViewClickListener;
        this.viewClickListener = viewClickListener;
        this.printClickListener = printClickListener;
        this.deleteCheckListener = deleteCheckListener;
    }

    /**
     * isFromTheme4 is set to true here whatever the caller passes; the boolean argument only
     * controls the print icon.
     */
    public OnlineOrdersAdapter(FragmentActivity activity, ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener, RecyclerItemViewClickListener viewClickListener, RecyclerItemViewClickListener printClickListener, RecyclerItemViewClickListener deleteCheckListener, boolean isFromOnlineOrder) {
        this.ordersList = ordersList;
        this.activity = activity;
        this.itemViewClickListener = itemViewClickListener;
        this.viewClickListener = viewClickListener;
        this.printClickListener = printClickListener;
        this.deleteCheckListener = deleteCheckListener;
        this.isFromOnlineOrder = isFromOnlineOrder;
        this.isFromTheme4 = true;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFromTheme4) {
            return R.layout.item_online_order_list_theme4;
        } else {
            if (ordersList.get(position) instanceof OrderDetail) {
                return R.layout.item_online_order_list;
            }
            return R.layout.item_online_orders_status_indicator;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Both order layouts share OrderViewHolder, so they must define the same view ids.
        if (viewType == R.layout.item_online_order_list || viewType == R.layout.item_online_order_list_theme4) {
            return new OrderViewHolder(view);
        } else {
            return new OrderStatusHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int holderPosition) {
        try {
            int position = holderPosition;
            if (getItemViewType(position) == R.layout.item_online_orders_status_indicator) {
                OrderStatusHeaderViewHolder orderStatusHeaderViewHolder = (OrderStatusHeaderViewHolder) holder;
                OrderStatusIndicatorHeader orderStatusIndicatorHeader = (OrderStatusIndicatorHeader) ordersList.get(position);
                orderStatusHeaderViewHolder.tvTitle.setText(orderStatusIndicatorHeader.title);
            }

            boolean isTheme4 = false;
            if (getItemViewType(position) == R.layout.item_online_order_list_theme4) {
                isTheme4 = true;
            }
            if (getItemViewType(position) == R.layout.item_online_order_list || isTheme4) {
                final OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
                final OrderDetail orderDetail = (OrderDetail) ordersList.get(position);
                // An order with a null or empty order_type counts as dine-in; every other order
                // goes down the type-based branches below.
                boolean isDineIn = Validators.isNullOrEmpty(orderDetail.order_type);
                boolean isPreOrder = false;
                boolean isWaitOrder = false;
                boolean showActionButton = true;
                String orderActionTxt = "Tap to view";
                // For example, with both flags on, an order with past_days 200 shows the checkbox
                // and one with 179 hides it.
                if (showCheck && orderDetail.past_days >= 180 && isHasDeletePermission) {
                    orderViewHolder.rbSelect.setVisibility(View.VISIBLE);
                } else {
                    orderViewHolder.rbSelect.setVisibility(View.GONE);
                }
                orderViewHolder.tvOrderNumber.setText("#" + orderDetail.order_number);
                // Holders are recycled, so the stored selection is restored on every bind.
                orderViewHolder.rbSelect.setChecked(orderDetail.isDeleteSelected);
                // isPressed filters out changes made by setChecked during rebinding, so only user
                // taps update the order and notify deleteCheckListener.
                orderViewHolder.rbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.isPressed()) {
                        orderDetail.isDeleteSelected = isChecked;
                        deleteCheckListener.onItemClick(buttonView, position, orderDetail);
                    }
                });
                if (!isDineIn) {
                    // Pre-order status is worked out only for orders that are not dine-in, from
                    // delivery_date and status.
                    isPreOrder = CommonFunctions.isPreOrder(orderDetail.delivery_date,orderDetail.status);
                }
                // Only payment_status "p", ignoring case, counts as paid; every other value,
                // including empty, shows Unpaid.
                String orderStatus = "Unpaid";
                if (orderDetail.payment_status.equalsIgnoreCase("p")) {
                    orderStatus = "Paid";
                }
                // Pending and unmatched statuses keep "Tap to view". Delivered gives Served,
                // Delivered or Collected; accepted, waiting and driver accepted give a "Mark as"
                // action; failed gives Rejected.
                if (!orderDetail.status.equalsIgnoreCase("pending")) {
                    if (orderDetail.status.equalsIgnoreCase("delivered")) {
                        // Any type other than delivery, such as pickup or collection, reads
                        // Collected.
                        orderActionTxt = isDineIn ? "Served" : orderDetail.order_type.equalsIgnoreCase("delivery") ? "Delivered" : "Collected";
                        isWaitOrder = false;
                    } else if (orderDetail.status.equalsIgnoreCase("accepted") || orderDetail.status.equalsIgnoreCase("waiting") || orderDetail.status.equalsIgnoreCase("driver accepted")) {
                        if (isDineIn) {
                            orderActionTxt = "Mark as served";
                            isWaitOrder = false;
                        } else {
                            boolean isDelayedTime;
                            orderActionTxt = orderDetail.order_type.equalsIgnoreCase("delivery") ? "Mark as delivered" : "Mark as collected";
                            // The current time is formatted and parsed with the same pattern as
                            // preparation, so both sides are compared as the same kind of value.
                            // An order is delayed once its preparation time is earlier than now:
                            // 07:30 PM is delayed at 07:45 PM and not delayed at 07:15 PM.
                            Date inputCurrentTime = CommonFunctions.convertStringDateToDate(orderDetail.preparation, "hh:mm a");
                            Date initialTime = CommonFunctions.convertStringDateToDate(CommonFunctions.getCurrentTimeFormatted("hh:mm a"), "hh:mm a");
                            if (inputCurrentTime.getTime() < initialTime.getTime()) {
                                isDelayedTime = true;
                            } else {
                                isDelayedTime = false;
                            }
                            isWaitOrder = isDelayedTime;
                        }
                    } else if (orderDetail.status.equalsIgnoreCase("failed")) {
                        orderActionTxt = "Rejected";
                        isWaitOrder = false;
                    }
                }
                // Pending cards are coloured by the first match: pre-order orange, dine-in amber,
                // delivery green, pickup or collection indigo. Any other type sets no background
                // here, so the card keeps its previous one.
                if (orderDetail.status.equalsIgnoreCase("pending")) {
                    if (isPreOrder) {
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_orange));
                    } else if (isDineIn) {
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_amber));
                    } else if (orderDetail.order_type.equalsIgnoreCase("delivery")) {
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_green));
                    } else if (orderDetail.order_type.equalsIgnoreCase("pickup") || orderDetail.order_type.equalsIgnoreCase("collection")) {
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_indigo));
                    }
                    orderViewHolder.tvStatus.setVisibility(View.VISIBLE);
                    orderViewHolder.tvOrderNumber.setTextColor(activity.getResources().getColor(R.color.white));
                    orderViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    orderViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.white));
                    // INVISIBLE keeps the view link's space in the row, unlike GONE.
                    orderViewHolder.tvView.setVisibility(View.INVISIBLE);
                    orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                } else {
                    // Delayed orders get the delay colour with white text and keep the status text
                    // visible; others get grey with dark text and the status text hidden.
                    if (isWaitOrder) {
                        orderViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_delay));
                        orderViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.white));
                        orderViewHolder.tvOrderNumber.setTextColor(activity.getResources().getColor(R.color.white));
                        orderViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.white));
                        orderViewHolder.tvView.setTextColor(activity.getResources().getColor(R.color.white));
                        orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                    } else {
                        orderViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_grey));
                        orderViewHolder.tvStatus.setVisibility(View.GONE);
                        orderViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderViewHolder.tvOrderNumber.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderViewHolder.tvView.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
                    }
                    orderViewHolder.tvView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    orderViewHolder.tvView.setVisibility(View.VISIBLE);
                }
                // The print icon is hidden for pending orders but keeps its space; the
                // isFromOnlineOrder check below can still hide it for any status.
                if (orderDetail.status.equalsIgnoreCase("pending")) {
                    orderViewHolder.ivPrint.setVisibility(View.INVISIBLE);
                } else {
                    orderViewHolder.ivPrint.setVisibility(View.VISIBLE);
                }
                if (!isTheme4) {
                    // showActionButton is never changed from true, so only Delivered and Failed
                    // disable the action card; the text colour sets failed orders apart from the
                    // rest.
                    if (orderDetail.status.equalsIgnoreCase("Delivered")) {
                        orderViewHolder.cvAction.setEnabled(false);
                        orderViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                    } else if (orderDetail.status.equalsIgnoreCase("Failed")) {
                        orderViewHolder.cvAction.setEnabled(false);
                        orderViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_orange_color));
                    } else if (orderDetail.status.equalsIgnoreCase("Accepted")) {
                        orderViewHolder.cvAction.setEnabled(showActionButton);
                        orderViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                    } else {
                        orderViewHolder.cvAction.setEnabled(showActionButton);
                        orderViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                    }
                } else {
                    // In theme 4 the view link and action card are removed. tvStatus is GONE here
                    // only after the grey branch above, so only non-pending, non-delayed orders
                    // get the action label in tvStatus.
                    orderViewHolder.tvView.setVisibility(View.GONE);
                    if (orderViewHolder.tvStatus.getVisibility() == View.GONE) {
                        orderViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        orderViewHolder.tvStatus.setText(orderActionTxt);
                    }
                    orderViewHolder.cvAction.setVisibility(View.GONE);
                }
                orderViewHolder.tvCustomerName.setText(orderDetail.customer_name);
                if (isDineIn) {
                    orderViewHolder.tvOrderStatus.setText("Dine in");
                    orderViewHolder.tvPreOrder.setVisibility(View.GONE);
                } else {
                    // Capitalises the first letter, so "delivery" becomes "Delivery" and "pickup"
                    // becomes "Pickup", which is then renamed Collection.
                    String orderType = orderDetail.order_type.substring(0, 1).toUpperCase() + orderDetail.order_type.substring(1);
                    if (orderType.equalsIgnoreCase("pickup")) {
                        orderType = "Collection";
                    }
                    // The pre-order note takes precedence over the delayed note when both apply.
                    if (isPreOrder) {
                        orderViewHolder.tvPreOrder.setVisibility(View.VISIBLE);
                        orderViewHolder.tvPreOrder.setText("Pre-order: " + CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd/MM/yyyy"));
                        orderViewHolder.tvOrderStatus.setText(orderType);
                        orderViewHolder.tvCustomerName.setText(orderDetail.customer_name);
                    } else if (isWaitOrder) {
                        orderViewHolder.tvPreOrder.setVisibility(View.VISIBLE);
                        orderViewHolder.tvPreOrder.setText("Delayed");
                        orderViewHolder.tvOrderStatus.setText(orderType);
                        orderViewHolder.tvCustomerName.setText(orderDetail.customer_name);
                    } else {
                        orderViewHolder.tvPreOrder.setVisibility(View.GONE);
                        orderViewHolder.tvOrderStatus.setText(orderType);
                    }
                }
                // A description containing "parking number:-", ignoring case, replaces the type
                // label with Park & Eat, dine-in orders included.
                if (!Validators.isNullOrEmpty(orderDetail.order_description) && orderDetail.order_description.toLowerCase().contains("parking number:-")) {
                    orderViewHolder.tvOrderStatus.setText("Park & Eat");
                }
                // This keeps the theme 4 action label for non-pending, non-delayed orders;
                // elsewhere tvStatus shows Paid or Unpaid.
                if (!isTheme4 || orderDetail.status.equalsIgnoreCase("pending") || isWaitOrder) {
                    orderViewHolder.tvStatus.setText(orderStatus);
                }
                // The colour follows payment state even when tvStatus holds the theme 4 action
                // label.
                if (orderStatus.equalsIgnoreCase("Paid")) {
                    orderViewHolder.tvStatus.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                } else {
                    orderViewHolder.tvStatus.setTextColor(activity.getResources().getColor(R.color.reject_color));
                }
                Log.e("status", "" + orderDetail.payment_status);
                Log.e("status", "" + orderDetail.status);
                orderViewHolder.tvAction.setText(orderActionTxt);
                // The action card goes to itemViewClickListener, while the view link and the whole
                // card below both go to viewClickListener.
                orderViewHolder.cvAction.setOnClickListener(v -> {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onItemClick(v, position, orderDetail);
                    }
                });
                orderViewHolder.tvView.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, orderDetail);
                    }
                });
                // This runs after the pending check, so it hides the icon for every status.
                if (isFromOnlineOrder) {
                    orderViewHolder.ivPrint.setVisibility(View.GONE);
                }
                orderViewHolder.ivPrint.setOnClickListener(v -> {
                    if (printClickListener != null) {
                        printClickListener.onItemClick(v, position, orderDetail);
                    }
                });

                orderViewHolder.cvOrder.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, orderDetail);
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts headers as well as orders.
        return ordersList.size();
    }


    /**
     * Caches the order row views; findViewById returns null for any id the inflated layout lacks.
     */
    protected static class OrderViewHolder extends RecyclerView.ViewHolder {

        CheckBox rbSelect;
        private MaterialCardView cvOrder, cvAction;
        private TextView tvOrderStatus, tvCustomerName, tvView, tvAction, tvPreOrder, tvStatus, tvOrderNumber;
        private LinearLayout llMainView;
        private AppCompatImageView ivPrint;

        public OrderViewHolder(final View itemView) {
            super(itemView);
            rbSelect = itemView.findViewById(R.id.rbSelect);
            cvOrder = itemView.findViewById(R.id.cvOrder);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvCustomerName = itemView.findViewById(R.id.tvName);
            ivPrint = itemView.findViewById(R.id.ivPrint);
            tvView = itemView.findViewById(R.id.tvView);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvPreOrder = itemView.findViewById(R.id.tvPreOrder);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
            llMainView = itemView.findViewById(R.id.llMainView);
            cvAction = itemView.findViewById(R.id.cvAction);

        }
    }

    /**
     * Caches the title view of a status header row.
     */
    protected static class OrderStatusHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public OrderStatusHeaderViewHolder(final View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

}
