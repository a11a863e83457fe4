/*
 * Holds the typed handle for the call_activity layout: a container frame, a toasts area, the
 * binding of the included other-calls top bar, and two view-model variables.
 * CallActivityBindingImpl supplies the concrete setters and recomputes the views. This class keeps
 * only the fields, the getters and the static factories that resolve R.layout.call_activity.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallsViewModel;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;

public abstract class CallActivityBinding extends ViewDataBinding {
    /**
     * Exposed by its id. This binding sets nothing on it, so its contents are entirely up to the
     * caller.
     */
    @NonNull
    public final FrameLayout callNavContainer;

    /**
     * This is the binding of the included top-bar layout, not a plain view, so its root view is
     * reached through getRoot().
     */
    @NonNull
    public final CallActivityOtherCallsTopBarBinding otherCallsTopBar;

    @NonNull
    public final LinearLayout toastsArea;

    /**
     * mCallViewModel and mCallsViewModel stay null until set. The Impl reads them to compute
     * visibilities and to pass a view model to the top bar.
     */
    @Bindable
    protected CurrentCallViewModel mCallViewModel;

    @Bindable
    protected CallsViewModel mCallsViewModel;

    protected CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout callNavContainer, CallActivityOtherCallsTopBarBinding otherCallsTopBar,
            LinearLayout toastsArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callNavContainer = callNavContainer;
        this.otherCallsTopBar = otherCallsTopBar;
        this.toastsArea = toastsArea;
    }

    /**
     * Implemented in CallActivityBindingImpl, which stores the value, marks it dirty and requests
     * a rebind.
     */
    public abstract void setCallViewModel(@Nullable CurrentCallViewModel callViewModel);

    @Nullable
    public CurrentCallViewModel getCallViewModel() {
        return mCallViewModel;
    }

    public abstract void setCallsViewModel(@Nullable CallsViewModel callsViewModel);

    @Nullable
    public CallsViewModel getCallsViewModel() {
        return mCallsViewModel;
    }

    /**
     * The inflate overloads add the default component, and only the deprecated forms call
     * inflateInternal with the layout id.
     */
    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, null, false, component);
    }

    @NonNull
    public static CallActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from call_activity.
     */
    @Deprecated
    @NonNull
    public static CallActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallActivityBinding)bind(component, view, R.layout.call_activity);
    }
}
