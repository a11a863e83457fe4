/*
 * Exposes the views of the dialog_zrtp_sas_validation layout as public final fields and holds a
 * ZrtpSasConfirmationDialogModel for binding. Instances come from the static inflate methods,
 * which inflate that layout, or from bind on a view already inflated from it. Both go through
 * ViewDataBinding, which returns the concrete subclass typed as this class. Because setViewModel
 * is abstract, the concrete subclass stores the model and schedules the view updates, while
 * getViewModel returns the last model stored, or null before any.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel;

public abstract class DialogZrtpSasValidationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView letters1;

  @NonNull
  public final AppCompatTextView letters2;

  @NonNull
  public final AppCompatTextView letters3;

  @NonNull
  public final AppCompatTextView letters4;

  @NonNull
  public final AppCompatTextView localCodeLabel;

  @NonNull
  public final AppCompatTextView localCodeValue;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView nothingMatches;

  @NonNull
  public final AppCompatTextView remoteCodeLabel;

  @NonNull
  public final ConstraintLayout remoteTokens;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Set through the subclass's setViewModel rather than directly, so that storing a model also
   * schedules the views to refresh.
   */
  @Bindable
  protected ZrtpSasConfirmationDialogModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The views must
   * already be found in the inflated layout, since these fields cannot be reassigned later.
   */
  protected DialogZrtpSasValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout body, ConstraintLayout header, ImageView headerIcon,
      AppCompatTextView headerTitle, AppCompatTextView letters1, AppCompatTextView letters2,
      AppCompatTextView letters3, AppCompatTextView letters4, AppCompatTextView localCodeLabel,
      AppCompatTextView localCodeValue, AppCompatTextView message, AppCompatTextView nothingMatches,
      AppCompatTextView remoteCodeLabel, ConstraintLayout remoteTokens, AppCompatTextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.letters1 = letters1;
    this.letters2 = letters2;
    this.letters3 = letters3;
    this.letters4 = letters4;
    this.localCodeLabel = localCodeLabel;
    this.localCodeValue = localCodeValue;
    this.message = message;
    this.nothingMatches = nothingMatches;
    this.remoteCodeLabel = remoteCodeLabel;
    this.remoteTokens = remoteTokens;
    this.skip = skip;
  }

  public abstract void setViewModel(@Nullable ZrtpSasConfirmationDialogModel viewModel);

  @Nullable
  public ZrtpSasConfirmationDialogModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogZrtpSasValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZrtpSasValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZrtpSasValidationBinding>inflateInternal(inflater, R.layout.dialog_zrtp_sas_validation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZrtpSasValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZrtpSasValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the dialog root comes back unattached to any
    // view group.
    return ViewDataBinding.<DialogZrtpSasValidationBinding>inflateInternal(inflater, R.layout.dialog_zrtp_sas_validation, null, false, component);
  }

  public static DialogZrtpSasValidationBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZrtpSasValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and casts it
    // to this type.
    return (DialogZrtpSasValidationBinding)bind(component, view, R.layout.dialog_zrtp_sas_validation);
  }
}
