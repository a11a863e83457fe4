/*
 * Declares the typed handle for the call_active_fragment layout. Each public final field holds
 * either a view or the binding of an included layout, and each is assigned once in the
 * constructor. The @Bindable fields hold the click listeners, the two view models and the numpad
 * model that the layout reads. Callers get an instance through inflate or bind and then pass
 * values in through the abstract setters, which a concrete subclass implements. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.call_active_fragment, and
 * that layout id is what links this class to its XML.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallsViewModel;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.RoundCornersTextureView;
import com.garrotra.epos_2021.linphone.model.NumpadModel;

public abstract class CallActiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView address;

    /**
     * avatar is not a view but the binding object of an included layout, reached through its own
     * fields and getRoot(). The same holds for bottomBar, callMediaEncryptionInfo,
     * callMediaEncryptionStats, callNumpad and callStats.
     */
    @NonNull
    public final ContactAvatarHugeBinding avatar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CallActionsBottomSheetBinding bottomBar;

    @NonNull
    public final CallMediaEncryptionInfoBinding callMediaEncryptionInfo;

    @NonNull
    public final CallMediaEncryptionStatsBottomSheetBinding callMediaEncryptionStats;

    @NonNull
    public final CallNumpadBottomSheetBinding callNumpad;

    @NonNull
    public final CallStatsBottomSheetBinding callStats;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView displayName;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references at once, so one
     * change here can show or hide several header views together.
     */
    @NonNull
    public final Group headerInfoVisibility;

    /**
     * hingeBottom and hingeTop are Guideline positions inside the constraint layout, not visible
     * widgets.
     */
    @NonNull
    public final Guideline hingeBottom;

    @NonNull
    public final Guideline hingeTop;

    /**
     * Typed as the app's RoundCornersTextureView rather than a platform view, as is
     * remoteVideoSurface below, so callers reach that class's API without a cast.
     */
    @NonNull
    public final RoundCornersTextureView localPreviewVideoSurface;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final ImageView paused;

    @NonNull
    public final AppCompatTextView pausedCallHeader;

    @NonNull
    public final ImageView recording;

    @NonNull
    public final RoundCornersTextureView remoteVideoSurface;

    @NonNull
    public final AppCompatTextView separator;

    @NonNull
    public final ImageView stats;

    @NonNull
    public final ImageView switchCamera;

    @Bindable
    protected View.OnClickListener mBackClickListener;

    @Bindable
    protected View.OnClickListener mCallMediaEncryptionStatisticsClickListener;

    @Bindable
    protected View.OnClickListener mCallStatisticsClickListener;

    @Bindable
    protected View.OnClickListener mCallsListClickListener;

    @Bindable
    protected CallsViewModel mCallsViewModel;

    @Bindable
    protected View.OnClickListener mNewCallClickListener;

    @Bindable
    protected NumpadModel mNumpadModel;

    @Bindable
    protected View.OnClickListener mTransferCallClickListener;

    @Bindable
    protected CurrentCallViewModel mViewModel;

    /**
     * Receives views that the subclass has already located and stores each one. _localFieldCount
     * tells ViewDataBinding how many observable slots to reserve.
     */
    protected CallActiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView address, ContactAvatarHugeBinding avatar, ImageView back,
            CallActionsBottomSheetBinding bottomBar,
            CallMediaEncryptionInfoBinding callMediaEncryptionInfo,
            CallMediaEncryptionStatsBottomSheetBinding callMediaEncryptionStats,
            CallNumpadBottomSheetBinding callNumpad, CallStatsBottomSheetBinding callStats,
            Chronometer chronometer, ConstraintLayout constraintLayout, AppCompatTextView displayName,
            Group headerInfoVisibility, Guideline hingeBottom, Guideline hingeTop,
            RoundCornersTextureView localPreviewVideoSurface, AppCompatTextView name, ImageView paused,
            AppCompatTextView pausedCallHeader, ImageView recording,
            RoundCornersTextureView remoteVideoSurface, AppCompatTextView separator, ImageView stats,
            ImageView switchCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.avatar = avatar;
        this.back = back;
        this.bottomBar = bottomBar;
        this.callMediaEncryptionInfo = callMediaEncryptionInfo;
        this.callMediaEncryptionStats = callMediaEncryptionStats;
        this.callNumpad = callNumpad;
        this.callStats = callStats;
        this.chronometer = chronometer;
        this.constraintLayout = constraintLayout;
        this.displayName = displayName;
        this.headerInfoVisibility = headerInfoVisibility;
        this.hingeBottom = hingeBottom;
        this.hingeTop = hingeTop;
        this.localPreviewVideoSurface = localPreviewVideoSurface;
        this.name = name;
        this.paused = paused;
        this.pausedCallHeader = pausedCallHeader;
        this.recording = recording;
        this.remoteVideoSurface = remoteVideoSurface;
        this.separator = separator;
        this.stats = stats;
        this.switchCamera = switchCamera;
    }

    /**
     * Abstract, so a concrete subclass decides how the listener is stored. The getter below
     * returns mBackClickListener, which is null unless a setter has assigned it.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public abstract void setCallMediaEncryptionStatisticsClickListener(
            @Nullable View.OnClickListener callMediaEncryptionStatisticsClickListener);

    @Nullable
    public View.OnClickListener getCallMediaEncryptionStatisticsClickListener() {
        return mCallMediaEncryptionStatisticsClickListener;
    }

    public abstract void setCallStatisticsClickListener(
            @Nullable View.OnClickListener callStatisticsClickListener);

    @Nullable
    public View.OnClickListener getCallStatisticsClickListener() {
        return mCallStatisticsClickListener;
    }

    public abstract void setCallsListClickListener(
            @Nullable View.OnClickListener callsListClickListener);

    @Nullable
    public View.OnClickListener getCallsListClickListener() {
        return mCallsListClickListener;
    }

    /**
     * Two separate view models feed this layout: CallsViewModel through setCallsViewModel and
     * CurrentCallViewModel through setViewModel. Both setters accept null.
     */
    public abstract void setCallsViewModel(@Nullable CallsViewModel callsViewModel);

    @Nullable
    public CallsViewModel getCallsViewModel() {
        return mCallsViewModel;
    }

    public abstract void setNewCallClickListener(@Nullable View.OnClickListener newCallClickListener);

    @Nullable
    public View.OnClickListener getNewCallClickListener() {
        return mNewCallClickListener;
    }

    /**
     * NumpadModel is a third bindable object, separate from both view models, held in
     * mNumpadModel.
     */
    public abstract void setNumpadModel(@Nullable NumpadModel numpadModel);

    @Nullable
    public NumpadModel getNumpadModel() {
        return mNumpadModel;
    }

    public abstract void setTransferCallClickListener(
            @Nullable View.OnClickListener transferCallClickListener);

    @Nullable
    public View.OnClickListener getTransferCallClickListener() {
        return mTransferCallClickListener;
    }

    public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);

    @Nullable
    public CurrentCallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates call_active_fragment under root using the default DataBindingComponent. With
     * attachToRoot false, root only supplies layout params and the new view is not added to it.
     */
    @NonNull
    public static CallActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component object. It and the parentless variant
     * below are the only factories that call inflateInternal directly.
     */
    @Deprecated
    @NonNull
    public static CallActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallActiveFragmentBinding>inflateInternal(inflater, R.layout.call_active_fragment, root, attachToRoot, component);
    }

    /**
     * Parentless inflate that passes a null root and false, so the returned root view gets no
     * layout params from a parent.
     */
    @NonNull
    public static CallActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CallActiveFragmentBinding>inflateInternal(inflater, R.layout.call_active_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from call_active_fragment, using the default
     * component.
     */
    @NonNull
    public static CallActiveFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallActiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing this class's implementation for the
        // call_active_fragment layout id; the view must therefore come from that layout.
        return (CallActiveFragmentBinding)bind(component, view, R.layout.call_active_fragment);
    }
}
