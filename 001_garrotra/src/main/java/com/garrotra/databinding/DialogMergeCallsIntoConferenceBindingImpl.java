/*
 * Wires the merge-calls confirmation dialog's taps to a ConfirmationDialogModel. The constructor
 * creates three click callbacks numbered 1 to 3, and the first binding pass attaches them to the
 * root layout, cancel and confirm. Each tap comes back through _internalCallbackOnClick with its
 * number, which reads the current model and calls dismiss for 1 and 2 or confirm for 3. Nothing is
 * observed, so the only dirty bits are 0x1 for a new model and 0x2 for a full invalidation.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class DialogMergeCallsIntoConferenceBindingImpl extends DialogMergeCallsIntoConferenceBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views without bound listeners are found by id into slots 3 to 5; cancel and
        // confirm take slots 1 and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.dialog_background, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.anchor, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Numbered out of order: mCallback40 carries source 2 and mCallback41 source 3, so match them
     * by the id given in the constructor, not by name.
     */
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;

    public DialogMergeCallsIntoConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMergeCallsIntoConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 causes listeners to be attached in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id setViewModel reports to notifyPropertyChanged; other ids are refused.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.ConfirmationDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.ConfirmationDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone does not reattach listeners, and none is needed: the callbacks read
            // mViewModel at click time, so a new model takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
        // Example: after construction the bits are 0x2, so the listeners go on; a later
        // setViewModel leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback40);
            this.confirm.setOnClickListener(mCallback41);
            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the root layout, 2 is cancel and 3 is confirm; a null model turns any tap
        // into a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on the root layout closes the dialog the same way cancel does.
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // viewModel
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            case 3: {
                // viewModel
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
