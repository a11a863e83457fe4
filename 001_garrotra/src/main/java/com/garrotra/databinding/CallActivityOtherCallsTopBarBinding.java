/*
 * Typed handle for the call_activity_other_calls_top_bar layout, exposing its display-name text,
 * icon and time text and one CallsViewModel variable. CallActivityBindingImpl holds it as an
 * included binding and passes its CallsViewModel down through setViewModel. The static factories
 * also let the layout be inflated or bound on its own.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallsViewModel;

public abstract class CallActivityOtherCallsTopBarBinding extends ViewDataBinding {
    /**
     * The three views are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView callDisplayName;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView callTime;

    /**
     * Null until setViewModel assigns it. getViewModel returns whatever was last stored.
     */
    @Bindable
    protected CallsViewModel mViewModel;

    protected CallActivityOtherCallsTopBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView callDisplayName, ImageView callIcon, TextView callTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callDisplayName = callDisplayName;
        this.callIcon = callIcon;
        this.callTime = callTime;
    }

    /**
     * Abstract, so the storing and rebinding happen in a concrete subclass.
     */
    public abstract void setViewModel(@Nullable CallsViewModel viewModel);

    @Nullable
    public CallsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflate overloads that add the default component. Only the deprecated forms call
     * inflateInternal with this layout id.
     */
    @NonNull
    public static CallActivityOtherCallsTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActivityOtherCallsTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallActivityOtherCallsTopBarBinding>inflateInternal(inflater, R.layout.call_activity_other_calls_top_bar, root, attachToRoot, component);
    }

    @NonNull
    public static CallActivityOtherCallsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActivityOtherCallsTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CallActivityOtherCallsTopBarBinding>inflateInternal(inflater, R.layout.call_activity_other_calls_top_bar, null, false, component);
    }

    /**
     * The cast in the deprecated overload assumes the view came from
     * call_activity_other_calls_top_bar.
     */
    @NonNull
    public static CallActivityOtherCallsTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActivityOtherCallsTopBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CallActivityOtherCallsTopBarBinding)bind(component, view, R.layout.call_activity_other_calls_top_bar);
    }
}
