/*
 * Applies the long-press menu's five values to its views. Four click listeners go to addToContact,
 * goToContact, share and delete, and the contact-exists flag shows or hides goToContact. Each
 * setter sets one dirty bit and schedules a rebind, and executeBindings takes the bits under the
 * lock and updates only the views whose mask matches. No LiveData or observable is watched, so
 * onFieldChange never reports a change.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HistoryListLongPressMenuBindingImpl extends HistoryListLongPressMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and every needed view is reached by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryListLongPressMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 the root ConstraintLayout, 1 addToContact, 2 goToContact, 3
        // share and 4 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryListLongPressMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.addToContact.setTag(null);
        this.delete.setTag(null);
        this.goToContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // first pass sets every listener and goToContact's visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (21 == variableId) {
            setGoToContactClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setContactExists((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAddToContactsListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCopyNumberClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToContactClickListener(@Nullable android.view.View.OnClickListener GoToContactClickListener) {
        this.mGoToContactClickListener = GoToContactClickListener;
        synchronized(this) {
            // Each setter owns one bit: 0x1 goToContact listener, 0x2 contactExists, 0x4
            // addToContact listener, 0x8 share listener and 0x10 delete listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContactExists(@Nullable java.lang.Boolean ContactExists) {
        this.mContactExists = ContactExists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAddToContactsListener(@Nullable android.view.View.OnClickListener AddToContactsListener) {
        this.mAddToContactsListener = AddToContactsListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCopyNumberClickListener(@Nullable android.view.View.OnClickListener CopyNumberClickListener) {
        this.mCopyNumberClickListener = CopyNumberClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a setter that runs during this pass
            // marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener goToContactClickListener = mGoToContactClickListener;
        java.lang.Boolean contactExists = mContactExists;
        android.view.View.OnClickListener addToContactsListener = mAddToContactsListener;
        android.view.View.OnClickListener copyNumberClickListener = mCopyNumberClickListener;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        int contactExistsViewGoToContactVISIBLEViewGoToContactGONE = 0;
        boolean contactExistsValue = false;

        if ((dirtyFlags & 0x22L) != 0) {
            // read contactExists.value
            contactExistsValue = androidx.databinding.ViewDataBinding.safeUnbox(contactExists);
            if((dirtyFlags & 0x22L) != 0) {
                // Bits 0x80 and 0x40 record the branch taken, and no mask below tests them.
                if(contactExistsValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read contactExists.value ? View.VISIBLE : View.GONE
            contactExistsViewGoToContactVISIBLEViewGoToContactGONE = ((contactExistsValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Only addToContact's listener is bound, and its visibility does not depend on
            // contactExists.
            this.addToContact.setOnClickListener(addToContactsListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.delete.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.goToContact.setOnClickListener(goToContactClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Written only when contactExists changed (0x2) or on a full rebind (0x20).
            this.goToContact.setVisibility(contactExistsViewGoToContactVISIBLEViewGoToContactGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The share view receives the copy-number listener.
            this.share.setOnClickListener(copyNumberClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
