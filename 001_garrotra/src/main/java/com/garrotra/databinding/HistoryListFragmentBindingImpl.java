/*
 * Binds the call history screen's views to a HistoryListViewModel and several click listeners, and
 * keeps two included layouts, the bottom nav bar and the top bar, in step with it. Setters and
 * LiveData change callbacks record what changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes those bits under the lock and updates only the views whose mask
 * matches. Three LiveData values drive the progress indicator's visibility, the empty-state
 * group's visibility and the empty-state label text. Lifecycle owner, invalidation, pending checks
 * and the view model are forwarded to both included bindings.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class HistoryListFragmentBindingImpl extends HistoryListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots. Slot 1, the inner ConstraintLayout, holds two included
        // layouts whose bindings land in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_nav_bar", "main_activity_top_bar"},
            new int[] {6, 7},
            new int[] {R.layout.bottom_nav_bar,
                R.layout.main_activity_top_bar});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 10, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.no_calls_image, 9);
        sViewsWithIds.put(R.id.history_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This Group is shown only when the call log list is empty. Setting a Group's visibility
     * applies to every view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public HistoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array by tag, include and id.
        // The private constructor then casts each entry into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HistoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (com.garrotra.databinding.BottomNavBarBinding) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (com.garrotra.databinding.MainActivityTopBarBinding) bindings[7]
            );
        setContainedBinding(this.bottomNavBar);
        // Each view's binding tag is cleared once the view has been captured in a field.
        this.fetchInProgress.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.newCall.setTag(null);
        this.noCallsLabel.setTag(null);
        this.slidingPaneLayout.setTag(null);
        setContainedBinding(this.topBar);
        // setRootTag links the root view to this binding, so a later lookup on the same root finds
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit. Every view mask tested in executeBindings includes
                // it, so the next pass rewrites every bound view, including the fixed top bar
                // settings gated by 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, because they keep their own flags apart from
        // this binding's.
        bottomNavBar.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts here, because executeBindings ends by
        // running their passes.
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id routes to its typed setter, and an unknown id returns false so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setStartCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setOnConversationsClicked((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setOnContactsClicked((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.HistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartCallClickListener(@Nullable android.view.View.OnClickListener StartCallClickListener) {
        this.mStartCallClickListener = StartCallClickListener;
        synchronized(this) {
            // Bit 0x20 feeds the 0x420 mask, which re-assigns newCall's click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setOnConversationsClicked(@Nullable android.view.View.OnClickListener OnConversationsClicked) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mOnConversationsClicked = OnConversationsClicked;
    }
    @Override
    public void setMenuClickListener(@Nullable android.view.View.OnClickListener MenuClickListener) {
        this.mMenuClickListener = MenuClickListener;
        synchronized(this) {
            // Bit 0x80 feeds the 0x480 mask, which hands the listener to the top bar's extra
            // action.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnContactsClicked(@Nullable android.view.View.OnClickListener OnContactsClicked) {
        // Like setOnConversationsClicked, this only stores the field without marking anything
        // dirty.
        this.mOnContactsClicked = OnContactsClicked;
    }
    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.HistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask (0x601, 0x604, 0x610, 0x600). A new view
            // model therefore re-reads all three LiveData values and is passed to both included
            // bindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their LiveData with the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 isFilterEmpty, 2
        // fetchInProgress, 4 callLogs) or an included binding (1 bottom bar, 3 top bar). Any other
        // id returns false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFilterEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomNavBar((com.garrotra.databinding.BottomNavBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFetchInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTopBar((com.garrotra.databinding.MainActivityTopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCallLogs((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.CallLogModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFilterEmpty, int fieldId) {
        // Only fieldId 0 sets the bit, and any other field id reports no change. For example, a
        // new value posted to isFilterEmpty sets 0x1, which matches mask 0x601 on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavBar(com.garrotra.databinding.BottomNavBarBinding BottomNavBar, int fieldId) {
        // Sets 0x2, which none of the masks in executeBindings tests. Returning true still leads
        // to a pass that ends by running the bottom bar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFetchInProgress, int fieldId) {
        // Bit 0x4 matches mask 0x604, so only the progress indicator's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.garrotra.databinding.MainActivityTopBarBinding TopBar, int fieldId) {
        // Sets 0x8, which none of the masks in executeBindings tests. The pass still ends by
        // running the top bar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallLogs(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.CallLogModel>> ViewModelCallLogs, int fieldId) {
        // Bit 0x10 matches mask 0x610, so only the empty-state group's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFilterEmpty = null;
        int viewModelIsFilterEmptyViewNoCallsLabelAndroidStringHistoryListEmptyHistoryViewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue2131820966viewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue21 = 0;
        // Listener and view-model fields are copied into locals once, so the whole pass works from
        // one snapshot.
        android.view.View.OnClickListener startCallClickListener = mStartCallClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFetchInProgress = null;
        int viewModelFetchInProgress11Parent = 0;
        android.view.View.OnClickListener menuClickListener = mMenuClickListener;
        int viewModelCallLogsViewMboundView2VISIBLEViewMboundView2GONE = 0;
        boolean viewModelFetchInProgressValue = false;
        com.garrotra.epos_2021.linphone.HistoryListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.CallLogModel>> viewModelCallLogs = null;
        boolean viewModelCallLogsValueIsEmpty = false;
        boolean viewModelIsFilterEmptyValue = false;
        java.lang.String noCallsLabelAndroidStringHistoryListEmptyHistoryViewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue2131820966viewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue21 = null;
        java.util.ArrayList<com.garrotra.epos_2021.linphone.CallLogModel> viewModelCallLogsValue = null;
        // 0x615 is the union of the three LiveData masks. If none of their bits is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x615L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.isFilterEmpty
                    viewModelIsFilterEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isFilterEmpty()
                    viewModelIsFilterEmpty = viewModel.isFilterEmpty();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when the view
                // model is null. A replaced view model's old LiveData then no longer drives this
                // binding.
                updateLiveDataRegistration(0, viewModelIsFilterEmpty);


                    // read viewModel.isFilterEmpty().getValue()
                    viewModelIsFilterEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterEmpty != null ? viewModelIsFilterEmpty.getValue() : null);
                // Bits 0x4000 and 0x2000 record which side of the ternary was taken. Both sit
                // above every mask tested later in this method.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsFilterEmptyValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isFilterEmpty().getValue() ? @string/history_list_empty_history : @string/list_filter_no_result_found
                    noCallsLabelAndroidStringHistoryListEmptyHistoryViewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue2131820966viewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue21 = ((viewModelIsFilterEmptyValue) ? (noCallsLabel.getResources().getString(R.string.history_list_empty_history)) : (noCallsLabel.getResources().getString(R.string.list_filter_no_result_found)));
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    // read viewModel.fetchInProgress
                    viewModelFetchInProgress = null;
                if (viewModel != null) {
                    // read viewModel.getFetchInProgress()
                    viewModelFetchInProgress = viewModel.getFetchInProgress();
                }
                // Slot 2 is re-pointed the same way as slot 0, so a view model swap moves
                // observation to its fetchInProgress.
                updateLiveDataRegistration(2, viewModelFetchInProgress);


                    // read viewModel.getFetchInProgress().getValue()
                    viewModelFetchInProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFetchInProgress != null ? viewModelFetchInProgress.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelFetchInProgressValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.getFetchInProgress().getValue() ? View.VISIBLE : View.GONE
                    viewModelFetchInProgress11Parent = ((viewModelFetchInProgressValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x610L) != 0) {


                    // read viewModel.callLogs
                    viewModelCallLogs = null;
                if (viewModel != null) {
                    // read viewModel.getCallLogs()
                    viewModelCallLogs = viewModel.getCallLogs();
                }
                // Slot 4 follows the current callLogs LiveData in the same way as the other two
                // slots.
                updateLiveDataRegistration(4, viewModelCallLogs);


                    // read viewModel.callLogs.getValue()
                    viewModelCallLogsValue = viewModelCallLogs != null ? viewModelCallLogs.getValue() : null;


                    // read viewModel.callLogs.getValue().isEmpty()
                    viewModelCallLogsValueIsEmpty = false;
                // When the LiveData or its list is null, isEmpty stays false and the empty-state
                // group is hidden. Only a non-null empty list shows it.
                if (viewModelCallLogsValue != null) {
                    // read viewModel.callLogs.getValue().isEmpty()
                    viewModelCallLogsValueIsEmpty = viewModelCallLogsValue.isEmpty();
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelCallLogsValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.callLogs.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelCallLogsViewMboundView2VISIBLEViewMboundView2GONE = ((viewModelCallLogsValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on a new view model or a full rebind, and hands both included bindings the same
        // view model.
        if ((dirtyFlags & 0x600L) != 0) {

            this.bottomNavBar.setViewModel(viewModel);
            this.topBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The indicator's visibility is written only when bit 0x4, 0x200 or 0x400 was set.
            this.fetchInProgress.setVisibility(viewModelFetchInProgress11Parent);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView2.setVisibility(viewModelCallLogsViewMboundView2VISIBLEViewMboundView2GONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // Runs only when the start-call listener changed or on a full rebind.
            this.newCall.setOnClickListener(startCallClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText compares the text already shown against the new text
            // before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noCallsLabel, noCallsLabelAndroidStringHistoryListEmptyHistoryViewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue2131820966viewNoCallsLabelResourcesGetStringViewModelIsFilterEmptyValue21);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These top bar settings are constant, so they are applied only on a full rebind and
            // skipped on later passes.
            this.topBar.setEnableExtraAction(true);
            // The icon and the content description are resolved through the root view's context
            // and resources.
            this.topBar.setExtraActionIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.dots_three_vertical));
            this.topBar.setExtraActionContentDescription(getRoot().getResources().getString(R.string.content_description_show_popup_menu));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.topBar.setExtraActionClickListener(menuClickListener);
        }
        // Runs the included bindings' pending work now, so the values passed to them above appear
        // in the same pass.
        executeBindingsOn(bottomNavBar);
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
