/*
 * Declares the binding type for the call_ended_fragment layout. It holds three text views, nested
 * bindings for the avatar, the bottom action bar (a CallEndedActionsBinding) and the
 * media-encryption info, and the bound CurrentCallViewModel. Its static inflate and bind methods
 * build or attach the generated implementation through ViewDataBinding, and subclasses supply
 * setViewModel.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;

public abstract class CallEndedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  /**
   * Each nested binding is a separate ViewDataBinding object with its own views and fields,
   * reached through this final reference.
   */
  @NonNull
  public final ContactAvatarHugeBinding avatar;

  @NonNull
  public final CallEndedActionsBinding bottomBar;

  @NonNull
  public final AppCompatTextView callDirectionLabel;

  @NonNull
  public final CallMediaEncryptionInfoBinding callMediaEncryptionInfo;

  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  /**
   * All fields are final and set once here. The subclass passes in views and nested bindings it
   * has already located.
   */
  protected CallEndedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, ContactAvatarHugeBinding avatar, CallEndedActionsBinding bottomBar,
      AppCompatTextView callDirectionLabel, CallMediaEncryptionInfoBinding callMediaEncryptionInfo,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.callDirectionLabel = callDirectionLabel;
    this.callMediaEncryptionInfo = callMediaEncryptionInfo;
    this.name = name;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns as is and which may
   * be null.
   */
  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallEndedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.call_ended_fragment, adding the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<CallEndedFragmentBinding>inflateInternal(inflater, R.layout.call_ended_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallEndedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CallEndedFragmentBinding>inflateInternal(inflater, R.layout.call_ended_fragment, null, false, component);
  }

  public static CallEndedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallEndedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from call_ended_fragment.
    return (CallEndedFragmentBinding)bind(component, view, R.layout.call_ended_fragment);
  }
}
