/*
 * Implements the incoming-call action bar. Clicks on hang-up, answer and video answer are
 * forwarded to the current view model, and the isVideoEnabled LiveData decides which of the two
 * answer buttons is shown. setViewModel and invalidateAll mark bits in mDirtyFlags under the
 * instance lock, and the LiveData observer marks bit 0x1 through onFieldChange. executeBindings
 * takes and clears those bits, attaches the listeners on a full pass and sets the visibilities.
 * Clicks read mViewModel at the moment they happen, so swapping the view model needs no listener
 * rebinding.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallIncomingActionsBindingImpl extends CallIncomingActionsBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only lookups; all four slots come from
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public CallIncomingActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three buttons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallIncomingActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes answerCall, slot 3 answerVideoCall and slot 1 hangUp, following the
        // superclass parameter order; the local field count of 1 covers the isVideoEnabled
        // LiveData only.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.answerCall.setTag(null);
        this.answerVideoCall.setTag(null);
        this.hangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        // Each click listener is built with a source id (3, 1 and 2 here) that
        // _internalCallbackOnClick switches on; the id, not the field name, decides the action.
        mCallback63 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass: it is inside mask 0x7 for the visibilities and
                // is the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted and goes to setViewModel; any other id returns false.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread isVideoEnabled from the new model and move the
        // LiveData observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVideoEnabled, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so bits set during the update start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        int viewModelIsVideoEnabledJavaLangObjectTrueViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVideoEnabled = null;
        int viewModelIsVideoEnabledJavaLangObjectTrueViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoEnabled = false;
        java.lang.Boolean viewModelIsVideoEnabledJavaLangObject = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoEnabled
                        viewModelIsVideoEnabled = viewModel.isVideoEnabled();
                    }
                    // Registering under local id 0 links this LiveData to onFieldChange case 0;
                    // with a null view model, null is registered and the old observer is released.
                    updateLiveDataRegistration(0, viewModelIsVideoEnabled);


                    if (viewModelIsVideoEnabled != null) {
                        // read viewModel.isVideoEnabled.getValue()
                        viewModelIsVideoEnabledJavaLangObject = viewModelIsVideoEnabled.getValue();
                    }


                    // read viewModel.isVideoEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoEnabledJavaLangObject);
                    // read viewModel.isVideoEnabled.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsVideoEnabledJavaLangObjectTrueViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoEnabled) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                    // read viewModel.isVideoEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVideoEnabledJavaLangObjectTrueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full pass (0x4) because they look up mViewModel at click
            // time. answerCall gets source id 2, answerVideoCall id 3 and hangUp id 1.
            this.answerCall.setOnClickListener(mCallback64);
            this.answerVideoCall.setOnClickListener(mCallback65);
            this.hangUp.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The two answer buttons always take opposite visibilities. isVideoEnabled true
                // hides answerCall and shows answerVideoCall, while false or a null value
                // (safeUnbox gives false) does the reverse, so exactly one answer button is
                // visible.
                this.answerCall.setVisibility(viewModelIsVideoEnabledJavaLangObjectTrueViewGoneViewVisible);
                this.answerVideoCall.setVisibility(viewModelIsVideoEnabledJavaLangObjectTrueViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local first, so the null check and the call use the
        // same reference even if setViewModel runs meanwhile; with no view model, a click does
        // nothing.
        switch(sourceId) {
            // Source id 1 is the listener attached to hangUp.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;


                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.hangUp();
                }
                break;
            }
            // Source id 2 is the listener attached to answerCall.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;


                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.answer();
                }
                break;
            }
            // Source id 3 is the listener attached to answerVideoCall.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;


                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.answer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVideoEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isVideoEnabled.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isVideoEnabled.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isVideoEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isVideoEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
