/*
 * Keeps the outgoing-call screen's views in step with a CurrentCallViewModel and a NumpadModel.
 * Setters, LiveData observers and included bindings each OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose masks they hit. The address and name texts, the visibility of the address
 * and new-contact views, and the models of the bottom bar and numpad are driven this way, while
 * the two click listeners are attached on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which calls the current view model if one is set.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so the two OnClickListener objects can forward each click,
 * with a source id, to _internalCallbackOnClick.
 */
public class CallOutgoingFragmentBindingImpl extends CallOutgoingFragmentBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in the array that mapBindings fills: 0 and 1 are the two layout roots, 2
        // to 5 the tagged views, 6 to 8 the included bindings and 9 to 12 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the coordinator root, includes the numpad bottom sheet, whose binding lands in
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"call_numpad_bottom_sheet"},
            new int[] {8},
            new int[] {com.garrotra.R.layout.call_numpad_bottom_sheet});
        // Slot 1, the constraint layout, includes the avatar and the outgoing actions bar, bound
        // into slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"contact_avatar_huge", "call_outgoing_actions"},
            new int[] {6, 7},
            new int[] {com.garrotra.R.layout.contact_avatar_huge,
                com.garrotra.R.layout.call_outgoing_actions});
        // Views that have ids but no expressions, mapped to slots 9 to 12 so the base class can
        // hand them over as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.R.id.call_direction_icon, 9);
        sViewsWithIds.put(com.garrotra.R.id.call_direction_label, 10);
        sViewsWithIds.put(com.garrotra.R.id.in_progress, 11);
        sViewsWithIds.put(com.garrotra.R.id.local_preview_video_surface, 12);
    }
    /**
     * Bits 0x1 to 0x40 track the seven local fields, 0x80 and 0x100 the two variables, and 0x200 a
     * full invalidation; the constructor's invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CallOutgoingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and collects every view and included binding into a
        // 13-slot array, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallOutgoingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields: the four LiveData values (ids 0, 1, 4 and 5)
        // and the three included bindings (ids 2, 3 and 6) handled in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.garrotra.databinding.ContactAvatarHugeBinding) bindings[6]
            , (com.garrotra.databinding.CallOutgoingActionsBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.garrotra.databinding.CallNumpadBottomSheetBinding) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (com.garrotra.epos_2021.linphone.RoundCornersTextureView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.address.setTag(null);
        // Marks each included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.avatar);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.callNumpad);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.newContact.setTag(null);
        this.switchCamera.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the switch-camera and show-numpad branches in
        // _internalCallbackOnClick.
        mCallback7 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it. 0x200 is in every mask that
                // executeBindings tests, so it forces every view to refresh.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own flags, so each must be invalidated as well.
        avatar.invalidateAll();
        bottomBar.invalidateAll();
        callNumpad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included binding counts as pending here, because executeBindings
            // runs those bindings too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (callNumpad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves both models untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (34 == variableId) {
            setNumpadModel((com.garrotra.epos_2021.linphone.model.NumpadModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumpadModel(@Nullable com.garrotra.epos_2021.linphone.model.NumpadModel NumpadModel) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // model. 0x80 falls only in mask 0x280, so only the numpad is updated.
        this.mNumpadModel = NumpadModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        // 0x100 is in every view-model mask. A new view model therefore re-reads all four LiveData
        // values, rebinds the bottom bar and moves the observers to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner to observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        callNumpad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to its dirty bit. Ids outside 0 to 6
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayedAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarHugeBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((com.garrotra.databinding.CallOutgoingActionsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHideSipAddresses((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOutgoingEarlyMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCallNumpad((com.garrotra.databinding.CallNumpadBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedAddress, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Other property ids
        // return false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarHugeBinding Avatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomBar(com.garrotra.databinding.CallOutgoingActionsBinding BottomBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHideSipAddresses(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSipAddresses, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsOutgoingEarlyMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOutgoingEarlyMedia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallNumpad(com.garrotra.databinding.CallNumpadBottomSheetBinding CallNumpad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one pair of
        // models even if a setter runs meanwhile.
        com.garrotra.epos_2021.linphone.model.NumpadModel numpadModel = mNumpadModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOutgoingEarlyMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedName = null;
        java.lang.String viewModelDisplayedNameGetValue = null;
        int newContactVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedAddress = null;
        int addressVISIBLEViewGONE = 0;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideSipAddresses = null;
        java.lang.String viewModelDisplayedAddressGetValue = null;

        // Mask 0x301 covers a full invalidation, a new view model or a change to the address
        // LiveData. For example, a displayedAddress update sets only 0x1, so this block and its
        // setText run but the name block (0x302) does not.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayedAddress
                    viewModelDisplayedAddress = viewModel.getDisplayedAddress();
                }
                // Points the observer for local field 0 at the current LiveData. With no view
                // model it receives null, which stops observing the old one.
                updateLiveDataRegistration(0, viewModelDisplayedAddress);


                if (viewModelDisplayedAddress != null) {
                    // read viewModel.displayedAddress.getValue()
                    viewModelDisplayedAddressGetValue = viewModelDisplayedAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayedName
                    viewModelDisplayedName = viewModel.getDisplayedName();
                }
                updateLiveDataRegistration(1, viewModelDisplayedName);


                if (viewModelDisplayedName != null) {
                    // read viewModel.displayedName.getValue()
                    viewModelDisplayedNameGetValue = viewModelDisplayedName.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hideSipAddresses
                    viewModelHideSipAddresses = viewModel.getHideSipAddresses();
                }
                updateLiveDataRegistration(4, viewModelHideSipAddresses);


                // safeUnbox turns a null LiveData or a null value into false, so the address stays
                // visible until hideSipAddresses holds true.
                boolean viewModelHideSipAddressesViewModelGetValue = ViewDataBinding.safeUnbox(viewModelHideSipAddresses != null ? viewModelHideSipAddresses.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelHideSipAddressesViewModelGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // True removes the address with GONE, which also frees its layout space.
                addressVISIBLEViewGONE = (viewModelHideSipAddressesViewModelGetValue) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOutgoingEarlyMedia
                    viewModelIsOutgoingEarlyMedia = viewModel.isOutgoingEarlyMedia();
                }
                updateLiveDataRegistration(5, viewModelIsOutgoingEarlyMedia);


                // A null LiveData or value counts as false, so the new-contact view stays GONE
                // unless isOutgoingEarlyMedia holds true.
                boolean viewModelIsOutgoingEarlyMediaViewModelGetValue = ViewDataBinding.safeUnbox(viewModelIsOutgoingEarlyMedia != null ? viewModelIsOutgoingEarlyMedia.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsOutgoingEarlyMediaViewModelGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                newContactVISIBLEViewGONE = (viewModelIsOutgoingEarlyMediaViewModelGetValue) ? View.VISIBLE : View.GONE;
        }
        // Views are written only after all values are read. Each write is guarded by the same mask
        // as its read, so views that are not affected keep their state.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelDisplayedAddressGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.address.setVisibility(addressVISIBLEViewGONE);
        }
        // The bottom bar receives the whole view model and binds its own fields. Mask 0x300 skips
        // this for LiveData-only changes.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bottomBar.setViewModel(viewModel);
        }
        // Mask 0x280 means the numpad model is passed down only after setNumpadModel or a full
        // invalidation.
        if ((dirtyFlags & 0x280L) != 0) {
            this.callNumpad.setModel(numpadModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDisplayedNameGetValue);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.newContact.setOnClickListener(mCallback7);
            this.switchCamera.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.newContact.setVisibility(newContactVISIBLEViewGONE);
        }
        // Included bindings run their pending updates last, after the models they need have been
        // passed down to them.
        executeBindingsOn(avatar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(callNumpad);
    }
    // callbacks
    private final View.OnClickListener mCallback7;
    /**
     * Both listeners are created once in the constructor and reused for every bind.
     */
    private final View.OnClickListener mCallback6;
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired: 1 is attached to switchCamera and 2
        // to newContact.
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so a click before setViewModel, or after it is
                // set to null, does nothing.
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchCamera();
                }
                break;
            }
            case 2: {
                com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on newContact ends here, opening the numpad through the current view
                    // model.
                    viewModel.showNumpad();
                }
                break;
            }
        }
    }
}
