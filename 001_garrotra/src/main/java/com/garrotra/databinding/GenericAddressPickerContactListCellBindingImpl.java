/*
 * Binds one contact row of the address picker. It shows the model's name and the avatar model's
 * first letter as a header, shows a selected mark, sets a click listener, and passes work on to an
 * included avatar binding. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits under the lock, reads only the values whose
 * bits are set and puts them on the views. Bits 0x1, 0x2 and 0x4 come from the three observed
 * local fields, 0x8, 0x10 and 0x20 from the model, listener and letter-flag setters, and 0x40 from
 * invalidateAll.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class GenericAddressPickerContactListCellBindingImpl extends GenericAddressPickerContactListCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: the root at index 0 includes the avatar layout, whose
        // binding lands at index 4, and the array is sized for 7 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar"},
            new int[] {4},
            new int[] {R.layout.contact_avatar});
        // These views are found by id rather than by tag: background goes to index 5 and separator
        // to index 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from the inflated root, sized 7 to match sIncludes, and hands it
     * to the private constructor.
     */
    public GenericAddressPickerContactListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenericAddressPickerContactListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching slots 0 to 2 in onFieldChange;
        // each cast takes a view from its mapped index.
        super(bindingComponent, root, 3
            , (com.garrotra.databinding.ContactAvatarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Makes the included avatar binding a child of this one; hasPendingBindings and
        // invalidateAll also reach into it.
        setContainedBinding(this.avatar);
        // Clears the tags that mapBindings used to locate the bound views.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 is part of every mask in executeBindings, so
                // this one bit makes every value be read again and any narrower pending bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        // The included avatar binding keeps its own flags, so it is invalidated separately.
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
        // A row with no dirty bits of its own still counts as pending while the included avatar
        // binding has work queued.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable IDs return false, so the caller can tell the variable was not taken by
        // this binding.
        boolean variableSet = true;
            if (32 == variableId) {
                setModel((com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel) variable);
            }
            else if (36 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (20 == variableId) {
                setFirstContactStartingByThatLetter((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel Model) {
        // Stores the model and sets bit 0x8, which lies in the masks for the selected mark, the
        // header letter and the name, so one call refreshes all three. notifyPropertyChanged tells
        // observers of this binding before the rebind is scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x10 falls only in the 0x50 mask, so a new listener sets the root's click handler
        // again without touching the text views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFirstContactStartingByThatLetter(@Nullable java.lang.Boolean FirstContactStartingByThatLetter) {
        // Bit 0x20 falls only in the 0x60 mask that controls header visibility.
        this.mFirstContactStartingByThatLetter = FirstContactStartingByThatLetter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included avatar binding also observes LiveData, so it gets the same lifecycle owner
        // as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the model.avatarModel registration and slot 2 the model.selected
        // registration in executeBindings. Slot 1 carries the avatar binding. Any other slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAvatarModel((androidx.lifecycle.MutableLiveData<com.garrotra.epos_2021.linphone.model.ContactAvatarModel>) object, fieldId);
            case 1 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarBinding) object, fieldId);
            case 2 :
                return onChangeModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAvatarModel(androidx.lifecycle.MutableLiveData<com.garrotra.epos_2021.linphone.model.ContactAvatarModel> ModelAvatarModel, int fieldId) {
        // Only field ID 0 sets bit 0x1; any other ID returns false and leaves the flags alone.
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
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarBinding Avatar, int fieldId) {
        // Sets bit 0x2 when the included avatar binding reports field ID 0.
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
    private boolean onChangeModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelected, int fieldId) {
        // Sets bit 0x4, which lies only in the 0x4c mask, so the next pass reads model.selected
        // again and updates only the selected mark.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        int firstContactStartingByThatLetterViewVISIBLEViewINVISIBLE = 0;
        com.garrotra.epos_2021.linphone.model.ContactAvatarModel modelAvatarModelValue = null;
        int modelSelectedViewVISIBLEViewGONE = 0;
        boolean safeUnboxModelSelectedGetValue = false;
        java.lang.String modelAvatarModelFirstLetter = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<com.garrotra.epos_2021.linphone.model.ContactAvatarModel> modelAvatarModel = null;
        com.garrotra.epos_2021.linphone.ConversationContactOrSuggestionModel model = mModel;
        java.lang.Boolean firstContactStartingByThatLetter = mFirstContactStartingByThatLetter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelected = null;
        boolean safeUnboxFirstContactStartingByThatLetter = false;
        java.lang.Boolean modelSelectedGetValue = null;

        // 0x4d covers invalidateAll, the model and both observed model LiveData fields, and every
        // model read happens inside it. For example, after setModel alone dirtyFlags is 0x8: the
        // selected, avatar and name branches all run, while the 0x60 and 0x50 blocks below are
        // skipped.
        if ((dirtyFlags & 0x4dL) != 0) {


            if ((dirtyFlags & 0x4cL) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    // Ties slot 2 to the current selected LiveData, so a later change of its value
                    // comes back through onChangeModelSelected. With a null model, null is passed.
                    updateLiveDataRegistration(2, modelSelected);


                    // A null model, a null LiveData or a null value all unbox to false, so the
                    // selected mark becomes GONE.
                    if (modelSelected != null) {
                        // read model.selected.getValue()
                        modelSelectedGetValue = modelSelected.getValue();
                    }


                    // read safeUnbox(model.selected.getValue())
                    safeUnboxModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedGetValue);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(safeUnboxModelSelectedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(model.selected.getValue()) ? View.VISIBLE : View.GONE
                    modelSelectedViewVISIBLEViewGONE = (safeUnboxModelSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (model != null) {
                        // read model.avatarModel
                        modelAvatarModel = model.getAvatarModel();
                    }
                    // Ties slot 0 to the avatar model LiveData, so a new avatar model refreshes
                    // the header letter through onChangeModelAvatarModel.
                    updateLiveDataRegistration(0, modelAvatarModel);


                    if (modelAvatarModel != null) {
                        // read model.avatarModel.getValue()
                        modelAvatarModelValue = modelAvatarModel.getValue();
                    }


                    // If any link from the model to the avatar value is null, the letter stays
                    // null and the header text is set from null.
                    if (modelAvatarModelValue != null) {
                        // read model.avatarModel.getValue().getFirstLetter()
                        modelAvatarModelFirstLetter = modelAvatarModelValue.getFirstLetter();
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
        }
        // A null flag unboxes to false and gives INVISIBLE rather than GONE, so the header keeps
        // its space while hidden.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(firstContactStartingByThatLetter)
                safeUnboxFirstContactStartingByThatLetter = androidx.databinding.ViewDataBinding.safeUnbox(firstContactStartingByThatLetter);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxFirstContactStartingByThatLetter) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(firstContactStartingByThatLetter) ? View.VISIBLE : View.INVISIBLE
                firstContactStartingByThatLetterViewVISIBLEViewINVISIBLE = (safeUnboxFirstContactStartingByThatLetter) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // The header text uses the same bits that gated its read above: the model (0x8), the
        // avatar LiveData (0x1) and invalidateAll (0x40).
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelAvatarModelFirstLetter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setVisibility(firstContactStartingByThatLetterViewVISIBLEViewINVISIBLE);
        }
        // The listener goes on the root layout, so the whole row is the click target.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
        // Uses the same 0x4c mask as the read above, so the visibility is never applied from the
        // unread default of 0.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.selected.setVisibility(modelSelectedViewVISIBLEViewGONE);
        }
        // Runs the included avatar binding's pending work after this row's own views, on every
        // pass.
        executeBindingsOn(avatar);
    }
}
