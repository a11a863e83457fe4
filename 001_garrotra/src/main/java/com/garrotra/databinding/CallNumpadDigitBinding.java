/*
 * Declares the binding for a single numpad key from the call_numpad_digit layout. It exposes the
 * key's digitLabel text view and two bindable values: the shared NumpadModel and the key's digit
 * string. The bottom sheet binding sets both on each included key. CallNumpadDigitBindingImpl
 * implements the setters, shows the digit and forwards clicks to the model. The static inflate and
 * bind methods create or attach the binding for call_numpad_digit.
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
import com.garrotra.epos_2021.linphone.model.NumpadModel;

public abstract class CallNumpadDigitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView digitLabel;

  /**
   * The same NumpadModel instance is handed to every key by the bottom sheet. It may be null, in
   * which case clicks do nothing.
   */
  @Bindable
  protected NumpadModel mModel;

  /**
   * The key's character, such as "0", "*" or "#". It is both the label text and the argument
   * passed to the model when the key is clicked.
   */
  @Bindable
  protected String mDigit;

  protected CallNumpadDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView digitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitLabel = digitLabel;
  }

  public abstract void setModel(@Nullable NumpadModel Model);

  @Nullable
  public NumpadModel getModel() {
    return mModel;
  }

  /**
   * Implementations mark only the digit as dirty, so a new digit updates the label without
   * rebinding the click listeners.
   */
  public abstract void setDigit(@Nullable String Digit);

  @Nullable
  public String getDigit() {
    return mDigit;
  }

  @NonNull
  public static CallNumpadDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates call_numpad_digit under root, and adds the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<CallNumpadDigitBinding>inflateInternal(inflater, R.layout.call_numpad_digit, root, attachToRoot, component);
  }

  @NonNull
  public static CallNumpadDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the key detached and without parent layout parameters.
    return ViewDataBinding.<CallNumpadDigitBinding>inflateInternal(inflater, R.layout.call_numpad_digit, null, false, component);
  }

  public static CallNumpadDigitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallNumpadDigitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from call_numpad_digit.
    return (CallNumpadDigitBinding)bind(component, view, R.layout.call_numpad_digit);
  }
}
