/*
 * Declares the view fields and bindable state for a conversation row in the address picker, and
 * static factories that inflate or bind the row's layout. The views are fixed at construction. The
 * model and click listener are held in @Bindable fields whose setters are left to a subclass, and
 * the getters return whatever was last set, or null until then.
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

public abstract class GenericAddressPickerConversationListCellBinding extends ViewDataBinding {
  /**
   * The included avatar layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final ContactAvatarBinding avatar;

  @NonNull
  public final ImageView background;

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
   * Subclasses pass the views already found in the inflated layout; _localFieldCount sizes the
   * slots used to observe changing values.
   */
  protected GenericAddressPickerConversationListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactAvatarBinding avatar, ImageView background,
      AppCompatTextView name, ImageView selected, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.name = name;
    this.selected = selected;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable ConversationContactOrSuggestionModel model);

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
   * Uses the default binding component. attachToRoot follows LayoutInflater rules and adds the row
   * to root only when it is true.
   */
  @NonNull
  public static GenericAddressPickerConversationListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerConversationListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerConversationListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_conversation_list_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params.
   */
  @NonNull
  public static GenericAddressPickerConversationListCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerConversationListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GenericAddressPickerConversationListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_conversation_list_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from generic_address_picker_conversation_list_cell instead of
   * inflating a new one, using the default component.
   */
  @NonNull
  public static GenericAddressPickerConversationListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericAddressPickerConversationListCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GenericAddressPickerConversationListCellBinding)bind(component, view, R.layout.generic_address_picker_conversation_list_cell);
  }
}
