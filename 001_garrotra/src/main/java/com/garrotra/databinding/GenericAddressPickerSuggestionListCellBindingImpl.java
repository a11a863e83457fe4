/*
 * Binds one suggestion row of an address picker to a ConversationContactOrSuggestionModel and a
 * click listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The model's selected LiveData is observed in local slot 0, so a change to
 * its value comes back through onFieldChange and marks bit 0x1 for the next pass. The row shows
 * the model's SIP URI as text and shows or hides the selected icon from that Boolean.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel;

public class GenericAddressPickerSuggestionListCellBindingImpl extends GenericAddressPickerSuggestionListCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have no expressions a slot in the bindings array: avatar goes to
        // slot 3 and separator to slot 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GenericAddressPickerSuggestionListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is name, 2 is selected, 3 is avatar and 4 is separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GenericAddressPickerSuggestionListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only slot 0, the model's selected
        // LiveData, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views would stay blank until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xb, 0xa, 0xc), so this
                // one bit makes every view update on the next pass; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setModel and id 36 to setOnClickListener, the same ids these setters pass
        // to notifyPropertyChanged; any other id returns false.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel) variable);
        }
        else if (36 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rereads sipUri and selected but leaves the
            // click listener alone, because 0x2 & 0xc is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the MutableLiveData registered in executeBindings. A change there
                // marks 0x1, which is in mask 0xb, so the icon visibility is recomputed while the
                // text (mask 0xa) is not.
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        switch (fieldId) {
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
            // Copy and clear under the lock, so bits set by another thread during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSipUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelected = null;
        java.lang.Boolean modelSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetValue = false;
        com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int selectedVISIBLEGONE = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.sipUri
                    modelSipUri = model.getSipUri();
                }
            }

                // Read outside the 0xa block because a change of only the LiveData value (bit 0x1)
                // must still reach the current model's selected.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }

                // Moves the observer onto the current model's LiveData in slot 0.
                updateLiveDataRegistration(0, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.getValue()
                    modelSelectedGetValue = modelSelected.getValue();
                }

                // read safeUnbox(model.selected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
            selectedVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after setOnClickListener only 0x4 is set. Since 0x4 & 0xc is nonzero this
            // runs, while the text and icon blocks are skipped.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelSipUri);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.selected.setVisibility(selectedVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.selected.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.selected.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
