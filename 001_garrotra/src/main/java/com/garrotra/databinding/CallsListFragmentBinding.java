/*
 * Holds typed references to the views of the calls_list_fragment layout. It also holds three
 * bindable variables the layout reads: a back click listener, a merge click listener and a
 * CallsViewModel. Instances come from the static inflate and bind methods, which pass the layout
 * id to ViewDataBinding, and ViewDataBinding returns the concrete subclass. That subclass
 * implements the abstract setters, which store a value and schedule a rebind, while the getters
 * here just return the protected fields those setters write.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallsViewModel;
import com.garrotra.epos_2021.linphone.RoundCornersTextureView;

public abstract class CallsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView callsList;

  @NonNull
  public final RoundCornersTextureView localPreviewVideoSurface;

  @NonNull
  public final ImageView merge;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass setter and read back when the subclass applies bindings to the back
   * view.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mMergeCallsClickListener;

  /**
   * May be null, in which case the merge button stays hidden because the call count reads as zero.
   */
  @Bindable
  protected CallsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; each view argument
   * arrives already located in the inflated tree, so each final field is assigned exactly once.
   */
  protected CallsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View background, RecyclerView callsList,
      RoundCornersTextureView localPreviewVideoSurface, ImageView merge,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.background = background;
    this.callsList = callsList;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.merge = merge;
    this.title = title;
  }

  /**
   * Implemented by the subclass; calling it marks only the back listener for rebinding, not the
   * other views.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setMergeCallsClickListener(
      @Nullable View.OnClickListener mergeCallsClickListener);

  @Nullable
  public View.OnClickListener getMergeCallsClickListener() {
    return mMergeCallsClickListener;
  }

  public abstract void setViewModel(@Nullable CallsViewModel viewModel);

  @Nullable
  public CallsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot keeps LayoutInflater's meaning, so with true
   * the inflated tree is added to root.
   */
  @NonNull
  public static CallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallsListFragmentBinding>inflateInternal(inflater, R.layout.calls_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the result is not attached
   * anywhere.
   */
  @NonNull
  public static CallsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallsListFragmentBinding>inflateInternal(inflater, R.layout.calls_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating; the view must be the root of a
   * calls_list_fragment layout for the cast below to succeed.
   */
  public static CallsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallsListFragmentBinding)bind(component, view, R.layout.calls_list_fragment);
  }
}
