/*
 * Applies the long-press menu's variables to its views: one listener drives both pause and resume,
 * another drives hang-up, and isPaused decides which of pause and resume is shown. Each setter
 * stores a value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the affected views. No observable fields are watched, so
 * views change only through the setters or invalidateAll.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CallsListLongPressMenuBindingImpl extends CallsListLongPressMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id; the root and all three text views
        // come from binding slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallsListLongPressMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, pause at 1, resume at 2 and hang-up at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallsListLongPressMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.hangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pause.setTag(null);
        this.resume.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested later (0xc, 0xa, 0x9), so it alone re-applies
                // all bindings.
                mDirtyFlags = 0x8L;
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
        // 41, 23 and 27 are the variable ids for the pause/resume listener, hang-up listener and
        // paused state; any other id returns false.
        if (41 == variableId) {
            setPauseResumeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setHangUpClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setIsPaused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPauseResumeClickListener(@Nullable android.view.View.OnClickListener PauseResumeClickListener) {
        this.mPauseResumeClickListener = PauseResumeClickListener;
        synchronized(this) {
            // Bit 0x1 re-applies the listener to both pause and resume.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHangUpClickListener(@Nullable android.view.View.OnClickListener HangUpClickListener) {
        this.mHangUpClickListener = HangUpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsPaused(@Nullable java.lang.Boolean IsPaused) {
        this.mIsPaused = IsPaused;
        synchronized(this) {
            // Bit 0x4 recomputes the visibility of both pause and resume.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so every call returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pauseResumeClickListener = mPauseResumeClickListener;
        android.view.View.OnClickListener hangUpClickListener = mHangUpClickListener;
        java.lang.Boolean isPaused = mIsPaused;
        int callArgumentsIsPausedResumeViewVISIBLEResumeViewGONE = 0;
        int callArgumentsIsPausedPauseViewVISIBLEPauseViewGONE = 0;
        boolean callArgumentsIsPaused = false;

        // Runs on an isPaused change or full invalidation; null unboxes to false, so pause is
        // VISIBLE and resume GONE, while true swaps them.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isPaused)
                callArgumentsIsPaused = androidx.databinding.ViewDataBinding.safeUnbox(isPaused);
            if((dirtyFlags & 0xcL) != 0) {
                // 0xa0 and 0x50 record which branch each of the two visibility choices took.
                if(callArgumentsIsPaused) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read isPaused ? @android:integer/visible : @android:integer/gone
                callArgumentsIsPausedResumeViewVISIBLEResumeViewGONE = ((callArgumentsIsPaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPaused ? @android:integer/gone : @android:integer/visible
                callArgumentsIsPausedPauseViewVISIBLEPauseViewGONE = ((callArgumentsIsPaused) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa is the hang-up bit 0x2 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.hangUp.setOnClickListener(hangUpClickListener);
        }
        // Both views get the same listener, so its onClick can tell them apart only by the View
        // argument it receives.
        if ((dirtyFlags & 0x9L) != 0) {

            this.pause.setOnClickListener(pauseResumeClickListener);
            this.resume.setOnClickListener(pauseResumeClickListener);
        }
        // Pause and resume always get opposite visibility, so exactly one of them is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            this.pause.setVisibility(callArgumentsIsPausedPauseViewVISIBLEPauseViewGONE);
            this.resume.setVisibility(callArgumentsIsPausedResumeViewVISIBLEResumeViewGONE);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pauseResumeClickListener
        flag 1 (0x2L): hangUpClickListener
        flag 2 (0x4L): isPaused
        flag 3 (0x8L): null
        flag 4 (0x10L): isPaused ? @android:integer/visible : @android:integer/gone
        flag 5 (0x20L): isPaused ? @android:integer/gone : @android:integer/visible
        flag 6 (0x40L): isPaused ? @android:integer/visible : @android:integer/gone
        flag 7 (0x80L): isPaused ? @android:integer/gone : @android:integer/visible
    flag mapping end*/
}
