/*
 * Declares the abstract binding for the outgoing call actions layout. It exposes seven views as
 * public final fields: the actions handle, the audio output switch, hang-up, a VuMeterView, the
 * mute toggle and its background, and the video toggle. A single bindable CurrentCallViewModel
 * drives the layout through a setter that a subclass supplies. The static helpers inflate or bind
 * call_outgoing_actions and return it typed as this class.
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
import com.garrotra.epos_2021.linphone.VuMeterView;

public abstract class CallOutgoingActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callActionsHandle;

  @NonNull
  public final ImageView changeAudioOutput;

  @NonNull
  public final ImageView hangUp;

  @NonNull
  public final VuMeterView recordVolumeVuMeter;

  @NonNull
  public final ImageView toggleMuteMic;

  @NonNull
  public final ImageView toggleMuteMicBackground;

  @NonNull
  public final ImageView toggleVideo;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  /**
   * The subclass passes every located view in this exact order along with its count of local
   * observable fields; the fields are final, so they are fixed for the binding's lifetime.
   */
  protected CallOutgoingActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callActionsHandle, ImageView changeAudioOutput, ImageView hangUp,
      VuMeterView recordVolumeVuMeter, ImageView toggleMuteMic, ImageView toggleMuteMicBackground,
      ImageView toggleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionsHandle = callActionsHandle;
    this.changeAudioOutput = changeAudioOutput;
    this.hangUp = hangUp;
    this.recordVolumeVuMeter = recordVolumeVuMeter;
    this.toggleMuteMic = toggleMuteMic;
    this.toggleMuteMicBackground = toggleMuteMicBackground;
    this.toggleVideo = toggleVideo;
  }

  /**
   * Implementations are expected to store into mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CurrentCallViewModel ViewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallOutgoingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default DataBindingComponent; passing a component explicitly is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallOutgoingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always wraps call_outgoing_actions.
    return ViewDataBinding.<CallOutgoingActionsBinding>inflateInternal(inflater, R.layout.call_outgoing_actions, root, attachToRoot, component);
  }

  @NonNull
  public static CallOutgoingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached (attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallOutgoingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallOutgoingActionsBinding>inflateInternal(inflater, R.layout.call_outgoing_actions, null, false, component);
  }

  public static CallOutgoingActionsBinding bind(@NonNull View view) {
    // The view passed in must be the root of a call_outgoing_actions layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallOutgoingActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, which holds only if the layout maps to a
    // subclass of it.
    return (CallOutgoingActionsBinding)bind(component, view, R.layout.call_outgoing_actions);
  }
}
