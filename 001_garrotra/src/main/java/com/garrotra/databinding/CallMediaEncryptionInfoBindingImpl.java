/*
 * Shows a call's media-encryption state from six boolean LiveData on a current-call view model,
 * plus a click listener. The state drives four constraint groups, an encryption icon and label,
 * and a waiting animation. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the LiveData the set bits need, re-registers their observers and updates only the views whose
 * masks match. A missing view model, LiveData or value counts as false.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

/**
 * Bits 0x1 to 0x80 of mDirtyFlags follow the flag mapping at the end of the class, and 0x100 means
 * rebind everything. Bits from 0x200 upward are set only on the local copy inside executeBindings,
 * to record which branch of a condition was taken.
 */
public class CallMediaEncryptionInfoBindingImpl extends CallMediaEncryptionInfoBinding  {

    /**
     * No layouts are included, so the only pending work is this binding's own dirty bits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 12 of the bindings array are filled by looking up these view ids; the super
     * constructor receives them as plain views with no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wait_for_encryption_info_label, 10);
        sViewsWithIds.put(R.id.no_media_encryption_icon, 11);
        sViewsWithIds.put(R.id.no_media_encryption_label, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four groups in slots 1 to 4 have no ids. They are reached only through these fields, and
     * only their visibility is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public CallMediaEncryptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12, which the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallMediaEncryptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 reserves the observer slots 0 to 5 that updateLiveDataRegistration and
        // onFieldChange use, one for each LiveData.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clearing the tags on the bound views after lookup leaves their tags empty once the
        // lookup is done.
        this.mediaEncryptionIcon.setTag(null);
        this.mediaEncryptionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.sasValidationRequiredIcon.setTag(null);
        this.sasValidationRequiredLabel.setTag(null);
        this.waitForEncryptionInfoIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and starts the
        // waiting animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any single bits already set. That is
                // harmless because 0x100 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to the click-listener setter and id 47 to the view-model setter, and these
        // same ids are passed to notifyPropertyChanged. A value of the wrong type makes the cast
        // throw ClassCastException. Any other id returns false, so the caller knows this binding
        // did not take it.
        if (4 == variableId) {
            setCallMediaEncryptionStatisticsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 only feeds the click-listener block (mask 0x140). Changing the listener therefore
     * rereads no LiveData.
     */
    public void setCallMediaEncryptionStatisticsClickListener(@Nullable android.view.View.OnClickListener CallMediaEncryptionStatisticsClickListener) {
        this.mCallMediaEncryptionStatisticsClickListener = CallMediaEncryptionStatisticsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every LiveData mask, so a new view model, or null, rereads all LiveData
     * and re-registers the observers on the new instances.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration in
        // executeBindings: 0 pipMode, 1 fullScreenMode, 2 isZrtp, 3 isZrtpSasValidationRequired, 4
        // waitingForEncryptionInfo, 5 isMediaEncrypted. A true result lets the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsZrtp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsZrtpSasValidationRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWaitingForEncryptionInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMediaEncrypted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPipMode, int fieldId) {
        // LiveData reports its changes with fieldId 0. Any other id is ignored, so no bit is set
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZrtp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZrtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZrtpSasValidationRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZrtpSasValidationRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingForEncryptionInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWaitingForEncryptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMediaEncrypted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMediaEncrypted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callMediaEncryptionStatisticsClickListener = mCallMediaEncryptionStatisticsClickListener;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        boolean viewModelFullScreenModeNot;
        android.graphics.drawable.Drawable mediaEncryptionIconDrawable;
        java.lang.String mediaEncryptionLabelText;

        // 0x1bf covers every change bit except the listener's 0x40. A listener-only change
        // therefore skips every LiveData read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x1bb leaves out isZrtp (0x4) and the listener (0x40), because only the icon and
            // label depend on isZrtp.
            if ((dirtyFlags & 0x1bbL) != 0) {
                // read viewModel.fullScreenMode
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFullScreenMode = (viewModel != null) ? viewModel.getFullScreenMode() : null;
                // Re-registering slot 1 moves the observer to the LiveData the current view model
                // returns. With a null view model the slot is unregistered.
                updateLiveDataRegistration(1, viewModelFullScreenMode);
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullScreenMode != null ? viewModelFullScreenMode.getValue() : null);
                viewModelFullScreenModeNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenMode;
                if ((dirtyFlags & 0x1bbL) != 0) {
                    // 0x4000 means not full screen, and only then is pipMode read below. In full
                    // screen the && at the combining step is already false, so pipMode is skipped
                    // and its observer is not registered.
                    if (viewModelFullScreenModeNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                viewModelFullScreenModeNot = false;
            }

            // 0x184 is isZrtp, view model or everything, the only cases in which the icon and
            // label need new values.
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.isZrtp
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZrtp = (viewModel != null) ? viewModel.isZrtp() : null;
                updateLiveDataRegistration(2, viewModelIsZrtp);
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZrtp != null ? viewModelIsZrtp.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtp) {
                            dirtyFlags |= 0x40010000L;
                    }
                    else {
                            dirtyFlags |= 0x20008000L;
                    }
                }
                // ZRTP is end-to-end encrypted, SRTP only point-to-point
                mediaEncryptionIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mediaEncryptionIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtp ? R.drawable.lock_key : R.drawable.lock_simple);
                // Example: isZrtp is null or false, so safeUnbox gives false and the result is
                // lock_simple with the point-to-point string. A true value gives lock_key with the
                // end-to-end string.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtp) {
                        mediaEncryptionLabelText = this.mediaEncryptionLabel.getResources().getString(R.string.call_zrtp_end_to_end_encrypted);
                }
                else {
                        mediaEncryptionLabelText = this.mediaEncryptionLabel.getResources().getString(R.string.call_srtp_point_to_point_encrypted);
                }
            }
            else {
                mediaEncryptionIconDrawable = null;
                mediaEncryptionLabelText = null;
            }
        }
        else {
            viewModelFullScreenModeNot = false;
            mediaEncryptionIconDrawable = null;
            mediaEncryptionLabelText = null;
        }

        boolean viewModelPipModeNot;
        // pipMode is read only when 0x4000 was set, that is when the screen is not full screen.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.pipMode
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipMode = (viewModel != null) ? viewModel.getPipMode() : null;
            updateLiveDataRegistration(0, viewModelPipMode);
            viewModelPipModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPipMode != null ? viewModelPipMode.getValue() : null);
        }
        else {
            viewModelPipModeNot = false;
        }
        // neither full screen nor picture-in-picture
        boolean viewModelNotFullScreenNotPipMode;
        if ((dirtyFlags & 0x1bbL) != 0) {
            // Example: fullScreen false and pip false give true, and the panel content may show.
            // fullScreen true gives false without pip being read.
            viewModelNotFullScreenNotPipMode = viewModelFullScreenModeNot && viewModelPipModeNot;
            if ((dirtyFlags & 0x1bbL) != 0) {
                if (viewModelNotFullScreenNotPipMode) {
                        // 0x1000 and 0x400000 are both set only when neither mode is active, and
                        // either one opens the waitingForEncryptionInfo read below (mask
                        // 0x401000).
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x193L) != 0) {
                if (viewModelNotFullScreenNotPipMode) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            viewModelNotFullScreenNotPipMode = false;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo;
        boolean viewModelWaitingForEncryptionInfoNot;
        if ((dirtyFlags & 0x401000L) != 0) {
            // read viewModel.waitingForEncryptionInfo
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWaitingForEncryptionInfo = (viewModel != null) ? viewModel.getWaitingForEncryptionInfo() : null;
            updateLiveDataRegistration(4, viewModelWaitingForEncryptionInfo);
            androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitingForEncryptionInfo != null ? viewModelWaitingForEncryptionInfo.getValue() : null);
            // The negated value is needed only under 0x1000. The raw value still feeds group 1's
            // visibility.
            if ((dirtyFlags & 0x1000L) != 0) {
                viewModelWaitingForEncryptionInfoNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo;
            }
            else {
                viewModelWaitingForEncryptionInfoNot = false;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo = false;
            viewModelWaitingForEncryptionInfoNot = false;
        }
        if ((dirtyFlags & 0x1bbL) != 0) {
            // In full screen or PiP, waitingNot is forced false, which hides groups 2, 3 and 4 and
            // skips the sas and media reads that depend on it.
            if (!viewModelNotFullScreenNotPipMode) {
                viewModelWaitingForEncryptionInfoNot = false;
            }
            if ((dirtyFlags & 0x19bL) != 0) {
                if (viewModelWaitingForEncryptionInfoNot) {
                        // Set only when the panel is shown and not waiting. Each of these three
                        // branch bits opens a later read: 0x10000000 the first sas read, and
                        // 0x100000000 and 0x400000000 the isMediaEncrypted read (mask
                        // 0x500000000).
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1b3L) != 0) {
                if (viewModelWaitingForEncryptionInfoNot) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x1bbL) != 0) {
                if (viewModelWaitingForEncryptionInfoNot) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        else {
            viewModelWaitingForEncryptionInfoNot = false;
        }

        int mboundView1Visibility;
        if ((dirtyFlags & 0x193L) != 0) {
            // Group 1 is visible only when neither mode is active and the code is waiting for
            // encryption info. For example, fullScreen false, pip false and waiting true give
            // VISIBLE, while fullScreen true gives GONE.
            if (!viewModelNotFullScreenNotPipMode) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo = false;
            }
            if ((dirtyFlags & 0x193L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            mboundView1Visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForEncryptionInfo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These 0 defaults are never written, because each setVisibility call below is guarded
            // by the same mask that computed its value.
            mboundView1Visibility = 0;
        }

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZrtpSasValidationRequired;
        java.lang.Boolean viewModelIsZrtpSasValidationRequiredValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired;
        // The LiveData and its raw value are kept in locals so the second sas read below can reuse
        // them.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read viewModel.isZrtpSasValidationRequired
            viewModelIsZrtpSasValidationRequired = (viewModel != null) ? viewModel.isZrtpSasValidationRequired() : null;
            updateLiveDataRegistration(3, viewModelIsZrtpSasValidationRequired);
            viewModelIsZrtpSasValidationRequiredValue = (viewModelIsZrtpSasValidationRequired != null) ? viewModelIsZrtpSasValidationRequired.getValue() : null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZrtpSasValidationRequiredValue);
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired = false;
            viewModelIsZrtpSasValidationRequired = null;
            viewModelIsZrtpSasValidationRequiredValue = null;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted;
        boolean viewModelIsMediaEncryptedNot;
        if ((dirtyFlags & 0x500000000L) != 0) {
            // read viewModel.isMediaEncrypted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMediaEncrypted = (viewModel != null) ? viewModel.isMediaEncrypted() : null;
            updateLiveDataRegistration(5, viewModelIsMediaEncrypted);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMediaEncrypted != null ? viewModelIsMediaEncrypted.getValue() : null);
            if ((dirtyFlags & 0x100000000L) != 0) {
                viewModelIsMediaEncryptedNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted;
            }
            else {
                viewModelIsMediaEncryptedNot = false;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted = false;
            viewModelIsMediaEncryptedNot = false;
        }

        int mboundView3Visibility;
        if ((dirtyFlags & 0x19bL) != 0) {
            // Group 3 needs no waiting, no full screen or PiP, and SAS validation required. For
            // example, waiting false and sas true give VISIBLE.
            if (!viewModelWaitingForEncryptionInfoNot) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired = false;
            }
            if ((dirtyFlags & 0x19bL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            mboundView3Visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsZrtpSasValidationRequired ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            mboundView3Visibility = 0;
        }

        int mboundView2Visibility;
        if ((dirtyFlags & 0x1b3L) != 0) {
            // Group 2 shows when not waiting and the media is not encrypted. For example,
            // isMediaEncrypted false gives VISIBLE.
            if (!viewModelWaitingForEncryptionInfoNot) {
                viewModelIsMediaEncryptedNot = false;
            }
            if ((dirtyFlags & 0x1b3L) != 0) {
                if (viewModelIsMediaEncryptedNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            mboundView2Visibility = viewModelIsMediaEncryptedNot ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            mboundView2Visibility = 0;
        }

        if ((dirtyFlags & 0x1bbL) != 0) {
            // Clearing this when waiting or hidden stops 0x1000000 from being set. The second sas
            // read then happens only for encrypted media.
            if (!viewModelWaitingForEncryptionInfoNot) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted = false;
            }
            if ((dirtyFlags & 0x1bbL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted = false;
        }

        boolean viewModelZrtpSasValidationRequiredNot;
        // Second sas read, for the encrypted branch. It fetches the LiveData again if a view model
        // exists and re-registers slot 3. If the LiveData is null it falls back to the raw value
        // from the first read.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.isZrtpSasValidationRequired
            if (viewModel != null) {
                viewModelIsZrtpSasValidationRequired = viewModel.isZrtpSasValidationRequired();
            }
            updateLiveDataRegistration(3, viewModelIsZrtpSasValidationRequired);
            viewModelZrtpSasValidationRequiredNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZrtpSasValidationRequired != null ? viewModelIsZrtpSasValidationRequired.getValue() : viewModelIsZrtpSasValidationRequiredValue);
        }
        else {
            viewModelZrtpSasValidationRequiredNot = false;
        }

        int mboundView4Visibility;
        if ((dirtyFlags & 0x1bbL) != 0) {
            // Group 4 is visible only when encrypted media has no pending SAS validation. For
            // example, encrypted true and sas false give VISIBLE, while sas true gives GONE and
            // group 3 shows instead.
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsMediaEncrypted) {
                viewModelZrtpSasValidationRequiredNot = false;
            }
            if ((dirtyFlags & 0x1bbL) != 0) {
                if (viewModelZrtpSasValidationRequiredNot) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            mboundView4Visibility = viewModelZrtpSasValidationRequiredNot ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            mboundView4Visibility = 0;
        }

        if ((dirtyFlags & 0x193L) != 0) {

                this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x1b3L) != 0) {

                this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x19bL) != 0) {

                this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x1bbL) != 0) {

                this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The four views share the same listener. Passing null clears it on all of them.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mediaEncryptionIcon.setOnClickListener(callMediaEncryptionStatisticsClickListener);
            this.mediaEncryptionLabel.setOnClickListener(callMediaEncryptionStatisticsClickListener);
            this.sasValidationRequiredIcon.setOnClickListener(callMediaEncryptionStatisticsClickListener);
            this.sasValidationRequiredLabel.setOnClickListener(callMediaEncryptionStatisticsClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mediaEncryptionIcon, mediaEncryptionIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaEncryptionLabel, mediaEncryptionLabelText);
        }
        // Only 0x100 triggers this, so the animation starts on the constructor's invalidateAll or
        // a later invalidateAll, and not on setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.startAnimatedDrawable(this.waitForEncryptionInfoIcon, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pipMode
        flag 1 (0x2L): viewModel.fullScreenMode
        flag 2 (0x4L): viewModel.isZrtp
        flag 3 (0x8L): viewModel.isZrtpSasValidationRequired
        flag 4 (0x10L): viewModel.waitingForEncryptionInfo
        flag 5 (0x20L): viewModel.isMediaEncrypted
        flag 6 (0x40L): callMediaEncryptionStatisticsClickListener
        flag 7 (0x80L): viewModel
     flag mapping end*/
}
