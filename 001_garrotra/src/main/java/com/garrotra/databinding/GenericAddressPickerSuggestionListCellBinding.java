/*
 * Declares the views and bindable state for a suggestion row in the address picker, and static
 * factories to inflate or bind that row's layout. Unlike the conversation row, the avatar here is
 * a plain ImageView rather than an included binding, and there is no background view. The model
 * and click listener sit in @Bindable fields set through abstract setters, and the getters return
 * them, or null until they are set.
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
import com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel;

public abstract class GenericAddressPickerSuggestionListCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final View separator;

  @Bindable
  protected ConversationContactOrSuggestionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass the views found in the inflated layout; _localFieldCount sizes the slots used
   * to observe changing values.
   */
  protected GenericAddressPickerSuggestionListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, AppCompatTextView name, ImageView selected,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.selected = selected;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable ConversationContactOrSuggestionModel model);

  /**
   * Returns the last listener set, or null before any call.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public ConversationContactOrSuggestionModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the component overload with the default binding component; attachToRoot adds the
   * row to root only when it is true.
   */
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerSuggestionListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_suggestion_list_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerSuggestionListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_suggestion_list_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from generic_address_picker_suggestion_list_cell instead of
   * inflating a new one.
   */
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerSuggestionListCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GenericAddressPickerSuggestionListCellBinding)bind(component, view, R.layout.generic_address_picker_suggestion_list_cell);
  }
}
