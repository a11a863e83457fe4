/*
 * Binds one click listener variable to the delete view of the popup menu layout and keeps it
 * current with a dirty-flag bitmask. The setter stores the listener and sets bit 0x1, and
 * invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings takes and clears the
 * flags under the object lock and reapplies the listener when either bit is set. The constructor
 * reads the inflated views from three slots: 0 is the root layout, 1 the delete view and 2 the
 * bottom anchor.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class HistoryListPopupMenuBindingImpl extends HistoryListPopupMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom anchor has an id but no expression, so it only gets slot 2, which the
        // constructor passes on as the first view.
        sViewsWithIds.put(R.id.bottom_anchor, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryListPopupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryListPopupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass applies the listener even if none was set, in which case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so a full invalidation always
                // reapplies the listener.
                mDirtyFlags = 0x2L;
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
        // Id 11 is the same id that setDeleteAllHistoryClickListener passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setDeleteAllHistoryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteAllHistoryClickListener(@Nullable android.view.View.OnClickListener DeleteAllHistoryClickListener) {
        mDeleteAllHistoryClickListener = DeleteAllHistoryClickListener;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during binding sets a fresh bit and its rebind request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deleteAllHistoryClickListener
        android.view.View.OnClickListener deleteAllHistoryClickListener = mDeleteAllHistoryClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.delete.setOnClickListener(deleteAllHistoryClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteAllHistoryClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
