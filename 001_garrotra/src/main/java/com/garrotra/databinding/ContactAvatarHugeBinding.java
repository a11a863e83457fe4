/*
 * Abstract binding type for the large avatar layout: it holds the avatar, trust badge and trust
 * overlay image views and the bindable model. Its static inflate and bind factories all resolve to
 * R.layout.contact_avatar_huge, and they use the default binding component from DataBindingUtil
 * when none is given.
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
import com.garrotra.epos_2021.linphone.AbstractAvatarModel;

public abstract class ContactAvatarHugeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView trustBadge;
    @NonNull
    public final ImageView trustOverlay;

    /**
     * Read by getModel and written by the subclass in setModel.
     */
    @Bindable
    protected AbstractAvatarModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the three
     * views are the ones found when the layout was mapped.
     */
    protected ContactAvatarHugeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ImageView trustBadge
        , ImageView trustOverlay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.trustBadge = trustBadge;
        this.trustOverlay = trustOverlay;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views are
     * updated on a later pass and not during the call.
     */
    public abstract void setModel(@Nullable AbstractAvatarModel Model);
        @Nullable
        public AbstractAvatarModel getModel() {
            return mModel;
        }
    @NonNull
    public static ContactAvatarHugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContactAvatarHugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // its layout parameters.
        return ViewDataBinding.<ContactAvatarHugeBinding>inflateInternal(inflater, R.layout.contact_avatar_huge, root, attachToRoot, component);
    }
    /**
     * With no parent given, the inflated view is left unattached, and the caller adds getRoot() to
     * a container itself.
     */
    @NonNull
    public static ContactAvatarHugeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContactAvatarHugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactAvatarHugeBinding>inflateInternal(inflater, R.layout.contact_avatar_huge, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ContactAvatarHugeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContactAvatarHugeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactAvatarHugeBinding)bind(component, view, R.layout.contact_avatar_huge);
    }
}
