/*
 * Declares the view fields, bound variables and static factory methods for the contact avatar
 * layout's binding, leaving the two setters abstract for a subclass. The four ImageViews are fixed
 * at construction. The model and the hide-presence flag are held in protected fields read back by
 * getters. Every inflate overload inflates R.layout.contact_avatar, and the overloads without a
 * component pass DataBindingUtil's default. bind wraps a view already inflated from that layout.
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
import com.garrotra.epos_2021.linphone.AbstractAvatarModel;

public abstract class ContactAvatarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView presenceBadge;

  @NonNull
  public final ImageView trustBadge;

  @NonNull
  public final ImageView trustOverlay;

  /**
   * These fields are written only by the subclass setters, so the getters return null until a
   * setter has run.
   */
  @Bindable
  protected AbstractAvatarModel mModel;

  @Bindable
  protected Boolean mHidePresence;

  protected ContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView presenceBadge, ImageView trustBadge, ImageView trustOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.presenceBadge = presenceBadge;
    this.trustBadge = trustBadge;
    this.trustOverlay = trustOverlay;
  }

  public abstract void setModel(@Nullable AbstractAvatarModel model);

  @Nullable
  public AbstractAvatarModel getModel() {
    return mModel;
  }

  public abstract void setHidePresence(@Nullable Boolean hidePresence);

  @Nullable
  public Boolean getHidePresence() {
    return mHidePresence;
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, null, false, component);
  }

  /**
   * The view must be the root of a contact_avatar layout. The overload below casts the binding
   * looked up for it.
   */
  public static ContactAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactAvatarBinding)bind(component, view, R.layout.contact_avatar);
  }
}
