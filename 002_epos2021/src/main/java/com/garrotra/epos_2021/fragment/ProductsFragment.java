/*
 * Lists one category's products from the local Room database in a grid and turns each tap into an
 * order line. onViewCreated uses the arguments read in manageIntents to refill the products list
 * that the inner adapter reads, shows or hides the empty message and reports the count. The
 * adapter binds each product's click to addToOrder. addToOrder either inserts a new line with
 * quantity 1 or raises the quantity of the existing line for the same local order and product,
 * recomputes its total, and only then broadcasts the refresh.
 */
package com.garrotra.epos_2021.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.Product;
import com.garrotra.epos_2021.utils.Constants;

import java.util.ArrayList;

/**
 * The products of one category (arguments category_id, order_type_id, order_id, _order_id). A tap
 * adds one of the product to the order in Room (a further tap raises its quantity) and sends
 * Constants.EPOS_ORDER_UPDATE with "refresh", on which NewOrderActivity recomputes and stores the
 * order's totals. The no-data listener gets the number of products found.
 */
public class ProductsFragment extends BaseFragment {
    /**
     * categoryId picks the products to list and orderId is copied into new items as order_id.
     * _orderId is the local order key, used both to find an existing line and as a new item's
     * _order_id.
     */
    private String categoryId, orderId;
    private int _orderId;
    /**
     * Final and shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final ArrayList<Product> products = new ArrayList<>();
    private DialogDismissListener noDataFoundListener;
    private TextView tvNoData;
    private RecyclerView rvProductList;

    /**
     * Only a listener set before onViewCreated runs receives the product count.
     */
    public void setNoDataFoundListener(DialogDismissListener noDataFoundListener) {
        this.noDataFoundListener = noDataFoundListener;
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            orderId = getArguments().getString("order_id");
            _orderId = getArguments().getInt("_order_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoData = view.findViewById(R.id.tvErrorMessage);
        rvProductList = view.findViewById(R.id.rvProductList);
        // The column count comes from an integer resource, so it can differ per screen
        // configuration.
        rvProductList.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.order_products_span)));
        rvProductList.setAdapter(new ProductAdapter());
        // Cleared first so that a recreated view does not append the category's products a second
        // time.
        products.clear();
        products.addAll(appDatabase.productDao().listByCategory(categoryId));
        rvProductList.getAdapter().notifyDataSetChanged();
        tvNoData.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        if (noDataFoundListener != null) {
            // The listener's dismiss callback is reused to carry the count, for example 0 when the
            // category has no products.
            noDataFoundListener.onDialogDismiss(products.size());
        }
    }

    private void addToOrder(Product product) {
        // The lookup, change and write run between lockThread and releaseThread, and the finally
        // releases the lock even when a DAO call throws.
        myApp.lockThread();
        try {
            OrderItem item = appDatabase.orderItemDao().viewByProduct(_orderId, product.id);
            if (item == null) {
                item = new OrderItem();
                item._order_id = _orderId;
                item.order_id = orderId;
                item.product_id = product.id;
                item.product_name = product.name;
                item.price = product.price;
                item.quantity = 1;
                // Joins current milliseconds, local order id and product id with no separator:
                // time 1000, order 12 and product 5 give "1000125".
                item.item_unique_id = System.currentTimeMillis() + "" + _orderId + product.id;
                item.created_at = com.garrotra.epos_2021.comman.CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU);
            } else {
                // A repeat tap keeps the price already stored on the line, so a later change to
                // the product's price does not reach it.
                item.quantity++;
            }
            // The total is rebuilt from price and quantity on every tap: price 2.50 at quantity 3
            // gives roundTo(7.50).
            item.total = MyApp.getInstance().roundTo(item.price * item.quantity);
            // A new OrderItem keeps _id 0 until it is inserted, so 0 picks insert and a row loaded
            // from the database picks update.
            if (item._id == 0) {
                appDatabase.orderItemDao().insert(item);
            } else {
                appDatabase.orderItemDao().update(item);
            }
        } finally {
            myApp.releaseThread();
        }
        // Sent after the lock is released; requireContext throws if the fragment is no longer
        // attached.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(Constants.EPOS_ORDER_UPDATE).putExtra("refresh", true));
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
            Product product = products.get(position);
            holder.tvProductName.setText(product.name);
            holder.tvPrice.setText(MyApp.currencySymbol + MyApp.df.format(product.price));
            // The lambda captures the product bound at this position, so a recycled holder gets a
            // fresh listener on each bind.
            holder.itemView.setOnClickListener(v -> addToOrder(product));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        class ProductHolder extends RecyclerView.ViewHolder {
            TextView tvProductName, tvPrice;

            ProductHolder(@NonNull View itemView) {
                super(itemView);
                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvPrice = itemView.findViewById(R.id.tvPrice);
            }
        }
    }
}
