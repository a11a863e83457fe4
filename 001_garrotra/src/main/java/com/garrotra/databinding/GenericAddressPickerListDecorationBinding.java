/*
 * Holds the single header text view of the address picker's list decoration layout, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. No bindable
 * variables are declared, so this binding carries no model state, and the header field is its only
 * handle to the view.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class GenericAddressPickerListDecorationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  /**
   * Subclasses pass the header found in the inflated layout; _localFieldCount sizes the observer
   * slots.
   */
  protected GenericAddressPickerListDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Delegates to the component overload with the default binding component; the row is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static GenericAddressPickerListDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerListDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerListDecorationBinding>inflateInternal(inflater, R.layout.generic_address_picker_list_decoration, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  @NonNull
  public static GenericAddressPickerListDecorationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerListDecorationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerListDecorationBinding>inflateInternal(inflater, R.layout.generic_address_picker_list_decoration, null, false, component);
  }

  /**
   * Wraps an existing view of generic_address_picker_list_decoration instead of inflating a new
   * one.
   */
  @NonNull
  public static GenericAddressPickerListDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerListDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GenericAddressPickerListDecorationBinding)bind(component, view, R.layout.generic_address_picker_list_decoration);
  }
}
