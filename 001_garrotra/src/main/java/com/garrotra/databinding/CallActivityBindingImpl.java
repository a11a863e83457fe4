/*
 * Implements CallActivityBinding by tracking changes in a bit mask and recomputing only the
 * affected view properties on the next binding pass. Setting a view model, or a change in an
 * observed LiveData or in the included top bar, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask, re-reads the LiveData values and applies
 * visibilities to the top bar and the toasts area. The included top-bar binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CallActivityBindingImpl extends CallActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes call_activity_other_calls_top_bar, whose binding lands in
        // bindings[2]. The 4 is the size of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"call_activity_other_calls_top_bar"},
            new int[] {2},
            new int[] {com.garrotra.R.layout.call_activity_other_calls_top_bar});
        // call_nav_container is found by its id and stored at bindings[3]. Index 1 holds
        // toastsArea, which is not listed here by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrotra.R.id.call_nav_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 4-element array that the private constructor
     * unpacks by index.
     */
    public CallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching onFieldChange: 0 for fullScreenMode, 1
        // for pipMode and 2 for the included top bar.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (com.garrotra.databinding.CallActivityOtherCallsTopBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and toastsArea removes the binding markers that
        // mapBindings used to find these views.
        this.mboundView0.setTag(null);
        setContainedBinding(this.otherCallsTopBar);
        this.toastsArea.setTag(null);
        setRootTag(root);
        // Forces a first full pass: invalidateAll replaces the all-ones initial mask with 0x20,
        // and every mask tested in executeBindings includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops bits already pending. 0x20 alone still
                // triggers every branch, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        otherCallsTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has dirty bits or if the included top bar
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (otherCallsTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 8 are the variable ids for callViewModel and callsViewModel. Any other id is left
        // unhandled and the method returns false.
        if (6 == variableId) {
            setCallViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else if (8 == variableId) {
            setCallsViewModel((com.garrotra.epos_2021.linphone.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // 0x8 belongs to both masks 0x29 and 0x2a, so a new current-call view model makes the
            // next pass re-read and re-register both fullScreenMode and pipMode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCallsViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new CallsViewModel only re-runs
            // otherCallsTopBar.setViewModel and leaves both visibilities untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observations follow the same lifecycle
        // owner as this one.
        otherCallsTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observed slot number. Any slot outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOtherCallsTopBar((com.garrotra.databinding.CallActivityOtherCallsTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelFullScreenMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and returns true. Other ids leave the mask as it is and
            // return false.
            case 0: {
                synchronized(this) {
                        // 0x1 appears only in mask 0x29, so a new fullScreenMode value re-reads
                        // that LiveData and updates only the top bar's visibility.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelPipMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 appears only in mask 0x2a, so a pipMode change touches only the
                        // toasts area.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOtherCallsTopBar(com.garrotra.databinding.CallActivityOtherCallsTopBarBinding OtherCallsTopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 appears in no mask in executeBindings. The top bar's own rebind
                        // comes from executeBindingsOn, which runs at the end of every pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so bits that a setter adds during this
        // pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelFullScreenMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelPipMode = null;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel callViewModel = mCallViewModel;
        com.garrotra.epos_2021.linphone.CallsViewModel callsViewModel = mCallsViewModel;
        // safeUnbox turns a null Boolean into false. A missing view model, a missing LiveData and
        // an unset value therefore all lead to VISIBLE below.
        boolean androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeViewINVISIBLEViewVISIBLE = 0;

        // 0x2b is the union of the two LiveData masks, 0x29 (full screen) and 0x2a
        // (picture-in-picture mode), so the LiveData work is skipped when neither applies.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (callViewModel != null) {
                        // read callViewModel.fullScreenMode
                        callViewModelFullScreenMode = callViewModel.getFullScreenMode();
                    }
                    // Slot 0 is re-registered on every pass, so observation follows the LiveData
                    // instance of the current view model when a new one brings a different
                    // instance.
                    updateLiveDataRegistration(0, callViewModelFullScreenMode);


                    // read ViewDataBinding.safeUnbox(callViewModel.fullScreenMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeGetValue = ViewDataBinding.safeUnbox(callViewModelFullScreenMode != null ? callViewModelFullScreenMode.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(callViewModel.fullScreenMode.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (callViewModel != null) {
                        // read callViewModel.pipMode
                        callViewModelPipMode = callViewModel.getPipMode();
                    }
                    // Same pattern as for fullScreenMode, using observable slot 1 for pipMode.
                    updateLiveDataRegistration(1, callViewModelPipMode);


                    // read ViewDataBinding.safeUnbox(callViewModel.pipMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeGetValue = ViewDataBinding.safeUnbox(callViewModelPipMode != null ? callViewModelPipMode.getValue() : null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(callViewModel.pipMode.getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Example: when fullScreenMode holds true, the top bar's root becomes GONE and gives up
        // its space. When it holds false or null, the top bar is VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {

            this.otherCallsTopBar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxCallViewModelFullScreenModeViewGONEViewVISIBLE);
        }
        // Runs for a new CallsViewModel or a full invalidate, and hands the top bar the same
        // instance, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

                this.otherCallsTopBar.setViewModel(callsViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Example: when pipMode holds true, the toasts area becomes INVISIBLE, which keeps its
            // space reserved, unlike the GONE used for the top bar. When pipMode is false or null,
            // the area is VISIBLE.
            this.toastsArea.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCallViewModelPipModeViewINVISIBLEViewVISIBLE);
        }
        // Lets the included top bar run its own pending bindings in the same pass, whether or not
        // this pass changed anything for it.
        executeBindingsOn(otherCallsTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
