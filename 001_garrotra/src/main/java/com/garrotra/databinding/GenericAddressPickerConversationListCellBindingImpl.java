/*
 * Binds a conversation row. The model's name goes to a text view, the model's selected LiveData
 * sets the visibility of a selected mark, the click listener goes on the root layout, and an
 * included avatar binding is refreshed on each pass. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under the lock and updates
 * only the views whose masks they hit. Bits 0x1 and 0x2 come from the avatar binding and the
 * selected LiveData, 0x4 and 0x8 from setModel and setOnClickListener, and 0x10 from
 * invalidateAll.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class GenericAddressPickerConversationListCellBindingImpl extends GenericAddressPickerConversationListCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: the root at 0 includes the avatar layout, whose binding lands at 3,
        // and background and separator are found by id at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar"},
            new int[] {3},
            new int[] {R.layout.contact_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GenericAddressPickerConversationListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GenericAddressPickerConversationListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the avatar binding and 1 for model.selected, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.garrotra.databinding.ContactAvatarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.avatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks of executeBindings, so this one bit forces every
                // view to be refreshed.
                mDirtyFlags = 0x10L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setModel(@Nullable com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel Model) {
        // Bit 0x4 falls in both the 0x14 name mask and the 0x16 selected mask, so a new model
        // refreshes both but leaves the listener alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x8 falls only in the 0x18 mask, so only the root's click listener is set again.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the avatar binding and slot 1 is the selected LiveData registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarBinding) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarBinding Avatar, int fieldId) {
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
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        // Only field ID 0 sets bit 0x2. The name is not read again, because 0x2 lies outside the
        // 0x14 mask.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set while the views are being updated
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String modelName = null;
        boolean modelSelectedViewVISIBLEViewGONE = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelected = null;
        java.lang.Boolean modelSelectedGetValue = null;

        // Example: the selected LiveData changes to true, so dirtyFlags is 0x2. 0x2 & 0x14 is
        // zero, so the name is skipped. 0x2 & 0x16 is not zero, so the value is read again,
        // unboxes to true and the mark is made VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    // Ties slot 1 to the model's current selected LiveData, so changes of its
                    // value call back into onChangeModelSelected.
                    updateLiveDataRegistration(1, modelSelected);


                    // A null model, LiveData or value unboxes to false, which hides the mark with
                    // GONE.
                    if (modelSelected != null) {
                        // read model.selected.getValue()
                        modelSelectedGetValue = modelSelected.getValue();
                    }


                    // read safeUnbox(model.selected.getValue())
                    modelSelectedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSelectedViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = (modelSelectedViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The listener goes on the root layout, which makes the whole row the click target.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.selected.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // The included avatar binding runs its pending work after this row's views, on every pass.
        executeBindingsOn(avatar);
    }
}
