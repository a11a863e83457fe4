/*
 * Declares the views and bindable variables of the main top bar layout, which the generated
 * subclass fills in and binds. The constructor takes the view references from the subclass and
 * keeps them in final fields, including the binding of the included avatar layout. The variables
 * are protected fields read by plain getters, and each setter is abstract so that the subclass can
 * mark its own dirty bit and request a rebind. The static inflate and bind methods resolve the
 * main_activity_top_bar layout and return the binding that the data binding runtime creates for
 * it.
 */
package com.garrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.AbstractMainViewModel;

public abstract class MainActivityTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ContactAvatarBinding avatar;

  @NonNull
  public final Barrier backgroundBarrier;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final ImageView clearField;

  @NonNull
  public final ImageView extraAction;

  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final ImageView searchToggle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is a boxed Boolean and may be null; the subclass unboxes null to false, which hides the
   * extra action.
   */
  @Bindable
  protected Boolean mEnableExtraAction;

  @Bindable
  protected View.OnClickListener mExtraActionClickListener;

  @Bindable
  protected Drawable mExtraActionIcon;

  @Bindable
  protected String mExtraActionContentDescription;

  @Bindable
  protected AbstractMainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 4.
   */
  protected MainActivityTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarBinding avatar, Barrier backgroundBarrier, ImageView cancelSearch,
      ImageView clearField, ImageView extraAction, TextInputLayout search, ImageView searchToggle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backgroundBarrier = backgroundBarrier;
    this.cancelSearch = cancelSearch;
    this.clearField = clearField;
    this.extraAction = extraAction;
    this.search = search;
    this.searchToggle = searchToggle;
    this.title = title;
  }

  /**
   * These setters are abstract because only the subclass knows which dirty bit each variable owns.
   */
  public abstract void setEnableExtraAction(@Nullable Boolean enableExtraAction);

  @Nullable
  public Boolean getEnableExtraAction() {
    return mEnableExtraAction;
  }

  public abstract void setExtraActionClickListener(@Nullable View.OnClickListener extraActionClickListener);

  @Nullable
  public View.OnClickListener getExtraActionClickListener() {
    return mExtraActionClickListener;
  }

  public abstract void setExtraActionIcon(@Nullable Drawable extraActionIcon);

  @Nullable
  public Drawable getExtraActionIcon() {
    return mExtraActionIcon;
  }

  public abstract void setExtraActionContentDescription(@Nullable String extraActionContentDescription);

  @Nullable
  public String getExtraActionContentDescription() {
    return mExtraActionContentDescription;
  }

  public abstract void setViewModel(@Nullable AbstractMainViewModel viewModel);

  @Nullable
  public AbstractMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root.
    return ViewDataBinding.<MainActivityTopBarBinding>inflateInternal(inflater, R.layout.main_activity_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<MainActivityTopBarBinding>inflateInternal(inflater, R.layout.main_activity_top_bar, null, false, component);
  }

  public static MainActivityTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_activity_top_bar; the cast relies on the runtime
    // choosing the binding class for that layout.
    return (MainActivityTopBarBinding)bind(component, view, R.layout.main_activity_top_bar);
  }
}
