/*
 * Base type for the history list's popup menu. It exposes a bottom anchor view and a delete text
 * view and holds one bindable listener for deleting all history. The setter is abstract, so
 * applying the listener to a view is left to the concrete binding. Static inflate and bind methods
 * build that binding from the history_list_popup_menu layout.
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

public abstract class HistoryListPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * The getter reads this back as stored, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mDeleteAllHistoryClickListener;

  /**
   * The concrete binding passes its observed-field count and the two views taken from its slot
   * array.
   */
  protected HistoryListPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomAnchor, AppCompatTextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAnchor = bottomAnchor;
    this.delete = delete;
  }

  public abstract void setDeleteAllHistoryClickListener(@Nullable View.OnClickListener deleteAllHistoryClickListener);

  @Nullable
  public View.OnClickListener getDeleteAllHistoryClickListener() {
    return mDeleteAllHistoryClickListener;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static HistoryListPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated menu.
    return ViewDataBinding.<HistoryListPopupMenuBinding>inflateInternal(inflater, R.layout.history_list_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<HistoryListPopupMenuBinding>inflateInternal(inflater, R.layout.history_list_popup_menu, null, false, component);
  }

  public static HistoryListPopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a history_list_popup_menu layout for the cast to hold.
    return (HistoryListPopupMenuBinding)bind(component, view, R.layout.history_list_popup_menu);
  }
}
