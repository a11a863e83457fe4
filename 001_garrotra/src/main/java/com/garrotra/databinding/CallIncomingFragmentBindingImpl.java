/*
 * Binds an incoming-call screen to a CurrentCallViewModel. It fills the name, address, title and
 * early-media text views from LiveData values, switches the address and early-media views between
 * visible and gone, and passes the view model to the included actions bar. Each LiveData or
 * child-binding change sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, reads only the values whose bits are set, and writes only the views
 * that depend on them. The two included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.BR;
import com.garrotra.R;

public class CallIncomingFragmentBindingImpl extends CallIncomingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots are mapped: slot 0 is the root, 6 and 7 are the included layouts, 8 to
        // 10 are found by id, and 1 to 5 are the remaining bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit under the root (slot 0), and the arrays pair each layout name with the
        // slot it fills (6 or 7) and the layout resource it inflates.
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar_huge", "call_incoming_actions"},
            new int[] {6, 7},
            new int[] {R.layout.contact_avatar_huge, R.layout.call_incoming_actions});
        // These views have ids but no binding expressions, so they are located by id and stored at
        // the given slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_progress, 8);
        sViewsWithIds.put(R.id.remote_video_surface, 9);
        sViewsWithIds.put(R.id.call_direction_icon, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallIncomingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array in the slot order above; the
        // private constructor then picks the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CallIncomingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of locally observed fields, matching onFieldChange cases 0 to 8. The
        // arguments take slots out of order: the first view is slot 2 and the last is slot 9.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ContactAvatarHugeBinding) bindings[6]
            , (CallIncomingActionsBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.garrotra.epos_2021.linphone.RoundCornersTextureView) bindings[9]
            );
        // Clearing a tag removes the marker that the layout used so mapBindings could find the
        // view.
        this.address.setTag(null);
        // Makes this binding the parent of the included binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.avatar);
        setContainedBinding(this.bottomBar);
        this.callDirectionLabel.setTag(null);
        this.earlyMediaAddress.setTag(null);
        this.earlyMediaName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit. Every read and write block in executeBindings
                // tests a mask that contains 0x600, so this single bit makes one pass rewrite all
                // views.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so they rebind when executeBindingsOn
        // runs them at the end of the next pass.
        avatar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has unbound changes; the child
     * checks are needed because each child keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        // Bit 0x200 makes the next pass read every LiveData again from the new model and move the
        // observers to it, because each read block tests 0x600.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so LiveData observed by the included bindings follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 4, 6, 7, 8) or to
        // a child binding (3, 5). Each handler marks only its own bit, and an unknown id returns
        // false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayedAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConferenceModelIsCurrentCallInConference((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAvatar((ContactAvatarHugeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomBar((CallIncomingActionsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelHideSipAddresses((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIncomingCallTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsIncomingEarlyMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayedAddress, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets the bit. Any other fieldId returns
        // false and causes no rebind; the handlers below follow the same rule.
        switch (fieldId) {
            case BR._all: {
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
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConferenceModelIsCurrentCallInConference(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConferenceModelIsCurrentCallInConference, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatar(ContactAvatarHugeBinding Avatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVideoEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomBar(CallIncomingActionsBinding BottomBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHideSipAddresses(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSipAddresses, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIncomingCallTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIncomingCallTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsIncomingEarlyMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIncomingEarlyMedia, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, every read below stays null and
        // each safeUnbox yields false.
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayedAddressGetValue = null;
        java.lang.String viewModelDisplayedNameGetValue = null;
        java.lang.String viewModelIncomingCallTitleGetValue = null;
        java.lang.Boolean viewModelHideSipAddressesGetValue = null;
        java.lang.Boolean viewModelIsIncomingEarlyMediaGetValue = null;
        java.lang.Boolean viewModelConferenceModelIsCurrentCallInConferenceGetValue = null;
        java.lang.Boolean viewModelIsVideoEnabledGetValue = null;
        boolean safeUnboxViewModelHideSipAddresses = false;
        boolean safeUnboxViewModelIsIncomingEarlyMedia = false;
        boolean safeUnboxViewModelConferenceModelIsCurrentCallInConference = false;
        boolean safeUnboxViewModelIsVideoEnabled = false;
        boolean earlyMediaVideoShown = false;
        boolean addressHidden = false;
        int earlyMediaVisibility = 0;
        int addressVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayedName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideSipAddresses = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIncomingCallTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIncomingEarlyMedia = null;
        com.garrotra.epos_2021.linphone.ConferenceViewModel conferenceModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConferenceModelIsCurrentCallInConference = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVideoEnabled = null;

        // 0x7d7 covers every source bit except 0x8 and 0x20 (the child bindings), meaning any
        // change that needs a LiveData read.
        if ((dirtyFlags & 0x7d7L) != 0) {


            // Each mask pairs 0x600 (invalidate or new view model) with the bit of the LiveData it
            // reads; here 0x601 adds displayedAddress.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedAddress
                        viewModelDisplayedAddress = viewModel.getDisplayedAddress();
                    }
                    // Registering at slot 0 moves the observer to the current LiveData, or drops
                    // it when the value is null, so later changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelDisplayedAddress);


                    if (viewModelDisplayedAddress != null) {
                        // read viewModel.displayedAddress.getValue()
                        viewModelDisplayedAddressGetValue = viewModelDisplayedAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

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
            // 0x644 adds hideSipAddresses (0x40) and the conference flag (0x4), because both
            // decide whether the address is visible.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideSipAddresses
                        viewModelHideSipAddresses = viewModel.getHideSipAddresses();
                    }
                    updateLiveDataRegistration(6, viewModelHideSipAddresses);


                    if (viewModelHideSipAddresses != null) {
                        // read viewModel.hideSipAddresses.getValue()
                        viewModelHideSipAddressesGetValue = viewModelHideSipAddresses.getValue();
                    }


                    // read safeUnbox(viewModel.hideSipAddresses.getValue())
                    safeUnboxViewModelHideSipAddresses = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideSipAddressesGetValue);
                // Bits 0x10000 (true) and 0x8000 (false) exist only in the local copy for this
                // pass; 0x8000 allows the conference read below.
                if((dirtyFlags & 0x644L) != 0) {
                    if(safeUnboxViewModelHideSipAddresses) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incomingCallTitle
                        viewModelIncomingCallTitle = viewModel.getIncomingCallTitle();
                    }
                    updateLiveDataRegistration(7, viewModelIncomingCallTitle);


                    if (viewModelIncomingCallTitle != null) {
                        // read viewModel.incomingCallTitle.getValue()
                        viewModelIncomingCallTitleGetValue = viewModelIncomingCallTitle.getValue();
                    }
            }
            // 0x710 adds isIncomingEarlyMedia (0x100) and isVideoEnabled (0x10), because both feed
            // the early-media visibility.
            if ((dirtyFlags & 0x710L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIncomingEarlyMedia
                        viewModelIsIncomingEarlyMedia = viewModel.isIncomingEarlyMedia();
                    }
                    updateLiveDataRegistration(8, viewModelIsIncomingEarlyMedia);


                    if (viewModelIsIncomingEarlyMedia != null) {
                        // read viewModel.isIncomingEarlyMedia.getValue()
                        viewModelIsIncomingEarlyMediaGetValue = viewModelIsIncomingEarlyMedia.getValue();
                    }


                    // read safeUnbox(viewModel.isIncomingEarlyMedia.getValue())
                    safeUnboxViewModelIsIncomingEarlyMedia = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIncomingEarlyMediaGetValue);
                // 0x4000 (true) allows isVideoEnabled to be read below; 0x2000 marks false.
                if((dirtyFlags & 0x710L) != 0) {
                    if(safeUnboxViewModelIsIncomingEarlyMedia) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }


        // Conference state is read and observed only when hideSipAddresses is false, because a
        // true value hides the address anyway. For example, hidden=true leaves the conference
        // value false and skips its registration.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.conferenceModel
                    conferenceModel = viewModel.getConferenceModel();
                }


                if (conferenceModel != null) {
                    // read viewModel.conferenceModel.isCurrentCallInConference
                    viewModelConferenceModelIsCurrentCallInConference = conferenceModel.isCurrentCallInConference();
                }
                updateLiveDataRegistration(2, viewModelConferenceModelIsCurrentCallInConference);


                if (viewModelConferenceModelIsCurrentCallInConference != null) {
                    // read viewModel.conferenceModel.isCurrentCallInConference.getValue()
                    viewModelConferenceModelIsCurrentCallInConferenceGetValue = viewModelConferenceModelIsCurrentCallInConference.getValue();
                }


                // read safeUnbox(viewModel.conferenceModel.isCurrentCallInConference.getValue())
                safeUnboxViewModelConferenceModelIsCurrentCallInConference = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConferenceModelIsCurrentCallInConferenceGetValue);
        }
        // isVideoEnabled is read and observed only while early media is on. Otherwise it stays
        // false, and the early-media views cannot be shown.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVideoEnabled
                    viewModelIsVideoEnabled = viewModel.isVideoEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsVideoEnabled);


                if (viewModelIsVideoEnabled != null) {
                    // read viewModel.isVideoEnabled.getValue()
                    viewModelIsVideoEnabledGetValue = viewModelIsVideoEnabled.getValue();
                }


                // read safeUnbox(viewModel.isVideoEnabled.getValue())
                safeUnboxViewModelIsVideoEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoEnabledGetValue);
        }

        // Example: early media true with video false gives GONE for both early-media views; both
        // true gives VISIBLE.
        if ((dirtyFlags & 0x710L) != 0) {

                // early media views are shown only while incoming early media carries video
                earlyMediaVideoShown = ((safeUnboxViewModelIsIncomingEarlyMedia) ? (safeUnboxViewModelIsVideoEnabled) : (false));
            if((dirtyFlags & 0x710L) != 0) {
                if(earlyMediaVideoShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                earlyMediaVisibility = ((earlyMediaVideoShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null hideSipAddresses unboxes to false, so the conference flag decides; if
        // the call is in a conference, the address becomes GONE.
        if ((dirtyFlags & 0x644L) != 0) {

                // the address is hidden when SIP addresses are hidden or the call is in a conference
                addressHidden = ((safeUnboxViewModelHideSipAddresses) ? (true) : (safeUnboxViewModelConferenceModelIsCurrentCallInConference));
            if((dirtyFlags & 0x644L) != 0) {
                if(addressHidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                addressVisibility = ((addressHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The displayedAddress text goes to both address views. Visibility is set separately under
        // 0x644, so the text stays current even while the view is hidden.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelDisplayedAddressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earlyMediaAddress, viewModelDisplayedAddressGetValue);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            this.address.setVisibility(addressVisibility);
        }
        // bottomBar receives the view model only on invalidate or when a new view model is set.
        if ((dirtyFlags & 0x600L) != 0) {

            this.bottomBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDirectionLabel, viewModelIncomingCallTitleGetValue);
        }
        if ((dirtyFlags & 0x710L) != 0) {

            this.earlyMediaAddress.setVisibility(earlyMediaVisibility);
            this.earlyMediaName.setVisibility(earlyMediaVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earlyMediaName, viewModelDisplayedNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDisplayedNameGetValue);
        }
        // The included bindings are run last, after this binding's views have been written.
        executeBindingsOn(avatar);
        executeBindingsOn(bottomBar);
    }
    // one bit per observed field, the view model and the computed conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
