/*
 * Defines the binding type for the call media-encryption statistics bottom sheet layout. It holds
 * the drag-handle view and two bindable variables, a current-call view model and an encryption
 * model. Subclasses must implement the setters for these variables. The static inflate and bind
 * methods pass the layout resource to the base ViewDataBinding helpers and return the typed
 * binding.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel;

public abstract class CallMediaEncryptionStatsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final BottomSheetDragHandleView handle;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel. Null until a view
     * model is set.
     */
    @Bindable
    protected CurrentCallViewModel mViewModel;
    @Bindable
    protected CallMediaEncryptionModel mModel;

    /**
     * _localFieldCount is how many observer slots the subclass reserves for the base class.
     */
    protected CallMediaEncryptionStatsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomSheetDragHandleView handle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handle = handle;
    }
    /**
     * The setter is abstract so the subclass can mark its dirty bits and request a rebind, not
     * just store the field.
     */
    public abstract void setViewModel(@Nullable CurrentCallViewModel viewModel);
    @Nullable
    public CurrentCallViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setModel(@Nullable CallMediaEncryptionModel model);
    @Nullable
    public CallMediaEncryptionModel getModel() {
        return mModel;
    }
    @NonNull
    public static CallMediaEncryptionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallMediaEncryptionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallMediaEncryptionStatsBottomSheetBinding>inflateInternal(inflater, R.layout.call_media_encryption_stats_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static CallMediaEncryptionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallMediaEncryptionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the root to
        // a hierarchy.
        return ViewDataBinding.<CallMediaEncryptionStatsBottomSheetBinding>inflateInternal(inflater, R.layout.call_media_encryption_stats_bottom_sheet, null, false, component);
    }
    public static CallMediaEncryptionStatsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallMediaEncryptionStatsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (CallMediaEncryptionStatsBottomSheetBinding)bind(component, view, R.layout.call_media_encryption_stats_bottom_sheet);
    }
}
