/*
 * Binds an avatar model and a hide-presence flag to an avatar layout with a presence badge, a
 * trust badge and a trust overlay. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * model's presenceStatus, trust and showTrust LiveData, registers observers on them, and writes
 * images, content descriptions and visibility into the views. Bits 0x1, 0x2 and 0x4 mark the three
 * LiveData slots, 0x8 the model, 0x10 hidePresence and 0x20 a full invalidate. Higher bits are
 * scratch bits that record which branch each condition took within one pass.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

/**
 * Implements the setters and the dirty-flag rebind cycle for the avatar layout; the image views it
 * needs are handed to the base class constructor, which stores them.
 */
public class ContactAvatarBindingImpl extends ContactAvatarBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar view is looked up by id, into slot 4; slots 0 to 3 are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into a five-slot array before delegating: slot 0 is the root
     * ConstraintLayout and slots 1 to 4 are image views.
     */
    public ContactAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots observed through onFieldChange: presence status in
        // slot 0, trust in slot 1 and show-trust in slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.presenceBadge.setTag(null);
        this.trustBadge.setTag(null);
        this.trustOverlay.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set; with no model yet, every LiveData read stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone is enough: each mask tested on entry to
        // executeBindings (0x3f, 0x39, 0x29, 0x2a, 0x2e) includes it, so every block runs.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending work, including one left by a full invalidate.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting variables by id: 32 routes to setModel and 25 to setHidePresence,
     * and any other id returns false as not handled. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.AbstractAvatarModel) variable);
        }
        else if (25 == variableId) {
            setHidePresence((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garrotra.epos_2021.linphone.AbstractAvatarModel Model) {
        // Bit 0x8 is in masks 0x39, 0x2a and 0x2e, so a new model makes the next pass re-read all
        // three of its LiveData and register observers on them, since a new model can carry
        // different LiveData instances.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHidePresence(@Nullable java.lang.Boolean HidePresence) {
        // Bit 0x10 is only in mask 0x39, so a change reruns the presence icon but not the presence
        // content description (mask 0x29) or any trust view.
        this.mHidePresence = HidePresence;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 for presence status, 1 for trust, 2 for show-trust. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPresenceStatus((androidx.lifecycle.MutableLiveData<org.linphone.core.ConsolidatedPresence>) object, fieldId);
            case 1 :
                return onChangeModelTrust((androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel>) object, fieldId);
            case 2 :
                return onChangeModelShowTrust((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is the observed value itself changing, sets a flag; any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onChangeModelPresenceStatus(androidx.lifecycle.MutableLiveData<org.linphone.core.ConsolidatedPresence> ModelPresenceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both the trust mask 0x2a and the show-trust mask 0x2e, so a trust change
     * recomputes the trust drawables, the description and the visibility.
     */
    private boolean onChangeModelTrust(androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> ModelTrust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x2e, so a show-trust change recomputes visibility but leaves the
     * trust drawables and descriptions as they were.
     */
    private boolean onChangeModelShowTrust(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowTrust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change that arrives while the views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one model and one
        // hide flag.
        com.garrotra.epos_2021.linphone.AbstractAvatarModel model = mModel;
        java.lang.Boolean hidePresence = mHidePresence;
        boolean hidePresenceSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<org.linphone.core.ConsolidatedPresence> modelPresenceStatus = null;
        java.lang.String presenceBadgeAndroidStringContentDescriptionContactOnline = null;
        org.linphone.core.ConsolidatedPresence modelPresenceStatusGetValue = null;
        boolean modelPresenceStatusGetValueConsolidatedPresenceOnline = false;
        android.graphics.drawable.Drawable trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted = null;
        java.lang.String trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon = null;
        androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> modelTrust = null;
        boolean modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowTrust = null;
        android.graphics.drawable.Drawable trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_overlay = null;
        org.linphone.core.SecurityLevel modelTrustGetValue = null;
        java.lang.Boolean modelShowTrustGetValue1 = null;
        boolean androidUtilSafeUnbox = false;
        boolean trustBadgeShown = false;
        int modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE = 0;
        boolean modelTrustGetValueSecurityLevelUnsafe = false;

        // 0x3f covers every external cause; each inner block reads only the LiveData its own mask
        // depends on.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x39L) != 0) {
                        if (model != null) {
                            // read model.presenceStatus
                            modelPresenceStatus = model.getPresenceStatus();
                        }
                        // Registering on each presence pass moves the observer to the current
                        // model's LiveData; with a null model the slot gets null and the status
                        // stays null.
                        updateLiveDataRegistration(0, modelPresenceStatus);

                        if (modelPresenceStatus != null) {
                            // read model.presenceStatus.getValue()
                            modelPresenceStatusGetValue = modelPresenceStatus.getValue();
                        }

                    // Mask 0x29 leaves out hidePresence (0x10) because the description depends
                    // only on the status; a null status compares unequal to Online and yields the
                    // away text.
                    if((dirtyFlags & 0x29L) != 0) {
                        // read model.presenceStatus.getValue() == ConsolidatedPresence.Online
                        modelPresenceStatusGetValueConsolidatedPresenceOnline = (modelPresenceStatusGetValue) == (org.linphone.core.ConsolidatedPresence.Online);
                        if(modelPresenceStatusGetValueConsolidatedPresenceOnline) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }

                        // read model.presenceStatus.getValue() == ConsolidatedPresence.Online ? @string/content_description_contact_online : @string/content_description_contact_away
                        presenceBadgeAndroidStringContentDescriptionContactOnline = ((modelPresenceStatusGetValueConsolidatedPresenceOnline) ? (presenceBadge.getResources().getString(R.string.content_description_contact_online)) : (presenceBadge.getResources().getString(R.string.content_description_contact_away)));
                    }
                }


                // Trust block: with a null model or a null value, verified and unsafe are both
                // false, which selects the not-trusted badge drawable, the not-trusted description
                // and the trusted overlay.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (model != null) {
                            // read model.trust
                            modelTrust = model.getTrust();
                        }
                        updateLiveDataRegistration(1, modelTrust);

                        if (modelTrust != null) {
                            // read model.trust.getValue()
                            modelTrustGetValue = modelTrust.getValue();
                        }


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified
                        modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.EndToEndEncryptedAndVerified);
                        // read model.trust.getValue() == SecurityLevel.Unsafe
                        modelTrustGetValueSecurityLevelUnsafe = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.Unsafe);
                    if((dirtyFlags & 0x800L) != 0) {
                        if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                                dirtyFlags |= 0xa0000L;
                        }
                        else {
                                dirtyFlags |= 0x50000L;
                        }
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(modelTrustGetValueSecurityLevelUnsafe) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified ? @string/content_description_trusted_contact_icon : @string/content_description_not_trusted_contact_icon
                        trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon = trustBadge.getResources().getString(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified ? R.string.content_description_trusted_contact_icon : R.string.content_description_not_trusted_contact_icon);


                        // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified ? R.drawable.trusted : R.drawable.not_trusted
                        trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted = androidx.appcompat.content.res.AppCompatResources.getDrawable(trustBadge.getContext(), modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified ? R.drawable.trusted : R.drawable.not_trusted);


                        // read model.trust.getValue() == SecurityLevel.Unsafe ? R.drawable.shape_circle_unsafe_contact_overlay : R.drawable.shape_circle_trusted_contact_overlay
                        trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_overlay = ((modelTrustGetValueSecurityLevelUnsafe) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(trustOverlay.getContext(), R.drawable.shape_circle_unsafe_contact_overlay)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(trustOverlay.getContext(), R.drawable.shape_circle_trusted_contact_overlay)));
                }


                // Mask 0x2e includes the trust bit 0x2 because visibility also depends on the
                // trust level; safeUnbox turns a null show-trust value into false.
                if ((dirtyFlags & 0x2eL) != 0) {
                        if (model != null) {
                            // read model.showTrust
                            modelShowTrust = model.getShowTrust();
                        }
                        updateLiveDataRegistration(2, modelShowTrust);

                        if (modelShowTrust != null) {
                            // read model.showTrust.getValue()
                            modelShowTrustGetValue1 = modelShowTrust.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.showTrust.getValue())
                        androidUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelShowTrustGetValue1);
                    if((dirtyFlags & 0x2eL) != 0) {
                        // Bit 0x800 records that show-trust is true and gates the trust
                        // recomputation below; when show-trust is false the trust level is never
                        // consulted for visibility.
                        if(androidUtilSafeUnbox) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
        }

        // hidePresence is unboxed only when the presence icon will be updated; a null flag is
        // passed on as false.
        if ((dirtyFlags & 0x39L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hidePresence)
                hidePresenceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hidePresence);
        }
        // If only show-trust changed (bit 0x4), the trust block above was skipped, so the trust
        // value is read here and slot 1 is registered on the same LiveData the trust block uses.
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read model.trust
                    modelTrust = model.getTrust();
                }
                updateLiveDataRegistration(1, modelTrust);

                if (modelTrust != null) {
                    // read model.trust.getValue()
                    modelTrustGetValue = modelTrust.getValue();
                }


                // read model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified
                modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.EndToEndEncryptedAndVerified);
            if((dirtyFlags & 0x800L) != 0) {
                if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
        }
        // Unsafe is evaluated only when the contact is not verified (bit 0x1000), because a
        // verified level already decides that the badge is shown.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read model.trust.getValue() == SecurityLevel.Unsafe
                modelTrustGetValueSecurityLevelUnsafe = (modelTrustGetValue) == (org.linphone.core.SecurityLevel.Unsafe);
            if((dirtyFlags & 0x2aL) != 0) {
                if(modelTrustGetValueSecurityLevelUnsafe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: show-trust true with trust Unsafe gives verified false, bit 0x1000, unsafe
        // true, so the badge is shown; with trust null both are false and the badge stays hidden.
        if ((dirtyFlags & 0x800L) != 0) {

                // the trust badge is only shown for verified or unsafe contacts
                trustBadgeShown = (modelTrustGetValueSecurityLevelEndToEndEncryptedAndVerified) ? (true) : (modelTrustGetValueSecurityLevelUnsafe);
        }
        // Show-trust false overrides any trust level, so the badge and the overlay become GONE,
        // which also removes them from the layout.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read safeUnbox(model.showTrust.getValue()) ? (verified or unsafe) : false
                trustBadgeShown = ((androidUtilSafeUnbox) ? (trustBadgeShown) : (false));
            if((dirtyFlags & 0x2eL) != 0) {
                if(trustBadgeShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE = ((trustBadgeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Content descriptions are applied only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.presenceBadge.setContentDescription(presenceBadgeAndroidStringContentDescriptionContactOnline);
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Passes the possibly null status and the unboxed hide flag; the helper chooses the
            // icon from those two values.
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.setPresenceIcon(this.presenceBadge, modelPresenceStatusGetValue, hidePresenceSafeUnbox);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both drawables are set under the same mask, so the badge and the overlay always
            // reflect the same trust value from this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustBadge, trustBadgeAndroidxAppcompatContentResResourcesGetDrawableTrustBadgeGetContextR_drawableNot_trusted);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustOverlay, trustOverlayAndroidxAppcompatContentResResourcesGetDrawableTrustOverlayGetContextR_drawableShape_circle_trusted_contact_overlay);
            if(getBuildSdkInt() >= 4) {
                this.trustBadge.setContentDescription(trustBadgeAndroidStringContentDescriptionNotTrustedContactIcon);
            }
        }
        // The badge and the overlay share one visibility value, so the overlay is never shown
        // without the badge.
        if ((dirtyFlags & 0x2eL) != 0) {
            this.trustBadge.setVisibility(modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE);
            this.trustOverlay.setVisibility(modelShowTrustAndroidDatabindingViewDataBindingSafeUnboxModelShowTrustGetValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
