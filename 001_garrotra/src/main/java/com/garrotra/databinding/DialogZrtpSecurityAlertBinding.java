/*
 * Declares the view references and view-model slot for the security alert dialog binding, plus
 * static factories that inflate or attach the dialog_zrtp_security_alert layout. The concrete
 * subclass supplies setViewModel and the binding logic. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and uses DataBindingUtil's
 * default component when none is given.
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

public abstract class DialogZrtpSecurityAlertBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout body;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hangUp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView headerIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tryAgain;

    @Bindable
    protected com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored as given.
     */
    protected DialogZrtpSecurityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout body, androidx.appcompat.widget.AppCompatTextView hangUp,
        androidx.constraintlayout.widget.ConstraintLayout header, android.widget.ImageView headerIcon,
        androidx.appcompat.widget.AppCompatTextView headerTitle, androidx.appcompat.widget.AppCompatTextView message,
        androidx.appcompat.widget.AppCompatTextView tryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.hangUp = hangUp;
        this.header = header;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.message = message;
        this.tryAgain = tryAgain;
    }
    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel viewModel);
    @Nullable
    public com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogZrtpSecurityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogZrtpSecurityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogZrtpSecurityAlertBinding>inflateInternal(inflater, com.garrotra.R.layout.dialog_zrtp_security_alert, root, attachToRoot, component);
    }
    @NonNull
    public static DialogZrtpSecurityAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogZrtpSecurityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is never attached and the layout's root is not
        // given the parent's layout params.
        return ViewDataBinding.<DialogZrtpSecurityAlertBinding>inflateInternal(inflater, com.garrotra.R.layout.dialog_zrtp_security_alert, null, false, component);
    }
    @NonNull
    public static DialogZrtpSecurityAlertBinding bind(@NonNull View view)  {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogZrtpSecurityAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogZrtpSecurityAlertBinding)bind(component, view, com.garrotra.R.layout.dialog_zrtp_security_alert);
    }
}
