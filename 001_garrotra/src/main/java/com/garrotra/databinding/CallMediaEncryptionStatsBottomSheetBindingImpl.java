/*
 * Keeps a call's media-encryption bottom sheet in sync with two observed objects. An encryption
 * model's LiveData fields supply the texts and decide whether the ZRTP rows are shown. A call view
 * model's full-screen and picture-in-picture flags hide the whole sheet. Setters and LiveData
 * change callbacks only set bits in a shared dirty-flag word under the binding's lock and ask for
 * a rebind. executeBindings later takes and clears that word, re-reads only the sources whose bits
 * are set, re-registers their observers and writes only the affected views. A click on the last
 * text view opens the model's SAS validation dialog when a model is set.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;

/**
 * Bits of mDirtyFlags: 0x1 to 0x100 mark changes in the nine observed LiveData fields in
 * local-field order (0x1 media encryption, 0x2 key agreement, 0x4 pip mode, 0x8 hash, 0x10 cipher,
 * 0x20 full-screen mode, 0x40 SAS, 0x80 ZRTP flag, 0x100 auth tag). 0x200 marks a new model, 0x400
 * a new view model and 0x800 a full invalidation. Higher bits are set only on the local copy
 * inside executeBindings, to record which way a boolean went.
 */
public class CallMediaEncryptionStatsBottomSheetBindingImpl extends CallMediaEncryptionStatsBottomSheetBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The drag handle is the only view looked up by id; it lands in slot 8 of the bindings
        // array and is handed to the superclass, while slots 0 to 7 hold the root and the seven
        // text views.
        sViewsWithIds.put(R.id.handle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the media encryption name; mboundView2 to mboundView6 show cipher, key
     * agreement, hash, auth tag and SAS, and with mboundView7 they are visible only for ZRTP.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 9-slot array (indexes 0 to 8) that the private
     * constructor unpacks by index.
     */
    public CallMediaEncryptionStatsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CallMediaEncryptionStatsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the local field count, one slot per observed LiveData id 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback27 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // The callback has to exist before the first pass, because that pass, run for the 0x800
        // bit, attaches it to mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is assigned, not ORed. 0x800 is part of every mask tested in
                // executeBindings, so it alone forces every value to be re-read and every view
                // rewritten. Any other pending bits would be redundant.
                mDirtyFlags = 0x800L;
        }
        // The flags are set before the rebind is requested so that the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x800 right after construction; only executeBindings
            // resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter: 32 is the model and 47 the view model.
     * Any other id is ignored and reported as false. An object of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is in every model mask (0xa01, 0xa02, 0xa08, 0xa10, 0xa40, 0xa80, 0xb00).
            // Swapping the model therefore re-reads all seven model LiveData fields and moves
            // their observers to the new instances.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told the model property (id 32) changed before the rebind
        // is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears only in mask 0xc24. A new view model refreshes the full-screen and pip
            // readings and the root visibility, but none of the model-backed texts.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // each case must match it: 0 media encryption, 1 key agreement, 2 pip, 3 hash, 4 cipher, 5
        // full screen, 6 SAS, 7 ZRTP flag, 8 auth tag. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMediaEncryption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelZrtpKeyAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelZrtpHash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelZrtpCipher((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelZrtpAuthSas((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIsMediaEncryptionZrtp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelZrtpAuthTag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMediaEncryption(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMediaEncryption, int fieldId) {
        // Only fieldId 0 is acted on. The bit is set under the lock and true is returned so the
        // base class schedules a rebind; any other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZrtpKeyAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> ModelZrtpKeyAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pip changes set 0x4, which executeBindings tests only through mask 0xc24, together with
     * full-screen and view-model changes.
     */
    private boolean onChangeViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPipMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZrtpHash(androidx.lifecycle.MutableLiveData<java.lang.String> ModelZrtpHash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZrtpCipher(androidx.lifecycle.MutableLiveData<java.lang.String> ModelZrtpCipher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZrtpAuthSas(androidx.lifecycle.MutableLiveData<java.lang.String> ModelZrtpAuthSas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsMediaEncryptionZrtp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsMediaEncryptionZrtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 drives the visibility of six views rather than any text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZrtpAuthTag(androidx.lifecycle.MutableLiveData<java.lang.String> ModelZrtpAuthTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change landing during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so every expression in this pass sees the same
        // model and view model, even if a setter runs meanwhile.
        com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel model = mModel;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMediaEncryption = null;
        java.lang.String modelMediaEncryptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelZrtpKeyAgreement = null;
        java.lang.String modelZrtpKeyAgreementGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelZrtpHash = null;
        java.lang.String modelZrtpHashGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelZrtpCipher = null;
        java.lang.String modelZrtpCipherGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelZrtpAuthSas = null;
        java.lang.String modelZrtpAuthSasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsMediaEncryptionZrtp = null;
        java.lang.Boolean modelIsMediaEncryptionZrtpGetValue = null;
        boolean modelIsMediaEncryptionZrtpUnboxed = false;
        int modelIsMediaEncryptionZrtpViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelZrtpAuthTag = null;
        java.lang.String modelZrtpAuthTagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFullScreenMode = null;
        java.lang.Boolean viewModelFullScreenModeGetValue = null;
        boolean viewModelFullScreenModeUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipMode = null;
        java.lang.Boolean viewModelPipModeGetValue = null;
        boolean viewModelPipModeUnboxed = false;
        int viewModelFullScreenModeOrPipModeViewINVISIBLEViewVISIBLE = 0;

        // 0xbdb is the union of every model mask. When only view-model bits are set, the whole
        // model section is skipped and those views keep their current text.
        if ((dirtyFlags & 0xbdbL) != 0) {


            // Each block tests its own bit plus 0x200 and 0x800. Example: a hash change alone sets
            // 0x8, so only the 0xa08 block runs and later only mboundView4's text is rewritten.
            // The other locals stay null, but their views are not touched because each write below
            // uses the same mask.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.mediaEncryption
                        modelMediaEncryption = model.getMediaEncryption();
                    }
                    // Points local field 0's observer at the current LiveData, or drops it when
                    // that is null, so later values arrive through onFieldChange with id 0. A null
                    // model, LiveData or value leaves the text null.
                    updateLiveDataRegistration(0, modelMediaEncryption);


                    if (modelMediaEncryption != null) {
                        // read model.mediaEncryption.getValue()
                        modelMediaEncryptionGetValue = modelMediaEncryption.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (model != null) {
                        // read model.zrtpKeyAgreement
                        modelZrtpKeyAgreement = model.getZrtpKeyAgreement();
                    }
                    updateLiveDataRegistration(1, modelZrtpKeyAgreement);


                    if (modelZrtpKeyAgreement != null) {
                        // read model.zrtpKeyAgreement.getValue()
                        modelZrtpKeyAgreementGetValue = modelZrtpKeyAgreement.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (model != null) {
                        // read model.zrtpHash
                        modelZrtpHash = model.getZrtpHash();
                    }
                    updateLiveDataRegistration(3, modelZrtpHash);


                    if (modelZrtpHash != null) {
                        // read model.zrtpHash.getValue()
                        modelZrtpHashGetValue = modelZrtpHash.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (model != null) {
                        // read model.zrtpCipher
                        modelZrtpCipher = model.getZrtpCipher();
                    }
                    updateLiveDataRegistration(4, modelZrtpCipher);


                    if (modelZrtpCipher != null) {
                        // read model.zrtpCipher.getValue()
                        modelZrtpCipherGetValue = modelZrtpCipher.getValue();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (model != null) {
                        // read model.zrtpAuthSas
                        modelZrtpAuthSas = model.getZrtpAuthSas();
                    }
                    updateLiveDataRegistration(6, modelZrtpAuthSas);


                    if (modelZrtpAuthSas != null) {
                        // read model.zrtpAuthSas.getValue()
                        modelZrtpAuthSasGetValue = modelZrtpAuthSas.getValue();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (model != null) {
                        // read model.isMediaEncryptionZrtp
                        modelIsMediaEncryptionZrtp = model.isMediaEncryptionZrtp();
                    }
                    updateLiveDataRegistration(7, modelIsMediaEncryptionZrtp);


                    if (modelIsMediaEncryptionZrtp != null) {
                        // read model.isMediaEncryptionZrtp.getValue()
                        modelIsMediaEncryptionZrtpGetValue = modelIsMediaEncryptionZrtp.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or value gives
                    // GONE for the ZRTP rows instead of throwing.
                    modelIsMediaEncryptionZrtpUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelIsMediaEncryptionZrtpGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(modelIsMediaEncryptionZrtpUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.isMediaEncryptionZrtp ? VISIBLE : GONE
                    modelIsMediaEncryptionZrtpViewVISIBLEViewGONE = ((modelIsMediaEncryptionZrtpUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (model != null) {
                        // read model.zrtpAuthTag
                        modelZrtpAuthTag = model.getZrtpAuthTag();
                    }
                    updateLiveDataRegistration(8, modelZrtpAuthTag);


                    if (modelZrtpAuthTag != null) {
                        // read model.zrtpAuthTag.getValue()
                        modelZrtpAuthTagGetValue = modelZrtpAuthTag.getValue();
                    }
            }
        }
        // 0xc24 is 0x800, 0x400, 0x20 and 0x4 combined: a full pass, a new view model, or a change
        // to full-screen or pip mode. Pip belongs here because the root visibility depends on both
        // flags.
        if ((dirtyFlags & 0xc24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullScreenMode
                    viewModelFullScreenMode = viewModel.getFullScreenMode();
                }
                updateLiveDataRegistration(5, viewModelFullScreenMode);


                if (viewModelFullScreenMode != null) {
                    // read viewModel.fullScreenMode.getValue()
                    viewModelFullScreenModeGetValue = viewModelFullScreenMode.getValue();
                }
                // A null full-screen value counts as false; the 0x1000 bit set below then lets the
                // pip block run.
                viewModelFullScreenModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullScreenModeGetValue);
            if((dirtyFlags & 0xc24L) != 0) {
                if(viewModelFullScreenModeUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // pip mode is only read when not in full screen mode
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pipMode
                    viewModelPipMode = viewModel.getPipMode();
                }
                updateLiveDataRegistration(2, viewModelPipMode);


                if (viewModelPipMode != null) {
                    // read viewModel.pipMode.getValue()
                    viewModelPipModeGetValue = viewModelPipMode.getValue();
                }
                // With full screen false, the result here is just the pip flag, with null counting
                // as false.
                viewModelPipModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPipModeGetValue);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
                // Full screen short-circuits the OR by forcing the pip local to true, so it now
                // holds fullScreen || pip. Example: full screen true gives INVISIBLE without
                // reading pip. Full screen false with pip null gives false and therefore VISIBLE.
                if(viewModelFullScreenModeUnboxed) {
                        viewModelPipModeUnboxed = true;
                }
            if((dirtyFlags & 0xc24L) != 0) {
                if(viewModelPipModeUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewModel.fullScreenMode || viewModel.pipMode) ? INVISIBLE : VISIBLE
                viewModelFullScreenModeOrPipModeViewINVISIBLEViewVISIBLE = ((viewModelPipModeUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xc24L) != 0) {

            // INVISIBLE keeps the sheet's space in the layout while it is hidden.
            this.mboundView0.setVisibility(viewModelFullScreenModeOrPipModeViewINVISIBLEViewVISIBLE);
        }
        // Each write is gated by the same mask that computed its value, so a view is set only on
        // passes where that value was actually read.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMediaEncryptionGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelZrtpCipherGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // All six ZRTP detail views share one visibility; mboundView1 gets none, so the
            // encryption name stays shown in every mode.
            this.mboundView2.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelIsMediaEncryptionZrtpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelZrtpKeyAgreementGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelZrtpHashGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelZrtpAuthTagGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelZrtpAuthSasGetValue);
        }
        // 0x800 is set only by invalidateAll. The click listener is therefore attached on the
        // first pass and on later full passes, never on ordinary data changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView7.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.garrotra.epos_2021.linphone.model.CallMediaEncryptionModel model = mModel;



        // mModel is copied to a local once, so the null check and the call use the same object;
        // with no model the click does nothing. sourceId is not consulted, since callback id 1 is
        // the only one created here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.showSasValidationDialog();
        }
    }
}
