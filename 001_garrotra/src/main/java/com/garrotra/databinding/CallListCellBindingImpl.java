/*
 * Binds one call list row. The root ConstraintLayout gets the click and long-click listeners. Two
 * text views show the model's display name and state, and an image shows a pause or call icon. An
 * included avatar binding is driven alongside. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose masks they hit. The model's three LiveData values are observed as local
 * fields 0, 1 and 3, and the avatar as field 2, so swapping the model moves those observers to the
 * new model's LiveData.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CallListCellBindingImpl extends CallListCellBinding  {

    /**
     * Records what the root, index 0, includes: the contact_avatar layout fills slot 4 of the
     * six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar"},
            new int[] {4},
            new int[] {com.garrotra.R.layout.contact_avatar});
        // Views found by id rather than by binding tag; the separator goes into slot 5, the last
        // of the six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into six slots, read by the casts in the private constructor as 0
        // root, 1 name, 2 state icon, 3 state text, 4 avatar binding and 5 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: display name, paused, avatar and state.
        super(bindingComponent, root, 4
            , (com.garrotra.databinding.ContactAvatarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Registers the avatar as a child binding, so its changes arrive in onFieldChange as local
        // field 2.
        setContainedBinding(this.avatar);
        // These tags only served to locate views while mapping, so they are cleared once the
        // fields are assigned.
        this.callState.setTag(null);
        this.callStateIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested by executeBindings, so this one bit forces all
                // views to rebind. The avatar is invalidated separately because its state lives in
                // its own binding.
                mDirtyFlags = 0x80L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this row or its avatar still has changes it has not applied.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller learns that the variable is not part of this layout.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.CallModel) variable);
        }
        else if (39 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (36 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.model.CallModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks, so name, icon and state are reread and
            // their observers move to the new model. The listeners are left alone because 0x10 is
            // outside 0xc0 and 0xa0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData in both this row and the avatar is observed under the
        // same lifecycle.
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot given to updateLiveDataRegistration or taken by the contained
        // avatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAvatar((com.garrotra.databinding.ContactAvatarBinding) object, fieldId);
            case 3 :
                return onChangeModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDisplayName, int fieldId) {
        // Only fieldId 0, the whole-object change, dirties the row; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(com.garrotra.databinding.ContactAvatarBinding Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4; the avatar's views are refreshed
                    // through executeBindingsOn instead.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. A change that lands while the views are
        // being set raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayNameGet = null;
        java.lang.String modelStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDisplayName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPaused = null;
        android.view.View.OnLongClickListener modelOnLongClickListener = mOnLongClickListener;
        com.garrotra.epos_2021.linphone.model.CallModel model = mModel;
        java.lang.Boolean modelIsPausedGet = null;
        android.graphics.drawable.Drawable modelIsPausedBooleanDrawablePhonePausePhoneCall = null;
        android.view.View.OnClickListener modelOnClickListener = mOnClickListener;

        // 0x9b is the full-rebind bit plus the model bit and the three LiveData bits. A listener
        // change alone skips all model reads.
        if ((dirtyFlags & 0x9bL) != 0) {


                // Example: a display name change sets only 0x1. That matches 0x91 but not 0x92 or
                // 0x98, so only the name text is rebound.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (model != null) {
                            // read model.displayName
                            modelDisplayName = model.getDisplayName();
                        }
                        // Moves observer slot 0 to the current LiveData, or drops it when the
                        // model or its LiveData is null; the name text then becomes null.
                        updateLiveDataRegistration(0, modelDisplayName);

                        if (modelDisplayName != null) {
                            // read model.displayName.getValue()
                            modelDisplayNameGet = modelDisplayName.getValue();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (model != null) {
                            // read model.isPaused
                            modelIsPaused = model.isPaused();
                        }
                        updateLiveDataRegistration(1, modelIsPaused);

                        if (modelIsPaused != null) {
                            // read model.isPaused.getValue()
                            modelIsPausedGet = modelIsPaused.getValue();
                        }

                        // A null model, LiveData or value unboxes to false, so the call icon shows
                        // unless paused is exactly true.
                        boolean modelIsPausedValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPausedGet);
                        if(modelIsPausedValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }

                        // read AppCompatResources.getDrawable(callStateIcon.getContext(), paused ? phone_pause : phone_call)
                        modelIsPausedBooleanDrawablePhonePausePhoneCall = androidx.appcompat.content.res.AppCompatResources.getDrawable(callStateIcon.getContext(), modelIsPausedValue ? com.garrotra.R.drawable.phone_pause : com.garrotra.R.drawable.phone_call);
                }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (model != null) {
                            // read model.state
                            modelState = model.getState();
                        }
                        updateLiveDataRegistration(3, modelState);

                        if (modelState != null) {
                            // read model.state.getValue()
                            modelStateGet = modelState.getValue();
                        }
                }
        }
        // Listeners are reassigned only for the full-rebind bit or their own setter's bit, so
        // rebinding model data leaves them untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView0.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setOnLongClickListener(modelOnLongClickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callState, modelStateGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.callStateIcon, modelIsPausedBooleanDrawablePhonePausePhoneCall);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelDisplayNameGet);
        }
        // The avatar applies its own pending changes on every pass, whichever bits were set here.
        executeBindingsOn(avatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.displayName
        flag 1 (0x2L): model.isPaused
        flag 2 (0x4L): avatar
        flag 3 (0x8L): model.state
        flag 4 (0x10L): model
        flag 5 (0x20L): onLongClickListener
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): null
        flag 8 (0x100L): model.isPaused is false
        flag 9 (0x200L): model.isPaused is true
    flag mapping end*/
}
