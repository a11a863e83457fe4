/*
 * The public face of the toast view binding. It holds five bindable values (tint switch, icon,
 * message, shadow colour, text colour) and offers factory methods that inflate the toast layout or
 * attach to a view already inflated. The setters are abstract, so a subclass decides how each
 * value reaches the views; the getters just return the stored field.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class ToastBinding extends ViewDataBinding {
  /**
   * Bindable fields that subclass setters write. The getters below read them, so each getter shows
   * the last value set, or null before any set.
   */
  @Bindable
  protected Boolean mDoNotTint;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Integer mShadowColor;

  @Bindable
  protected Integer mTextColor;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDoNotTint(@Nullable Boolean do_not_tint);

  @Nullable
  public Boolean getDoNotTint() {
    return mDoNotTint;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setShadowColor(@Nullable Integer shadow_color);

  @Nullable
  public Integer getShadowColor() {
    return mShadowColor;
  }

  public abstract void setTextColor(@Nullable Integer text_color);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Inflates the toast layout with the default binding component. attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, root, attachToRoot, component);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root view somewhere.
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, null, false, component);
  }

  /**
   * Wraps a view already inflated from the toast layout instead of inflating a new one.
   */
  public static ToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastBinding)bind(component, view, R.layout.toast);
  }
}
