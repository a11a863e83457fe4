/*
 * Declares the views and bindable variables of the call-history list screen, together with static
 * ways to inflate or bind its layout. Four listener variables and a HistoryListViewModel are
 * stored through abstract setters that a subclass implements, and plain getters return them. The
 * screen holds two included bindings, the top bar and the bottom navigation bar. Beside them sit a
 * list, a progress indicator, a new-call button, an image and label for an empty history, and a
 * SlidingPaneLayout. Inflate and bind overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.HistoryListViewModel;

public abstract class HistoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final CircularProgressIndicator fetchInProgress;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final FloatingActionButton newCall;

  @NonNull
  public final ImageView noCallsImage;

  @NonNull
  public final AppCompatTextView noCallsLabel;

  @NonNull
  public final SlidingPaneLayout slidingPaneLayout;

  @NonNull
  public final MainActivityTopBarBinding topBar;

  @Bindable
  protected OnClickListener mOnContactsClicked;

  @Bindable
  protected OnClickListener mOnConversationsClicked;

  @Bindable
  protected OnClickListener mMenuClickListener;

  @Bindable
  protected OnClickListener mStartCallClickListener;

  @Bindable
  protected HistoryListViewModel mViewModel;

  /**
   * The subclass supplies the local field count and the views from its parsed bindings array, in
   * this parameter order.
   */
  protected HistoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, BottomNavBarBinding bottomNavBar,
      CircularProgressIndicator fetchInProgress, RecyclerView historyList,
      FloatingActionButton newCall, ImageView noCallsImage, AppCompatTextView noCallsLabel,
      SlidingPaneLayout slidingPaneLayout, MainActivityTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomNavBar = bottomNavBar;
    this.fetchInProgress = fetchInProgress;
    this.historyList = historyList;
    this.newCall = newCall;
    this.noCallsImage = noCallsImage;
    this.noCallsLabel = noCallsLabel;
    this.slidingPaneLayout = slidingPaneLayout;
    this.topBar = topBar;
  }

  /**
   * Each setter is abstract, so how a stored listener reaches the views is decided by the
   * subclass.
   */
  public abstract void setOnContactsClicked(@Nullable OnClickListener onContactsClicked);

  @Nullable
  public OnClickListener getOnContactsClicked() {
    return mOnContactsClicked;
  }

  public abstract void setOnConversationsClicked(@Nullable OnClickListener onConversationsClicked);

  @Nullable
  public OnClickListener getOnConversationsClicked() {
    return mOnConversationsClicked;
  }

  public abstract void setMenuClickListener(@Nullable OnClickListener menuClickListener);

  @Nullable
  public OnClickListener getMenuClickListener() {
    return mMenuClickListener;
  }

  public abstract void setStartCallClickListener(@Nullable OnClickListener startCallClickListener);

  @Nullable
  public OnClickListener getStartCallClickListener() {
    return mStartCallClickListener;
  }

  public abstract void setViewModel(@Nullable HistoryListViewModel viewModel);

  @Nullable
  public HistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated history_list_fragment view is added to root.
    return ViewDataBinding.<HistoryListFragmentBinding>inflateInternal(inflater, R.layout.history_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HistoryListFragmentBinding>inflateInternal(inflater, R.layout.history_list_fragment, null, false, component);
  }

  public static HistoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a history_list_fragment layout.
    return (HistoryListFragmentBinding)bind(component, view, R.layout.history_list_fragment);
  }
}
