/*
 * Declares the typed handle for the dialog_merge_calls_into_conference layout. It exposes the
 * anchor, the cancel and confirm texts, the background image and the title as fields fixed at
 * construction. It also holds a bindable ConfirmationDialogModel whose setter a subclass
 * implements. The static inflate methods build the views from that layout, and bind attaches to
 * views already inflated from it. The overloads without a component use the default from
 * DataBindingUtil.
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
import com.garrotra.epos_2021.linphone.ConfirmationDialogModel;

public abstract class DialogMergeCallsIntoConferenceBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ImageView dialogBackground;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only read through getViewModel here; the subclass setter stores it and its click callbacks
   * read it when a tap happens.
   */
  @Bindable
  protected ConfirmationDialogModel mViewModel;

  /**
   * anchor is held as a plain View with no cast to a widget type; every view is assigned once and
   * never replaced.
   */
  protected DialogMergeCallsIntoConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, AppCompatTextView cancel, AppCompatTextView confirm,
      ImageView dialogBackground, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogBackground = dialogBackground;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ConfirmationDialogModel viewModel);

  @Nullable
  public ConfirmationDialogModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMergeCallsIntoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeCallsIntoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as with
    // LayoutInflater; the returned binding's root is then not yet in the hierarchy.
    return ViewDataBinding.<DialogMergeCallsIntoConferenceBinding>inflateInternal(inflater, R.layout.dialog_merge_calls_into_conference, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMergeCallsIntoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeCallsIntoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMergeCallsIntoConferenceBinding>inflateInternal(inflater, R.layout.dialog_merge_calls_into_conference, null, false, component);
  }

  @NonNull
  public static DialogMergeCallsIntoConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeCallsIntoConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_merge_calls_into_conference,
    // since bind is asked for that layout id.
    return (DialogMergeCallsIntoConferenceBinding)bind(component, view, R.layout.dialog_merge_calls_into_conference);
  }
}
