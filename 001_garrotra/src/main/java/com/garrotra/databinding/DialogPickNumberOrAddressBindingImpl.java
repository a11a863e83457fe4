/*
 * Binds the picker dialog. executeBindings fills the numbersAndAddresses container from the view
 * model's sipAddressesAndPhoneNumbers LiveData, passing the dialog_number_address_list_cell row
 * layout. Clicks on the root or on the title both call the view model's dismiss. setViewModel and
 * LiveData changes only set bits in mDirtyFlags and request a rebind, and the pass reads and
 * clears those bits under the lock. The list LiveData is observed in slot 0 and re-registered on
 * each pass that reads it, so replacing the view model moves the observation to the new list.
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
import com.garrotra.epos_2021.linphone.DataBindingUtilsKt;
import com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel;
import com.garrotra.generated.callback.OnClickListener;

import java.util.List;

public class DialogPickNumberOrAddressBindingImpl
        extends DialogPickNumberOrAddressBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // anchor and dialogBackground have ids but no expressions; they fill slots 4 and 3 of the
        // five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 3);
        sViewsWithIds.put(R.id.anchor, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mTitleClickCallback;
    private final android.view.View.OnClickListener mRootClickCallback;

    public DialogPickNumberOrAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 numbersAndAddresses, 3 dialogBackground, 4 anchor; the private
        // constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPickNumberOrAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numbersAndAddresses.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mTitleClickCallback = new OnClickListener(this, 2);
        // Source ids 1 for the root and 2 for the title select the branch in
        // _internalCallbackOnClick.
        mRootClickCallback = new OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks tested in executeBindings, so one pass attaches the
            // listeners and fills the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass read the list LiveData of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the list LiveData; a change of its value sets 0x1, which reruns the
                // whole setEntries call with the current list.
                return onChangeViewModelSipAddressesAndPhoneNumbers((androidx.lifecycle.MutableLiveData<java.util.List<com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSipAddressesAndPhoneNumbers(MutableLiveData<List<ContactNumberOrAddressModel>> ViewModelSipAddressesAndPhoneNumbers, int fieldId) {
        switch (fieldId) {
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
        // Copying and zeroing under the lock lets a change arriving mid-pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel> viewModelSipAddressesAndPhoneNumbersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.garrotra.epos_2021.linphone.model.ContactNumberOrAddressModel>> viewModelSipAddressesAndPhoneNumbers = null;
        com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model yields a null LiveData and a null list, and the slot 0
            // registration is dropped.
            if (viewModel != null) {
                // read viewModel.sipAddressesAndPhoneNumbers
                viewModelSipAddressesAndPhoneNumbers = viewModel.getSipAddressesAndPhoneNumbers();
            }
            updateLiveDataRegistration(0, viewModelSipAddressesAndPhoneNumbers);


            if (viewModelSipAddressesAndPhoneNumbers != null) {
                // read viewModel.sipAddressesAndPhoneNumbers.getValue()
                viewModelSipAddressesAndPhoneNumbersGetValue = viewModelSipAddressesAndPhoneNumbers.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; the callbacks read mViewModel when clicked, so
            // later setViewModel calls need no re-attach.
            this.mboundView0.setOnClickListener(mRootClickCallback);
            this.title.setOnClickListener(mTitleClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits with the current list, or null when there is no view
            // model or value. The row layout passed here is the one bound by
            // DialogNumberAddressListCellBindingImpl.
            DataBindingUtilsKt.setEntries(this.numbersAndAddresses, viewModelSipAddressesAndPhoneNumbersGetValue, R.layout.dialog_number_address_list_cell);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set does nothing, and an unknown sourceId matches
                // no case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.model.NumberOrAddressPickerDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The title click takes the same path as the root click and also dismisses.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sipAddressesAndPhoneNumbers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
