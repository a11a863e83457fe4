/*
 * Declares the views and bindable variables of the call_outgoing_fragment layout, along with
 * static entry points that inflate that layout or attach to an existing one. The views are final
 * fields filled once by the constructor, including three nested bindings for the avatar, the
 * bottom action bar and the numpad sheet. The two model fields are filled through abstract setters
 * that a subclass implements, and the getters return whatever was last stored there, so they are
 * null until a setter has run.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.RoundCornersTextureView;
import com.garrotra.epos_2021.linphone.model.NumpadModel;

public abstract class CallOutgoingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final ContactAvatarHugeBinding avatar;

  @NonNull
  public final CallOutgoingActionsBinding bottomBar;

  @NonNull
  public final ImageView callDirectionIcon;

  @NonNull
  public final AppCompatTextView callDirectionLabel;

  @NonNull
  public final CallNumpadBottomSheetBinding callNumpad;

  @NonNull
  public final CircularProgressIndicator inProgress;

  @NonNull
  public final RoundCornersTextureView localPreviewVideoSurface;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FloatingActionButton newContact;

  @NonNull
  public final ImageView switchCamera;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  @Bindable
  protected NumpadModel mNumpadModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots the
   * subclass may register. Each view argument is stored exactly as given.
   */
  protected CallOutgoingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, ContactAvatarHugeBinding avatar,
      CallOutgoingActionsBinding bottomBar, ImageView callDirectionIcon,
      AppCompatTextView callDirectionLabel, CallNumpadBottomSheetBinding callNumpad,
      CircularProgressIndicator inProgress, RoundCornersTextureView localPreviewVideoSurface,
      AppCompatTextView name, FloatingActionButton newContact, ImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.callDirectionIcon = callDirectionIcon;
    this.callDirectionLabel = callDirectionLabel;
    this.callNumpad = callNumpad;
    this.inProgress = inProgress;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.name = name;
    this.newContact = newContact;
    this.switchCamera = switchCamera;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the subclass, so getViewModel
   * reflects only what that implementation writes to mViewModel.
   */
  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNumpadModel(@Nullable NumpadModel numpadModel);

  @Nullable
  public NumpadModel getNumpadModel() {
    return mNumpadModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static CallOutgoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallOutgoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type without a check, so it relies on the library returning this
    // layout's binding for R.layout.call_outgoing_fragment.
    return ViewDataBinding.<CallOutgoingFragmentBinding>inflateInternal(inflater, R.layout.call_outgoing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallOutgoingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallOutgoingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<CallOutgoingFragmentBinding>inflateInternal(inflater, R.layout.call_outgoing_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated call_outgoing_fragment layout; the cast in the
   * overload below relies on that.
   */
  public static CallOutgoingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallOutgoingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallOutgoingFragmentBinding)bind(component, view, R.layout.call_outgoing_fragment);
  }
}
