/*
 * Abstract binding for one contact row of the generic address picker list. It holds the row's
 * views, including the included avatar layout as its own ContactAvatarBinding, and three bindable
 * variables: a click listener, the Boolean firstContactStartingByThatLetter, and the
 * ConversationContactOrSuggestionModel shown. Subclasses implement the three setters. The static
 * inflate and bind methods all use the generic_address_picker_contact_list_cell layout, with
 * DataBindingUtil's default component when none is passed.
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

public abstract class GenericAddressPickerContactListCellBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a View, so the avatar's own views and variables are reached
     * through it.
     */
    @NonNull
    public final ContactAvatarBinding avatar;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final android.widget.ImageView selected;
    @NonNull
    public final View separator;

    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Each getter below returns only
     * what the matching setter stored, and null before any call.
     */
    @Bindable
    protected Boolean mFirstContactStartingByThatLetter;
    @Bindable
    protected com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel mModel;

    /**
     * The views are stored as given, and _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    protected GenericAddressPickerContactListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContactAvatarBinding avatar, android.widget.ImageView background, androidx.appcompat.widget.AppCompatTextView header,
        androidx.appcompat.widget.AppCompatTextView name, android.widget.ImageView selected,
        View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.header = header;
        this.name = name;
        this.selected = selected;
        this.separator = separator;
    }
    /**
     * The subclass decides how a new listener reaches the views; this class only keeps the last
     * value for the getter.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setFirstContactStartingByThatLetter(@Nullable Boolean firstContactStartingByThatLetter);
    @Nullable
    public Boolean getFirstContactStartingByThatLetter() {
        return mFirstContactStartingByThatLetter;
    }
    public abstract void setModel(@Nullable com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel model);
    @Nullable
    public com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel getModel() {
        return mModel;
    }
    @NonNull
    public static GenericAddressPickerContactListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means the deprecated overload below is the only path that
        // takes a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericAddressPickerContactListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenericAddressPickerContactListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_contact_list_cell, root, attachToRoot, component);
    }
    @NonNull
    public static GenericAddressPickerContactListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericAddressPickerContactListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row is not attached, and its root does not get the parent's
        // layout params.
        return ViewDataBinding.<GenericAddressPickerContactListCellBinding>inflateInternal(inflater, R.layout.generic_address_picker_contact_list_cell, null, false, component);
    }
    @NonNull
    public static GenericAddressPickerContactListCellBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericAddressPickerContactListCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (GenericAddressPickerContactListCellBinding)bind(component, view, R.layout.generic_address_picker_contact_list_cell);
    }
}
