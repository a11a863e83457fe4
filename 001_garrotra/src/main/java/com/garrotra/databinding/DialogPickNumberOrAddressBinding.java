/*
 * Declares the views and view-model field of the number-or-address picker dialog, together with
 * static factories. inflate builds the dialog_pick_number_or_address layout and bind wraps an
 * already inflated view; both hand back the concrete binding through ViewDataBinding and
 * DataBindingUtil. A subclass supplies the views through the constructor and implements
 * setViewModel.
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

public abstract class DialogPickNumberOrAddressBinding
        extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View anchor;
    @NonNull
    public final android.widget.ImageView dialogBackground;
    @NonNull
    public final android.widget.LinearLayout numbersAndAddresses;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    @Bindable
    protected com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel mViewModel;

    /**
     * The views arrive already located by the subclass from the inflated layout, and each final
     * field is set once here.
     */
    protected DialogPickNumberOrAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View anchor
        , android.widget.ImageView dialogBackground
        , android.widget.LinearLayout numbersAndAddresses
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.dialogBackground = dialogBackground;
        this.numbersAndAddresses = numbersAndAddresses;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind; views update on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel ViewModel);

    @Nullable
    public com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogPickNumberOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPickNumberOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPickNumberOrAddressBinding>inflateInternal(inflater, R.layout.dialog_pick_number_or_address, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPickNumberOrAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPickNumberOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and the layout's root layout attributes are not
        // applied.
        return ViewDataBinding.<DialogPickNumberOrAddressBinding>inflateInternal(inflater, R.layout.dialog_pick_number_or_address, null, false, component);
    }

    public static DialogPickNumberOrAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPickNumberOrAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_pick_number_or_address.
        return (DialogPickNumberOrAddressBinding) bind(component, view, R.layout.dialog_pick_number_or_address);
    }
}
