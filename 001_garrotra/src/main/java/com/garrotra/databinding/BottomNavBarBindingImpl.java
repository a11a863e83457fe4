/*
 * Binds a bottom navigation bar of seven views, the root layout included, to an
 * AbstractMainViewModel. Four LiveData values set whether the conversations and meetings tabs are
 * shown, and set the text and visibility of the unread-message and missed-call badges. Four tabs
 * pass their clicks to the view model's navigation methods. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and recomputes only the views whose inputs changed. The constructor ends with
 * invalidateAll, because only that full pass sets every view and attaches the click listeners.
 */
package com.garrotra.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the generated callback listener so that all four per-view OnClickListener objects can
 * send their clicks back to one method, keyed by an integer id.
 */
public class BottomNavBarBindingImpl extends BottomNavBarBinding implements
        com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so mapBindings finds all seven views through their binding tags
     * alone, with no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 0x1 unreadMessages, 0x2 hideConversations, 0x4 missedCallsCount,
     * 0x8 hideMeetings changed, 0x10 view model replaced, 0x20 full refresh; it is read and
     * written only under this object's lock, and bits above 0x20 exist only in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1;
    /**
     * The four listeners are built once, with fixed ids 1 to 4; the id, not the field's number
     * suffix, selects the action in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    public BottomNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 is the count of tagged views in the layout, and the returned array is indexed by
        // each view's tag number, which is what the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the binding markers left on the views after mapping;
        // setRootTag then links the root view back to this binding.
        this.bottomNavBar.setTag(null);
        this.calls.setTag(null);
        this.contacts.setTag(null);
        this.conversations.setTag(null);
        this.meetings.setTag(null);
        this.missedCalls.setTag(null);
        this.unreadMessages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Without this the views would keep their layout defaults and have no click listeners
        // until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing it replaces any pending bits, which is enough because
        // every section test in executeBindings includes 0x20; it is also the only bit that
        // attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the viewModel variable; any other id is not handled and false is
        // returned so the caller knows the variable was not accepted.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.AbstractMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.AbstractMainViewModel ViewModel) {
        // Only bit 0x10 is set, and every LiveData section's mask includes it, so the next pass
        // re-reads all four LiveData from the new model and moves the observers to them; listeners
        // are not re-attached because 0x20 stays clear. A null model is allowed and leads to the
        // defaults in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 unreadMessages, 1
        // hideConversations, 2 missedCallsCount, 3 hideMeetings; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadMessages((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHideConversations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMissedCallsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHideMeetings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an observed LiveData reports. The matching dirty
     * bit is set and true is returned so the base class schedules a rebind. The three handlers
     * below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelUnreadMessages(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideConversations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideConversations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissedCallsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMissedCallsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideMeetings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideMeetings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a LiveData is null. safeUnbox turns a null
        // Integer into 0 and a null Boolean into false, so counts show "0", badges are GONE and
        // tabs are not hidden.
        java.lang.String viewModelUnreadMessagesGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadMessages = null;
        java.lang.Integer viewModelUnreadMessagesGetValue = null;
        int viewModelUnreadMessagesGetValueInt = 0;
        boolean viewModelUnreadMessagesGetValueInt2 = false;
        int viewModelMissedCallsVisibility = 0;
        int viewModelMissedCallsCountInt = 0;
        java.lang.Boolean viewModelHideConversationsGetValue = null;
        boolean viewModelUnreadMessagesGetValueInt0 = false;
        int viewModelHideConversationsGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelMissedCallsCountInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideConversations = null;
        java.lang.String viewModelMissedCallsCountJavaLangString = null;
        boolean viewModelHideMeetingsGetValue = false;
        int viewModelUnreadMessagesGetValueInt0Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMissedCallsCount = null;
        boolean viewModelHideConversationsGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideMeetings = null;
        boolean viewModelHideConversationsGetValue0 = false;
        int viewModelHideMeetingsViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits that callers can set; if none is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Entered on a change to unreadMessages or to hideConversations, not only
            // unreadMessages, because the unread badge's visibility depends on both values.
            if ((dirtyFlags & 0x33L) != 0) {

                    // read viewModel.unreadMessages
                    viewModelUnreadMessages = viewModel != null ? viewModel.getUnreadMessages() : null;
                    // Registering in slot 0 makes later value changes arrive through onFieldChange
                    // with localFieldId 0. Passing a different or null LiveData replaces the
                    // previous observation.
                    updateLiveDataRegistration(0, viewModelUnreadMessages);


                    // read viewModel.unreadMessages.getValue()
                    viewModelUnreadMessagesGetValue = viewModelUnreadMessages != null ? viewModelUnreadMessages.getValue() : null;
                    viewModelUnreadMessagesGetValueInt = ViewDataBinding.safeUnbox(viewModelUnreadMessagesGetValue);
                // The badge text depends only on the count, so it is skipped when only
                // hideConversations changed; 0x31 leaves out bit 0x2.
                if((dirtyFlags & 0x31L) != 0) {
                        // read String.valueOf(viewModel.unreadMessages.getValue())
                        viewModelUnreadMessagesGetValueJavaLangString = String.valueOf(viewModelUnreadMessagesGetValueInt);
                }
                // read viewModel.unreadMessages.getValue() > 0
                viewModelUnreadMessagesGetValueInt2 = (viewModelUnreadMessagesGetValueInt) > (0);
                // Bit 0x800 records a positive count, and only then does the block further down
                // read hideConversations. For example, 3 unread sets 0x800, while 0 unread sets
                // 0x400.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelUnreadMessagesGetValueInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // hideConversations true gives GONE for the conversations tab; false or null gives
                // VISIBLE.
                if((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.hideConversations
                        viewModelHideConversations = viewModel != null ? viewModel.getHideConversations() : null;
                        updateLiveDataRegistration(1, viewModelHideConversations);


                        // read viewModel.hideConversations.getValue()
                        viewModelHideConversationsGetValue = viewModelHideConversations != null ? viewModelHideConversations.getValue() : null;
                        viewModelHideConversationsGetValue1 = ViewDataBinding.safeUnbox(viewModelHideConversationsGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelHideConversationsGetValue1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModel.hideConversations.getValue() ? View.GONE : View.VISIBLE
                    viewModelHideConversationsGetValueViewVISIBLEViewGONE = (viewModelHideConversationsGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // missedCallsCount alone drives the missed-calls badge: 5 gives text "5" and
                // VISIBLE, while 0 or null gives "0" and GONE.
                if((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.missedCallsCount
                        viewModelMissedCallsCount = viewModel != null ? viewModel.getMissedCallsCount() : null;
                        updateLiveDataRegistration(2, viewModelMissedCallsCount);


                        // read viewModel.missedCallsCount.getValue()
                        viewModelMissedCallsCountInt = ViewDataBinding.safeUnbox(viewModelMissedCallsCount != null ? viewModelMissedCallsCount.getValue() : null);

                        // read String.valueOf(viewModel.missedCallsCount.getValue())
                        viewModelMissedCallsCountJavaLangString = String.valueOf(viewModelMissedCallsCountInt);


                        // read viewModel.missedCallsCount.getValue() > 0
                        viewModelMissedCallsCountInt0 = (viewModelMissedCallsCountInt) > (0);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelMissedCallsCountInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.missedCallsCount.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelMissedCallsVisibility = ((viewModelMissedCallsCountInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // hideMeetings true hides the meetings tab; false or null shows it.
                if((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.hideMeetings
                        viewModelHideMeetings = viewModel != null ? viewModel.getHideMeetings() : null;
                        updateLiveDataRegistration(3, viewModelHideMeetings);


                        // read viewModel.hideMeetings.getValue()
                        viewModelHideMeetingsGetValue = ViewDataBinding.safeUnbox(viewModelHideMeetings != null ? viewModelHideMeetings.getValue() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelHideMeetingsGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.hideMeetings.getValue() ? View.GONE : View.VISIBLE
                    viewModelHideMeetingsViewGONEViewVISIBLE = (viewModelHideMeetingsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }

        // Runs only for a positive unread count, reading hideConversations and negating it;
        // otherwise viewModelHideConversationsGetValue0 stays false. When only bit 0x1 is set, the
        // 0x32 block above did not run, so this is where the current hideConversations value comes
        // from.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.hideConversations
                viewModelHideConversations = viewModel != null ? viewModel.getHideConversations() : null;
                updateLiveDataRegistration(1, viewModelHideConversations);


                // read viewModel.hideConversations.getValue()
                viewModelHideConversationsGetValue = viewModelHideConversations != null ? viewModelHideConversations.getValue() : null;
                viewModelHideConversationsGetValue0 = ViewDataBinding.safeUnbox(viewModelHideConversationsGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelHideConversationsGetValue0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !viewModel.hideConversations.getValue()
            viewModelHideConversationsGetValue0 = !viewModelHideConversationsGetValue0;
        }
        // The unread badge is shown only when the count is positive and conversations are not
        // hidden. For example, 3 unread with hideConversations false gives VISIBLE; the same count
        // with hideConversations true, or a count of 0, gives GONE.
        if((dirtyFlags & 0x33L) != 0) {
            // read !viewModel.hideConversations.getValue() ? (viewModel.unreadMessages.getValue() > 0) : false
            viewModelUnreadMessagesGetValueInt0 = ((viewModelHideConversationsGetValue0)) ? (viewModelUnreadMessagesGetValueInt2) : (false);
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelUnreadMessagesGetValueInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !viewModel.hideConversations.getValue() ? (viewModel.unreadMessages.getValue() > 0) : false ? View.VISIBLE : View.GONE
            viewModelUnreadMessagesGetValueInt0Visibility = ((viewModelUnreadMessagesGetValueInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The pairing here decides each tab's action: contacts uses id 1, calls id 2
        // (navigateToHistory), conversations id 3 and meetings id 4.
        if ((dirtyFlags & 0x20L) != 0) {

            this.calls.setOnClickListener(mCallback58);
            this.contacts.setOnClickListener(mCallback57);
            this.conversations.setOnClickListener(mCallback59);
            this.meetings.setOnClickListener(mCallback60);
        }
        // Each view write uses the same mask as the computation of its value, so a view is written
        // only in a pass that computed its value, never from the defaults of a section that was
        // skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            this.conversations.setVisibility(viewModelHideConversationsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.meetings.setVisibility(viewModelHideMeetingsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missedCalls, viewModelMissedCallsCountJavaLangString);
            this.missedCalls.setVisibility(viewModelMissedCallsVisibility);
        }
        // The text uses 0x31 while the visibility below uses 0x33, because only the visibility
        // also depends on hideConversations.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadMessages, viewModelUnreadMessagesGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.unreadMessages.setVisibility(viewModelUnreadMessagesGetValueInt0Visibility);
        }
    }
    /**
     * sourceId is the id given to the listener in the constructor, and the clicked view is not
     * used. A click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // viewModel
                com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToConversations();
                }
                break;
            }
            case 1: {
                // viewModel
                com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToContacts();
                }
                break;
            }
            case 4: {
                // viewModel
                com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToMeetings();
                }
                break;
            }
            // Id 2 is attached to the calls tab, and it opens history.
            case 2: {
                // viewModel
                com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToHistory();
                }
                break;
            }
        }
    }
}
