/*
 * Binds the voicemail numpad key: a digit label shows mDigit, and an ImageView is shown or hidden
 * from the model's voicemailAvailable LiveData. Setters and LiveData changes set bits in
 * mDirtyFlags, and executeBindings consumes them to update only the affected views. The LiveData
 * sits in observable slot 0 and is re-registered on each pass that touches the model. A click on
 * the root sends the digit to the model's onDigitClicked, while a long click calls
 * onVoicemailLongClicked with no digit.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallNumpadDigitWithVoicemailBindingImpl extends CallNumpadDigitWithVoicemailBinding implements com.garrotra.generated.callback.OnClickListener.Listener, com.garrotra.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback55;
    /**
     * Bits: 0x1 voicemailAvailable changed, 0x2 model, 0x8 digit, 0x10 full refresh; the
     * constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No included layouts or id-only views are present, so all three views are found through
        // their binding tags.
        sViewsWithIds = null;
    }

    public CallNumpadDigitWithVoicemailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root layout, the digit label and the ImageView, cast in that
        // order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallNumpadDigitWithVoicemailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved for the voicemailAvailable LiveData in slot 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.digitLabel.setTag(null);
        this.lettersDrawable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.garrotra.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full refresh updates text,
                // visibility and listeners.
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
        // Each id matches the id the corresponding setter passes to notifyPropertyChanged; other
        // ids return false.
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
            // The model bit is inside mask 0x13, so a new model causes voicemailAvailable to be
            // re-read and observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setLetters(@Nullable java.lang.String Letters) {
        this.mLetters = Letters;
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
                // Slot 0 is the only one registered, and it holds the model's voicemailAvailable
                // LiveData.
                return onChangeModelVoicemailAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVoicemailAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVoicemailAvailable, int fieldId) {
        // A fieldId of 0 signals a new LiveData value; the visibility is then marked dirty and
        // true is returned.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so updates that arrive during
            // binding set new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        java.lang.String digit = mDigit;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVoicemailAvailable = null;
        java.lang.Boolean modelVoicemailAvailableGetValue = null;
        int voiceMailViewVISIBLEViewGONE = 0;
        boolean modelVoicemailAvailableGetValueViewVISIBLEViewGONE = false;

        // For example, if the LiveData posts true, bit 0x1 is set: 0x1 & 0x13 is nonzero, the
        // value unboxes to true and the drawable becomes VISIBLE.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.voicemailAvailable
                    modelVoicemailAvailable = model.getVoicemailAvailable();
                }
                // The slot is re-pointed each time, so a replaced model's LiveData is observed,
                // and a null one clears the slot.
                updateLiveDataRegistration(0, modelVoicemailAvailable);


                if (modelVoicemailAvailable != null) {
                    // read model.voicemailAvailable.getValue()
                    modelVoicemailAvailableGetValue = modelVoicemailAvailable.getValue();
                }
                // read safeUnbox(model.voicemailAvailable.getValue())
                modelVoicemailAvailableGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelVoicemailAvailableGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(modelVoicemailAvailableGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(model.voicemailAvailable.getValue()) ? View.VISIBLE : View.GONE
                voiceMailViewVISIBLEViewGONE = ((modelVoicemailAvailableGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This runs only on the digit bit or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitLabel, digit);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.lettersDrawable.setVisibility(voiceMailViewVISIBLEViewGONE);
        }
        // The listeners are attached only on a full refresh, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
            this.mboundView0.setOnLongClickListener(mCallback55);
        }
    }
    // callback impls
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
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onVoicemailLongClicked()
        boolean modelOnVoicemailLongClicked = false;



        // The long click reads only the model, not the digit; with no model it returns false.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnVoicemailLongClicked = model.onVoicemailLongClicked();
        }
        return modelOnVoicemailLongClicked;
    }
}
