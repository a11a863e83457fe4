/*
 * Binds the plus-sign numpad key: the root ConstraintLayout and a digit label show mDigit, and the
 * root forwards clicks and long clicks to the NumpadModel. Only two inputs exist, model and digit,
 * each with its own dirty bit, plus 0x4 for a full refresh. executeBindings rewrites the digit
 * text when the digit or a full refresh is pending and attaches the listeners only on a full
 * refresh. No LiveData is observed, so onFieldChange never reports a change.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

public class CallNumpadDigitWithPlusBindingImpl extends CallNumpadDigitWithPlusBinding implements com.garrotra.generated.callback.OnLongClickListener.Listener, com.garrotra.generated.callback.OnClickListener.Listener {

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
     * Bits: 0x1 model, 0x2 digit, 0x4 full refresh; the constructor's invalidateAll replaces the
     * -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The letters label is registered by id and ends up in slot 2, so mapBindings can find it
        // without a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.letters_label, 2);
    }

    public CallNumpadDigitWithPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout, the digit label and the letters label, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallNumpadDigitWithPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are reserved, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Only the digit label and root have binding tags to clear; the letters label was found by
        // its id.
        this.digitLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // Each id matches the one used by the corresponding setter's notifyPropertyChanged;
        // unknown ids return false.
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
            // The model bit is in no view mask, so a new model only changes which object later
            // clicks reach.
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
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock so that updates made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String digit = mDigit;

        // Mask 0x6 is digit or full refresh; a setDigit("5") sets 0x2, and 0x2 & 0x6 is nonzero,
        // so the label text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitLabel, digit);
        }
        // The listeners are attached only on a full refresh, because they are fixed for the
        // binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback42);
            this.mboundView0.setOnLongClickListener(mCallback43);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        // digit
        java.lang.String digit = mDigit;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onDigitLongClicked(digit)
        boolean modelOnDigitLongClickedDigit = false;



        // With a null model, a long click returns false; otherwise the model decides the result.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnDigitLongClickedDigit = model.onDigitLongClicked(digit);
        }
        return modelOnDigitLongClickedDigit;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        // digit
        java.lang.String digit = mDigit;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onDigitClicked(digit);
        }
    }
}
