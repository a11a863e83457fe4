/*
 * Declares the bound views and two bindable variables of the media encryption info layout, and
 * offers static ways to inflate or bind that layout. The eight views come in icon and label pairs
 * for four cases: media encryption, no encryption, SAS validation required, and waiting for
 * encryption info. The setters are abstract, so a subclass decides how a new click listener or
 * view model reaches the views. The getters just return the protected fields. Every inflate or
 * bind overload without a component falls back to DataBindingUtil.getDefaultComponent().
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

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;

public abstract class CallMediaEncryptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediaEncryptionIcon;

  @NonNull
  public final AppCompatTextView mediaEncryptionLabel;

  @NonNull
  public final ImageView noMediaEncryptionIcon;

  @NonNull
  public final AppCompatTextView noMediaEncryptionLabel;

  @NonNull
  public final ImageView sasValidationRequiredIcon;

  @NonNull
  public final AppCompatTextView sasValidationRequiredLabel;

  @NonNull
  public final ImageView waitForEncryptionInfoIcon;

  @NonNull
  public final AppCompatTextView waitForEncryptionInfoLabel;

  @Bindable
  protected View.OnClickListener mCallMediaEncryptionStatisticsClickListener;

  @Bindable
  protected CurrentCallViewModel mViewModel;

  protected CallMediaEncryptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaEncryptionIcon, AppCompatTextView mediaEncryptionLabel,
      ImageView noMediaEncryptionIcon, AppCompatTextView noMediaEncryptionLabel,
      ImageView sasValidationRequiredIcon, AppCompatTextView sasValidationRequiredLabel,
      ImageView waitForEncryptionInfoIcon, AppCompatTextView waitForEncryptionInfoLabel) {
    // The views arrive already located. The local field count tells the base class how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaEncryptionIcon = mediaEncryptionIcon;
    this.mediaEncryptionLabel = mediaEncryptionLabel;
    this.noMediaEncryptionIcon = noMediaEncryptionIcon;
    this.noMediaEncryptionLabel = noMediaEncryptionLabel;
    this.sasValidationRequiredIcon = sasValidationRequiredIcon;
    this.sasValidationRequiredLabel = sasValidationRequiredLabel;
    this.waitForEncryptionInfoIcon = waitForEncryptionInfoIcon;
    this.waitForEncryptionInfoLabel = waitForEncryptionInfoLabel;
  }

  public abstract void setCallMediaEncryptionStatisticsClickListener(
      @Nullable View.OnClickListener callMediaEncryptionStatisticsClickListener);

  @Nullable
  public View.OnClickListener getCallMediaEncryptionStatisticsClickListener() {
    return mCallMediaEncryptionStatisticsClickListener;
  }

  public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

  @Nullable
  public CurrentCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallMediaEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallMediaEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates call_media_encryption_info under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<CallMediaEncryptionInfoBinding>inflateInternal(inflater, R.layout.call_media_encryption_info, root, attachToRoot, component);
  }

  @NonNull
  public static CallMediaEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallMediaEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout gets no layout params from a root and is returned unattached.
    return ViewDataBinding.<CallMediaEncryptionInfoBinding>inflateInternal(inflater, R.layout.call_media_encryption_info, null, false, component);
  }

  public static CallMediaEncryptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallMediaEncryptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // call_media_encryption_info.
    return (CallMediaEncryptionInfoBinding)bind(component, view, R.layout.call_media_encryption_info);
  }
}
