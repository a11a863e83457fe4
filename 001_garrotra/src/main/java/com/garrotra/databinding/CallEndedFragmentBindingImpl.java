/*
 * Binds the call-ended screen to a CurrentCallViewModel. It fills the name and address text and
 * picks a locally or remotely ended label. It shows the media encryption block only once the call
 * duration is above zero, and hides the address when hideSipAddresses is true. Three included
 * layouts are held as child bindings that share this binding's lifecycle owner and, in two cases,
 * its view model. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange record
 * changes as bits in mDirtyFlags under the instance lock; executeBindings later takes and clears
 * those bits, re-reads only the affected values and then runs the child bindings.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

public class CallEndedFragmentBindingImpl extends CallEndedFragmentBinding {

    /**
     * Describes the three layouts included in the root view (index 0): their names, the binding
     * slots 4, 5 and 6 they fill, and their layout resources; the capacity of 7 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"call_media_encryption_info", "contact_avatar_huge", "call_ended_actions"},
            new int[] {4, 5, 6},
            new int[] {R.layout.call_media_encryption_info,
                R.layout.contact_avatar_huge,
                R.layout.call_ended_actions});
        // Left null, so no slot is filled by an id-only lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated root into a seven-slot array, with slot 0 the root layout and slots 4 to 6
     * the includes, and hands it to the private constructor.
     */
    public CallEndedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or child-binding type in the order the superclass constructor
     * expects. Slots 4, 5 and 6 must hold the CallMediaEncryptionInfoBinding,
     * ContactAvatarHugeBinding and CallEndedActionsBinding named at the same indices in sIncludes,
     * or the casts fail. The 7 passed on is the local field count, one per id handled in
     * onFieldChange.
     */
    private CallEndedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.garrotra.databinding.ContactAvatarHugeBinding) bindings[5]
            , (com.garrotra.databinding.CallEndedActionsBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.garrotra.databinding.CallMediaEncryptionInfoBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // View tags are cleared once mapping is done, and setContainedBinding marks this binding
        // as the container of each include.
        this.address.setTag(null);
        setContainedBinding(this.avatar);
        setContainedBinding(this.bottomBar);
        this.callDirectionLabel.setTag(null);
        setContainedBinding(this.callMediaEncryptionInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // setRootTag ties this binding to the root view so a later bind of the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones initial value of mDirtyFlags
        // with the single 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x100 is set, and every mask tested in executeBindings contains it, so the next
        // pass recomputes every value. The children are invalidated outside the lock because each
        // guards its own flags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        callMediaEncryptionInfo.invalidateAll();
        avatar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its three includes still has unexecuted changes; the own
        // flags are read under the lock, the children after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callMediaEncryptionInfo.hasPendingBindings()) {
            return true;
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is handled, and it routes to setViewModel; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        // Bit 0x80 is also in every mask of executeBindings, so a new or null view model rereads
        // all four LiveData values and moves their observers. notifyPropertyChanged(47) then tells
        // listeners on this binding that the view model changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so their LiveData observers start and stop
        // together with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        callMediaEncryptionInfo.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit. Ids 0, 1, 2 and 6 are the LiveData registered in
        // executeBindings, and ids 3 to 5 are the included bindings. An unknown id returns false
        // and nothing is rescheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayedAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCallDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarHugeBinding) object, fieldId);
            case 4 :
                return onChangeBottomBar((com.garrotra.databinding.CallEndedActionsBinding) object, fieldId);
            case 5 :
                return onChangeCallMediaEncryptionInfo((com.garrotra.databinding.CallMediaEncryptionInfoBinding) object, fieldId);
            case 6 :
                return onChangeViewModelHideSipAddresses((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedAddress, int fieldId) {
        // Only field id 0 marks the bit. Returning true makes the base class schedule a rebind,
        // while false leaves the binding as it is; the handlers below follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarHugeBinding Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x8, 0x10 and 0x20 are not part of any mask in executeBindings, so they
                    // only lead to a pass that ends in the executeBindingsOn calls.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.garrotra.databinding.CallEndedActionsBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallMediaEncryptionInfo(com.garrotra.databinding.CallMediaEncryptionInfoBinding CallMediaEncryptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideSipAddresses(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSipAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayedAddress = null;
        java.lang.String viewModelDisplayedNameGetValue = null;
        boolean viewModelTerminatedByUser = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedAddressJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideSipAddresses = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedName = null;
        int viewModelCallDurationIntegerValueInt0ViewGoneViewVisible = 0;
        int viewModelHideSipAddressesJavaLangObjectTrueViewGoneViewVisible = 0;
        java.lang.Integer viewModelCallDurationGetValue = null;
        int viewModelCallDurationIntegerValueInt0 = 0;
        java.lang.String viewModelCallDirectionLabelGetResourcesGetStringViewModelTerminatedByUserRCallLocallyEndedRCallRemotelyEnded = null;
        android.content.res.Resources viewModelCallDirectionLabelGetResources = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideSipAddresses = false;
        java.lang.Boolean viewModelHideSipAddressesJavaLangObject = null;

        // 0x1c7 is the union of every bit that affects a value read here: 0x1, 0x2, 0x4, 0x40,
        // 0x80 and 0x100. With only an include bit such as 0x8 set, all reads are skipped.
        if ((dirtyFlags & 0x1c7L) != 0) {


            // 0x181 combines invalidate-all (0x100), view model (0x80) and displayedAddress (0x1).
            // A null view model leaves the LiveData null, so the address text becomes null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedAddress
                        viewModelDisplayedAddressJavaLangObjectNull = viewModel.getDisplayedAddress();
                    }
                    // Registering under local id 0 is what routes later changes of this LiveData
                    // back through onFieldChange case 0; registering null drops the observer from
                    // the previous view model.
                    updateLiveDataRegistration(0, viewModelDisplayedAddressJavaLangObjectNull);


                    if (viewModelDisplayedAddressJavaLangObjectNull != null) {
                        // read viewModel.displayedAddress.getValue()
                        viewModelDisplayedAddress = viewModelDisplayedAddressJavaLangObjectNull.getValue();
                    }
            }
            // 0x182 adds callDuration (0x2). safeUnbox turns a null Integer into 0, so a missing
            // view model or value gives GONE; a duration of 5 gives VISIBLE and 0 gives GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callDuration
                        viewModelCallDuration = viewModel.getCallDuration();
                    }
                    updateLiveDataRegistration(1, viewModelCallDuration);


                    if (viewModelCallDuration != null) {
                        // read viewModel.callDuration.getValue()
                        viewModelCallDurationGetValue = viewModelCallDuration.getValue();
                    }


                    // read viewModel.callDuration.getValue()
                    viewModelCallDurationIntegerValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallDurationGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCallDurationIntegerValueInt0 > 0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.callDuration.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelCallDurationIntegerValueInt0ViewGoneViewVisible = ((viewModelCallDurationIntegerValueInt0 > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x184 adds displayedName (0x4), which is read and registered under local id 2 the
            // same way as the address.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedName
                        viewModelDisplayedName = viewModel.getDisplayedName();
                    }
                    updateLiveDataRegistration(2, viewModelDisplayedName);


                    if (viewModelDisplayedName != null) {
                        // read viewModel.displayedName.getValue()
                        viewModelDisplayedNameGetValue = viewModelDisplayedName.getValue();
                    }
            }
            // 0x1c0 adds hideSipAddresses (0x40). safeUnbox maps null to false, so the address
            // stays VISIBLE unless the value is exactly true, which gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideSipAddresses
                        viewModelHideSipAddresses = viewModel.getHideSipAddresses();
                    }
                    updateLiveDataRegistration(6, viewModelHideSipAddresses);


                    if (viewModelHideSipAddresses != null) {
                        // read viewModel.hideSipAddresses.getValue()
                        viewModelHideSipAddressesJavaLangObject = viewModelHideSipAddresses.getValue();
                    }


                    // read viewModel.hideSipAddresses.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHideSipAddresses = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideSipAddressesJavaLangObject);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHideSipAddresses) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.hideSipAddresses.getValue() ? View.GONE : View.VISIBLE
                    viewModelHideSipAddressesJavaLangObjectTrueViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHideSipAddresses) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // terminatedByUser is read as a plain value, not LiveData, so no observer is
            // registered. The label is recomputed only on a new view model or invalidate-all
            // (0x180), and with a null view model the flag stays false and the remotely-ended
            // string is shown.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.terminatedByUser
                        viewModelTerminatedByUser = viewModel.getTerminatedByUser();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelTerminatedByUser) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read callDirectionLabel.getResources()
                    viewModelCallDirectionLabelGetResources = callDirectionLabel.getResources();
                    // read viewModel.terminatedByUser ? @string/call_locally_ended : @string/call_remotely_ended
                    viewModelCallDirectionLabelGetResourcesGetStringViewModelTerminatedByUserRCallLocallyEndedRCallRemotelyEnded = ((viewModelCallDirectionLabelGetResources.getString(viewModelTerminatedByUser ? R.string.call_locally_ended : R.string.call_remotely_ended)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

                // Each view is written only under the same mask used to read its value, so a view
                // whose inputs did not change is not touched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelDisplayedAddress);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.address.setVisibility(viewModelHideSipAddressesJavaLangObjectTrueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // The two includes that take a view model get it only under 0x180, that is, when
                // this binding's view model is replaced or everything is invalidated.
                this.bottomBar.setViewModel(viewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDirectionLabel, viewModelCallDirectionLabelGetResourcesGetStringViewModelTerminatedByUserRCallLocallyEndedRCallRemotelyEnded);
                this.callMediaEncryptionInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // The encryption block's root view is shown or hidden as a whole, using the
                // duration visibility computed above.
                this.callMediaEncryptionInfo.getRoot().setVisibility(viewModelCallDurationIntegerValueInt0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDisplayedNameGetValue);
        }
        // Runs each include's pending bindings now, after its view model has been pushed, so the
        // whole screen settles in one pass.
        executeBindingsOn(callMediaEncryptionInfo);
        executeBindingsOn(avatar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayedAddress
        flag 1 (0x2L): viewModel.callDuration
        flag 2 (0x4L): viewModel.displayedName
        flag 3 (0x8L): avatar
        flag 4 (0x10L): bottomBar
        flag 5 (0x20L): callMediaEncryptionInfo
        flag 6 (0x40L): viewModel.hideSipAddresses
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.terminatedByUser ? @string/call_locally_ended : @string/call_remotely_ended
        flag 10 (0x400L): viewModel.terminatedByUser ? @string/call_locally_ended : @string/call_remotely_ended
        flag 11 (0x800L): viewModel.callDuration.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.callDuration.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.hideSipAddresses.getValue() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.hideSipAddresses.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
