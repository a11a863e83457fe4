/*
 * Declares the binding for a call list cell. It holds five view references fixed at construction
 * and three bindable variables (a CallModel and click and long-click listeners) whose setters a
 * subclass implements. Static factories inflate or bind the call_list_cell layout, and the
 * overloads without a component use the default binding component.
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
import com.garrotra.epos_2021.linphone.model.CallModel;

public abstract class CallListCellBinding extends ViewDataBinding {
  @NonNull
  public final ContactAvatarBinding avatar;

  @NonNull
  public final AppCompatTextView callState;

  @NonNull
  public final ImageView callStateIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View separator;

  /**
   * Protected so the implementing subclass can write these fields in its setters; each getter
   * returns the last value set, which is null until a setter runs.
   */
  @Bindable
  protected CallModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the implementing subclass
   * tracks.
   */
  protected CallListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarBinding avatar, AppCompatTextView callState, ImageView callStateIcon,
      AppCompatTextView name, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.callState = callState;
    this.callStateIcon = callStateIcon;
    this.name = name;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable CallModel model);

  @Nullable
  public CallModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  @NonNull
  public static CallListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CallListCellBinding>inflateInternal(inflater, R.layout.call_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CallListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<CallListCellBinding>inflateInternal(inflater, R.layout.call_list_cell, null, false, component);
  }

  @NonNull
  public static CallListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for call_list_cell and binds the existing view with it; the
    // cast relies on that binding being this type.
    return (CallListCellBinding)bind(component, view, R.layout.call_list_cell);
  }
}
