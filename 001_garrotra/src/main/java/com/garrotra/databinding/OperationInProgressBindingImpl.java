/*
 * Shows or hides a progress dialog layout from one nullable Boolean variable, and exposes the
 * dialog's background image, circular progress indicator and title as fields. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under the instance lock, then request a
 * rebind. executeBindings later takes and clears those bits, and updates the root only when they
 * include the visibility bit or the full-refresh bit. The constructor finds the views, tags the
 * root and then calls invalidateAll to force the first bind.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

public class OperationInProgressBindingImpl extends OperationInProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so these three id'd views take slots 1 to 3,
        // which is why mapBindings is sized 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OperationInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OperationInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, the same id that setVisibility reports; any other id returns
        // false. A non-Boolean value for 48 throws ClassCastException at the cast.
        if (48 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setVisibility call made
            // during the bind sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visibility = mVisibility;
        int VisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                boolean VisibilityBoolean = false;
                // read Visibility
                VisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Visibility);
                if((dirtyFlags & 0x3L) != 0) {
                    if(VisibilityBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read Visibility ? View.VISIBLE : View.GONE
            VisibilityViewGONEViewVISIBLE = ((VisibilityBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(VisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Visibility
        flag 1 (0x2L): null
        flag 2 (0x4L): Visibility ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
