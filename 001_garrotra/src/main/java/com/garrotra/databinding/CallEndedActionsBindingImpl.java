/*
 * Connects the call_ended_actions layout to a CurrentCallViewModel. It observes one LiveData,
 * hideVideo, to show or hide the video toggle. On a full pass it disables the audio-output,
 * microphone and video buttons and wires the handle to the view model's toggleExpandActionsMenu.
 * Changes set bits in mDirtyFlags (0x1 hideVideo, 0x2 view model, 0x4 full pass), and
 * executeBindings applies them.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

public class CallEndedActionsBindingImpl extends CallEndedActionsBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hang_up is the one view located by its id, placed into slot 5. The other views are found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hang_up, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public CallEndedActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 handle, 2 video toggle, 3 mic toggle, 4 audio output, 5 hang-up,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallEndedActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, hideVideo, observed at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.callActionsHandle.setTag(null);
        this.changeAudioOutput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleMuteMic.setTag(null);
        this.toggleVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, because the 0x7 mask in executeBindings contains
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so the next pass re-reads hideVideo from the new model. The
            // listener and the disabled states are not applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideVideo, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideVideo = null;
        int viewModelHideVideoInt8 = 0;
        java.lang.Boolean viewModelHideVideoValue = null;
        boolean viewModelHideVideoValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.hideVideo
                    ViewModelHideVideo = ViewModel.getHideVideo();
                }
                // Re-registers slot 0 on the current hideVideo LiveData, or clears it when the
                // model or the LiveData is null.
                updateLiveDataRegistration(0, ViewModelHideVideo);


                if (ViewModelHideVideo != null) {
                    // read ViewModel.hideVideo.getValue()
                    viewModelHideVideoValue = ViewModelHideVideo.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hideVideo.getValue())
                viewModelHideVideoValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideVideoValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHideVideoValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewModel.hideVideo.getValue() ? View.GONE : View.VISIBLE
            viewModelHideVideoInt8 = ((viewModelHideVideoValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the full pass sets the handle listener and disables the three buttons. A later
        // setViewModel does not touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callActionsHandle.setOnClickListener(mCallback56);
            this.changeAudioOutput.setEnabled(false);
            this.toggleMuteMic.setEnabled(false);
            this.toggleVideo.setEnabled(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, hideVideo true gives View.GONE, while false or null (unboxed to false)
            // gives View.VISIBLE.
            this.toggleVideo.setVisibility(viewModelHideVideoInt8);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click without a view model does nothing. sourceId is not checked because only one
        // callback is created.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.toggleExpandActionsMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
