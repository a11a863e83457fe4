/*
 * Binds the remove-all-call-logs dialog. The only view work in executeBindings is attaching three
 * click listeners. Clicks route to the ConfirmationDialogModel: the root and cancel call dismiss,
 * and confirm calls confirm. The view model is read only at click time, so nothing is observed and
 * setting a new model needs no view update.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.generated.callback.OnClickListener;

public class DialogRemoveAllCallLogsBindingImpl
        extends DialogRemoveAllCallLogsBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.anchor, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mRootClickCallback;
    private final android.view.View.OnClickListener mConfirmClickCallback;
    private final android.view.View.OnClickListener mCancelClickCallback;

    public DialogRemoveAllCallLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 cancel, 2 confirm, 3 dialogBackground, 4 title, 5 message, 6
        // anchor; slots 3 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRemoveAllCallLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Only the root and the two views that get listeners have their tags cleared.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new OnClickListener(this, 1);
        // Source ids 1 root, 2 cancel, 3 confirm select the branch in _internalCallbackOnClick.
        mConfirmClickCallback = new OnClickListener(this, 3);
        mCancelClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this is the step that leads to the
            // listeners being attached.
            mDirtyFlags = 0x2L;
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
            setViewModel((com.garrotra.epos_2021.linphone.ConfirmationDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.ConfirmationDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is not tested in executeBindings, so the pass it triggers changes no view; the
            // callbacks pick up the new model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;

        // Runs on the first pass and on any later invalidateAll, setting the same three listener
        // objects each time.
        if ((dirtyFlags & 0x2L) != 0) {


            this.cancel.setOnClickListener(mCancelClickCallback);
            this.confirm.setOnClickListener(mConfirmClickCallback);
            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set is ignored in every case, and an unknown
                // sourceId matches no case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Cancel behaves exactly like a root click and dismisses.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garrotra.epos_2021.linphone.ConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Confirm is the only source that calls confirm instead of dismiss.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
