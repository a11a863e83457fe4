/*
 * Base type for the long-press menu of a call history row. It exposes four text views as public
 * fields and holds five bindable values, four click listeners and a contact-exists flag, which the
 * concrete binding applies to those views. The setters are abstract so that the subclass can mark
 * the change and schedule a rebind, while the getters just return the stored field. Static inflate
 * and bind methods build the concrete binding from the history_list_long_press_menu layout.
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

public abstract class HistoryListLongPressMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToContact;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView goToContact;

  @NonNull
  public final AppCompatTextView share;

  @Bindable
  protected View.OnClickListener mAddToContactsListener;

  @Bindable
  protected View.OnClickListener mGoToContactClickListener;

  /**
   * The concrete binding attaches this listener to the share view.
   */
  @Bindable
  protected View.OnClickListener mCopyNumberClickListener;

  @Bindable
  protected View.OnClickListener mDeleteClickListener;

  /**
   * This is a boxed Boolean, so it may be null, and the concrete binding treats null as false.
   */
  @Bindable
  protected Boolean mContactExists;

  /**
   * _localFieldCount is the number of observed fields the subclass passes on; the four views come
   * from its slot array.
   */
  protected HistoryListLongPressMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToContact, AppCompatTextView delete, AppCompatTextView goToContact,
      AppCompatTextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToContact = addToContact;
    this.delete = delete;
    this.goToContact = goToContact;
    this.share = share;
  }

  public abstract void setAddToContactsListener(@Nullable View.OnClickListener addToContactsListener);

  @Nullable
  public View.OnClickListener getAddToContactsListener() {
    return mAddToContactsListener;
  }

  public abstract void setGoToContactClickListener(@Nullable View.OnClickListener goToContactClickListener);

  @Nullable
  public View.OnClickListener getGoToContactClickListener() {
    return mGoToContactClickListener;
  }

  public abstract void setCopyNumberClickListener(@Nullable View.OnClickListener copyNumberClickListener);

  @Nullable
  public View.OnClickListener getCopyNumberClickListener() {
    return mCopyNumberClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);

  @Nullable
  public View.OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setContactExists(@Nullable Boolean contactExists);

  @Nullable
  public Boolean getContactExists() {
    return mContactExists;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static HistoryListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot false, root is
    // used only to supply layout parameters.
    return ViewDataBinding.<HistoryListLongPressMenuBinding>inflateInternal(inflater, R.layout.history_list_long_press_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<HistoryListLongPressMenuBinding>inflateInternal(inflater, R.layout.history_list_long_press_menu, null, false, component);
  }

  /**
   * The view must be the root of a history_list_long_press_menu layout for the result to be this
   * type.
   */
  public static HistoryListLongPressMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListLongPressMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, which picks the binding class.
    return (HistoryListLongPressMenuBinding)bind(component, view, R.layout.history_list_long_press_menu);
  }
}
