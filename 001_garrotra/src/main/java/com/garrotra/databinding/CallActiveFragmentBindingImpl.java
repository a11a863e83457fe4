/*
 * Keeps the views of an active-call screen in step with a CurrentCallViewModel, a CallsViewModel,
 * a NumpadModel and several click listeners, using the androidx data binding machinery. Setters
 * and change callbacks only set bits in two dirty-flag words and request a rebind. executeBindings
 * later takes a locked snapshot of those bits, reads just the LiveData values whose bits are set,
 * and derives visibilities, texts, a tint, sizes and margins from them. It then writes only the
 * views whose masks meet the snapshot. Six included layouts are child bindings that get the
 * lifecycle owner and, for most, the view model, a model or listeners, and they are rebound at the
 * end of each pass. Two fixed click callbacks send taps on the remote video and on the
 * switch-camera button back to the current view model.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallsViewModel;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;
import com.garrotra.epos_2021.linphone.DataBindingUtilsKt;
import com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel;
import com.garrotra.epos_2021.linphone.model.CallStatsModel;
import com.garrotra.epos_2021.linphone.model.NumpadModel;

/**
 * Implements the callback listener interface so that the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their numeric source id.
 */
public class CallActiveFragmentBindingImpl extends CallActiveFragmentBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes which child layouts are inflated as included bindings and which slot of the
     * 24-entry bindings array each one fills; the public constructor hands it to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count, matching the array size passed to mapBindings and the
        // highest slot, 23, used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Includes hosted directly by the root view at index 0: the four bottom sheets land in
        // slots 17 to 20, which the private constructor casts to the actions, numpad,
        // media-encryption-stats and stats bindings in that same order.
        sIncludes.setIncludes(0, 
            new String[] {"call_actions_bottom_sheet", "call_numpad_bottom_sheet", "call_media_encryption_stats_bottom_sheet", "call_stats_bottom_sheet"},
            new int[] {17, 18, 19, 20},
            new int[] {com.garrotra.R.layout.call_actions_bottom_sheet, com.garrotra.R.layout.call_numpad_bottom_sheet,
                com.garrotra.R.layout.call_media_encryption_stats_bottom_sheet, com.garrotra.R.layout.call_stats_bottom_sheet});
        // Includes hosted by the view at index 1, which the constructor casts to the
        // ConstraintLayout field; the avatar goes to slot 15 and the media-encryption info to slot
        // 16.
        sIncludes.setIncludes(1, 
            new String[] {"contact_avatar_huge", "call_media_encryption_info"},
            new int[] {15, 16},
            new int[] {com.garrotra.R.layout.contact_avatar_huge, com.garrotra.R.layout.call_media_encryption_info});
        // Views with no binding expression that are still exposed as fields are found by resource
        // id: slots 21 and 22 become the two Guideline fields and slot 23 the separator text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.R.id.hinge_top, 21);
        sViewsWithIds.put(com.garrotra.R.id.hinge_bottom, 22);
        sViewsWithIds.put(com.garrotra.R.id.separator, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Both click listeners are created once in the constructor, carry source ids 1 and 2, and are
     * never replaced, so executeBindings attaches them only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree under root and returns 24 objects, views or child
     * bindings, indexed by the slot numbers in sIncludes and sViewsWithIds and by the binding
     * indexes of the other views.
     */
    public CallActiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 20 is the number of observable local fields this binding tracks, ids 0 to 19,
     * the same ids onFieldChange switches on and updateLiveDataRegistration uses. The casts must
     * follow the field order the superclass constructor expects; a slot that holds a view of
     * another type fails here with ClassCastException.
     */
    private CallActiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.garrotra.databinding.ContactAvatarHugeBinding) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.garrotra.databinding.CallActionsBottomSheetBinding) bindings[17]
            , (com.garrotra.databinding.CallMediaEncryptionInfoBinding) bindings[16]
            , (com.garrotra.databinding.CallMediaEncryptionStatsBottomSheetBinding) bindings[19]
            , (com.garrotra.databinding.CallNumpadBottomSheetBinding) bindings[18]
            , (com.garrotra.databinding.CallStatsBottomSheetBinding) bindings[20]
            , (android.widget.Chronometer) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.garrotra.epos_2021.linphone.RoundCornersTextureView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.garrotra.epos_2021.linphone.RoundCornersTextureView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags placed on bound views for lookup are cleared once the views are held in fields.
        this.address.setTag(null);
        // Each included binding is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.avatar);
        this.back.setTag(null);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.callMediaEncryptionInfo);
        setContainedBinding(this.callMediaEncryptionStats);
        setContainedBinding(this.callNumpad);
        setContainedBinding(this.callStats);
        this.chronometer.setTag(null);
        this.constraintLayout.setTag(null);
        this.displayName.setTag(null);
        this.headerInfoVisibility.setTag(null);
        this.localPreviewVideoSurface.setTag(null);
        // The root coordinator has no public field; it is held here so its tag can be cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.paused.setTag(null);
        this.pausedCallHeader.setTag(null);
        this.recording.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.stats.setTag(null);
        this.switchCamera.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback62 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Source id 1 is attached to the remote video surface and toggles full screen.
        mCallback61 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and both callbacks are assigned, so the first pass can
        // safely write every view.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of all six children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 29 alone marks a full refresh: every write step in executeBindings tests a
                // mask that contains bit 29, for example 0x20800000 for the back button, so all
                // views are rewritten. No setter or change handler sets bits in the second word,
                // so clearing it leaves only bit 29 pending.
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated outside the lock; each keeps its own dirty state, and this
        // binding's pass ends by running theirs.
        this.avatar.invalidateAll();
        this.callMediaEncryptionInfo.invalidateAll();
        this.bottomBar.invalidateAll();
        this.callNumpad.invalidateAll();
        this.callMediaEncryptionStats.invalidateAll();
        this.callStats.invalidateAll();
        // Schedules the pass; nothing is written to the views until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if either of this binding's dirty words is nonzero or any child still has work;
     * the words are read under the same lock that setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bit 29 full-refresh marker left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Children are checked in the same order in which they are invalidated; the first one with
        // pending work ends the search.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (callMediaEncryptionInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (callNumpad.hasPendingBindings()) {
            return true;
        }
        if (callMediaEncryptionStats.hasPendingBindings()) {
            return true;
        }
        if (callStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; each id is the same number the matching setter
     * passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException from
     * the cast, while null is accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: id 47 reaches setViewModel, which sets bit 28 and makes almost every derived
        // value recompute on the next pass.
        if (8 == variableId) {
            setCallsViewModel((com.garrotra.epos_2021.linphone.CallsViewModel) variable);
        }
        else if (4 == variableId) {
            setCallMediaEncryptionStatisticsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setNewCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setCallsListClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setCallStatisticsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setTransferCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setNumpadModel((com.garrotra.epos_2021.linphone.model.NumpadModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, telling the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the reference, set its own dirty bit under the
     * lock, notify observers of the variable id, then schedule a rebind. This one sets bit 20,
     * which executeBindings tests with bit 29 (mask 0x20100000) before handing the calls view
     * model to the actions sheet. A null argument is stored and passed on as null.
     */
    public void setCallsViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Observers of variable id 8 are told about the change before any view is updated.
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row can share one pass.
        super.requestRebind();
    }
    /**
     * Bit 21; only the media-encryption info include receives this listener, under mask
     * 0x20200000.
     */
    public void setCallMediaEncryptionStatisticsClickListener(@Nullable android.view.View.OnClickListener CallMediaEncryptionStatisticsClickListener) {
        this.mCallMediaEncryptionStatisticsClickListener = CallMediaEncryptionStatisticsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 22; forwarded to the actions sheet under mask 0x20400000.
     */
    public void setNewCallClickListener(@Nullable android.view.View.OnClickListener NewCallClickListener) {
        this.mNewCallClickListener = NewCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 23; in this binding only the back image uses it, written under mask 0x20800000.
     */
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 24; forwarded to the actions sheet under mask 0x21000000.
     */
    public void setCallsListClickListener(@Nullable android.view.View.OnClickListener CallsListClickListener) {
        this.mCallsListClickListener = CallsListClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 25; set directly as the click listener of the stats image under mask 0x22000000.
     */
    public void setCallStatisticsClickListener(@Nullable android.view.View.OnClickListener CallStatisticsClickListener) {
        this.mCallStatisticsClickListener = CallStatisticsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 26; forwarded to the actions sheet under mask 0x24000000.
     */
    public void setTransferCallClickListener(@Nullable android.view.View.OnClickListener TransferCallClickListener) {
        this.mTransferCallClickListener = TransferCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 27; given to the numpad include as its model under mask 0x28000000.
     */
    public void setNumpadModel(@Nullable com.garrotra.epos_2021.linphone.model.NumpadModel NumpadModel) {
        this.mNumpadModel = NumpadModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 28 marks a view-model swap. Almost every derived mask includes 0x10000000, so replacing
     * the view model re-reads its LiveData and re-registers each observer id on the new instances,
     * which replaces the registrations on the old ones.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The owner is passed to all six children as well as to this binding, so LiveData used inside
     * the included layouts is observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
        this.callMediaEncryptionInfo.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.callNumpad.setLifecycleOwner(lifecycleOwner);
        this.callMediaEncryptionStats.setLifecycleOwner(lifecycleOwner);
        this.callStats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change; ids 0 to 19 map one to
     * one onto bits 0 to 19 of mDirtyFlags. Returning true tells the caller that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 7, 9, 10, 12, 14 and 16 belong to the included bindings; every other id is a
        // LiveData of the current view model, registered under the same id in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReceivingVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQualityIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelQualityValue((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayedAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHalfOpenedFolded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSwitchCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCallMediaEncryptionInfo((com.garrotra.databinding.CallMediaEncryptionInfoBinding) object, fieldId);
            case 8 :
                return onChangeViewModelHideSipAddresses((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCallNumpad((com.garrotra.databinding.CallNumpadBottomSheetBinding) object, fieldId);
            case 10 :
                return onChangeCallStats((com.garrotra.databinding.CallStatsBottomSheetBinding) object, fieldId);
            case 11 :
                return onChangeViewModelDisplayedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBottomBar((com.garrotra.databinding.CallActionsBottomSheetBinding) object, fieldId);
            case 13 :
                return onChangeViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeCallMediaEncryptionStats((com.garrotra.databinding.CallMediaEncryptionStatsBottomSheetBinding) object, fieldId);
            case 15 :
                return onChangeViewModelIsSendingVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarHugeBinding) object, fieldId);
            case 17 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelIsPausedByRemote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 19 are ignored and request no rebind.
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, sets the bit; any other field id returns
     * false and triggers nothing. Bit 0 feeds the pip-mode values: preview size and corner radius,
     * header, display name, address, margins, and the chronometer, stats, paused and switch-camera
     * visibility.
     */
    private boolean onChangeViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPipMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the remote video surface visibility, under mask 0x300c0002.
     */
    private boolean onChangeViewModelIsReceivingVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReceivingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-reads the quality icon resource id for the stats image.
     */
    private boolean onChangeViewModelQualityIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQualityIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-reads the quality value that chooses the stats tint.
     */
    private boolean onChangeViewModelQualityValue(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelQualityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes the address text; its visibility depends on bits 0, 5 and 8 instead.
     */
    private boolean onChangeViewModelDisplayedAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 affects avatar visibility, display name and address visibility, and the video margins.
     */
    private boolean onChangeViewModelHalfOpenedFolded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHalfOpenedFolded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reaches the switch-camera visibility mask 0x3000a041 through its 0x40 part.
     */
    private boolean onChangeViewModelShowSwitchCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSwitchCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallMediaEncryptionInfo(com.garrotra.databinding.CallMediaEncryptionInfoBinding CallMediaEncryptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 combines with pip mode and the fold state to decide address visibility.
     */
    private boolean onChangeViewModelHideSipAddresses(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSipAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallNumpad(com.garrotra.databinding.CallNumpadBottomSheetBinding CallNumpad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStats(com.garrotra.databinding.CallStatsBottomSheetBinding CallStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 updates the same text on both the displayName and name views.
     */
    private boolean onChangeViewModelDisplayedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.garrotra.databinding.CallActionsBottomSheetBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 feeds the full-screen values: header, chronometer, paused and stats visibility, the
     * margins and the switch-camera button.
     */
    private boolean onChangeViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallMediaEncryptionStats(com.garrotra.databinding.CallMediaEncryptionStatsBottomSheetBinding CallMediaEncryptionStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 affects local preview and switch-camera visibility.
     */
    private boolean onChangeViewModelIsSendingVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSendingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarHugeBinding Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 toggles the recording indicator.
     */
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 covers paused-by-remote, which influences the chronometer, the paused header, stats
     * and paused views, and both video surfaces.
     */
    private boolean onChangeViewModelIsPausedByRemote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPausedByRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 covers the local paused state; it also selects the paused header text under mask
     * 0x30080000.
     */
    private boolean onChangeViewModelIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three phases: compute values for dirty inputs, resolve combined
     * conditions, then write each view whose mask meets the snapshot. While computing, it sets
     * extra bits above bit 29 in the local dirtyFlags and in dirtyFlags_1 to record which way a
     * condition went. Later steps test them to decide whether the other operand of a short-circuit
     * && or || still has to be read. These extra bits exist only in the locals and are never
     * stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Snapshot and clear under the lock: a change that arrives after this point sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        CallsViewModel callsViewModel = mCallsViewModel;
        // Fields are copied once so a setter running during the pass cannot make different steps
        // see different objects.
        View.OnClickListener callMediaEncryptionStatisticsClickListener = mCallMediaEncryptionStatisticsClickListener;
        View.OnClickListener newCallClickListener = mNewCallClickListener;
        View.OnClickListener backClickListener = mBackClickListener;
        View.OnClickListener callsListClickListener = mCallsListClickListener;
        View.OnClickListener callStatisticsClickListener = mCallStatisticsClickListener;
        View.OnClickListener transferCallClickListener = mTransferCallClickListener;
        NumpadModel numpadModel = mNumpadModel;
        CurrentCallViewModel viewModel = mViewModel;
        // The one derived local initialised at its declaration, because one path assigns it only
        // when the paused-by-remote LiveData is non-null yet reads it right after.
        Boolean viewModelIsPausedByRemoteValue = null;
        boolean viewModelIsReceivingVideoGetValue;
        float viewModelQualityValueGetValue;
        MutableLiveData<Boolean> viewModelHalfOpenedFolded;
        boolean viewModelHideSipAddressesGetValue;
        boolean notViewModelFullScreenMode;
        boolean viewModelQualityValueAtLeastTwo;
        boolean viewModelFullScreenModeGetValue;
        boolean viewModelIsSendingVideoGetValue;
        Boolean viewModelIsSendingVideoValue;
        MutableLiveData<Boolean> viewModelIsSendingVideo;
        boolean viewModelIsPausedGetValue;
        int viewModelQualityIconGetValue;
        String pausedCallHeaderText;
        int recordingVisibility;
        Boolean viewModelHalfOpenedFoldedValue;
        int avatarVisibility;
        Boolean viewModelPipModeValue;
        CallStatsModel viewModelCallStatsModel;
        String viewModelDisplayedAddressGetValue;
        Boolean viewModelIsPausedValue;
        boolean viewModelPipModeGetValue;
        float localPreviewRoundCornersRadius;
        CallMediaEncryptionModel viewModelCallMediaEncryptionModel;
        MutableLiveData<Boolean> viewModelPipMode;
        boolean viewModelHalfOpenedFoldedGetValue;
        MutableLiveData<Boolean> viewModelIsPaused;
        String viewModelDisplayedNameGetValue;
        float localPreviewMaxSize;

        // 0x300ea97f is the union of every LiveData bit (0 to 6, 8, 11, 13, 15, 17 to 19) with
        // bits 28 and 29. If none is set, the else branch fills placeholders and the write phase
        // skips every view that depends on the view model.
        if ((dirtyFlags & 0x300ea97fL) != 0) {
            // Example of a mask: 0x30000021 is pip mode (bit 0), the fold state (bit 5), the view
            // model (bit 28) and a full refresh (bit 29); the fold state is included because
            // display-name visibility combines both values.
            if ((dirtyFlags & 0x30000021L) != 0) {
                // read viewModel.pipMode
                viewModelPipMode = (viewModel != null) ? viewModel.getPipMode() : null;
                // Registers an observer on this LiveData under id 0, replacing any earlier
                // registration, so a later change of its value comes back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelPipMode);
                viewModelPipModeValue = (viewModelPipMode != null) ? viewModelPipMode.getValue() : null;
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                viewModelPipModeGetValue = ViewDataBinding.safeUnbox(viewModelPipModeValue);
                if ((dirtyFlags & 0x30000001L) != 0) {
                    // The branch markers let later steps know whether pip mode was true, without
                    // reading it again.
                    if (viewModelPipModeGetValue) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x30000021L) != 0) {
                    if (viewModelPipModeGetValue) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30000001L) != 0) {
                    if (viewModelPipModeGetValue) {
                        // Example: pip true picks the pip maximum size and the pip corner radius;
                        // the same dimension is applied as both the maximum width and the maximum
                        // height of the local preview.
                        localPreviewMaxSize = localPreviewVideoSurface.getResources().getDimension(R.dimen.call_video_preview_pip_max_size);
                    }
                    else {
                        localPreviewMaxSize = localPreviewVideoSurface.getResources().getDimension(R.dimen.call_video_preview_max_size);
                    }
                    localPreviewRoundCornersRadius = localPreviewVideoSurface.getResources().getDimension(viewModelPipModeGetValue ? R.dimen.call_pip_round_corners_texture_view_radius : R.dimen.call_round_corners_texture_view_radius);
                }
                else {
                    // These zeroes are never written: the write step for the preview size and
                    // radius uses the same mask 0x30000001.
                    localPreviewRoundCornersRadius = 0.0f;
                    localPreviewMaxSize = 0.0f;
                }
            }
            else {
                viewModelPipMode = null;
                viewModelPipModeValue = null;
                localPreviewMaxSize = 0.0f;
                localPreviewRoundCornersRadius = 0.0f;
                viewModelPipModeGetValue = false;
            }
            // Receiving video is re-read when paused (bit 19) or paused-by-remote (bit 18)
            // changes, because remote video visibility is receiving and not paused.
            if ((dirtyFlags & 0x300c0002L) != 0) {
                // read viewModel.isReceivingVideo
                MutableLiveData<Boolean> viewModelIsReceivingVideo = (viewModel != null) ? viewModel.isReceivingVideo() : null;
                updateLiveDataRegistration(1, viewModelIsReceivingVideo);
                viewModelIsReceivingVideoGetValue = ViewDataBinding.safeUnbox((viewModelIsReceivingVideo != null) ? viewModelIsReceivingVideo.getValue() : null);
                // A true value sets dirtyFlags_1 bit 27, which asks a later step to read the
                // paused state as well.
                if (viewModelIsReceivingVideoGetValue) {
                    dirtyFlags_1 |= 0x8000000L;
                }
                else {
                    dirtyFlags_1 |= 0x4000000L;
                }
            }
            else {
                viewModelIsReceivingVideoGetValue = false;
            }
            // The icon is an integer resource id; with no view model it unboxes to 0, and that 0
            // is what setSourceImageResource receives.
            if ((dirtyFlags & 0x30000004L) != 0) {
                // read viewModel.qualityIcon
                MutableLiveData<Integer> viewModelQualityIcon = (viewModel != null) ? viewModel.getQualityIcon() : null;
                updateLiveDataRegistration(2, viewModelQualityIcon);
                viewModelQualityIconGetValue = ViewDataBinding.safeUnbox((viewModelQualityIcon != null) ? viewModelQualityIcon.getValue() : null);
            }
            else {
                viewModelQualityIconGetValue = 0;
            }
            // Read whenever quality, the view model or a full refresh is dirty, because both the
            // tint choice and its write step depend on it.
            if ((dirtyFlags & 0x30000008L) != 0) {
                // read viewModel.qualityValue
                MutableLiveData<Float> viewModelQualityValue = (viewModel != null) ? viewModel.getQualityValue() : null;
                updateLiveDataRegistration(3, viewModelQualityValue);
                viewModelQualityValueGetValue = ViewDataBinding.safeUnbox((viewModelQualityValue != null) ? viewModelQualityValue.getValue() : null);
                // A quality value of 2 or more sets bit 55 for a white tint; below 2 sets bit 54,
                // which triggers the orange-or-red choice further down.
                viewModelQualityValueAtLeastTwo = viewModelQualityValueGetValue >= 2.0f;
                if (viewModelQualityValueAtLeastTwo) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            else {
                viewModelQualityValueGetValue = 0.0f;
                viewModelQualityValueAtLeastTwo = false;
            }
            // Strings are not unboxed; a null view model or value leaves the address text null.
            if ((dirtyFlags & 0x30000010L) != 0) {
                // read viewModel.displayedAddress
                MutableLiveData<String> viewModelDisplayedAddress = (viewModel != null) ? viewModel.getDisplayedAddress() : null;
                updateLiveDataRegistration(4, viewModelDisplayedAddress);
                viewModelDisplayedAddressGetValue = (viewModelDisplayedAddress != null) ? viewModelDisplayedAddress.getValue() : null;
            }
            else {
                viewModelDisplayedAddressGetValue = null;
            }
            // The two models come from plain getters, not LiveData, so they are fetched only when
            // the view model or a full refresh is dirty and are not observed.
            if ((dirtyFlags & 0x30000000L) != 0 && viewModel != null) {
                viewModelCallMediaEncryptionModel = viewModel.getCallMediaEncryptionModel();
                viewModelCallStatsModel = viewModel.getCallStatsModel();
            }
            else {
                viewModelCallMediaEncryptionModel = null;
                viewModelCallStatsModel = null;
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                // read viewModel.halfOpenedFolded
                viewModelHalfOpenedFolded = (viewModel != null) ? viewModel.getHalfOpenedFolded() : null;
                updateLiveDataRegistration(5, viewModelHalfOpenedFolded);
                viewModelHalfOpenedFoldedValue = (viewModelHalfOpenedFolded != null) ? viewModelHalfOpenedFolded.getValue() : null;
                viewModelHalfOpenedFoldedGetValue = ViewDataBinding.safeUnbox(viewModelHalfOpenedFoldedValue);
                if (viewModelHalfOpenedFoldedGetValue) {
                    dirtyFlags_1 |= 0x20000L;
                }
                else {
                    dirtyFlags_1 |= 0x10000L;
                }
                // Half-opened fold hides the avatar with GONE; otherwise it is VISIBLE.
                // dirtyFlags_1 bits 16 and 17 record the branch.
                avatarVisibility = viewModelHalfOpenedFoldedGetValue ? View.GONE : View.VISIBLE;
            }
            else {
                viewModelHalfOpenedFolded = null;
                viewModelHalfOpenedFoldedValue = null;
                // 0 equals View.VISIBLE, but this placeholder is not written because the avatar
                // step uses the same mask 0x30000020.
                avatarVisibility = 0;
                viewModelHalfOpenedFoldedGetValue = false;
            }
            // Read when pip mode (bit 0), the fold state (bit 5) or this value (bit 8) changes,
            // since address visibility depends on all three.
            if ((dirtyFlags & 0x30000121L) != 0) {
                // read viewModel.hideSipAddresses
                MutableLiveData<Boolean> viewModelHideSipAddresses = (viewModel != null) ? viewModel.getHideSipAddresses() : null;
                updateLiveDataRegistration(8, viewModelHideSipAddresses);
                viewModelHideSipAddressesGetValue = ViewDataBinding.safeUnbox((viewModelHideSipAddresses != null) ? viewModelHideSipAddresses.getValue() : null);
                if (viewModelHideSipAddressesGetValue) {
                    dirtyFlags_1 |= 0x800000L;
                }
                else {
                    dirtyFlags_1 |= 0x400000L;
                }
            }
            else {
                viewModelHideSipAddressesGetValue = false;
            }
            // The display name is read only on its own bit, a view-model change or a full refresh.
            if ((dirtyFlags & 0x30000800L) != 0) {
                // read viewModel.displayedName
                MutableLiveData<String> viewModelDisplayedName = (viewModel != null) ? viewModel.getDisplayedName() : null;
                updateLiveDataRegistration(11, viewModelDisplayedName);
                viewModelDisplayedNameGetValue = (viewModelDisplayedName != null) ? viewModelDisplayedName.getValue() : null;
            }
            else {
                viewModelDisplayedNameGetValue = null;
            }
            // Full-screen mode feeds several conditions, so its mask 0x300ca061 unions the masks
            // of the values derived from it.
            if ((dirtyFlags & 0x300ca061L) != 0) {
                // read viewModel.fullScreenMode
                MutableLiveData<Boolean> viewModelFullScreenMode = (viewModel != null) ? viewModel.getFullScreenMode() : null;
                updateLiveDataRegistration(13, viewModelFullScreenMode);
                viewModelFullScreenModeGetValue = ViewDataBinding.safeUnbox((viewModelFullScreenMode != null) ? viewModelFullScreenMode.getValue() : null);
                if ((dirtyFlags & 0x300c2021L) != 0) {
                    if (viewModelFullScreenModeGetValue) {
                        dirtyFlags_1 |= 0x8L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x300ca041L) != 0) {
                    // The negation starts the chain not-full-screen and not-pip: bit 33 set here
                    // means pip mode must still be read to finish it, while bit 32 means the chain
                    // is already false.
                    notViewModelFullScreenMode = !viewModelFullScreenModeGetValue;
                    if (notViewModelFullScreenMode) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                else {
                    notViewModelFullScreenMode = false;
                }
            }
            else {
                viewModelFullScreenModeGetValue = false;
                notViewModelFullScreenMode = false;
            }
            // Sending video is needed for local preview and switch-camera visibility; bit 47, set
            // when it is true, means the paused state must be read later for the preview.
            if ((dirtyFlags & 0x300c8000L) != 0) {
                // read viewModel.isSendingVideo
                viewModelIsSendingVideo = (viewModel != null) ? viewModel.isSendingVideo() : null;
                updateLiveDataRegistration(15, viewModelIsSendingVideo);
                viewModelIsSendingVideoValue = (viewModelIsSendingVideo != null) ? viewModelIsSendingVideo.getValue() : null;
                viewModelIsSendingVideoGetValue = ViewDataBinding.safeUnbox(viewModelIsSendingVideoValue);
                if (viewModelIsSendingVideoGetValue) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            else {
                viewModelIsSendingVideo = null;
                viewModelIsSendingVideoValue = null;
                viewModelIsSendingVideoGetValue = false;
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                // read viewModel.isRecording
                MutableLiveData<Boolean> viewModelIsRecording = (viewModel != null) ? viewModel.isRecording() : null;
                updateLiveDataRegistration(17, viewModelIsRecording);
                boolean viewModelIsRecordingGetValue = ViewDataBinding.safeUnbox((viewModelIsRecording != null) ? viewModelIsRecording.getValue() : null);
                if (viewModelIsRecordingGetValue) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
                // Recording true makes the indicator VISIBLE, false makes it GONE.
                recordingVisibility = viewModelIsRecordingGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                recordingVisibility = 0;
            }
            // Paused is read when either paused bit or the view model changes; its branch markers
            // decide later whether paused-by-remote must also be read.
            if ((dirtyFlags & 0x300c0000L) != 0) {
                // read viewModel.isPaused
                viewModelIsPaused = (viewModel != null) ? viewModel.isPaused() : null;
                updateLiveDataRegistration(19, viewModelIsPaused);
                viewModelIsPausedValue = (viewModelIsPaused != null) ? viewModelIsPaused.getValue() : null;
                viewModelIsPausedGetValue = ViewDataBinding.safeUnbox(viewModelIsPausedValue);
                if ((dirtyFlags & 0x30080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // When paused is false, dirtyFlags_1 bit 4 asks for a later read of
                // paused-by-remote; when true, bit 5 records that the combined paused state is
                // already true.
                if ((dirtyFlags & 0x8800300c0000L) != 0 || (dirtyFlags_1 & 0x8080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x30080000L) != 0) {
                    // Paused true picks call_state_paused, otherwise call_state_paused_by_remote;
                    // the header itself is hidden when neither paused state holds.
                    pausedCallHeaderText = pausedCallHeader.getResources().getString(viewModelIsPausedGetValue ? R.string.call_state_paused : R.string.call_state_paused_by_remote);
                }
                else {
                    pausedCallHeaderText = null;
                }
            }
            else {
                viewModelIsPausedGetValue = false;
                pausedCallHeaderText = null;
                viewModelIsPaused = null;
                viewModelIsPausedValue = null;
            }
        }
        else {
            viewModelDisplayedAddressGetValue = null;
            viewModelDisplayedNameGetValue = null;
            viewModelCallStatsModel = null;
            viewModelCallMediaEncryptionModel = null;
            viewModelIsPaused = null;
            viewModelHalfOpenedFoldedValue = null;
            pausedCallHeaderText = null;
            viewModelPipMode = null;
            viewModelIsPausedValue = null;
            viewModelPipModeValue = null;
            viewModelHalfOpenedFolded = null;
            viewModelIsSendingVideo = null;
            viewModelIsSendingVideoValue = null;
            avatarVisibility = 0;
            recordingVisibility = 0;
            viewModelIsReceivingVideoGetValue = false;
            viewModelQualityValueGetValue = 0.0f;
            viewModelPipModeGetValue = false;
            localPreviewMaxSize = 0.0f;
            localPreviewRoundCornersRadius = 0.0f;
            viewModelHideSipAddressesGetValue = false;
            viewModelHalfOpenedFoldedGetValue = false;
            notViewModelFullScreenMode = false;
            viewModelFullScreenModeGetValue = false;
            viewModelQualityValueAtLeastTwo = false;
            viewModelIsSendingVideoGetValue = false;
            viewModelIsPausedGetValue = false;
            viewModelQualityIconGetValue = 0;
        }

        // stats tint while the quality value is below 2
        int statsTint;
        // Bit 54 is set only when quality is below 2, so this block picks orange from 1 up to
        // below 2 and red below 1.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            boolean viewModelQualityValueAtLeastOne = viewModelQualityValueGetValue >= 1.0f;
            if (viewModelQualityValueAtLeastOne) {
                dirtyFlags_1 |= 0x800L;
            }
            else {
                dirtyFlags_1 |= 0x400L;
            }
            // Example: quality 1.5 gives orange_warning_600, 0.4 gives red_danger_500; the
            // resource is resolved against the stats view's context.
            statsTint = getColorFromResource(this.stats, viewModelQualityValueAtLeastOne ? R.color.orange_warning_600 : R.color.red_danger_500);
        }
        else {
            statsTint = 0;
        }

        // Finishes not-full-screen and not-pip. Pip mode is read again only when bit 33 (not full
        // screen) or a dirtyFlags_1 marker asks for it; otherwise the result stays false.
        boolean notFullScreenAndNotPipMode;
        if ((dirtyFlags & 0x200000000L) == 0 && (dirtyFlags_1 & 0x8400004L) == 0) {
            notFullScreenAndNotPipMode = false;
        }
        else {
            if ((dirtyFlags & 0x200000000L) == 0 && (dirtyFlags_1 & 0x400004L) == 0) {
                notFullScreenAndNotPipMode = false;
            }
            else {
                // With no view model this falls back to the LiveData and value captured earlier,
                // which are then null as well, so pip unboxes to false.
                MutableLiveData<Boolean> pipModeData = (viewModel != null) ? viewModel.getPipMode() : viewModelPipMode;
                updateLiveDataRegistration(0, pipModeData);
                viewModelPipModeGetValue = ViewDataBinding.safeUnbox((pipModeData != null) ? pipModeData.getValue() : viewModelPipModeValue);
                if ((dirtyFlags & 0x30000001L) != 0) {
                    if (viewModelPipModeGetValue) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x30000021L) != 0) {
                    if (viewModelPipModeGetValue) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // Example: not full screen (bit 33) with pip false gives true; pip true gives
                // false.
                if ((dirtyFlags & 0x200000000L) != 0) {
                    notFullScreenAndNotPipMode = !viewModelPipModeGetValue;
                }
                else {
                    notFullScreenAndNotPipMode = false;
                }
            }
            // dirtyFlags_1 bit 27, set when receiving video is true, needs the paused state so
            // remote video visibility can be resolved.
            if ((dirtyFlags_1 & 0x8000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsPaused = viewModel.isPaused();
                }
                updateLiveDataRegistration(19, viewModelIsPaused);
                if (viewModelIsPaused != null) {
                    viewModelIsPausedValue = viewModelIsPaused.getValue();
                }
                viewModelIsPausedGetValue = ViewDataBinding.safeUnbox(viewModelIsPausedValue);
                if ((dirtyFlags & 0x30080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x8800300c0000L) != 0 || (dirtyFlags_1 & 0x8080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            }
        }
        // With full screen on, the chain is forced false whatever pip mode was read. The result
        // then sets markers for the chronometer, stats and paused group (dirtyFlags_1 bit 19) and
        // for the switch camera (bit 53).
        if ((dirtyFlags & 0x300ca041L) != 0) {
            if (!notViewModelFullScreenMode) {
                notFullScreenAndNotPipMode = false;
            }
            if ((dirtyFlags & 0x300c2001L) != 0) {
                if (notFullScreenAndNotPipMode) {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags_1 |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags_1 |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3000a041L) != 0) {
                if (notFullScreenAndNotPipMode) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        else {
            notFullScreenAndNotPipMode = false;
        }
        // Quality of 2 or more overrides the tint with white; when quality is not dirty the tint
        // resets to 0, which the tint write step, using this same mask, never applies.
        if ((dirtyFlags & 0x30000008L) != 0) {
            if (viewModelQualityValueAtLeastTwo) {
                statsTint = getColorFromResource(this.stats, R.color.bc_white);
            }
        }
        else {
            statsTint = 0;
        }

        // Example: full screen false and pip true gives true, which hides the header, removes the
        // video margins, and hides the chronometer, paused and stats views.
        boolean fullScreenOrPipMode;
        int headerVisibility;
        if ((dirtyFlags & 0x300c2021L) != 0) {
            fullScreenOrPipMode = viewModelFullScreenModeGetValue || viewModelPipModeGetValue;
            if ((dirtyFlags & 0x300c2001L) != 0) {
                if (fullScreenOrPipMode) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x30002001L) != 0) {
                if (fullScreenOrPipMode) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x30002021L) != 0) {
                if (fullScreenOrPipMode) {
                    dirtyFlags_1 |= 0x80L;
                }
                else {
                    dirtyFlags_1 |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30002001L) != 0) {
                // INVISIBLE rather than GONE keeps the header's space in the layout while it is
                // hidden.
                headerVisibility = fullScreenOrPipMode ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                headerVisibility = 0;
            }
        }
        else {
            headerVisibility = 0;
            fullScreenOrPipMode = false;
        }

        // Address hiding starts with hide-sip-addresses or pip; bit 56, set when that is false,
        // means the fold state must also be read.
        boolean hideSipAddressesOrPipMode;
        if ((dirtyFlags & 0x30000121L) != 0) {
            hideSipAddressesOrPipMode = viewModelHideSipAddressesGetValue || viewModelPipModeGetValue;
            if (hideSipAddressesOrPipMode) {
                dirtyFlags |= 0x200000000000000L;
            }
            else {
                dirtyFlags |= 0x100000000000000L;
            }
        }
        else {
            hideSipAddressesOrPipMode = false;
        }

        // Late reads of values that earlier blocks skipped, triggered by the markers: the fold
        // state for address, display name and margins, sending video for the switch camera, and
        // the paused state for the chronometer, stats and paused views.
        if ((dirtyFlags & 0x1124080000000000L) != 0 || (dirtyFlags_1 & 0x80040L) != 0) {
            if ((dirtyFlags & 0x1100000000000000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
                MutableLiveData<Boolean> halfOpenedFoldedData = (viewModel != null) ? viewModel.getHalfOpenedFolded() : viewModelHalfOpenedFolded;
                updateLiveDataRegistration(5, halfOpenedFoldedData);
                // A missing view model falls back to the earlier LiveData and value, so the fold
                // state unboxes to false.
                viewModelHalfOpenedFoldedGetValue = ViewDataBinding.safeUnbox((halfOpenedFoldedData != null) ? halfOpenedFoldedData.getValue() : viewModelHalfOpenedFoldedValue);
                if ((dirtyFlags & 0x30000020L) != 0) {
                    if (viewModelHalfOpenedFoldedGetValue) {
                        dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                MutableLiveData<Boolean> isSendingVideoData = (viewModel != null) ? viewModel.isSendingVideo() : viewModelIsSendingVideo;
                updateLiveDataRegistration(15, isSendingVideoData);
                // Needed because not-full-screen and not-pip was true (bit 53), so the
                // switch-camera chain must now test sending video.
                viewModelIsSendingVideoGetValue = ViewDataBinding.safeUnbox((isSendingVideoData != null) ? isSendingVideoData.getValue() : viewModelIsSendingVideoValue);
                if ((dirtyFlags & 0x300c8000L) != 0) {
                    if (viewModelIsSendingVideoGetValue) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4080000000000L) != 0 || (dirtyFlags_1 & 0x80000L) != 0) {
                if (viewModel != null) {
                    viewModelIsPaused = viewModel.isPaused();
                }
                updateLiveDataRegistration(19, viewModelIsPaused);
                if (viewModelIsPaused != null) {
                    viewModelIsPausedValue = viewModelIsPaused.getValue();
                }
                viewModelIsPausedGetValue = ViewDataBinding.safeUnbox(viewModelIsPausedValue);
                if ((dirtyFlags & 0x30080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x8800300c0000L) != 0 || (dirtyFlags_1 & 0x8080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            }
        }

        // Example: not full screen, not pip, paused true gives true and hides the chronometer;
        // when all are false, dirtyFlags_1 bit 0 is set so paused-by-remote is read before
        // deciding.
        boolean fullScreenPipModeOrPaused;
        if ((dirtyFlags & 0x300c2001L) != 0) {
            fullScreenPipModeOrPaused = fullScreenOrPipMode || viewModelIsPausedGetValue;
            if (fullScreenPipModeOrPaused) {
                dirtyFlags_1 |= 0x2L;
            }
            else {
                dirtyFlags_1 |= 0x1L;
            }
        }
        else {
            fullScreenPipModeOrPaused = false;
        }

        // The switch camera needs not-full-screen, not-pip and sending video; a true result sets
        // dirtyFlags_1 bit 35 so show-switch-camera is read next.
        boolean notFullScreenNotPipAndSendingVideo;
        if ((dirtyFlags & 0x3000a041L) != 0) {
            notFullScreenNotPipAndSendingVideo = notFullScreenAndNotPipMode && viewModelIsSendingVideoGetValue;
            if (notFullScreenNotPipAndSendingVideo) {
                dirtyFlags_1 |= 0x800000000L;
            }
            else {
                dirtyFlags_1 |= 0x400000000L;
            }
        }
        else {
            notFullScreenNotPipAndSendingVideo = false;
        }

        int addressVisibility;
        if ((dirtyFlags & 0x30000121L) != 0) {
            // Example: hide-sip false, pip false, fold true gives GONE; all three false gives
            // VISIBLE.
            boolean hideAddress = hideSipAddressesOrPipMode || viewModelHalfOpenedFoldedGetValue;
            if (hideAddress) {
                dirtyFlags_1 |= 0x20000000L;
            }
            else {
                dirtyFlags_1 |= 0x10000000L;
            }
            addressVisibility = hideAddress ? View.GONE : View.VISIBLE;
        }
        else {
            addressVisibility = 0;
        }

        // The display name is hidden in pip mode or while half-opened; hideSipAddresses does not
        // affect it.
        int displayNameVisibility;
        if ((dirtyFlags & 0x30000021L) != 0) {
            boolean hideDisplayName = viewModelPipModeGetValue || viewModelHalfOpenedFoldedGetValue;
            if (hideDisplayName) {
                dirtyFlags_1 |= 0x200L;
            }
            else {
                dirtyFlags_1 |= 0x100L;
            }
            displayNameVisibility = hideDisplayName ? View.GONE : View.VISIBLE;
        }
        else {
            displayNameVisibility = 0;
        }

        float remoteVideoTopMargin;
        float remoteVideoBottomMargin;
        float localPreviewBottomMargin;
        if ((dirtyFlags & 0x30002021L) != 0) {
            // Example: pip true or fold true makes all three margins zero; otherwise the preview
            // and remote video get call_main_actions_menu_margin at the bottom and the remote
            // video call_remote_video_top_margin at the top.
            boolean noMargins = fullScreenOrPipMode || viewModelHalfOpenedFoldedGetValue;
            if (noMargins) {
                dirtyFlags |= 0x800000000L;
                dirtyFlags_1 |= 0x2002000L;
            }
            else {
                dirtyFlags |= 0x400000000L;
                dirtyFlags_1 |= 0x1001000L;
            }
            if (noMargins) {
                remoteVideoBottomMargin = remoteVideoSurface.getResources().getDimension(R.dimen.zero);
            }
            else {
                remoteVideoBottomMargin = remoteVideoSurface.getResources().getDimension(R.dimen.call_main_actions_menu_margin);
            }
            localPreviewBottomMargin = localPreviewVideoSurface.getResources().getDimension(noMargins ? R.dimen.zero : R.dimen.call_main_actions_menu_margin);
            if (noMargins) {
                remoteVideoTopMargin = remoteVideoSurface.getResources().getDimension(R.dimen.zero);
            }
            else {
                remoteVideoTopMargin = remoteVideoSurface.getResources().getDimension(R.dimen.call_remote_video_top_margin);
            }
        }
        else {
            localPreviewBottomMargin = 0.0f;
            remoteVideoTopMargin = 0.0f;
            remoteVideoBottomMargin = 0.0f;
        }

        MutableLiveData<Boolean> viewModelIsPausedByRemote;
        boolean viewModelShowSwitchCameraGetValue;
        boolean viewModelIsPausedByRemoteGetValue;
        // Reads the remaining lazy inputs: show-switch-camera when dirtyFlags_1 bit 35 is set,
        // paused-by-remote when bit 0 is set, and the paused state when sending video (bit 47) is
        // true, for local preview visibility. With none of those markers, all three results are
        // false.
        if ((dirtyFlags & 0x800000000000L) == 0 && (dirtyFlags_1 & 0x800000001L) == 0) {
            viewModelIsPausedByRemote = null;
            viewModelIsPausedByRemoteGetValue = false;
            viewModelShowSwitchCameraGetValue = false;
        }
        else {
            if ((dirtyFlags_1 & 0x800000000L) != 0) {
                // read viewModel.showSwitchCamera
                MutableLiveData<Boolean> viewModelShowSwitchCamera = (viewModel != null) ? viewModel.getShowSwitchCamera() : null;
                updateLiveDataRegistration(6, viewModelShowSwitchCamera);
                viewModelShowSwitchCameraGetValue = ViewDataBinding.safeUnbox((viewModelShowSwitchCamera != null) ? viewModelShowSwitchCamera.getValue() : null);
            }
            else {
                viewModelShowSwitchCameraGetValue = false;
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                // read viewModel.isPausedByRemote
                viewModelIsPausedByRemote = (viewModel != null) ? viewModel.isPausedByRemote() : null;
                updateLiveDataRegistration(18, viewModelIsPausedByRemote);
                if (viewModelIsPausedByRemote != null) {
                    viewModelIsPausedByRemoteValue = viewModelIsPausedByRemote.getValue();
                }
                // A null paused-by-remote LiveData leaves the value null, which unboxes to false.
                viewModelIsPausedByRemoteGetValue = ViewDataBinding.safeUnbox(viewModelIsPausedByRemoteValue);
            }
            else {
                viewModelIsPausedByRemote = null;
                viewModelIsPausedByRemoteGetValue = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                MutableLiveData<Boolean> isPausedData = (viewModel != null) ? viewModel.isPaused() : viewModelIsPaused;
                updateLiveDataRegistration(19, isPausedData);
                viewModelIsPausedGetValue = ViewDataBinding.safeUnbox((isPausedData != null) ? isPausedData.getValue() : viewModelIsPausedValue);
                if ((dirtyFlags & 0x30080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x8800300c0000L) != 0 || (dirtyFlags_1 & 0x8080000L) != 0) {
                    if (viewModelIsPausedGetValue) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            }
        }

        int chronometerVisibility;
        if ((dirtyFlags & 0x300c2001L) != 0) {
            // The chronometer is GONE in full screen, pip, paused or paused by remote, and VISIBLE
            // only when none of them holds.
            boolean hideChronometer = fullScreenPipModeOrPaused || viewModelIsPausedByRemoteGetValue;
            if (hideChronometer) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
            chronometerVisibility = hideChronometer ? View.GONE : View.VISIBLE;
        }
        else {
            chronometerVisibility = 0;
        }

        int switchCameraVisibility;
        if ((dirtyFlags & 0x3000a041L) != 0) {
            // VISIBLE only when not full screen, not pip, sending video and the view model allows
            // switching; any false input gives GONE.
            boolean showSwitchCamera = notFullScreenNotPipAndSendingVideo && viewModelShowSwitchCameraGetValue;
            if (showSwitchCamera) {
                dirtyFlags_1 |= 0x80000000L;
            }
            else {
                dirtyFlags_1 |= 0x40000000L;
            }
            switchCameraVisibility = showSwitchCamera ? View.VISIBLE : View.GONE;
        }
        else {
            switchCameraVisibility = 0;
        }

        // Paused false (dirtyFlags_1 bit 4) needs paused-by-remote to settle the combined paused
        // state; the earlier LiveData and value serve as fallback only when there is no view
        // model.
        if ((dirtyFlags_1 & 0x10L) != 0) {
            MutableLiveData<Boolean> isPausedByRemoteData = (viewModel != null) ? viewModel.isPausedByRemote() : viewModelIsPausedByRemote;
            updateLiveDataRegistration(18, isPausedByRemoteData);
            viewModelIsPausedByRemoteGetValue = ViewDataBinding.safeUnbox((isPausedByRemoteData != null) ? isPausedByRemoteData.getValue() : viewModelIsPausedByRemoteValue);
        }

        boolean pausedOrPausedByRemote;
        boolean notPausedOrPausedByRemote;
        int pausedCallHeaderVisibility;
        // Skipped unless a paused bit, the view model, a full refresh or a marker asking for the
        // combined paused state is set; the results then stay false.
        if ((dirtyFlags & 0x8800300c0000L) == 0 && (dirtyFlags_1 & 0x8080000L) == 0) {
            pausedCallHeaderVisibility = 0;
            notPausedOrPausedByRemote = false;
            pausedOrPausedByRemote = false;
        }
        else {
            // Example: paused false and paused by remote true gives true, which shows the paused
            // header and paused view and hides stats and both video surfaces.
            pausedOrPausedByRemote = viewModelIsPausedGetValue || viewModelIsPausedByRemoteGetValue;
            if ((dirtyFlags & 0x300c0000L) != 0) {
                if (pausedOrPausedByRemote) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // The header is hidden only when the paused inputs were refreshed and neither paused
            // state holds; the VISIBLE from the else branch is written only under that same mask.
            if ((dirtyFlags & 0x300c0000L) != 0 && !pausedOrPausedByRemote) {
                pausedCallHeaderVisibility = View.GONE;
            }
            else {
                pausedCallHeaderVisibility = View.VISIBLE;
            }
            // The negation is computed only when a consumer needs it: sending video (bit 47),
            // receiving video or not-full-screen-and-not-pip markers in dirtyFlags_1.
            if ((dirtyFlags & 0x800000000000L) == 0 && (dirtyFlags_1 & 0x8080000L) == 0) {
                notPausedOrPausedByRemote = false;
            }
            else {
                notPausedOrPausedByRemote = !pausedOrPausedByRemote;
            }
        }

        int statsVisibility;
        int pausedVisibility;
        if ((dirtyFlags & 0x300c2001L) != 0) {
            // Stats and paused views exclude each other when not full screen and not pip: paused
            // by remote shows paused and hides stats, neither paused shows stats; in full screen
            // or pip both are GONE.
            statsVisibility = (notFullScreenAndNotPipMode && notPausedOrPausedByRemote) ? View.VISIBLE : View.GONE;
            pausedVisibility = (notFullScreenAndNotPipMode && pausedOrPausedByRemote) ? View.VISIBLE : View.GONE;
        }
        else {
            pausedVisibility = 0;
            statsVisibility = 0;
        }

        int localPreviewVisibility;
        if ((dirtyFlags & 0x300c8000L) != 0) {
            boolean showLocalPreview = viewModelIsSendingVideoGetValue && notPausedOrPausedByRemote;
            if (showLocalPreview) {
                dirtyFlags |= 0x800000000000000L;
            }
            else {
                dirtyFlags |= 0x400000000000000L;
            }
            // The local preview shows only while sending video and neither side has paused the
            // call.
            localPreviewVisibility = showLocalPreview ? View.VISIBLE : View.GONE;
        }
        else {
            localPreviewVisibility = 0;
        }

        int remoteVideoVisibility;
        if ((dirtyFlags & 0x300c0002L) != 0) {
            boolean showRemoteVideo = viewModelIsReceivingVideoGetValue && notPausedOrPausedByRemote;
            if (showRemoteVideo) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            // The remote video shows only while receiving video and neither side has paused the
            // call.
            remoteVideoVisibility = showRemoteVideo ? View.VISIBLE : View.GONE;
        }
        else {
            remoteVideoVisibility = 0;
        }

        // Write phase: each view is touched only when its mask meets the snapshot, so a pass
        // caused by one LiveData writes just the views derived from it.
        if ((dirtyFlags & 0x30000010L) != 0) {
            TextViewBindingAdapter.setText(this.address, viewModelDisplayedAddressGetValue);
        }
        if ((dirtyFlags & 0x30000121L) != 0) {
            this.address.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            this.avatar.getRoot().setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x20800000L) != 0) {
            // Listener setters bypass the view model: only their own bit or a full refresh
            // reattaches them.
            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x30000000L) != 0) {
            // The view model reaches four of the six includes, and the stats sheets also get the
            // two models read from it; the avatar gets only visibility and the lifecycle owner.
            this.bottomBar.setViewModel(viewModel);
            this.callMediaEncryptionInfo.setViewModel(viewModel);
            this.callMediaEncryptionStats.setViewModel(viewModel);
            this.callMediaEncryptionStats.setModel(viewModelCallMediaEncryptionModel);
            this.callStats.setViewModel(viewModel);
            this.callStats.setModel(viewModelCallStatsModel);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {
            // The calls view model goes only to the actions sheet.
            this.bottomBar.setCallsViewModel(callsViewModel);
        }
        if ((dirtyFlags & 0x24000000L) != 0) {
            this.bottomBar.setTransferCallClickListener(transferCallClickListener);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            this.bottomBar.setNewCallClickListener(newCallClickListener);
        }
        if ((dirtyFlags & 0x21000000L) != 0) {
            this.bottomBar.setCallsListClickListener(callsListClickListener);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            this.callMediaEncryptionInfo.setCallMediaEncryptionStatisticsClickListener(callMediaEncryptionStatisticsClickListener);
        }
        if ((dirtyFlags & 0x28000000L) != 0) {
            // The numpad model is handed on as given, null included.
            this.callNumpad.setModel(numpadModel);
        }
        // The three header-row items share one mask because all derive from full screen, pip and
        // the paused states.
        if ((dirtyFlags & 0x300c2001L) != 0) {
            this.chronometer.setVisibility(chronometerVisibility);
            this.paused.setVisibility(pausedVisibility);
            this.stats.setVisibility(statsVisibility);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            TextViewBindingAdapter.setText(this.displayName, viewModelDisplayedNameGetValue);
            // The same display name string is written to both text views.
            TextViewBindingAdapter.setText(this.name, viewModelDisplayedNameGetValue);
        }
        if ((dirtyFlags & 0x30000021L) != 0) {
            this.displayName.setVisibility(displayNameVisibility);
        }
        if ((dirtyFlags & 0x30002001L) != 0) {
            // Full screen or pip writes INVISIBLE here; otherwise VISIBLE.
            this.headerInfoVisibility.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            // Corner radius and maximum size depend only on pip mode and go through
            // DataBindingUtilsKt helpers.
            DataBindingUtilsKt.setRoundCornersRadius(this.localPreviewVideoSurface, localPreviewRoundCornersRadius);
            DataBindingUtilsKt.setConstraintLayoutHeightMax(this.localPreviewVideoSurface, localPreviewMaxSize);
            DataBindingUtilsKt.setConstraintLayoutWidthMax(this.localPreviewVideoSurface, localPreviewMaxSize);
        }
        if ((dirtyFlags & 0x30002021L) != 0) {
            // Margins share the mask of full screen, pip and the fold state, so all three are
            // rewritten together.
            DataBindingUtilsKt.setConstraintLayoutBottomMargin(this.localPreviewVideoSurface, localPreviewBottomMargin);
            DataBindingUtilsKt.setConstraintLayoutTopMargin(this.remoteVideoSurface, remoteVideoTopMargin);
            DataBindingUtilsKt.setConstraintLayoutBottomMargin(this.remoteVideoSurface, remoteVideoBottomMargin);
        }
        if ((dirtyFlags & 0x300c8000L) != 0) {
            // Written when sending video, either paused state, the view model or a full refresh is
            // dirty.
            this.localPreviewVideoSurface.setVisibility(localPreviewVisibility);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            TextViewBindingAdapter.setText(this.pausedCallHeader, pausedCallHeaderText);
        }
        if ((dirtyFlags & 0x300c0000L) != 0) {
            // Written only under the paused mask, so the header's VISIBLE default from a skipped
            // block never reaches the view.
            this.pausedCallHeader.setVisibility(pausedCallHeaderVisibility);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            this.recording.setVisibility(recordingVisibility);
        }
        // The callback objects never change, so they are attached only when bit 29 is in the
        // snapshot, that is, after invalidateAll or from the all-ones initial flags.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.remoteVideoSurface.setOnClickListener(mCallback61);
            this.switchCamera.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x300c0002L) != 0) {
            // Written when receiving video, either paused state, the view model or a full refresh
            // is dirty.
            this.remoteVideoSurface.setVisibility(remoteVideoVisibility);
        }
        if ((dirtyFlags & 0x22000000L) != 0) {
            // The stats image forwards taps to the listener set through
            // setCallStatisticsClickListener, null included.
            this.stats.setOnClickListener(callStatisticsClickListener);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            DataBindingUtilsKt.setSourceImageResource(this.stats, viewModelQualityIconGetValue);
        }
        // ImageView.setImageTintList exists from API level 21, so older platforms skip the tint.
        if ((dirtyFlags & 0x30000008L) != 0 && getBuildSdkInt() >= 21) {
            this.stats.setImageTintList(Converters.convertColorToColorStateList(statsTint));
        }
        if ((dirtyFlags & 0x3000a041L) != 0) {
            // Written under the union mask of pip, show-switch-camera, full screen and sending
            // video.
            this.switchCamera.setVisibility(switchCameraVisibility);
        }
        // Children run their own pending bindings last, after they have received this pass's view
        // model, models and listeners.
        executeBindingsOn(avatar);
        executeBindingsOn(callMediaEncryptionInfo);
        executeBindingsOn(bottomBar);
        executeBindingsOn(callNumpad);
        executeBindingsOn(callMediaEncryptionStats);
        executeBindingsOn(callStats);
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor: 1 from the remote
        // video surface, 2 from the switch-camera button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.CurrentCallViewModel item = mViewModel;
                // The view model is read once into a local; with no view model set, the tap does
                // nothing.
                if (item != null) {
                    item.toggleFullScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.CurrentCallViewModel item_1 = mViewModel;
                if (item_1 != null) {
                    item_1.switchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, which the constructor's invalidateAll replaces with bit 29
     * alone. In the first word, bits 0 to 19 track observed objects and bits 20 to 29 track
     * variables and the full refresh; no setter or change handler sets bits in the second word.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
