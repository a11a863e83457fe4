/*
 * Declares the views and bindable variables of a call-history row, together with static ways to
 * inflate or bind its layout. Subclasses implement the abstract setters, and the getters only
 * return the stored fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one.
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
import com.garrotra.epos_2021.linphone.CallLogModel;

public abstract class HistoryListCellBinding extends ViewDataBinding {
  @NonNull
  public final ContactAvatarBinding avatar;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView callStatus;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View separator;

  /**
   * Filled by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected CallLogModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  /**
   * Listener meant for the call icon, kept apart from the row's own click listener.
   */
  @Bindable
  protected View.OnClickListener mOnCallClickListener;

  /**
   * The local field count is how many observable values the subclass may register. The view
   * arguments come from the subclass's parsed bindings array in this order.
   */
  protected HistoryListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarBinding avatar, ImageView call, ImageView callStatus,
      AppCompatTextView dateTime, AppCompatTextView name, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.call = call;
    this.callStatus = callStatus;
    this.dateTime = dateTime;
    this.name = name;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable CallLogModel model);

  @Nullable
  public CallLogModel getModel() {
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

  public abstract void setOnCallClickListener(@Nullable View.OnClickListener onCallClickListener);

  @Nullable
  public View.OnClickListener getOnCallClickListener() {
    return mOnCallClickListener;
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is inflated but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, null, false, component);
  }

  public static HistoryListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a history_list_cell layout, because bind looks up
    // the binding for that layout id.
    return (HistoryListCellBinding)bind(component, view, R.layout.history_list_cell);
  }
}
