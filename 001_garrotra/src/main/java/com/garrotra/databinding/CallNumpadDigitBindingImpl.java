/*
 * Implements a numpad key binding that shows its digit and forwards clicks and long clicks to the
 * shared NumpadModel. Two listener objects are built once in the constructor, with source ids 1
 * and 2, and attached to the root layout on a full refresh. When fired, they call back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick, which read the current model and digit
 * at click time. The setters mark dirty bits 0x1 (model) and 0x2 (digit) and request a rebind, and
 * invalidateAll sets 0x4.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallNumpadDigitBindingImpl extends CallNumpadDigitBinding implements com.garrotra.generated.callback.OnLongClickListener.Listener, com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnLongClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * -1L has every bit set. The constructor's invalidateAll replaces it with 0x4 before the first
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CallNumpadDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the digit label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CallNumpadDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.digitLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 come back as sourceId. The callback methods here ignore them, because each
        // callback serves only the root view.
        mCallback43 = new com.garrotra.generated.callback.OnLongClickListener(this, 2);
        mCallback42 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 32 is BR.model and 13 is BR.digit. Any other id returns false.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.NumpadModel) variable);
        }
        else if (13 == variableId) {
            setDigit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.model.NumpadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setDigit(@Nullable java.lang.String Digit) {
        this.mDigit = Digit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String digit = mDigit;
        // The mask 0x6 matches a digit change or a full refresh. A model change alone (0x1) leaves
        // the label untouched, because the label depends only on the digit.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitLabel, digit);
        }
        // Listeners are attached only on a full refresh. They read mModel and mDigit when clicked,
        // so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback42);
            this.mboundView0.setOnLongClickListener(mCallback43);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String digit = mDigit;
        boolean modelJavaLangObjectNull = false;
        boolean modelOnDigitLongClickedDigit = false;
        // With a null model, this returns false, so the long press is reported as not consumed.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The model's boolean result is returned to the view as whether the long press was
            // consumed.
            modelOnDigitLongClickedDigit = model.onDigitLongClicked(digit);
        }
        return modelOnDigitLongClickedDigit;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String digit = mDigit;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        // A click made before any model is set is ignored.
        if (modelJavaLangObjectNull) {


            model.onDigitClicked(digit);
        }
    }
}
