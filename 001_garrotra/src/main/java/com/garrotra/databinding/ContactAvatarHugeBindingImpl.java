/*
 * Binds an avatar model to the large avatar layout: a helper loads the avatar image, and the trust
 * badge and overlay take their drawable, description and visibility from the model's trust and
 * showTrust LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bits 0x1 and 0x2 mark the trust and show-trust slots, 0x4 the model and
 * 0x8 a full invalidate; higher bits record which branch each condition took during one pass.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class ContactAvatarHugeBindingImpl extends ContactAvatarHugeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactAvatarHugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root layout in slot 0 and three image views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactAvatarHugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: trust in slot 0 and show-trust in slot 1. Slots
        // 1, 3 and 2 become avatar, trustBadge and trustOverlay, in that order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags once the views have been mapped.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trustBadge.setTag(null);
        this.trustOverlay.setTag(null);
        setRootTag(root);
        // Makes the first pass update every view, including an avatar load with a null model if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block, because each mask tested on entry to executeBindings
                // (0xf, 0xd, 0xc) includes it.
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 32 is handled; any other id returns false, and a value that is not an
     * AbstractAvatarModel fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.AbstractAvatarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garrotra.epos_2021.linphone.AbstractAvatarModel Model) {
        // Bit 0x4 is in masks 0xf, 0xd and 0xc, so a new model re-reads both LiveData, registers
        // observers on them and reloads the avatar image.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for trust, 1 for show-trust.
        // Returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTrust((androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel>) object, fieldId);
            case 1 :
                return onChangeModelShowTrust((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTrust(androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> ModelTrust, int fieldId) {
        // Only fieldId 0, the value itself changing, sets a flag; bit 0x1 reruns the trust
        // drawables and description but not the avatar load (mask 0xc).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowTrust(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowTrust, int fieldId) {
        // Bit 0x2 is only in mask 0xf, so a show-trust change updates only visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets under the lock, so a change that arrives while the views are being written
            // sets new bits for another pass.
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.AbstractAvatarModel model = mModel;
        androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> modelTrust = null;
        boolean modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = false;
        boolean modelTrustGetValueSecurityLevelUnsafe = false;
        org.linphone.core.SecurityLevel modelTrustGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowTrust = null;
        java.lang.Boolean modelShowTrustGetValue = null;
        android.graphics.drawable.Drawable trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted = null;
        java.lang.String trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon = null;
        android.graphics.drawable.Drawable trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_large_overlay = null;
        boolean androidUtilSafeUnbox = false;
        boolean trustBadgeShown = false;
        int modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd means a trust change, a new model or an invalidate. With a null model or a
                // null value, verified and unsafe are both false, which selects the not-trusted
                // badge and the trusted large overlay.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.trust
                            modelTrust = model.getTrust();
                        }
                        updateLiveDataRegistration(0, modelTrust);

                        if (modelTrust != null) {
                            // read model.trust.getValue()
                            modelTrustGetValue = modelTrust.getValue();
                        }


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified
                        modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.EndToEndEncryptedAndVerified);
                        // read model.trust.getValue() == SecurityLevel.Unsafe
                        modelTrustGetValueSecurityLevelUnsafe = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.Unsafe);
                    if((dirtyFlags & 0x80L) != 0) {
                        if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                                dirtyFlags |= 0x8800L;
                        }
                        else {
                                dirtyFlags |= 0x4400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelTrustGetValueSecurityLevelUnsafe) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified ? @string/content_description_trusted_contact_icon : @string/content_description_not_trusted_contact_icon
                        trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon = trustBadge.getResources().getString(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified ? R.string.content_description_trusted_contact_icon : R.string.content_description_not_trusted_contact_icon);


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified ? R.drawable.trusted : R.drawable.not_trusted
                        trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted = ((modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(trustBadge.getContext(), R.drawable.trusted)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(trustBadge.getContext(), R.drawable.not_trusted)));


                        // read model.trust.getValue() == SecurityLevel.Unsafe ? R.drawable.shape_circle_unsafe_contact_large_overlay : R.drawable.shape_circle_trusted_contact_large_overlay
                        trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_large_overlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(trustOverlay.getContext(), modelTrustGetValueSecurityLevelUnsafe ? R.drawable.shape_circle_unsafe_contact_large_overlay : R.drawable.shape_circle_trusted_contact_large_overlay);
                }


                // Show-trust is read on every pass that gets this far, because every cause can
                // change visibility; safeUnbox maps a null value to false.
                if (model != null) {
                    // read model.showTrust
                    modelShowTrust = model.getShowTrust();
                }
                updateLiveDataRegistration(1, modelShowTrust);

                if (modelShowTrust != null) {
                    // read model.showTrust.getValue()
                    modelShowTrustGetValue = modelShowTrust.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.showTrust.getValue())
                androidUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelShowTrustGetValue);
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80 marks show-trust as true and gates the trust recomputation that follows.
                if(androidUtilSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reads trust again because a show-trust-only change (bit 0x2) skipped the trust block;
        // slot 0 is registered on the same LiveData.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.trust
                    modelTrust = model.getTrust();
                }
                updateLiveDataRegistration(0, modelTrust);

                if (modelTrust != null) {
                    // read model.trust.getValue()
                    modelTrustGetValue = modelTrust.getValue();
                }


                // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified
                modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.EndToEndEncryptedAndVerified);
            if((dirtyFlags & 0x80L) != 0) {
                if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
        }
        // Unsafe is checked only when the contact is not verified (bit 0x100).
        if ((dirtyFlags & 0x100L) != 0) {

                // read model.trust.getValue() == SecurityLevel.Unsafe
                modelTrustGetValueSecurityLevelUnsafe = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.Unsafe);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTrustGetValueSecurityLevelUnsafe) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: show-trust true with trust EndToEndEncryptedAndVerified gives verified true and
        // bit 0x200, so the badge is shown with the trusted drawable; any level other than
        // verified or unsafe hides it.
        if ((dirtyFlags & 0x80L) != 0) {

                // the trust badge is only shown for verified or unsafe contacts
                trustBadgeShown = (modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) ? (true) : (modelTrustGetValueSecurityLevelUnsafe);
        }
        // Show-trust false forces GONE for the badge and the overlay, whatever the trust level is.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(model.showTrust.getValue()) ? (verified or unsafe) : false
                trustBadgeShown = ((androidUtilSafeUnbox) ? (trustBadgeShown) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(trustBadgeShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE = ((trustBadgeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar is reloaded only when the model changes or on a full invalidate, never on
            // a trust or show-trust change.
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.loadCallAvatarWithCoil(this.avatar, model);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustBadge, trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustOverlay, trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_large_overlay);
            // The content description is set only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.trustBadge.setContentDescription(trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The badge and the overlay share one visibility value.
            this.trustBadge.setVisibility(modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE);
            this.trustOverlay.setVisibility(modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
