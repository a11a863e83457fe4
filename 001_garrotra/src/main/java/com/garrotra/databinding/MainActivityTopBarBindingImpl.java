/*
 * Keeps the main top bar views in step with a main view model and four extra-action variables
 * through one dirty-flag bitmask. Setters and setVariable store a variable and set its bit. The
 * view model's title, search filter and search bar flag are observed as LiveData, and their
 * changes set bits through onFieldChange. executeBindings copies and clears the flags, recomputes
 * only the values whose mask overlaps the copy, then writes them to the views and runs the
 * avatar's own pending bindings. Clicks go through four numbered callbacks to
 * _internalCallbackOnClick, which calls the view model. Text typed into the search field flows
 * back into searchFilter through an inverse listener.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.BR;
import com.garrotra.R;

public class MainActivityTopBarBindingImpl extends MainActivityTopBarBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are used, and the contact_avatar layout included in the root view (index 0)
        // takes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar"},
            new int[] {9},
            new int[] {com.garrotra.R.layout.contact_avatar});
        sViewsWithIds = new SparseIntArray();
        // The barrier and the search layout have ids but no expressions, so they only get slots 10
        // and 11.
        sViewsWithIds.put(R.id.background_barrier, 10);
        sViewsWithIds.put(R.id.search, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * The edit text in slot 7 is two-way bound: it shows searchFilter and writes typed text back
     * to it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the search text and copies that text into
        // viewModel.searchFilter. If the view model or its LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchFilter.getValue()
            //         is viewModel.searchFilter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchFilter
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchFilter = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchFilter = viewModel.getSearchFilter();

                // Setting the value notifies the observer registered as local field 2, which sets
                // bit 0x4 and writes the text back to the same view.
                if (viewModelSearchFilter != null) {
                    // read viewModel.searchFilter.setValue((java.lang.String) callbackArg_0)
                    viewModelSearchFilter.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MainActivityTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all twelve slots from the root before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.garrotra.databinding.ContactAvatarBinding) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes the avatar binding a child of this one, so its changes arrive as local field 0.
        setContainedBinding(this.avatar);
        this.cancelSearch.setTag(null);
        this.clearField.setTag(null);
        this.extraAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.searchToggle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains bit 0x200, so a full invalidation reruns
                // every block, including the one-time listener setup.
                mDirtyFlags = 0x200L;
        }
        // The included avatar is invalidated too, so it is fully rebound along with this binding.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar counts as pending here, because executeBindings ends by
        // running it.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the id that the corresponding setter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setExtraActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setExtraActionIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setExtraActionContentDescription((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setEnableExtraAction((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.AbstractMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraActionClickListener(@Nullable android.view.View.OnClickListener ExtraActionClickListener) {
        mExtraActionClickListener = ExtraActionClickListener;
        synchronized(this) {
            // Each setter owns one bit. For example, setExtraActionIcon sets 0x20, so only the
            // block with mask 0x220 reapplies the drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setExtraActionIcon(@Nullable android.graphics.drawable.Drawable ExtraActionIcon) {
        mExtraActionIcon = ExtraActionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setExtraActionContentDescription(@Nullable java.lang.String ExtraActionContentDescription) {
        mExtraActionContentDescription = ExtraActionContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEnableExtraAction(@Nullable java.lang.Boolean EnableExtraAction) {
        mEnableExtraAction = EnableExtraAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.AbstractMainViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in masks 0x302, 0x304 and 0x308, so replacing the view model rereads
            // and re-registers all three LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The avatar gets the same lifecycle owner, so its LiveData bindings observe under the
        // same lifecycle as these.
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the avatar, 1 the title, 2 the search filter and 3 the search bar
        // flag. The LiveData ids are the ones passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarBinding Avatar, int fieldId) {
        // Only a change to all of a field's properties (BR._all) is handled; returning true tells
        // the base class that this binding is dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchBarVisible, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // extraActionClickListener
        android.view.View.OnClickListener extraActionClickListener = mExtraActionClickListener;
        // extraActionIcon
        android.graphics.drawable.Drawable extraActionIcon = mExtraActionIcon;
        // enableExtraAction
        java.lang.Boolean enableExtraAction = mEnableExtraAction;
        // androidx.databinding.ViewDataBinding.safeUnbox(enableExtraAction)
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableExtraAction = false;
        // extraActionContentDescription
        java.lang.String extraActionContentDescription = mExtraActionContentDescription;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.searchFilter.getValue()
        java.lang.String viewModelSearchFilterGetValue = null;
        // viewModel.searchBarVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchBarVisible = null;
        // viewModel
        com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // enableExtraAction ? View.VISIBLE : View.GONE
        int enableExtraActionViewVISIBLEViewGONE = 0;
        // viewModel.searchFilter
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchFilter = null;
        // viewModel.searchBarVisible.getValue()
        java.lang.Boolean viewModelSearchBarVisibleGetValue = null;
        // viewModel.searchBarVisible.getValue() ? View.GONE : View.VISIBLE
        int viewModelSearchBarVisibleGetValueViewGONEViewVISIBLE = 0;
        // viewModel.searchBarVisible.getValue() ? View.VISIBLE : View.GONE
        int viewModelSearchBarVisibleGetValueViewVISIBLEViewGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchBarVisible.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarVisibleGetValue = false;

        // This runs when enableExtraAction changed (0x80) or on a full invalidation (0x200). A
        // null Boolean unboxes to false, so the extra action becomes GONE.
        if ((dirtyFlags & 0x280L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enableExtraAction)
                androidxDatabindingViewDataBindingSafeUnboxEnableExtraAction = ViewDataBinding.safeUnbox(enableExtraAction);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnableExtraAction) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read enableExtraAction ? View.VISIBLE : View.GONE
            enableExtraActionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEnableExtraAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The title is reread when its LiveData fired (0x2), the view model was replaced (0x100)
        // or everything was invalidated (0x200).
        if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // The observer in slot 1 moves to the current LiveData; with a null view model, null
            // is registered and nothing is observed.
            updateLiveDataRegistration(1, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchFilter
                viewModelSearchFilter = viewModel.getSearchFilter();
            }
            updateLiveDataRegistration(2, viewModelSearchFilter);


            if (viewModelSearchFilter != null) {
                // read viewModel.searchFilter.getValue()
                viewModelSearchFilterGetValue = viewModelSearchFilter.getValue();
            }
        }
        // For example, if searchBarVisible holds true, the first group becomes GONE and the second
        // VISIBLE; false, null or a missing view model gives the opposite.
        if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchBarVisible
                viewModelSearchBarVisible = viewModel.getSearchBarVisible();
            }
            updateLiveDataRegistration(3, viewModelSearchBarVisible);


            if (viewModelSearchBarVisible != null) {
                // read viewModel.searchBarVisible.getValue()
                viewModelSearchBarVisibleGetValue = viewModelSearchBarVisible.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchBarVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSearchBarVisibleGetValue);
            if((dirtyFlags & 0x308L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarVisibleGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read viewModel.searchBarVisible.getValue() ? View.GONE : View.VISIBLE
            viewModelSearchBarVisibleGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.searchBarVisible.getValue() ? View.VISIBLE : View.GONE
            viewModelSearchBarVisibleGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click callbacks and the text watcher are final or fixed, so they are installed only
        // on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.avatar.getRoot().setOnClickListener(mCallback23);
            this.cancelSearch.setOnClickListener(mCallback25);
            this.clearField.setOnClickListener(mCallback26);
            // Only the after-change hook is given, and it routes every text change to the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.searchToggle.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.extraAction.setOnClickListener(extraActionClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.extraAction, extraActionIcon);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The content description is applied only on API level 4 and later.
            if (getBuildSdkInt() >= 4) {

                this.extraAction.setContentDescription(extraActionContentDescription);
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.extraAction.setVisibility(enableExtraActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView1.setVisibility(viewModelSearchBarVisibleGetValueViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelSearchBarVisibleGetValueViewVISIBLEViewGONE);
        }
        // This writes searchFilter into the edit text; it runs again after the inverse listener
        // stores typed text.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSearchFilterGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // The avatar binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(avatar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrotra.epos_2021.linphone.AbstractMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.closeSearchBar()
                    viewModel.closeSearchBar();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clearFilter()
                    viewModel.clearFilter();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openSearchBar()
                    viewModel.openSearchBar();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openDrawerMenu()
                    viewModel.openDrawerMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.searchFilter
        flag 3 (0x8L): viewModel.searchBarVisible
        flag 4 (0x10L): extraActionClickListener
        flag 5 (0x20L): extraActionIcon
        flag 6 (0x40L): extraActionContentDescription
        flag 7 (0x80L): enableExtraAction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): enableExtraAction ? View.VISIBLE : View.GONE
        flag 11 (0x800L): enableExtraAction ? View.VISIBLE : View.GONE
    flag mapping end*/
}
