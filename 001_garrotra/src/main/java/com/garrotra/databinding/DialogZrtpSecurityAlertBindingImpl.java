/*
 * Binds the security alert dialog layout to a ZrtpAlertDialogModel. Each pass shows or hides the
 * tryAgain view from the model's allowTryAgain flag, and the tryAgain and hangUp views are wired
 * to the model. No LiveData is observed, so only setViewModel (bit 0x1) and invalidateAll (bit
 * 0x2) cause rebinding. Click listeners read mViewModel when tapped and ignore taps while it is
 * null.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

public class DialogZrtpSecurityAlertBindingImpl extends DialogZrtpSecurityAlertBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound behaviour take slots 3 to 7. Slot 0 is the root, slot 1 tryAgain and
        // slot 2 hangUp, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.header_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.message, 7);
    }
    /**
     * Bit 0x1 marks a replaced view model and 0x2 a full invalidation. Starting at -1 means
     * pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback52;
    /**
     * mCallback52 carries id 1 and is attached to tryAgain. mCallback53 carries id 2 and is
     * attached to hangUp.
     */
    private final View.OnClickListener mCallback53;

    public DialogZrtpSecurityAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogZrtpSecurityAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.hangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both tested masks (0x3 and 0x2), so it reruns visibility and listener
                // wiring.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the view model, is accepted; anything else returns false unchanged.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the visibility step but not listener wiring, since listeners read mViewModel
     * at click time.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change reported here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAllowTryAgain = false;
        int viewModelAllowTryAgainVISIBLEGONE = 0;
        com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel viewModel = mViewModel;

        // Example: setting a model whose allowTryAgain is false gives flags 0x1, which matches
        // 0x3, reads false and hides tryAgain with GONE. A null model also reads as false. The
        // flag is not observed, so it updates only when the model is set again or the binding is
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allowTryAgain
                    viewModelAllowTryAgain = viewModel.getAllowTryAgain();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAllowTryAgain) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.allowTryAgain ? View.VISIBLE : View.GONE
                viewModelAllowTryAgainVISIBLEGONE = viewModelAllowTryAgain ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full invalidation because the listener objects are
        // fixed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.hangUp.setOnClickListener(mCallback53);
            this.tryAgain.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tryAgain.setVisibility(viewModelAllowTryAgainVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from tryAgain and case 2 from hangUp; both skip the call when no model
            // is set.
            case 1: {
                com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.tryAgain();
                }
                break;
            }
            case 2: {
                com.garrotra.epos_2021.linphone.model.ZrtpAlertDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hangUp();
                }
                break;
            }
        }
    }
}
