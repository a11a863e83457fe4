/*
 * Declares the binding base for the call-actions bottom sheet layout. It holds the sheet's
 * labelled action buttons, count badges, a progress indicator and a nested binding for the generic
 * call actions, plus five bindable variables: three click listeners and two view models. The
 * setters are abstract and left to a subclass, while the getters read the protected fields
 * directly. Static inflate and bind methods create or attach an instance for
 * R.layout.call_actions_bottom_sheet, using the default binding component unless one is passed to
 * a deprecated overload.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

/**
 * Abstract because pushing values into the views is left to a subclass; callers reach views
 * through the public final fields, which are fixed at construction.
 */
public abstract class CallActionsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callsCount;
    @NonNull
    public final ImageView callsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callsListLabel;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chatLabel;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator chatRoomCreationInProgress;
    /**
     * The included generic call-actions layout is exposed as its own binding rather than as a
     * view, so its views and view model are reached through this object.
     */
    @NonNull
    public final CallActionsGenericBinding mainActions;
    @NonNull
    public final ImageView newCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newCallLabel;
    @NonNull
    public final ImageView numpad;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numpadLabel;
    @NonNull
    public final ImageView pauseCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pauseCallLabel;
    @NonNull
    public final ImageView recordCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recordCallLabel;
    @NonNull
    public final ImageView transfer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transferLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unreadMessagesCount;
    /**
     * _localFieldCount sizes the base class's table of observed fields. Each view argument is
     * stored unchanged, so the order of the caller's arguments decides which field each view ends
     * up in.
     */
    protected CallActionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView callsCount, ImageView callsList
        , androidx.appcompat.widget.AppCompatTextView callsListLabel, ImageView chat
        , androidx.appcompat.widget.AppCompatTextView chatLabel
        , com.google.android.material.progressindicator.CircularProgressIndicator chatRoomCreationInProgress
        , CallActionsGenericBinding mainActions, ImageView newCall
        , androidx.appcompat.widget.AppCompatTextView newCallLabel
        , ImageView numpad
        , androidx.appcompat.widget.AppCompatTextView numpadLabel
        , ImageView pauseCall
        , androidx.appcompat.widget.AppCompatTextView pauseCallLabel
        , ImageView recordCall
        , androidx.appcompat.widget.AppCompatTextView recordCallLabel
        , ImageView transfer
        , androidx.appcompat.widget.AppCompatTextView transferLabel
        , androidx.appcompat.widget.AppCompatTextView unreadMessagesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callsCount = callsCount;
        this.callsList = callsList;
        this.callsListLabel = callsListLabel;
        this.chat = chat;
        this.chatLabel = chatLabel;
        this.chatRoomCreationInProgress = chatRoomCreationInProgress;
        this.mainActions = mainActions;
        this.newCall = newCall;
        this.newCallLabel = newCallLabel;
        this.numpad = numpad;
        this.numpadLabel = numpadLabel;
        this.pauseCall = pauseCall;
        this.pauseCallLabel = pauseCallLabel;
        this.recordCall = recordCall;
        this.recordCallLabel = recordCallLabel;
        this.transfer = transfer;
        this.transferLabel = transferLabel;
        this.unreadMessagesCount = unreadMessagesCount;
    }

    /**
     * Each variable pairs an abstract setter with a concrete getter. The getter returns the
     * protected field below, so a value appears there only if the subclass setter stores it.
     */
    public abstract void setTransferCallClickListener(@Nullable android.view.View.OnClickListener TransferCallClickListener);
    @Nullable
    public android.view.View.OnClickListener getTransferCallClickListener() { return mTransferCallClickListener; }

    public abstract void setNewCallClickListener(@Nullable android.view.View.OnClickListener NewCallClickListener);
    @Nullable
    public android.view.View.OnClickListener getNewCallClickListener() { return mNewCallClickListener; }

    public abstract void setCallsListClickListener(@Nullable android.view.View.OnClickListener CallsListClickListener);
    @Nullable
    public android.view.View.OnClickListener getCallsListClickListener() { return mCallsListClickListener; }

    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel);
    @Nullable
    public com.garrotra.epos_2021.linphone.CurrentCallViewModel getViewModel() { return mViewModel; }

    public abstract void setCallsViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel CallsViewModel);
    @Nullable
    public com.garrotra.epos_2021.linphone.CallsViewModel getCallsViewModel() { return mCallsViewModel; }

    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mTransferCallClickListener;
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mNewCallClickListener;
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mCallsListClickListener;
    @Bindable
    @Nullable
    protected com.garrotra.epos_2021.linphone.CurrentCallViewModel mViewModel;
    @Bindable
    @Nullable
    protected com.garrotra.epos_2021.linphone.CallsViewModel mCallsViewModel;

    /**
     * attachToRoot follows LayoutInflater rules: with a root and false, the root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static CallActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallActionsBottomSheetBinding>inflateInternal(inflater, R.layout.call_actions_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated view is not attached anywhere, and the caller must add
     * the binding's root view to its hierarchy.
     */
    @NonNull
    public static CallActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallActionsBottomSheetBinding>inflateInternal(inflater, R.layout.call_actions_bottom_sheet, null, false, component);
    }
    /**
     * Meant for a view already inflated from this layout; the layout id passed below picks the
     * binding class, and the result is cast to this type.
     */
    @NonNull
    public static CallActionsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallActionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallActionsBottomSheetBinding)bind(component, view, R.layout.call_actions_bottom_sheet);
    }
}
