/*
 * Declares the typed binding for the sip_call_activity layout, which holds one FrameLayout
 * navigation container and offers static ways to build the binding. Each inflate overload without
 * a component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin inflates R.layout.sip_call_activity through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class SipCallActivityBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view that the concrete subclass located in the
     * inflated layout.
     */
    @NonNull
    public final FrameLayout callNavContainer;

    protected SipCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout callNavContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callNavContainer = callNavContainer;
    }

    @NonNull
    public static SipCallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SipCallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; when it is false, root
        // still supplies layout parameters.
        return ViewDataBinding.<SipCallActivityBinding>inflateInternal(inflater, R.layout.sip_call_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SipCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SipCallActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated detached, so the caller must add the root to a
        // hierarchy itself.
        return ViewDataBinding.<SipCallActivityBinding>inflateInternal(inflater, R.layout.sip_call_activity, null, false, component);
    }
    public static SipCallActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SipCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for this layout id, so the view passed in must come from
        // sip_call_activity.
        return (SipCallActivityBinding)bind(component, view, R.layout.sip_call_activity);
    }
}
