/*
 * Declares the abstract binding for the voicemail numpad key layout. It exposes a digit label and
 * an ImageView for the voicemail mark, along with bindable digit, letters and NumpadModel fields
 * whose setters a subclass implements. The static inflate and bind helpers create or attach
 * call_numpad_digit_with_voicemail and return it typed as this class.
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
import com.garrotra.epos_2021.linphone.model.NumpadModel;

public abstract class CallNumpadDigitWithVoicemailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView digitLabel;

  @NonNull
  public final ImageView lettersDrawable;

  @Bindable
  protected String mDigit;

  @Bindable
  protected String mLetters;

  @Bindable
  protected NumpadModel mModel;

  /**
   * The subclass supplies the located views and its number of local observable fields.
   */
  protected CallNumpadDigitWithVoicemailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView digitLabel, ImageView lettersDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitLabel = digitLabel;
    this.lettersDrawable = lettersDrawable;
  }

  /**
   * The three abstract setters are expected to store into mDigit, mLetters and mModel, which the
   * getters return.
   */
  public abstract void setDigit(@Nullable String Digit);

  @Nullable
  public String getDigit() {
    return mDigit;
  }

  public abstract void setLetters(@Nullable String Letters);

  @Nullable
  public String getLetters() {
    return mLetters;
  }

  public abstract void setModel(@Nullable NumpadModel Model);

  @Nullable
  public NumpadModel getModel() {
    return mModel;
  }

  @NonNull
  public static CallNumpadDigitWithVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default DataBindingComponent; the explicit-component overloads are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitWithVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to
    // call_numpad_digit_with_voicemail.
    return ViewDataBinding.<CallNumpadDigitWithVoicemailBinding>inflateInternal(inflater, R.layout.call_numpad_digit_with_voicemail, root, attachToRoot, component);
  }

  @NonNull
  public static CallNumpadDigitWithVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallNumpadDigitWithVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallNumpadDigitWithVoicemailBinding>inflateInternal(inflater, R.layout.call_numpad_digit_with_voicemail, null, false, component);
  }

  /**
   * The view must be the root of a call_numpad_digit_with_voicemail layout.
   */
  public static CallNumpadDigitWithVoicemailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallNumpadDigitWithVoicemailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, so the layout must map to a subclass of it.
    return (CallNumpadDigitWithVoicemailBinding)bind(component, view, R.layout.call_numpad_digit_with_voicemail);
  }
}
