/*
 * Binds the chat list screen's views to a conversations view model and a new-conversation click
 * listener. It also forwards the view model and the lifecycle owner into the included top bar and
 * bottom navigation bar bindings. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, recomputes only the values whose bits are set, and writes them to the views. Three
 * LiveData values from the view model drive the progress indicator's visibility, the empty-state
 * group's visibility and the empty-state label's text.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.BR;
import com.garrotra.R;

public class ChatListFragmentBindingImpl extends ChatListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 12 slots. The two included layouts sit inside the view at slot 1,
        // and their bindings land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"main_activity_top_bar", "bottom_nav_bar"},
            new int[] {6, 7},
            new int[] {R.layout.main_activity_top_bar,
                R.layout.bottom_nav_bar});
        // Views found by id fill slots 8 to 11, which the private constructor casts to the shadow,
        // list, image and container fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_effect, 8);
        sViewsWithIds.put(R.id.conversations_list, 9);
        sViewsWithIds.put(R.id.no_conversation_image, 10);
        sViewsWithIds.put(R.id.chat_nav_container, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public ChatListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. Slot 0 is the root
        // itself, which is cast to the SlidingPaneLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.garrotra.databinding.BottomNavBarBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (com.garrotra.databinding.MainActivityTopBarBinding) bindings[6]
            );
        setContainedBinding(this.bottomNavBar);
        // Once the bound views have been captured in fields, their tags are cleared.
        this.fetchInProgress.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.newConversation.setTag(null);
        this.noConversationLabel.setTag(null);
        this.slidingPaneLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // The constructor ends here so that the first executeBindings pass recomputes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is the full-refresh bit, and every mask
                // tested in executeBindings includes it, so this single bit forces every branch to
                // run.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so they also refresh on the next pass.
        topBar.invalidateAll();
        bottomNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is work pending if this binding has dirty bits, or if either included binding
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 19, 40 and 47 route to the matching setters. Any other id returns false, telling
        // the caller the variable doesn't belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setOnNewConversationClicked((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.ConversationsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterClickListener(@Nullable android.view.View.OnClickListener FilterClickListener) {
        this.mFilterClickListener = FilterClickListener;
    }
    public void setOnNewConversationClicked(@Nullable android.view.View.OnClickListener OnNewConversationClicked) {
        // Bit 0x40 makes only the floating button's listener branch (mask 0x140) rerun.
        this.mOnNewConversationClicked = OnNewConversationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.ConversationsListViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask. So a new model re-reads all three LiveData
        // values, re-registers their observers and is passed on to both bars.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings so that LiveData observed there follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. Each slot maps to the dirty bit 1 shifted
        // by its id: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFilterEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConversations((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.ConversationModel>>) object, fieldId);
            case 2 :
                return onChangeBottomNavBar((com.garrotra.databinding.BottomNavBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFetchInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTopBar((com.garrotra.databinding.MainActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFilterEmpty, int fieldId) {
        // Only BR._all marks the value dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversations(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.ConversationModel>> ViewModelConversations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavBar(com.garrotra.databinding.BottomNavBarBinding BottomNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFetchInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.garrotra.databinding.MainActivityTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are snapshot and cleared under the lock. A change arriving while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsFilterEmptyFetchInProgressViewNewConversationT = null;
        // The fields are read once into locals, so a setter running mid-pass cannot mix old and
        // new values within one pass.
        android.view.View.OnClickListener onNewConversationClicked = mOnNewConversationClicked;
        boolean viewModelIsFilterEmptyGetValue = false;
        com.garrotra.epos_2021.linphone.ConversationsListViewModel viewModel = mViewModel;
        int viewModelConversationsEmptyViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.ConversationModel>> viewModelConversations = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFilterEmpty = null;
        boolean viewModelFetchInProgressGetValue = false;
        boolean viewModelConversationsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFetchInProgress = null;
        int viewModelFetchInProgressFetchInProgressViewGone = 0;

        // 0x18b combines the three LiveData bits with the view-model and full-refresh bits. When
        // only the listener changed, none of the LiveData is read.
        if ((dirtyFlags & 0x18bL) != 0) {


            // 0x181 is the filter-empty bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = false;
                    // read viewModel.isFilterEmpty()
                    viewModelIsFilterEmpty = null;
                    // read viewModel
                    com.garrotra.epos_2021.linphone.ConversationsListViewModel viewModel1 = mViewModel;
                    // read viewModelNull ? viewModel.isFilterEmpty() : null
                    viewModelNull = (viewModel1) != (null);
                    if (viewModelNull) {


                        // read viewModel.isFilterEmpty()
                        viewModelIsFilterEmpty = viewModel1.isFilterEmpty();
                    }

                    // This points observer slot 0 at the current LiveData, or at nothing when
                    // there is no view model. Later changes arrive as onFieldChange(0), which sets
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsFilterEmpty);


                    // read viewModel.isFilterEmpty().getValue()
                    viewModelIsFilterEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsFilterEmpty != null ? viewModelIsFilterEmpty.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsFilterEmptyGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isFilterEmpty().getValue() ? @string/conversations_list_empty : @string/list_filter_no_result_found
                    viewModelIsFilterEmptyFetchInProgressViewNewConversationT = ((viewModelIsFilterEmptyGetValue) ? (noConversationLabel.getResources().getString(R.string.conversations_list_empty)) : (noConversationLabel.getResources().getString(R.string.list_filter_no_result_found)));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = false;
                    // read viewModel.getConversations()
                    viewModelConversations = null;
                    // read viewModel
                    com.garrotra.epos_2021.linphone.ConversationsListViewModel viewModel1 = mViewModel;
                    // read viewModelNull ? viewModel.getConversations() : null
                    viewModelNull = (viewModel1) != (null);
                    if (viewModelNull) {


                        // read viewModel.getConversations()
                        viewModelConversations = viewModel1.getConversations();
                    }

                    // Slot 1 tracks the conversations LiveData. Its changes set bit 0x2.
                    updateLiveDataRegistration(1, viewModelConversations);


                    // read viewModel.getConversations().getValue()
                    java.util.ArrayList<com.garrotra.epos_2021.linphone.ConversationModel> viewModelConversationsGetValue = viewModelConversations != null ? viewModelConversations.getValue() : null;
                    // read viewModel.getConversations().getValue().isEmpty()
                    boolean viewModelConversationsEmptyViewModelConversationsGetValueIsEmpty = false;
                    // read viewModel.getConversations().getValue() != null
                    boolean viewModelConversationsGetValueNull = (viewModelConversationsGetValue) != (null);
                    // read viewModel.getConversations().getValue() != null ? viewModel.getConversations().getValue().isEmpty() : false
                    viewModelConversationsEmptyViewModelConversationsGetValueIsEmpty = viewModelConversationsGetValueNull ? viewModelConversationsGetValue.isEmpty() : false;
                    viewModelConversationsEmpty = viewModelConversationsEmptyViewModelConversationsGetValueIsEmpty;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelConversationsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.getConversations().getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelConversationsEmptyViewGone = ((viewModelConversationsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null
                    boolean viewModelNull = false;
                    // read viewModel.getFetchInProgress()
                    viewModelFetchInProgress = null;
                    // read viewModel
                    com.garrotra.epos_2021.linphone.ConversationsListViewModel viewModel1 = mViewModel;
                    // read viewModelNull ? viewModel.getFetchInProgress() : null
                    viewModelNull = (viewModel1) != (null);
                    if (viewModelNull) {


                        // read viewModel.getFetchInProgress()
                        viewModelFetchInProgress = viewModel1.getFetchInProgress();
                    }

                    // Slot 3 tracks the fetch flag. Its changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelFetchInProgress);


                    // read viewModel.getFetchInProgress().getValue()
                    viewModelFetchInProgressGetValue = ViewDataBinding.safeUnbox(viewModelFetchInProgress != null ? viewModelFetchInProgress.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelFetchInProgressGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.getFetchInProgress().getValue() ? View.VISIBLE : View.GONE
                    viewModelFetchInProgressFetchInProgressViewGone = ((viewModelFetchInProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view model is pushed into the bars only when it was replaced or on a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

                this.bottomNavBar.setViewModel(viewModel);
                this.topBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                this.fetchInProgress.setVisibility(viewModelFetchInProgressFetchInProgressViewGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // mboundView2 is the ConstraintLayout Group from slot 2. Its visibility is applied
                // to the views it references, showing or hiding the empty state as a unit.
                this.mboundView2.setVisibility(viewModelConversationsEmptyViewGone);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.newConversation.setOnClickListener(onNewConversationClicked);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noConversationLabel, viewModelIsFilterEmptyFetchInProgressViewNewConversationT);
        }
        // The included bindings run their pending work after this binding's own views are set,
        // within the same pass.
        executeBindingsOn(topBar);
        executeBindingsOn(bottomNavBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
