/*
 * Concrete binding for calls_list_fragment that pushes its bindable values into views only when
 * asked. Each setter stores a value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object lock and touches only the
 * views whose bits are set. The view model's callsCount LiveData is watched as local field 0, so a
 * new count sets bit 0x1 through onFieldChange, and the merge button is shown only when more than
 * one call exists.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class CallsListFragmentBindingImpl extends CallsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are located by id into the given slots of the bindings array; slots 0
        // to 2 (root, back, merge) are tagged views and are not listed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.calls_list, 5);
        sViewsWithIds.put(R.id.local_preview_video_surface, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: root at 0, back and merge at 1 and 2, and title,
        // background, list and preview surface at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, matching the single watched callsCount LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garrotra.epos_2021.linphone.RoundCornersTextureView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on the bound views are cleared before setRootTag records this binding on the root
        // view.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merge.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x12, 0x14), so
                // setting it alone re-applies all bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or LiveData change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3, 30 and 47 are the variable ids for the back listener, merge listener and view model;
        // any other id returns false, and a value of the wrong type fails its cast.
        if (3 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setMergeCallsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the back listener update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMergeCallsClickListener(@Nullable android.view.View.OnClickListener MergeCallsClickListener) {
        this.mMergeCallsClickListener = MergeCallsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-runs the callsCount block, so the LiveData registration moves to the new
            // view model's count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the callsCount LiveData, is watched; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallsCount, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class that a rebind is needed; other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener mergeCallsClickListener = mMergeCallsClickListener;
        com.garrotra.epos_2021.linphone.CallsViewModel viewModel = mViewModel;
        int viewModelCallsCountMergeMergeViewGONEMergeViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallsCount = null;
        int safeUnboxViewModelGetCallsCount = 0;
        java.lang.Boolean viewModelCallsCountInt1 = null;
        boolean viewModelCallsCountInt1Int11 = false;
        java.lang.Integer viewModelCallsCountGetValue = null;

        // Runs when callsCount changed (0x1), the view model changed (0x8) or on full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callsCount
                    viewModelCallsCount = viewModel.getCallsCount();
                }
                // Called even when the count is null, so a previous view model's LiveData stops
                // being observed.
                updateLiveDataRegistration(0, viewModelCallsCount);


                // A null view model or null value unboxes to 0; for example a count of 2 gives
                // true and VISIBLE, while 1 or 0 gives GONE.
                if (viewModelCallsCount != null) {
                    // read viewModel.callsCount.getValue()
                    viewModelCallsCountGetValue = viewModelCallsCount.getValue();
                }


                // read safeUnbox(viewModel.callsCount.getValue())
                safeUnboxViewModelGetCallsCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallsCountGetValue);
                // read safeUnbox(viewModel.callsCount.getValue()) > 1
                viewModelCallsCountInt1 = safeUnboxViewModelGetCallsCount > 1;
                // read (safeUnbox(viewModel.callsCount.getValue()) > 1) ? @android:integer/visible : @android:integer/gone
                viewModelCallsCountInt1Int11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallsCountInt1);
            // Bits 0x40 and 0x20 record which branch of the visibility choice was taken.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCallsCountInt1Int11) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(viewModel.callsCount.getValue()) > 1) ? @android:integer/visible : @android:integer/gone
                viewModelCallsCountMergeMergeViewGONEMergeViewVISIBLE = ((viewModelCallsCountInt1Int11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each listener is reassigned only on its own bit or on full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.merge.setOnClickListener(mergeCallsClickListener);
        }
        // Uses the same mask as the computation above, so the visibility is always freshly
        // computed when applied.
        if ((dirtyFlags & 0x19L) != 0) {

            this.merge.setVisibility(viewModelCallsCountMergeMergeViewGONEMergeViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callsCount
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): mergeCallsClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.callsCount.getValue() > 1 ? @android:integer/visible : @android:integer/gone
        flag 6 (0x40L): viewModel.callsCount.getValue() > 1 ? @android:integer/visible : @android:integer/gone
    flag mapping end*/
}
