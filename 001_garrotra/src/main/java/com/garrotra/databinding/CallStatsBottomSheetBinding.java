/*
 * Declares the typed binding for the call statistics bottom sheet. It holds four view fields set
 * once in the constructor and two bindable variables, a CurrentCallViewModel and a CallStatsModel,
 * which subclasses store through the abstract setters. Static inflate and bind overloads create or
 * attach an instance for the call_stats_bottom_sheet layout, using the default component unless
 * one is given.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.model.CallStatsModel;

public abstract class CallStatsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioStats;

  @NonNull
  public final LinearLayout fecStats;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final LinearLayout videoStats;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  @Bindable
  protected CallStatsModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register. The
   * views arrive already located, so the constructor only stores them.
   */
  protected CallStatsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioStats, LinearLayout fecStats, BottomSheetDragHandleView handle,
      LinearLayout videoStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioStats = audioStats;
    this.fecStats = fecStats;
    this.handle = handle;
    this.videoStats = videoStats;
  }

  /**
   * Subclasses store the value in mViewModel and schedule a rebind; the getter only returns that
   * field.
   */
  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable CallStatsModel model);

  @Nullable
  public CallStatsModel getModel() {
    return mModel;
  }

  @NonNull
  public static CallStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view only takes its layout parameters from root and
    // must be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallStatsBottomSheetBinding>inflateInternal(inflater, R.layout.call_stats_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CallStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CallStatsBottomSheetBinding>inflateInternal(inflater, R.layout.call_stats_bottom_sheet, null, false, component);
  }

  public static CallStatsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallStatsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from call_stats_bottom_sheet, since the base bind
    // resolves the binding by that layout id.
    return (CallStatsBottomSheetBinding)bind(component, view, R.layout.call_stats_bottom_sheet);
  }
}
