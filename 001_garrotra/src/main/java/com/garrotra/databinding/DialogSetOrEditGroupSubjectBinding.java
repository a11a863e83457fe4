/*
 * Exposes the views of the group-subject dialog layout as public final fields and holds the
 * dialog's view model for binding. The static inflate methods inflate
 * R.layout.dialog_set_or_edit_group_subject, and the bind methods attach to a view already
 * inflated from it. Both go through ViewDataBinding, which builds the concrete subclass, so
 * callers get that subclass typed as this class. The view model is stored only through the
 * abstract setViewModel, and getViewModel returns the last one stored, or null before any.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel;

public abstract class DialogSetOrEditGroupSubjectBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ImageView dialogBackground;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatEditText subject;

  @NonNull
  public final AppCompatTextView subjectError;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * assigning this field directly would change the model without refreshing any view.
   */
  @Bindable
  protected GroupSetOrEditSubjectDialogModel mViewModel;

  /**
   * Takes views already found in the inflated layout and stores each one unchanged in the final
   * field of the same name, so they cannot be swapped later. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected DialogSetOrEditGroupSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, AppCompatTextView cancel, AppCompatTextView confirm,
      ImageView dialogBackground, Guideline guideline, AppCompatEditText subject,
      AppCompatTextView subjectError, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogBackground = dialogBackground;
    this.guideline = guideline;
    this.subject = subject;
    this.subjectError = subjectError;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable GroupSetOrEditSubjectDialogModel viewModel);

  @Nullable
  public GroupSetOrEditSubjectDialogModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSetOrEditGroupSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetOrEditGroupSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetOrEditGroupSubjectBinding>inflateInternal(inflater, R.layout.dialog_set_or_edit_group_subject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetOrEditGroupSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetOrEditGroupSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the dialog root comes back unattached to any
    // view group.
    return ViewDataBinding.<DialogSetOrEditGroupSubjectBinding>inflateInternal(inflater, R.layout.dialog_set_or_edit_group_subject, null, false, component);
  }

  public static DialogSetOrEditGroupSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetOrEditGroupSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this dialog's layout, and
    // casts it to this type.
    return (DialogSetOrEditGroupSubjectBinding)bind(component, view, R.layout.dialog_set_or_edit_group_subject);
  }
}
