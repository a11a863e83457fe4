/*
 * Declares the typed handle for the dialog_number_address_list_cell layout. It holds a header
 * text, the number-or-address text and a separator view, all fixed at construction. It also holds
 * a bindable ContactNumberOrAddressModel whose setter a subclass supplies. Cells are created from
 * that layout with the static inflate methods or attached to existing views with bind. The
 * overloads without a component use DataBindingUtil's default component.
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
import com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel;

public abstract class DialogNumberAddressListCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView numberOrAddress;

  @NonNull
  public final View separator;

  /**
   * Returned by getModel and written only through the subclass setModel, so it reflects the last
   * value set, or null before any.
   */
  @Bindable
  protected ContactNumberOrAddressModel mModel;

  /**
   * The three views are stored once and never replaced; _localFieldCount tells the base class how
   * many observable slots the subclass uses.
   */
  protected DialogNumberAddressListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView header, AppCompatTextView numberOrAddress,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.numberOrAddress = numberOrAddress;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable ContactNumberOrAddressModel model);

  @Nullable
  public ContactNumberOrAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogNumberAddressListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberAddressListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this cell's layout id; with attachToRoot false, a non-null root
    // only supplies layout parameters and the cell is not added to it.
    return ViewDataBinding.<DialogNumberAddressListCellBinding>inflateInternal(inflater, R.layout.dialog_number_address_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumberAddressListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberAddressListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberAddressListCellBinding>inflateInternal(inflater, R.layout.dialog_number_address_list_cell, null, false, component);
  }

  @NonNull
  public static DialogNumberAddressListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberAddressListCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNumberAddressListCellBinding)bind(component, view, R.layout.dialog_number_address_list_cell);
  }
}
