/*
 * Declares the views of the incoming-call screen. These are the caller name and address text, the
 * direction icon and label, the early-media name and address text, a circular progress indicator
 * and a rounded texture view for remote video. It also holds two included bindings, the contact
 * avatar and the incoming action bar. The static inflate and bind methods create or attach the
 * binding for call_incoming_fragment, and the subclass implements setViewModel to push a
 * CurrentCallViewModel into these views.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.RoundCornersTextureView;

public abstract class CallIncomingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  /**
   * avatar is a child binding for the included avatar layout, not a single view.
   */
  @NonNull
  public final ContactAvatarHugeBinding avatar;

  /**
   * bottomBar is the child binding for the action bar, so its answer and hang-up buttons are
   * reached through it rather than as fields here.
   */
  @NonNull
  public final CallIncomingActionsBinding bottomBar;

  @NonNull
  public final ImageView callDirectionIcon;

  @NonNull
  public final AppCompatTextView callDirectionLabel;

  @NonNull
  public final AppCompatTextView earlyMediaAddress;

  @NonNull
  public final AppCompatTextView earlyMediaName;

  @NonNull
  public final CircularProgressIndicator inProgress;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RoundCornersTextureView remoteVideoSurface;

  /**
   * Returned by getViewModel and set through the subclass's setViewModel; it may be null.
   */
  @Bindable
  protected CurrentCallViewModel mViewModel;

  /**
   * All ten view references are assigned once here and are final, so they stay fixed for the life
   * of the binding.
   */
  protected CallIncomingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, ContactAvatarHugeBinding avatar,
      CallIncomingActionsBinding bottomBar, ImageView callDirectionIcon,
      AppCompatTextView callDirectionLabel, AppCompatTextView earlyMediaAddress,
      AppCompatTextView earlyMediaName, CircularProgressIndicator inProgress, AppCompatTextView name,
      RoundCornersTextureView remoteVideoSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.callDirectionIcon = callDirectionIcon;
    this.callDirectionLabel = callDirectionLabel;
    this.earlyMediaAddress = earlyMediaAddress;
    this.earlyMediaName = earlyMediaName;
    this.inProgress = inProgress;
    this.name = name;
    this.remoteVideoSurface = remoteVideoSurface;
  }

  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallIncomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIncomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates call_incoming_fragment and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<CallIncomingFragmentBinding>inflateInternal(inflater, R.layout.call_incoming_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallIncomingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIncomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallIncomingFragmentBinding>inflateInternal(inflater, R.layout.call_incoming_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from call_incoming_fragment, using the default component.
   */
  public static CallIncomingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallIncomingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from call_incoming_fragment.
    return (CallIncomingFragmentBinding)bind(component, view, R.layout.call_incoming_fragment);
  }
}
