/*
 * Declares the typed handle for the contact_avatar_medium layout. It holds four image views, fixed
 * at construction, and two bindable inputs: an avatar model and a hide-presence flag. A subclass
 * implements the setters for those inputs and turns them into view updates. The static inflate
 * methods create the views from that layout, and bind attaches to views already inflated from it.
 * The overloads without a component pass the default component from DataBindingUtil.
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

public abstract class ContactAvatarMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView presenceBadge;

  @NonNull
  public final ImageView trustBadge;

  @NonNull
  public final ImageView trustOverlay;

  /**
   * Read by getModel; only the subclass setter writes it, so a value set there is what getModel
   * returns.
   */
  @Bindable
  protected AbstractAvatarModel mModel;

  /**
   * Nullable Boolean; the subclass unboxes null as false when it reaches the views.
   */
  @Bindable
  protected Boolean mHidePresence;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views are
   * stored once here and never reassigned.
   */
  protected ContactAvatarMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ContactAvatarMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactAvatarMediumBinding>inflateInternal(inflater, R.layout.contact_avatar_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ContactAvatarMediumBinding>inflateInternal(inflater, R.layout.contact_avatar_medium, null, false, component);
  }

  @NonNull
  public static ContactAvatarMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactAvatarMediumBinding)bind(component, view, R.layout.contact_avatar_medium);
  }
}
