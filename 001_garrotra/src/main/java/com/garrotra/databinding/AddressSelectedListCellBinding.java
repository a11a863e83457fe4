/*
 * Declares the binding for the address_selected_list_cell layout, which holds one bindable
 * SelectedAddressModel and offers static inflate and bind factories. The inflate overloads without
 * a component delegate to the overloads that take DataBindingUtil's default component, and those
 * call inflateInternal with the layout id. bind attaches a binding to a view that was already
 * inflated from this layout. AddressSelectedListCellBindingImpl implements setModel and writes the
 * model's display name into the cell.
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
import com.garrotra.epos_2021.linphone.SelectedAddressModel;

public abstract class AddressSelectedListCellBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setModel, and read by getModel and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected SelectedAddressModel mModel;

  protected AddressSelectedListCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SelectedAddressModel model);

  @Nullable
  public SelectedAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static AddressSelectedListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSelectedListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AddressSelectedListCellBinding>inflateInternal(inflater, R.layout.address_selected_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSelectedListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSelectedListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is inflated unattached and without layout parameters from
    // a parent.
    return ViewDataBinding.<AddressSelectedListCellBinding>inflateInternal(inflater, R.layout.address_selected_list_cell, null, false, component);
  }

  public static AddressSelectedListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSelectedListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from address_selected_list_cell, the layout
    // id passed here.
    return (AddressSelectedListCellBinding)bind(component, view, R.layout.address_selected_list_cell);
  }
}
