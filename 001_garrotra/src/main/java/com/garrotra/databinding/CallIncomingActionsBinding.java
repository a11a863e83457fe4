/*
 * Declares the view and view-model slots of the incoming-call action bar: the answer, video answer
 * and hang-up buttons. Its static entry points either inflate call_incoming_actions or wrap an
 * already inflated view. setViewModel is left to the subclass, which turns the model into button
 * visibility and click actions.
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

public abstract class CallIncomingActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerCall;

  @NonNull
  public final ImageView answerVideoCall;

  @NonNull
  public final ImageView hangUp;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  /**
   * The three buttons are fixed at construction and never reassigned; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected CallIncomingActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerCall, ImageView answerVideoCall, ImageView hangUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCall = answerCall;
    this.answerVideoCall = answerVideoCall;
    this.hangUp = hangUp;
  }

  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallIncomingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience forms fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIncomingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallIncomingActionsBinding>inflateInternal(inflater, R.layout.call_incoming_actions, root, attachToRoot, component);
  }

  @NonNull
  public static CallIncomingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIncomingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallIncomingActionsBinding>inflateInternal(inflater, R.layout.call_incoming_actions, null, false, component);
  }

  /**
   * Wraps a view already inflated from call_incoming_actions; the cast assumes the view came from
   * that layout.
   */
  public static CallIncomingActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallIncomingActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallIncomingActionsBinding)bind(component, view, R.layout.call_incoming_actions);
  }
}
