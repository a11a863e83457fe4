/*
 * Declares the binding type for the call_ended_actions layout, holding the five action ImageViews
 * and the bound CurrentCallViewModel. Its static inflate and bind methods create or attach the
 * generated implementation through ViewDataBinding. Subclasses supply setViewModel, which stores
 * the model in mViewModel so that getViewModel can return it.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;

public abstract class CallEndedActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callActionsHandle;

  @NonNull
  public final ImageView changeAudioOutput;

  @NonNull
  public final ImageView hangUp;

  @NonNull
  public final ImageView toggleMuteMic;

  @NonNull
  public final ImageView toggleVideo;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * LiveData slots that subclass observes.
   */
  protected CallEndedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callActionsHandle, ImageView changeAudioOutput, ImageView hangUp,
      ImageView toggleMuteMic, ImageView toggleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionsHandle = callActionsHandle;
    this.changeAudioOutput = changeAudioOutput;
    this.hangUp = hangUp;
    this.toggleMuteMic = toggleMuteMic;
    this.toggleVideo = toggleVideo;
  }

  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallEndedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.call_ended_actions and returns the binding created for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<CallEndedActionsBinding>inflateInternal(inflater, R.layout.call_ended_actions, root, attachToRoot, component);
  }

  @NonNull
  public static CallEndedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CallEndedActionsBinding>inflateInternal(inflater, R.layout.call_ended_actions, null, false, component);
  }

  public static CallEndedActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallEndedActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // call_ended_actions.
    return (CallEndedActionsBinding)bind(component, view, R.layout.call_ended_actions);
  }
}
