/*
 * Binds one numpad key layout: a root ConstraintLayout holding a digit label and a letters label,
 * driven by a NumpadModel and two strings. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose masks they hit. The model's showLetters LiveData is watched in observable slot 0, so a
 * change to it sets its own bit and re-runs the letters visibility. Click and long click on the
 * root both forward the current digit to the model, and do nothing when no model is set.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallNumpadDigitWithLettersBindingImpl extends CallNumpadDigitWithLettersBinding implements com.garrotra.generated.callback.OnLongClickListener.Listener, com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits: 0x1 showLetters LiveData changed, 0x2 model, 0x4 letters, 0x8 digit, 0x10 full
     * refresh; the -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no id-only views, mapBindings finds all three views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CallNumpadDigitWithLettersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 the root layout, 1 the digit label and 2 the letters label,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallNumpadDigitWithLettersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved here; slot 0 is used for the showLetters LiveData
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The binding tags are cleared once the views have been mapped, and setRootTag then
        // attaches this binding to the root view.
        this.digitLabel.setTag(null);
        this.lettersLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garrotra.generated.callback.OnLongClickListener(this, 2);
        mCallback8 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh rewrites every
                // text, the visibility and the listeners.
                mDirtyFlags = 0x10L;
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
        // Each id matches the id passed to notifyPropertyChanged by the setter it calls; any other
        // id leaves the binding unchanged and returns false.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.NumpadModel) variable);
        }
        else if (28 == variableId) {
            setLetters((java.lang.String) variable);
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
            // The model bit falls inside mask 0x13, so a new model re-reads showLetters and moves
            // the LiveData registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setLetters(@Nullable java.lang.String Letters) {
        this.mLetters = Letters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setDigit(@Nullable java.lang.String Digit) {
        this.mDigit = Digit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it holds the model's showLetters LiveData.
                return onChangeModelShowLetters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowLetters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowLetters, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; in that case the visibility is
        // marked dirty and true is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String letters = mLetters;
        java.lang.String digit = mDigit;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowLetters = null;
        java.lang.Boolean modelShowLettersGetValue = null;
        int voiceMailViewVISIBLEViewGONE = 0;
        boolean modelShowLettersGetValueViewGONEViewVISIBLE = false;

        // For example, setDigit alone sets 0x8: 0x8 & 0x13 is 0, so this block is skipped, while
        // 0x8 & 0x18 is nonzero, so only the digit text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.showLetters
                    modelShowLetters = model.getShowLetters();
                }
                // The registration is renewed on every pass, so a replaced model or LiveData is
                // observed in place of the old one, and a null one clears slot 0.
                updateLiveDataRegistration(0, modelShowLetters);


                if (modelShowLetters != null) {
                    // read model.showLetters.getValue()
                    modelShowLettersGetValue = modelShowLetters.getValue();
                }
                // read safeUnbox(model.showLetters.getValue())
                modelShowLettersGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLettersGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(modelShowLettersGetValueViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(model.showLetters.getValue()) ? View.VISIBLE : View.GONE
                voiceMailViewVISIBLEViewGONE = ((modelShowLettersGetValueViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // This runs on the digit bit or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitLabel, digit);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs on the letters bit or on a full refresh; the label's visibility is set
            // separately below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lettersLabel, letters);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.lettersLabel.setVisibility(voiceMailViewVISIBLEViewGONE);
        }
        // The listeners are attached only on a full refresh, because the listener objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
            this.mboundView0.setOnLongClickListener(mCallback9);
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



        // With no model, a long click returns false; otherwise the model's onDigitLongClicked
        // result is returned.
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
