/*
 * Declares the binding base for the generic call-actions layout. It has final fields for the
 * handle, audio-output, hang-up, microphone and video controls, a volume meter and a progress
 * indicator, plus one bindable CurrentCallViewModel. The bottom sheet binding holds an instance of
 * it as mainActions for its included layout. A subclass implements setViewModel, and the static
 * inflate and bind methods create or attach instances for R.layout.call_actions_generic.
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

public abstract class CallActionsGenericBinding extends ViewDataBinding {

    @NonNull
    public final ImageView callActionsHandle;
    @NonNull
    public final ImageView changeAudioOutput;
    @NonNull
    public final ImageView hangUp;
    @NonNull
    public final com.garrotra.epos_2021.linphone.VuMeterView recordVolumeVuMeter;
    @NonNull
    public final ImageView toggleMuteMic;
    @NonNull
    public final ImageView toggleMuteMicBackground;
    @NonNull
    public final ImageView toggleVideo;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator videoUpdateInProgress;
    /**
     * Views are stored in parameter order and never reassigned; _localFieldCount is passed
     * unchanged to the base class.
     */
    protected CallActionsGenericBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView callActionsHandle
        , ImageView changeAudioOutput
        , ImageView hangUp, com.garrotra.epos_2021.linphone.VuMeterView recordVolumeVuMeter
        , ImageView toggleMuteMic
        , ImageView toggleMuteMicBackground
        , ImageView toggleVideo
        , com.google.android.material.progressindicator.CircularProgressIndicator videoUpdateInProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callActionsHandle = callActionsHandle;
        this.changeAudioOutput = changeAudioOutput;
        this.hangUp = hangUp;
        this.recordVolumeVuMeter = recordVolumeVuMeter;
        this.toggleMuteMic = toggleMuteMic;
        this.toggleMuteMicBackground = toggleMuteMicBackground;
        this.toggleVideo = toggleVideo;
        this.videoUpdateInProgress = videoUpdateInProgress;
    }

    /**
     * The getter returns the protected field, which is filled only if the subclass setter stores
     * the value.
     */
    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel);
    @Nullable
    public com.garrotra.epos_2021.linphone.CurrentCallViewModel getViewModel() { return mViewModel; }

    @Bindable
    @Nullable
    protected com.garrotra.epos_2021.linphone.CurrentCallViewModel mViewModel;

    @NonNull
    public static CallActionsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept an explicit binding component; the other overloads pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static CallActionsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallActionsGenericBinding>inflateInternal(inflater, R.layout.call_actions_generic, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned root view is unattached until the caller adds it to a
     * hierarchy.
     */
    @NonNull
    public static CallActionsGenericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallActionsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallActionsGenericBinding>inflateInternal(inflater, R.layout.call_actions_generic, null, false, component);
    }
    @NonNull
    public static CallActionsGenericBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class is built for the view, and the result is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static CallActionsGenericBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallActionsGenericBinding)bind(component, view, R.layout.call_actions_generic);
    }
}
