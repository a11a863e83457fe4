/*
 * Shows a grid of product categories, a strip with the chosen category's sub categories, and a
 * child products panel that is replaced each time a category or sub category is picked. When the
 * view is created, the order is reloaded from the database on an io thread while MyApp.lock is
 * held, the app-wide category list is narrowed by the order's type flags, and the results are
 * copied into the adapter-backed lists on the main thread through post. Every products panel gets
 * a no-data listener: when it reports zero items, the first sub category is highlighted and its
 * products are loaded instead. A local broadcast carries a category as JSON, which becomes the
 * selection and is kept so later fetches show only that category.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.NewOrderActivity;
import com.garrotra.epos_2021.adapters.CategoryAdapter;
import com.garrotra.epos_2021.adapters.SubCategoryAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.utils.WrapContentGridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ProductAreaFragment extends BaseFragment {
    private String order_id;
    /**
     * The int id is the key for the database lookup in fetchProductCategory, while the string
     * order_id is only forwarded to each ProductsFragment.
     */
    private int _order_id;
    private Order order;
    /**
     * Backing list of categoryAdapter; fetchProductCategory changes it only inside a post, so it
     * is filled on the main thread from a snapshot.
     */
    private ArrayList<Category> filteredItems = new ArrayList<>();
    /**
     * Working list built on the io thread and then copied into filteredItems, so the adapter never
     * reads it directly.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    /**
     * Backing list of subCategoryAdapter, shared by reference. It is always cleared and refilled
     * in place so the adapter keeps seeing the same instance.
     */
    private ArrayList<Category> subCategories = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;
    private RecyclerView rvCategories;
    private RecyclerView rvSubCategory;
    private ProductsFragment productsFragment;
    /**
     * Set by selectedCategoryReceiver; while it is non-null, fetchProductCategory shows only this
     * one category instead of the filtered list.
     */
    private Category saveSelectedCategory;
    /**
     * Category whose products the panel shows after a fetch; it is filled with the first
     * category's id only when it is still empty, and the receiver overwrites it.
     */
    private String selectedCategoryId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_area, container, false);
    }

    @Override
    protected void manageIntents() {
        // Reads "order" as JSON first, so a JsonSyntaxException skips the two id reads and leaves
        // _order_id at 0 and order_id null.
        super.manageIntents();
        try {
            if (getArguments() != null) {
                order = new Gson().fromJson(getArguments().getString("order"), Order.class);
                _order_id = getArguments().getInt("_order_id");
                order_id = getArguments().getString("order_id");
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // initViews must run first because fetchProductCategory posts to rvCategories and
            // notifies both adapters.
            initViews(view);
            fetchProductCategory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            rvCategories = view.findViewById(R.id.rvCategories);
            rvSubCategory = view.findViewById(R.id.rvSubCategory);
            setAdapters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapters() {
        try {
            // Picking a category swaps the sub category strip to that category's children and
            // loads the category's own products, using the order type from the order that
            // fetchProductCategory reloaded.
            categoryAdapter = new CategoryAdapter(filteredItems, (position, object) -> {
                try {
                    Category category = (Category) object;
                    // A category with null or empty children leaves the strip empty, so the
                    // no-data fallback below then does nothing.
                    subCategories.clear();
                    if (category.children != null && category.children.size() > 0)
                        subCategories.addAll(category.children);
                    // Clears the sub category highlight, since no sub category of the new category
                    // has been picked yet.
                    subCategoryAdapter.selectedSubCategoryId = null;
                    rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                    productsFragment = getInstanceProducts(_order_id, order_id, category.id, order.order_type_id);
                    changeFragment(productsFragment);
                    // When the category has no products, fall back to its first sub category
                    productsFragment.setNoDataFoundListener(data -> {
                        try {
                            // Example: the category has no products and its children are [A, B];
                            // the panel reports 0, so A is highlighted and a new panel for A.id
                            // replaces the empty one.
                            if (data instanceof Integer && (Integer) data == 0 && subCategories.size() > 0) {
                                Category category1 = subCategories.get(0);
                                subCategoryAdapter.selectedSubCategoryId = category1.id;
                                rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                                changeFragment(getInstanceProducts(_order_id, order_id, category1.id, order.order_type_id));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Picking a sub category loads its products only; the sub category list itself stays
            // unchanged. The host is then cast to NewOrderActivity so its edit text can be
            // cleared.
            subCategoryAdapter = new SubCategoryAdapter(subCategories, (position, object) -> {
                try {
                    Category category = (Category) object;
                    rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                    changeFragment(getInstanceProducts(_order_id, order_id, category.id, order.order_type_id));
                    if (getActivity() != null)
                        ((NewOrderActivity) getActivity()).clearEditText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The span count comes from the integer resource order_products_span, so the number of
            // grid columns can differ by resource qualifier.
            int count = getResources().getInteger(R.integer.order_products_span);
            rvCategories.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), count));
            rvCategories.setAdapter(categoryAdapter);
            subCategoryAdapter.itemWidth = 0;
            rvSubCategory.setAdapter(subCategoryAdapter);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever sits in fragment_products inside this fragment's child manager.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved, and
     * in that case the change is not restored with that state.
     */
    private void changeFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_products, fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchProductCategory() {
        try {
            // Runs on Schedulers.io(); all adapter updates are therefore wrapped in post calls to
            // reach the main thread.
            Observable.fromCallable(() -> {
                // The lock is held from the order read to the end of the list building, and the
                // finally block releases it even when the body throws.
                MyApp.lock.lock();
                try {
                    // Replaces the order parsed from the arguments with the row stored for
                    // _order_id, so the type filter uses the stored order type.
                    this.order = appDatabase.orderDao().view(_order_id);
                    this.categories.clear();
                    if (this.saveSelectedCategory == null) {
                        Log.e("saveSelectedCategory ", " " + myApp.categories.size());
                        this.categories.addAll(this.myApp.categories);
                        // Show only the categories available for the order's type
                        if (!Validators.isNullOrEmpty(order.order_type_id)) {
                            this.categories.clear();
                            if (order.order_type_id.equalsIgnoreCase("2"))
                                this.categories.addAll(this.myApp.categories.stream().filter(i -> i.is_collection).collect(Collectors.toList()));
                            else if (order.order_type_id.equalsIgnoreCase("3"))
                                this.categories.addAll(this.myApp.categories.stream().filter(i -> i.is_delivery).collect(Collectors.toList()));
                            else if (order.order_type_id.equalsIgnoreCase("1"))
                                this.categories.addAll(this.myApp.categories.stream().filter(i -> i.is_dinein).collect(Collectors.toList()));
                            else if (order.order_type_id.equalsIgnoreCase("5"))
                                this.categories.addAll(this.myApp.categories.stream().filter(i -> i.is_banquet).collect(Collectors.toList()));
                        }
                    } else
                        this.categories.add(this.saveSelectedCategory);

                    // Copies are taken so that the posted runnable does not read categories while
                    // a later call on another thread changes it.
                    ArrayList<Category> newItems = new ArrayList<>(this.categories);
                    ArrayList<Category> newSubCategories = new ArrayList<>();
                    // The strip starts with the first category's children, which matches the panel
                    // loaded below when selectedCategoryId is still empty.
                    if (this.categories.size() > 0 && this.categories.get(0).children != null)
                        newSubCategories.addAll(this.categories.get(0).children);
                    rvCategories.post(() -> {
                        filteredItems.clear();
                        filteredItems.addAll(newItems);
                        subCategories.clear();
                        subCategories.addAll(newSubCategories);
                        if (categoryAdapter != null)
                            categoryAdapter.notifyDataSetChanged();
                        if (subCategoryAdapter != null)
                            subCategoryAdapter.notifyDataSetChanged();
                    });
                    if (this.categories.size() > 0) {
                        Category category = this.categories.get(0);
                        if (subCategoryAdapter != null)
                            rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                        // Example: with categories [X, Y] and no earlier pick, X.id is chosen.
                        // After a broadcast has set the id, that id is kept.
                        if (Validators.isNullOrEmpty(selectedCategoryId))
                            selectedCategoryId = category.id;

                        productsFragment = getInstanceProducts(_order_id, order_id, selectedCategoryId, order.order_type_id);
                        changeFragment(productsFragment);
                        // Same fallback as in the category click: a zero count loads the first sub
                        // category of the shown list.
                        productsFragment.setNoDataFoundListener(data -> {
                            try {
                                if (data instanceof Integer && (Integer) data == 0 && subCategories.size() > 0) {
                                    try {
                                        Category category1 = subCategories.get(0);
                                        subCategoryAdapter.selectedSubCategoryId = category1.id;
                                        rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                                        changeFragment(getInstanceProducts(_order_id, order_id, category1.id, order.order_type_id));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                    if (categoryAdapter != null)
                        rvCategories.post(() -> categoryAdapter.notifyDataSetChanged());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    MyApp.lock.unlock();
                }
                // The Boolean only completes the stream; the subscriber's callbacks are all empty.
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {

                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives a category as JSON under "category_data", makes it the saved selection, shows its
     * children in the strip and loads its products. The next fetchProductCategory then lists only
     * this category.
     */
    BroadcastReceiver selectedCategoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String categoryJson = intent.getStringExtra("category_data");
                Gson gson = new Gson();
                saveSelectedCategory = gson.fromJson(categoryJson, Category.class);
                ProductAreaFragment.this.subCategories.clear();
                if (saveSelectedCategory.children != null && saveSelectedCategory.children.size() > 0) {
                    ProductAreaFragment.this.subCategories.addAll(saveSelectedCategory.children);
                }
                subCategoryAdapter.selectedSubCategoryId = null;
                rvSubCategory.post(() -> ProductAreaFragment.this.subCategoryAdapter.notifyDataSetChanged());
                selectedCategoryId = saveSelectedCategory.id;

                // A null order passes an empty order type, but the fallback listener below reads
                // order.order_type_id directly.
                productsFragment = getInstanceProducts(_order_id, order_id, saveSelectedCategory.id, order == null ? "" : order.order_type_id);
                changeFragment(productsFragment);
                productsFragment.setNoDataFoundListener(data -> {
                    try {
                        if (data instanceof Integer && (Integer) data == 0 && subCategories.size() > 0) {
                            Category category1 = subCategories.get(0);
                            subCategoryAdapter.selectedSubCategoryId = category1.id;
                            rvSubCategory.post(() -> subCategoryAdapter.notifyDataSetChanged());
                            changeFragment(getInstanceProducts(_order_id, order_id, category1.id, order.order_type_id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Category choices broadcast locally under the action "search_receiver" reach
        // selectedCategoryReceiver only while it is registered.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(selectedCategoryReceiver, new IntentFilter("search_receiver"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(selectedCategoryReceiver);
    }


    /**
     * Builds a fresh ProductsFragment whose arguments carry the category, order type and both
     * order ids under the keys that the panel reads.
     */
    public ProductsFragment getInstanceProducts(int _order_id, String order_id, String category_id, String order_type_id) {

        Bundle data = new Bundle();
        ProductsFragment fragment = new ProductsFragment();
        data.putString("category_id", category_id);
        data.putString("order_type_id", order_type_id);
        data.putString("order_id", order_id);
        data.putInt("_order_id", _order_id);
        fragment.setArguments(data);
        return fragment;
    }
}
