/*
 * Binds a call-history row to a CallLogModel and three listeners: a row click, a row long click
 * and a click on the call icon. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match. Two
 * values are observed: the included avatar binding in local slot 0 and the model's
 * avatarModel.name LiveData in slot 1, and changes to either arrive through onFieldChange. The
 * included avatar binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this row.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CallLogModel;
import com.garrotra.epos_2021.linphone.DataBindingUtilsKt;
import com.garrotra.epos_2021.linphone.model.ContactAvatarModel;

public class HistoryListCellBindingImpl extends HistoryListCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the root in slot 0 includes contact_avatar, whose binding goes
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"contact_avatar"},
            new int[] {5},
            new int[] {R.layout.contact_avatar});
        sViewsWithIds = new SparseIntArray();
        // The separator has no expressions, so it only needs its slot, 6.
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryListCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryListCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root, 1 is name, 2 is callStatus, 3 is dateTime, 4 is call, 5 is the
        // avatar binding and 6 is separator. The 2 is the count of observed local fields.
        super(bindingComponent, root, 2
            , (ContactAvatarBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Registers the avatar binding as a child, so its changes reach onFieldChange in slot 0.
        setContainedBinding(this.avatar);
        this.call.setTag(null);
        this.callStatus.setTag(null);
        this.dateTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x46, 0x44, 0x48, 0x60,
                // 0x50), so it makes every view update. The avatar is invalidated as well, because
                // its own views are bound separately.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included avatar counts as pending for this row, even when this row's
        // own flags are clear.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32, 35, 39 and 36 select model, call-icon click, long click and row click; they
        // match the ids each setter passes to notifyPropertyChanged.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.CallLogModel) variable);
        }
        else if (35 == variableId) {
            setOnCallClickListener((android.view.View.OnClickListener) variable);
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

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.CallLogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 reaches the 0x44 and 0x46 blocks, which refresh call visibility, status
            // icon, date and name, but not the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnCallClickListener(@Nullable android.view.View.OnClickListener OnCallClickListener) {
        this.mOnCallClickListener = OnCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observed inside the avatar binding needs the same owner, so the owner is passed
        // on to it.
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change from the avatar marks 0x1 and asks for a rebind; that pass ends with
                // executeBindingsOn running the avatar's own bindings.
                return onChangeAvatar((ContactAvatarBinding) object, fieldId);
            case 1 :
                // Slot 1 holds the name LiveData registered in executeBindings. Its change marks
                // 0x2, which only the 0x46 blocks test, so the name text is refreshed.
                return onChangeModelAvatarModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(ContactAvatarBinding Avatar, int fieldId) {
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
    private boolean onChangeModelAvatarModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAvatarModelName, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock, so bits set by other threads during the pass wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIconResId = 0;
        java.lang.String modelAvatarModelNameGetValue = null;
        boolean modelWasConference = false;
        com.garrotra.epos_2021.linphone.CallLogModel model = mModel;
        android.view.View.OnClickListener onCallClickListener = mOnCallClickListener;
        java.lang.String modelDateTime = null;
        android.view.View.OnLongClickListener onLongClickListener = mOnLongClickListener;
        com.garrotra.epos_2021.linphone.model.ContactAvatarModel modelAvatarModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAvatarModelName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int modelWasConferenceCallCallStatusDateTimeAndroidVISIBLEANDroidGONE1 = 0;

        if ((dirtyFlags & 0x46L) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {

                // With a null model, wasConference stays false, iconResId stays 0 and dateTime
                // stays null, so the call icon is shown and the date text is cleared.
                if (model != null) {
                    // read model.wasConference
                    modelWasConference = model.getWasConference();
                    // read model.iconResId
                    modelIconResId = model.getIconResId();
                    // read model.dateTime
                    modelDateTime = model.getDateTime();
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(modelWasConference) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.wasConference ? View.GONE : View.VISIBLE
                modelWasConferenceCallCallStatusDateTimeAndroidVISIBLEANDroidGONE1 = ((modelWasConference) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read outside the 0x44 block because a name-only change (bit 0x2) must still
                // reach the current model's avatarModel.
                if (model != null) {
                    // read model.avatarModel
                    modelAvatarModel = model.getAvatarModel();
                }

                if (modelAvatarModel != null) {
                    // read model.avatarModel.name
                    modelAvatarModelName = modelAvatarModel.getName();
                }

                // Moves the observer onto the current name LiveData in slot 1, so later name
                // changes trigger onFieldChange.
                updateLiveDataRegistration(1, modelAvatarModelName);


                if (modelAvatarModelName != null) {
                    // read model.avatarModel.name.getValue()
                    modelAvatarModelNameGetValue = modelAvatarModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Example: setOnCallClickListener sets 0x8, and 0x8 & 0x48 is nonzero, so this
            // listener is rebound without touching the model views.
            this.call.setOnClickListener(onCallClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.call.setVisibility(modelWasConferenceCallCallStatusDateTimeAndroidVISIBLEANDroidGONE1);
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.setSourceImageResource(this.callStatus, modelIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, modelDateTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Row click and long click use separate bits, 0x20 and 0x10, so setting one does not
            // reapply the other.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // If the model, its avatarModel or the name value is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelAvatarModelNameGetValue);
        }
        // Runs the included avatar's pending bindings after this row's own, on every pass.
        executeBindingsOn(avatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): model.avatarModel.name
        flag 2 (0x4L): model
        flag 3 (0x8L): onCallClickListener
        flag 4 (0x10L): onLongClickListener
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): model.wasConference ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.wasConference ? View.GONE : View.VISIBLE
    flag mapping end*/
}
