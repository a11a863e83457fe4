/*
 * Binds the SAS validation dialog layout to a ZrtpSasConfirmationDialogModel. It puts the model's
 * local token and four letter values into text views, and picks the body and header backgrounds
 * from the model's cacheMismatch flag. The five MutableLiveData values are observed through local
 * field slots 0 to 4. A change sets one bit in mDirtyFlags and requests a rebind, and
 * executeBindings then refreshes only the views whose mask holds that bit. Six click listeners
 * report back through _internalCallbackOnClick, which reads the current model at click time, so
 * replacing the model needs no rewiring.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

/**
 * Implements the click-callback Listener interface so each OnClickListener created in the
 * constructor can hand its numeric source id back to _internalCallbackOnClick.
 */
public class DialogZrtpSasValidationBindingImpl extends DialogZrtpSasValidationBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null, so no included sub-layout bindings are mapped. sViewsWithIds places the
     * six views that are never updated here (header icon, title, message, both labels, remote
     * tokens) at fixed slots 10 to 15 of the array mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.local_code_label, 13);
        sViewsWithIds.put(R.id.remote_tokens, 14);
        sViewsWithIds.put(R.id.remote_code_label, 15);
    }
    /**
     * Pending-work bits: 0x1 is the local token, 0x2 letters4, 0x4 letters1, 0x8 letters3, 0x10
     * letters2, 0x20 a replaced view model and 0x40 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is already true before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Each clickable view gets its own listener, fixed at construction with a source id:
     * mCallback44 is skip (1), 45 letters1 (2), 46 letters2 (3), 47 letters3 (4), 48 letters4 (5)
     * and 49 nothingMatches (6).
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    public DialogZrtpSasValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 16 views from the inflated tree into one array. Index 0 is the root layout, 10
        // to 15 come from sViewsWithIds, and the private constructor takes the remaining indices
        // from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogZrtpSasValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable local fields exist, matching slots 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag on each bound view after mapBindings has placed it in the array.
        this.body.setTag(null);
        this.header.setTag(null);
        this.letters1.setTag(null);
        this.letters2.setTag(null);
        this.letters3.setTag(null);
        this.letters4.setTag(null);
        this.localCodeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nothingMatches.setTag(null);
        this.skip.setTag(null);
        // Links the root view to this binding so that lookups of the binding from the view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.garrotra.generated.callback.OnClickListener(this, 6);
        // These ids must match the case labels in _internalCallbackOnClick. Giving a listener
        // another id would send its clicks to a different model method.
        mCallback47 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.garrotra.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 and schedules the first pass, which fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x70 and 0x40) contains 0x40, so this one bit reruns every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47, the view model, is accepted. Any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every data mask, so the next pass rereads all five LiveData fields and
     * cacheMismatch from the new model and moves each LiveData registration to it. 0x40 is not
     * set, so listeners are not reattached; they read mViewModel when clicked. The
     * notifyPropertyChanged(47) call tells observers of this binding's own viewModel property.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 local token, 1 letters4,
        // 2 letters1, 3 letters3, 4 letters2. A true return marks the change as relevant so a
        // rebind is requested. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLetters4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLetters1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLetters3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLetters2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalToken(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocalToken, int fieldId) {
        // Only fieldId 0 is accepted, the id a LiveData observer reports. The bit 0x1 selects just
        // the local token read and the localCodeValue update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetters4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLetters4, int fieldId) {
        // Bit 0x2 drives only the letters4 read and text update (mask 0x62). The three letters
        // handlers below follow the same pattern with 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetters1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLetters1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetters3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLetters3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetters2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLetters2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A LiveData change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLetters4Value = null;
        java.lang.String viewModelLetters1Value = null;
        // The model is read once, so the whole pass uses one model even if setViewModel is called
        // meanwhile.
        com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
        java.lang.String viewModelLocalTokenValue = null;
        java.lang.String viewModelLetters3Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters2 = null;
        java.lang.String viewModelLetters2Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocalToken = null;
        boolean viewModelCacheMismatch = false;
        android.graphics.drawable.Drawable viewModelCacheMismatchBodyBackground = null;
        android.graphics.drawable.Drawable headerAndroidDrawableShapeZrtpDialogHeaderBackgroundHeaderAndroidDrawableShapeZrtpDialogWarningHeaderBackground = null;

        // 0x7f covers bits 0x1 to 0x40. With none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a full invalidation, a new model, or a new token value. Example: a token
            // change alone leaves mDirtyFlags at 0x1, which enters this block and the final
            // localCodeValue update but skips the letters and background steps.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localToken
                        viewModelLocalToken = viewModel.getLocalToken();
                    }
                    // Points observer slot 0 at the current LiveData. With a null model this
                    // passes null, so a previous model's token no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLocalToken);


                    // A null model or null holder leaves the value null, and null is what gets
                    // passed to setText.
                    if (viewModelLocalToken != null) {
                        // read viewModel.localToken.getValue()
                        viewModelLocalTokenValue = viewModelLocalToken.getValue();
                    }
            }
            // cacheMismatch comes from a plain getter and is not observed. It refreshes only under
            // mask 0x60 (new model or full invalidation), so changing it inside the same model
            // does not redraw the backgrounds.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null model the flag stays false, which selects the normal shapes.
                    if (viewModel != null) {
                        // read viewModel.cacheMismatch
                        viewModelCacheMismatch = viewModel.getCacheMismatch();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelCacheMismatch) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.cacheMismatch ? @drawable/shape_zrtp_dialog_warning_background : @drawable/shape_zrtp_dialog_background
                    viewModelCacheMismatchBodyBackground = viewModelCacheMismatch ? androidx.appcompat.content.res.AppCompatResources.getDrawable(body.getContext(), R.drawable.shape_zrtp_dialog_warning_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(body.getContext(), R.drawable.shape_zrtp_dialog_background);
                    // read viewModel.cacheMismatch ? @drawable/shape_zrtp_dialog_warning_header_background : @drawable/shape_zrtp_dialog_header_background
                    headerAndroidDrawableShapeZrtpDialogHeaderBackgroundHeaderAndroidDrawableShapeZrtpDialogWarningHeaderBackground = viewModelCacheMismatch ? androidx.appcompat.content.res.AppCompatResources.getDrawable(header.getContext(), R.drawable.shape_zrtp_dialog_warning_header_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(header.getContext(), R.drawable.shape_zrtp_dialog_header_background);
            }
            // Same steps as the token, with slot 1 and bit 0x2. Each letters block is separate, so
            // a change to one letters value rereads only that holder.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letters4
                        viewModelLetters4 = viewModel.getLetters4();
                    }
                    updateLiveDataRegistration(1, viewModelLetters4);


                    if (viewModelLetters4 != null) {
                        // read viewModel.letters4.getValue()
                        viewModelLetters4Value = viewModelLetters4.getValue();
                    }
            }
            // letters1 uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letters1
                        viewModelLetters1 = viewModel.getLetters1();
                    }
                    updateLiveDataRegistration(2, viewModelLetters1);


                    if (viewModelLetters1 != null) {
                        // read viewModel.letters1.getValue()
                        viewModelLetters1Value = viewModelLetters1.getValue();
                    }
            }
            // letters3 uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letters3
                        viewModelLetters3 = viewModel.getLetters3();
                    }
                    updateLiveDataRegistration(3, viewModelLetters3);


                    if (viewModelLetters3 != null) {
                        // read viewModel.letters3.getValue()
                        viewModelLetters3Value = viewModelLetters3.getValue();
                    }
            }
            // letters2 uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letters2
                        viewModelLetters2 = viewModel.getLetters2();
                    }
                    updateLiveDataRegistration(4, viewModelLetters2);


                    if (viewModelLetters2 != null) {
                        // read viewModel.letters2.getValue()
                        viewModelLetters2Value = viewModelLetters2.getValue();
                    }
            }
        }
        // Both backgrounds come from the same flag, so they always agree: a mismatch gives both
        // warning shapes, and otherwise both normal shapes.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.body, viewModelCacheMismatchBodyBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.header, headerAndroidDrawableShapeZrtpDialogHeaderBackgroundHeaderAndroidDrawableShapeZrtpDialogWarningHeaderBackground);
        }
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.letters1.setOnClickListener(mCallback45);
            this.letters2.setOnClickListener(mCallback46);
            this.letters3.setOnClickListener(mCallback47);
            this.letters4.setOnClickListener(mCallback48);
            this.nothingMatches.setOnClickListener(mCallback49);
            this.skip.setOnClickListener(mCallback44);
        }
        // Each text update uses the same mask as its read block, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letters1, viewModelLetters1Value);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letters2, viewModelLetters2Value);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letters3, viewModelLetters3Value);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letters4, viewModelLetters4Value);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A new model or a full invalidation also reaches this update, through bits 0x20 and
            // 0x40 in the 0x61 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localCodeValue, viewModelLocalTokenValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor. Each case rereads mViewModel and does
        // nothing while it is null, so taps before a model is set are dropped.
        switch(sourceId) {
            // Id 6 belongs to the nothingMatches view and calls notFound.
            case 6: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.notFound();
                }
                break;
            }
            // Id 4 belongs to the letters3 view.
            case 4: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getLetters3()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters3 = viewModel.getLetters3();

                    // Passes the LiveData holder itself, not its current string, so the model
                    // receives which of the four holders was tapped.
                    viewModel.lettersClicked(viewModelLetters3);
                }
                break;
            }
            case 2: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getLetters1()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters1 = viewModel.getLetters1();

                    viewModel.lettersClicked(viewModelLetters1);
                }
                break;
            }
            case 5: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getLetters4()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters4 = viewModel.getLetters4();

                    viewModel.lettersClicked(viewModelLetters4);
                }
                break;
            }
            case 3: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getLetters2()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetters2 = viewModel.getLetters2();

                    viewModel.lettersClicked(viewModelLetters2);
                }
                break;
            }
            // Id 1 belongs to the skip view and calls skip.
            case 1: {
                com.garrotra.epos_2021.linphone.ZrtpSasConfirmationDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skip();
                }
                break;
            }
        }
    }
}
