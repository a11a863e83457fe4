/*
 * Binds a bottom sheet of in-call actions to two view models and three click listeners, and keeps
 * an included generic actions layout in step with it. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later
 * takes and clears those bits in one step, then recomputes only the view properties whose masks
 * they hit. During that pass, extra high bits on a local copy record which side of each condition
 * was taken, so some LiveData values are read and observed only when they can change a result.
 * Clicks on the four action icons and their four labels come back through
 * _internalCallbackOnClick, which forwards each one to the current call view model.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

/**
 * Acts as its own click dispatcher: the fixed listeners created in the constructor call back into
 * _internalCallbackOnClick with a numeric source id.
 */
public class CallActionsBottomSheetBindingImpl extends CallActionsBottomSheetBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes layout includes by slot. It is used once, when mapBindings fills the views array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover binding indexes 0 through 18. Slot 0, the root, contains one
        // include, the call_actions_generic layout, whose binding lands in slot 18 and becomes
        // mainActions.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"call_actions_generic"},
            new int[] {18},
            new int[] {com.garrotra.R.layout.call_actions_generic});
        // No view is looked up by id alone; every view handed to the superclass comes from a
        // numbered slot.
        sViewsWithIds = null;
    }
    /**
     * Root container of the sheet. Its visibility hides the whole sheet in full screen or
     * picture-in-picture mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each mCallbackN is a fixed listener built with source id N minus 30, so mCallback31 reports
     * 1 and mCallback38 reports 8. They are final and attached only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits 0x1 through 0x400 mark the observed objects by local field id (0x1 << id, so id 10
     * gives 0x400). Bits 0x800 through 0x8000 mark the five variables, and 0x10000 marks a full
     * invalidation. Higher bits are only ever set on the local copy inside executeBindings. The
     * all-ones start value is replaced by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 19-slot array from the inflated root and the include table, then hands it to the
     * private constructor.
     */
    public CallActionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed view fields; slot 18 holds the included binding rather
     * than a plain view.
     */
    private CallActionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids the superclass tracks, matching cases 0 to 10 in
        // onFieldChange. Each cast reads a fixed slot, so every index must match the layout's
        // numbering.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (com.garrotra.databinding.CallActionsGenericBinding) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to build the slot array.
        this.callsCount.setTag(null);
        this.callsList.setTag(null);
        this.callsListLabel.setTag(null);
        this.chat.setTag(null);
        this.chatLabel.setTag(null);
        this.chatRoomCreationInProgress.setTag(null);
        // Registers the included binding as a child of this one, so changes it reports reach
        // onFieldChange under local id 3.
        setContainedBinding(this.mainActions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newCall.setTag(null);
        this.newCallLabel.setTag(null);
        this.numpad.setTag(null);
        this.numpadLabel.setTag(null);
        this.pauseCall.setTag(null);
        this.pauseCallLabel.setTag(null);
        this.recordCall.setTag(null);
        this.recordCallLabel.setTag(null);
        this.transfer.setTag(null);
        this.transferLabel.setTag(null);
        this.unreadMessagesCount.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 4 go to the action icons and 5 to 8 to their labels; each label id is its
        // icon's id plus 4.
        mCallback31 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.garrotra.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.garrotra.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.garrotra.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.garrotra.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass. The final listener fields are assigned before this call,
        // so the pass that attaches them finds them set.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than OR-ing it in. Every mask tested in executeBindings includes
     * 0x10000, so the next pass recomputes everything, and dropping the other pending bits loses
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included layout is invalidated as well, so both recompute fully.
        mainActions.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * pending work. Only its own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id, which is the same id each setter passes to notifyPropertyChanged. It
     * returns false for any other id, and a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCallsViewModel((com.garrotra.epos_2021.linphone.CallsViewModel) variable);
        }
        else if (33 == variableId) {
            setNewCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setCallsListClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setTransferCallClickListener((android.view.View.OnClickListener) variable);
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
     * Each setter follows the same pattern: store the value, mark its bit, notify, then request a
     * rebind. Here the bit is 0x800. The value's LiveData is not observed until executeBindings
     * registers it, and null is accepted, in which case the calls count reads as 0.
     */
    public void setCallsViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks 0x1000. Only the newCall icon and label are rewritten for it (mask 0x11000).
     */
    public void setNewCallClickListener(@Nullable android.view.View.OnClickListener NewCallClickListener) {
        this.mNewCallClickListener = NewCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Marks 0x2000. Only the calls-list icon and label are rewritten for it (mask 0x12000).
     */
    public void setCallsListClickListener(@Nullable android.view.View.OnClickListener CallsListClickListener) {
        this.mCallsListClickListener = CallsListClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks 0x4000. Only the transfer icon and label are rewritten for it (mask 0x14000).
     */
    public void setTransferCallClickListener(@Nullable android.view.View.OnClickListener TransferCallClickListener) {
        this.mTransferCallClickListener = TransferCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Marks 0x8000. This bit appears in every mask derived from the view model, so replacing it
     * re-reads and re-registers all its LiveData and also passes it on to mainActions.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so its LiveData observers follow the same
     * lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration, or 3 for mainActions. Each
     * handler marks bit 0x1 << id, and returning true tells the superclass a rebind is needed.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecordingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainActions((com.garrotra.databinding.CallActionsGenericBinding) object, fieldId);
            case 4 :
                return onChangeViewModelUnreadMessagesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOperationInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCallsViewModelCallsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCanBePaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsPausedByRemote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, here and in every handler below; any other field id marks nothing
     * and returns false.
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
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 when the included binding reports a change.
     */
    private boolean onChangeMainActions(com.garrotra.databinding.CallActionsGenericBinding MainActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessagesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperationInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOperationInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCallsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CallsViewModelCallsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBePaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanBePaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPausedByRemote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPausedByRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values first and writes them to views afterwards. Each view write is guarded by the
     * same mask as the block that computes its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.garrotra.epos_2021.linphone.CallsViewModel callsViewModel = mCallsViewModel;
        android.view.View.OnClickListener newCallClickListener = mNewCallClickListener;
        android.view.View.OnClickListener callsListClickListener = mCallsListClickListener;
        android.view.View.OnClickListener transferCallClickListener = mTransferCallClickListener;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        // These defaults apply when a block is skipped. A value only reaches a view under a mask
        // that also runs the block computing it.
        java.lang.String callsCountText = null;
        int callsCountVisibility = 0;
        boolean isRecording = false;
        boolean recordingEnabled = false;
        java.lang.String unreadMessagesCountText = null;
        int unreadMessagesCountVisibility = 0;
        boolean fullScreenMode = false;
        boolean pipMode = false;
        boolean chatEnabled = false;
        int chatRoomCreationInProgressVisibility = 0;
        boolean canBePaused = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPaused = null;
        java.lang.Boolean viewModelIsPausedGetValue = null;
        boolean isPaused = false;
        boolean notPaused = false;
        android.graphics.drawable.Drawable pauseCallDrawable = null;
        java.lang.String pauseCallContentDescription = null;
        java.lang.String pauseCallLabelText = null;
        boolean recordingAllowed = false;
        boolean actionsHidden = false;
        int rootVisibility = 0;
        boolean notPausedByRemote = false;
        boolean recordCallEnabled = false;
        boolean numpadEnabled = false;

        // 0x10880 covers a full pass (0x10000), a replaced calls view model (0x800), or a changed
        // count (0x80).
        if ((dirtyFlags & 0x10880L) != 0) {
            // read callsViewModel.getCallsCount()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> callsViewModelCallsCount = null;
            if ((callsViewModel) != null) {
                callsViewModelCallsCount = callsViewModel.getCallsCount();
            }
            // Points local field 7 at the current LiveData, and null stops observing. Replacing
            // the view model therefore moves observation to the new object.
            updateLiveDataRegistration(7, callsViewModelCallsCount);
            // A null LiveData or a null value unboxes to 0. For example, a count of 2 gives "2"
            // and VISIBLE, while 1 or 0 gives GONE.
            int callsCountValue = ViewDataBinding.safeUnbox(callsViewModelCallsCount != null ? callsViewModelCallsCount.getValue() : null);
            callsCountText = java.lang.String.valueOf(callsCountValue);
            boolean multipleCalls = callsCountValue > 1;
            // Records the branch taken in a high bit of the local flags. Later blocks test bits
            // like these to decide whether a dependent value must be read.
            if ((dirtyFlags & 0x10880L) != 0) {
                if (multipleCalls) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            callsCountVisibility = ((multipleCalls) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18777 joins every bit derived from the view model, so the whole group is skipped when
        // none of them changed.
        if ((dirtyFlags & 0x18777L) != 0) {
                if ((dirtyFlags & 0x18002L) != 0) {
                    // read viewModel.isRecording()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
                    if ((viewModel) != null) {
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateLiveDataRegistration(1, viewModelIsRecording);
                    isRecording = ViewDataBinding.safeUnbox(viewModelIsRecording != null ? viewModelIsRecording.getValue() : null);
                }
                // The mask 0x18604 also holds isPaused (0x400) and isPausedByRemote (0x200), so
                // recordingEnabled is re-read whenever the pause state changes; recordCallEnabled
                // depends on all three.
                if ((dirtyFlags & 0x18604L) != 0) {
                    // read viewModel.isRecordingEnabled()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordingEnabled = null;
                    if ((viewModel) != null) {
                        viewModelIsRecordingEnabled = viewModel.isRecordingEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsRecordingEnabled);
                    recordingEnabled = ViewDataBinding.safeUnbox(viewModelIsRecordingEnabled != null ? viewModelIsRecordingEnabled.getValue() : null);
                    // 0x100000 (enabled) makes the block further down fetch isPaused for
                    // recordingAllowed. 0x80000 (disabled) means recordingAllowed is false
                    // whatever the pause state.
                    if((dirtyFlags & 0x18604L) != 0) {
                        if(recordingEnabled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    // read viewModel.getUnreadMessagesCount()
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadMessagesCount = null;
                    if ((viewModel) != null) {
                        viewModelUnreadMessagesCount = viewModel.getUnreadMessagesCount();
                    }
                    updateLiveDataRegistration(4, viewModelUnreadMessagesCount);
                    int unreadMessagesCountValue = ViewDataBinding.safeUnbox(viewModelUnreadMessagesCount != null ? viewModelUnreadMessagesCount.getValue() : null);
                    unreadMessagesCountText = java.lang.String.valueOf(unreadMessagesCountValue);
                    // For example, 0 unread hides the badge with GONE, while 4 shows "4" with
                    // VISIBLE.
                    boolean hasUnreadMessages = unreadMessagesCountValue > 0;
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(hasUnreadMessages) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    unreadMessagesCountVisibility = ((hasUnreadMessages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask includes the pipMode bit 0x1, so a picture-in-picture change also
                // re-reads full screen mode, because actionsHidden combines the two.
                if ((dirtyFlags & 0x18021L) != 0) {
                    // read viewModel.getFullScreenMode()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFullScreenMode = null;
                    if ((viewModel) != null) {
                        viewModelFullScreenMode = viewModel.getFullScreenMode();
                    }
                    updateLiveDataRegistration(5, viewModelFullScreenMode);
                    fullScreenMode = ViewDataBinding.safeUnbox(viewModelFullScreenMode != null ? viewModelFullScreenMode.getValue() : null);
                    // 0x80000000 (not full screen) triggers the pipMode read below. In full
                    // screen, pipMode keeps its false default and its registration is left as it
                    // was, since the sheet is hidden either way.
                    if((dirtyFlags & 0x18021L) != 0) {
                        if(fullScreenMode) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    // read viewModel.getOperationInProgress()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOperationInProgress = null;
                    if ((viewModel) != null) {
                        viewModelOperationInProgress = viewModel.getOperationInProgress();
                    }
                    updateLiveDataRegistration(6, viewModelOperationInProgress);
                    // While an operation runs, chat is disabled and the progress indicator is
                    // shown. For example, true gives chatEnabled false and VISIBLE.
                    boolean operationInProgress = ViewDataBinding.safeUnbox(viewModelOperationInProgress != null ? viewModelOperationInProgress.getValue() : null);
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(operationInProgress) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    chatRoomCreationInProgressVisibility = ((operationInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Re-unboxing a freshly boxed negation just returns !operationInProgress.
                    chatEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!operationInProgress));
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    // read viewModel.getCanBePaused()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBePaused = null;
                    if ((viewModel) != null) {
                        viewModelCanBePaused = viewModel.getCanBePaused();
                    }
                    updateLiveDataRegistration(8, viewModelCanBePaused);
                    canBePaused = ViewDataBinding.safeUnbox(viewModelCanBePaused != null ? viewModelCanBePaused.getValue() : null);
                }
                // 0x18600 includes the remote-pause bit, so the local pause state is re-read when
                // the remote flag changes; numpadEnabled needs both.
                if ((dirtyFlags & 0x18600L) != 0) {
                    // read viewModel.isPaused()
                    if ((viewModel) != null) {
                        // viewModelIsPaused and its value are declared at method scope so the
                        // block handling enabled recording can reuse them.
                        viewModelIsPaused = viewModel.isPaused();
                    }
                    updateLiveDataRegistration(10, viewModelIsPaused);
                    if ((viewModelIsPaused) != null) {
                        viewModelIsPausedGetValue = viewModelIsPaused.getValue();
                    }
                    isPaused = ViewDataBinding.safeUnbox(viewModelIsPausedGetValue);
                    // This narrower mask (0x18400) leaves out the remote-pause bit, so a change
                    // only to isPausedByRemote skips the drawable and string lookups.
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(isPaused) {
                                dirtyFlags |= 0x4400400000L;
                        }
                        else {
                                dirtyFlags |= 0x2200200000L;
                        }
                    }
                    // Paused shows the play icon and "resume" text; running shows the pause icon
                    // and "pause" text. The content description follows the same choice.
                    if ((dirtyFlags & 0x18400L) != 0) {
                        pauseCallDrawable = ((isPaused) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseCall.getContext(), R.drawable.play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseCall.getContext(), R.drawable.pause)));
                        pauseCallContentDescription = ((isPaused) ? (pauseCall.getResources().getString(R.string.call_action_resume_call)) : (pauseCall.getResources().getString(R.string.call_action_pause_call)));
                        pauseCallLabelText = ((isPaused) ? (pauseCallLabel.getResources().getString(R.string.call_action_resume_call)) : (pauseCallLabel.getResources().getString(R.string.call_action_pause_call)));
                    }
                    // notPaused true sets 0x1000000, which, together with recordingAllowed's
                    // 0x40000, decides whether isPausedByRemote is read.
                    notPaused = !isPaused;
                    if((dirtyFlags & 0x18600L) != 0) {
                        if(notPaused) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }
        // picture-in-picture mode is only read when not in full screen mode
        if((dirtyFlags & 0x80000000L) != 0) {
            // read viewModel.getPipMode()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipMode = null;
            if ((viewModel) != null) {
                viewModelPipMode = viewModel.getPipMode();
            }
            updateLiveDataRegistration(0, viewModelPipMode);
            pipMode = ViewDataBinding.safeUnbox(viewModelPipMode != null ? viewModelPipMode.getValue() : null);
        }
        // This runs when recording is enabled, because recordingAllowed needs notPaused even if
        // the pause block above was skipped. For example, with only bit 0x4 dirty, 0x18600 fails
        // and this read supplies notPaused. When both blocks run, the value is simply read twice.
        if((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.isPaused()
            if ((viewModel) != null) {
                viewModelIsPaused = viewModel.isPaused();
            }
            updateLiveDataRegistration(10, viewModelIsPaused);
            if ((viewModelIsPaused) != null) {
                viewModelIsPausedGetValue = viewModelIsPaused.getValue();
            }
            isPaused = ViewDataBinding.safeUnbox(viewModelIsPausedGetValue);
            if((dirtyFlags & 0x18400L) != 0) {
                if(isPaused) {
                        dirtyFlags |= 0x4400400000L;
                }
                else {
                        dirtyFlags |= 0x2200200000L;
                }
            }
            notPaused = !isPaused;
            if((dirtyFlags & 0x18600L) != 0) {
                if(notPaused) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // 0x18604 is the same mask that re-reads recordingEnabled, so both operands are fresh
        // here.
        if((dirtyFlags & 0x18604L) != 0) {
            // recordingAllowed is recordingEnabled && notPaused. For example, enabled but paused
            // gives false.
            recordingAllowed = ((recordingEnabled) ? (notPaused) : (false));
            if((dirtyFlags & 0x18604L) != 0) {
                if(recordingAllowed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Same mask as the full screen read, which keeps both operands of actionsHidden current.
        if((dirtyFlags & 0x18021L) != 0) {
            // actionsHidden is fullScreenMode || pipMode.
            actionsHidden = ((fullScreenMode) ? (true) : (pipMode));
            if((dirtyFlags & 0x18021L) != 0) {
                if(actionsHidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // INVISIBLE hides the sheet but keeps its layout space, unlike GONE.
            rootVisibility = ((actionsHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Read only when notPaused (0x1000000) or recordingAllowed (0x40000) is true, the only
        // cases where the remote flag changes a result. Otherwise notPausedByRemote stays false
        // and is ignored by the expressions that follow.
        if((dirtyFlags & 0x1040000L) != 0) {
            // read viewModel.isPausedByRemote()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPausedByRemote = null;
            if ((viewModel) != null) {
                viewModelIsPausedByRemote = viewModel.isPausedByRemote();
            }
            updateLiveDataRegistration(9, viewModelIsPausedByRemote);
            // A null LiveData or null value counts as not paused by the remote side, giving true.
            notPausedByRemote = !ViewDataBinding.safeUnbox(viewModelIsPausedByRemote != null ? viewModelIsPausedByRemote.getValue() : null);
        }
        if ((dirtyFlags & 0x18604L) != 0) {
            // recordCallEnabled equals recordingEnabled && !isPaused && !isPausedByRemote. For
            // example, enabled, locally running but paused remotely gives false.
            recordCallEnabled = ((recordingAllowed) ? (notPausedByRemote) : (false));
        }
        if ((dirtyFlags & 0x18600L) != 0) {
            // numpadEnabled is !isPaused && !isPausedByRemote, so either pause disables the numpad
            // and its label.
            numpadEnabled = ((notPaused) ? (notPausedByRemote) : (false));
        }
        // From here on, computed values are written to views.
        if ((dirtyFlags & 0x10880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callsCount, callsCountText);
            this.callsCount.setVisibility(callsCountVisibility);
        }
        // Written when the caller's listener changes or on a full pass. The icon and its label
        // share one listener, so tapping either acts the same.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.callsList.setOnClickListener(callsListClickListener);
            this.callsListLabel.setOnClickListener(callsListClickListener);
        }
        // The fixed callbacks never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.chat.setOnClickListener(mCallback32);
            this.chatLabel.setOnClickListener(mCallback36);
            this.numpad.setOnClickListener(mCallback31);
            this.numpadLabel.setOnClickListener(mCallback35);
            this.pauseCall.setOnClickListener(mCallback33);
            this.pauseCallLabel.setOnClickListener(mCallback37);
            this.recordCall.setOnClickListener(mCallback34);
            this.recordCallLabel.setOnClickListener(mCallback38);
        }
        // Written when operationInProgress, the view model, or everything changed.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.chat.setEnabled(chatEnabled);
            this.chatLabel.setEnabled(chatEnabled);
            this.chatRoomCreationInProgress.setVisibility(chatRoomCreationInProgressVisibility);
        }
        // The included layout gets the same CurrentCallViewModel whenever it is replaced or on a
        // full pass.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.mainActions.setViewModel(viewModel);
        }
        // Written under the full screen mask, which also covers picture-in-picture changes.
        if ((dirtyFlags & 0x18021L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        // 0x11000 means the new call listener was replaced, or a full pass is running.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.newCall.setOnClickListener(newCallClickListener);
            this.newCallLabel.setOnClickListener(newCallClickListener);
        }
        // The mask covers both pause flags, which are the two inputs of numpadEnabled.
        if ((dirtyFlags & 0x18600L) != 0) {
            this.numpad.setEnabled(numpadEnabled);
            this.numpadLabel.setEnabled(numpadEnabled);
        }
        // The enabled state follows canBePaused only; the current pause state just changes the
        // icon and text.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.pauseCall.setEnabled(canBePaused);
            this.pauseCallLabel.setEnabled(canBePaused);
        }
        // Selected state, icon and label text all follow isPaused together.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.pauseCall.setSelected(isPaused);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pauseCall, pauseCallDrawable);
            this.pauseCallLabel.setSelected(isPaused);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseCallLabel, pauseCallLabelText);
            // setContentDescription exists only from API level 4, so older platforms skip it.
            if(getBuildSdkInt() >= 4) {
                this.pauseCall.setContentDescription(pauseCallContentDescription);
            }
        }
        // Same mask as the recordingEnabled read, covering all three inputs of recordCallEnabled.
        if ((dirtyFlags & 0x18604L) != 0) {
            this.recordCall.setEnabled(recordCallEnabled);
            this.recordCallLabel.setEnabled(recordCallEnabled);
        }
        // Selected state shows whether recording is running, separately from whether the button is
        // enabled.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.recordCall.setSelected(isRecording);
        }
        // 0x14000 means the transfer listener was replaced, or a full pass is running.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.transfer.setOnClickListener(transferCallClickListener);
            this.transferLabel.setOnClickListener(transferCallClickListener);
        }
        // The unread badge text and visibility change together.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadMessagesCount, unreadMessagesCountText);
            this.unreadMessagesCount.setVisibility(unreadMessagesCountVisibility);
        }
        // Runs the included binding's pending work now, after its view model was set above, so
        // both layouts update in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mainActions);
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 5 come from the numpad icon and label, 2 and 6 from chat, 3 and 7 from
        // pause, and 4 and 8 from record. Each case calls one action on the current view model.
        switch(sourceId) {
            // Numpad icon.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                // The click is ignored when no CurrentCallViewModel is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showNumpad();
                }
                break;
            }
            // Chat icon. It starts a conversation, and is disabled while an operation is in
            // progress.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createConversation();
                }
                break;
            }
            // Pause icon. It toggles pause, and is enabled only when canBePaused is true.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePause();
                }
                break;
            }
            // Record icon. It toggles recording, and is enabled only under the rule for
            // recordCallEnabled.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleRecording();
                }
                break;
            }
            // Numpad label, same action as source 1.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showNumpad();
                }
                break;
            }
            // Chat label, same action as source 2.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createConversation();
                }
                break;
            }
            // Pause label, same action as source 3.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePause();
                }
                break;
            }
            // Record label, same action as source 4.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleRecording();
                }
                break;
            }
        }
    }


}
