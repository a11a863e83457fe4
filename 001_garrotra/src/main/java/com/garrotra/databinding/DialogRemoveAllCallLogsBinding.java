/*
 * Declares the six views and the ConfirmationDialogModel field of the remove-all-call-logs dialog,
 * together with static factories. inflate builds the dialog_remove_all_call_logs layout, and bind
 * wraps a view already inflated from it. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class DialogRemoveAllCallLogsBinding
        extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View anchor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirm;
    @NonNull
    public final android.widget.ImageView dialogBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    @Bindable
    protected com.garrotra.epos_2021.linphone.ConfirmationDialogModel mViewModel;

    /**
     * The views arrive already mapped by the subclass; this parameter order must match the casts
     * there.
     */
    protected DialogRemoveAllCallLogsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View anchor
        , androidx.appcompat.widget.AppCompatTextView cancel
        , androidx.appcompat.widget.AppCompatTextView confirm
        , android.widget.ImageView dialogBackground
        , androidx.appcompat.widget.AppCompatTextView message
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.cancel = cancel;
        this.confirm = confirm;
        this.dialogBackground = dialogBackground;
        this.message = message;
        this.title = title;
    }

    /**
     * Implementations store the model and request a rebind; no view changes during this call.
     */
    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.ConfirmationDialogModel ViewModel);

    @Nullable
    public com.garrotra.epos_2021.linphone.ConfirmationDialogModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogRemoveAllCallLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRemoveAllCallLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRemoveAllCallLogsBinding>inflateInternal(inflater, R.layout.dialog_remove_all_call_logs, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRemoveAllCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRemoveAllCallLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and the layout's root layout attributes are not
        // applied.
        return ViewDataBinding.<DialogRemoveAllCallLogsBinding>inflateInternal(inflater, R.layout.dialog_remove_all_call_logs, null, false, component);
    }

    public static DialogRemoveAllCallLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRemoveAllCallLogsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_remove_all_call_logs.
        return (DialogRemoveAllCallLogsBinding) bind(component, view, R.layout.dialog_remove_all_call_logs);
    }
}
