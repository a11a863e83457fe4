/*
 * Declares the abstract binding for the numpad key layout with a plus sign. It exposes a digit
 * label and a letters label as views, plus a bindable digit string and NumpadModel whose setters a
 * subclass supplies. The static inflate and bind helpers inflate or attach the
 * call_numpad_digit_with_plus layout and return it typed as this class.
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

public abstract class CallNumpadDigitWithPlusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView digitLabel;

  @NonNull
  public final AppCompatTextView lettersLabel;

  @Bindable
  protected String mDigit;

  @Bindable
  protected NumpadModel mModel;

  /**
   * The subclass passes in the already located label views and its count of local observable
   * fields.
   */
  protected CallNumpadDigitWithPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView digitLabel, AppCompatTextView lettersLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitLabel = digitLabel;
    this.lettersLabel = lettersLabel;
  }

  /**
   * Implementations are expected to store the value into mDigit, which getDigit returns.
   */
  public abstract void setDigit(@Nullable String Digit);

  @Nullable
  public String getDigit() {
    return mDigit;
  }

  public abstract void setModel(@Nullable NumpadModel Model);

  @Nullable
  public NumpadModel getModel() {
    return mModel;
  }

  @NonNull
  public static CallNumpadDigitWithPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent; the overload taking an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitWithPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallNumpadDigitWithPlusBinding>inflateInternal(inflater, R.layout.call_numpad_digit_with_plus, root, attachToRoot, component);
  }

  @NonNull
  public static CallNumpadDigitWithPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached (attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitWithPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so any layout params come from the layout defaults
    // alone.
    return ViewDataBinding.<CallNumpadDigitWithPlusBinding>inflateInternal(inflater, R.layout.call_numpad_digit_with_plus, null, false, component);
  }

  public static CallNumpadDigitWithPlusBinding bind(@NonNull View view) {
    // This binds an existing view that must come from call_numpad_digit_with_plus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallNumpadDigitWithPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the layout id must map to a subclass of it.
    return (CallNumpadDigitWithPlusBinding)bind(component, view, R.layout.call_numpad_digit_with_plus);
  }
}
