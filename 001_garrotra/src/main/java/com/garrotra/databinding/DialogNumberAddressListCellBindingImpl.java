/*
 * Binds one number-or-address row. executeBindings reads a ContactNumberOrAddressModel and writes
 * the header text, the displayed value and the root's selected state, and a click on the root
 * forwards to the model's onClicked. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. The later pass takes and clears those bits under the object lock. It uses
 * them, plus extra local bits for the sip and label branches, to decide which views to touch. The
 * model's selected LiveData is the one observed field, registered in slot 0 on each pass that
 * reads it.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel;
import com.garrotra.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the single click callback built in the constructor
 * route back into _internalCallbackOnClick with source id 1.
 */
public class DialogNumberAddressListCellBindingImpl
        extends DialogNumberAddressListCellBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; the separator fills slot 3 of the
     * four-slot array that mapBindings builds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Attached to the root only when bit 0x4 is set; it reads mModel at click time, so a later
     * setModel does not need to attach it again.
     */
    private final android.view.View.OnClickListener mClickCallback;

    public DialogNumberAddressListCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into four slots: 0 root layout, 1 header, 2 numberOrAddress, 3
        // separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogNumberAddressListCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, used for the model's selected
        // LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Tags on the bound views are cleared after mapping, and setRootTag then marks the root as
        // belonging to this binding.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOrAddress.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Must follow the assignment of mClickCallback, because the pass it schedules attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough: every mask tested in executeBindings (0x7, 0x6, 0x4)
            // contains it, so one pass refreshes every view. It also replaces the all-ones
            // starting value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including bits set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setModel((ContactNumberOrAddressModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ContactNumberOrAddressModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read sip, displayed value, label and selected; views
            // change only later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the selected LiveData registered by updateLiveDataRegistration(0, ...)
                // during executeBindings.
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSelected(MutableLiveData<Boolean> ModelSelected, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which reaches only the 0x7 branches, so a selection change
            // refreshes the selected state and leaves both texts alone.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModelSipBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected = null;
        com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel Model = mModel;
        java.lang.Boolean ModelSelectedGetValue = null;
        boolean java0 = false;
        boolean modelSelectedGetValueJavaLangBooleanBooleanUtilSafeUnboxModelSelectedGetValue = false;
        java.lang.String modelDisplayedValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Texts depend only on the model reference, so they are recomputed for a new model or
            // a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves sip false and the displayed value null, which sends the
                // header down the phone-number branch.
                if (Model != null) {
                    // read Model.sip
                    ModelSipBoolean0 = Model.isSip();
                    // read Model.displayed_value
                    modelDisplayedValue = Model.getDisplayedValue();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    // The 0x10 and 0x8 bits exist only in this local copy and pick the header
                    // branch below; sip false adds 0x8, which enables the label check.
                    if (ModelSipBoolean0) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }

            if (Model != null) {
                // read Model.selected
                ModelSelected = Model.getSelected();
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData, and a null
            // argument drops the registration, so an old model's selection no longer triggers
            // passes.
            updateLiveDataRegistration(0, ModelSelected);


            // safeUnbox below turns a missing LiveData or a null value into false.
            if (ModelSelected != null) {
                // read Model.selected.getValue()
                ModelSelectedGetValue = ModelSelected.getValue();
            }


            // read safeUnbox(Model.selected.getValue())
            modelSelectedGetValueJavaLangBooleanBooleanUtilSafeUnboxModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelSelectedGetValue);
        }
        java.lang.String modelLabel = null;
        if ((dirtyFlags & 0x8L) != 0) {

            if (Model != null) {
                // read Model.label
                modelLabel = Model.getLabel();
            }


            // read (Model.label != null ? Model.label.length() : 0) > 0
            java0 = (modelLabel != null ? modelLabel.length() : 0) > 0;
            // Example: label "Home" has length 4, so 0x40 is set and the header becomes the
            // phone_number string + " (Home)". A null or empty label sets 0x20 and gives the bare
            // string.
            if ((dirtyFlags & 0x8L) != 0) {
                if (java0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String maxOneOrMoreLabel1 = null;
        java.lang.String maxOneOrMoreDialerDialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel1 = null;
        java.lang.String dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValue = null;
        java.lang.String maxOneOrMoreLabel0 = null;
        java.lang.String maxOneOrMoreLabel = null;
        java.lang.String dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel0 = null;
        java.lang.String maxOneOrMoreText = null;
        if ((dirtyFlags & 0x40L) != 0) {


            // read @string/phone_number
            maxOneOrMoreLabel0 = header.getResources().getString(R.string.phone_number);


            // read @string/phone_number + " ("
            maxOneOrMoreLabel1 = maxOneOrMoreLabel0 + " (";


            // read (@string/phone_number + " (") + Model.label
            maxOneOrMoreLabel = maxOneOrMoreLabel1 + modelLabel;


            // read ((@string/phone_number + " (") + Model.label) + ")"
            maxOneOrMoreDialerDialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel1 = maxOneOrMoreLabel + ")";
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // java0 is also false when the model is null, since the label then stays null.
            if (java0) {
                maxOneOrMoreText = maxOneOrMoreDialerDialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel1;
            } else {

                // read @string/phone_number
                dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValue = header.getResources().getString(R.string.phone_number);


                dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel0 = dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValue;
                maxOneOrMoreText = dialerPhoneNumberJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueLabel0;
            }
        }
        java.lang.String headerTextJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeaders = null;
        java.lang.String headerTextModelSipDialerDialerSipAddressJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeadersMaxOneOrMoreText = null;
        // A SIP entry shows the sip_address string and ignores the label; any other entry uses the
        // phone-number text chosen above.
        if ((dirtyFlags & 0x6L) != 0) {


            // read Model.sip
            if (ModelSipBoolean0) {


                // read @string/sip_address
                headerTextJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeaders = header.getResources().getString(R.string.sip_address);


                headerTextModelSipDialerDialerSipAddressJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeadersMaxOneOrMoreText = headerTextJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeaders;
            } else {
                headerTextModelSipDialerDialerSipAddressJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeadersMaxOneOrMoreText = maxOneOrMoreText;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerTextModelSipDialerDialerSipAddressJavaLangObjectRClassStringBooleanUtilSafeUnboxModelSelectedGetValueHeadersMaxOneOrMoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOrAddress, modelDisplayedValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, since the same listener serves every model.
            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, because both a new model and a new LiveData value
            // can change the selection.
            this.mboundView0.setSelected(modelSelectedGetValueJavaLangBooleanBooleanUtilSafeUnboxModelSelectedGetValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // A click while no model is set is ignored; sourceId is not checked because this binding
        // creates only one callback.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {


            Model.onClicked();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.sip is false
        flag 4 (0x10L): model.sip is true
        flag 5 (0x20L): model.label is empty
        flag 6 (0x40L): model.label is not empty
    flag mapping end*/
}
