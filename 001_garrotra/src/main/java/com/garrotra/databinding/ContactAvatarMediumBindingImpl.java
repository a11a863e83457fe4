/*
 * Turns an avatar model and a hide-presence flag into the presence badge, trust badge and trust
 * overlay of the medium contact avatar. Setters and LiveData observers only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes just the views whose inputs changed. The low six bits record inputs: 0x1
 * presence value, 0x2 trust value, 0x4 showTrust value, 0x8 model, 0x10 hidePresence, 0x20 full
 * invalidation. Higher bits are set only in the local copy during one pass, to remember which side
 * of a condition was taken.
 */
package com.garrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

import org.linphone.core.SecurityLevel;

public class ContactAvatarMediumBindingImpl extends ContactAvatarMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only avatar is looked up by id, into slot 4; it carries no bound expression, so nothing
        // in executeBindings touches it.
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactAvatarMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root layout, 1 trust overlay, 2 presence badge, 3
        // trust badge, 4 avatar. The private constructor casts these into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactAvatarMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find the bound views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.presenceBadge.setTag(null);
        this.trustBadge.setTag(null);
        this.trustOverlay.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so every branch runs; this
                // replaces rather than adds to the pending bits.
                mDirtyFlags = 0x20L;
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
     * Ids 32 and 25 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false and changes nothing.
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
        this.mModel = Model;
        synchronized(this) {
            // A new model marks presence, content description and trust work, since 0x8 sits in
            // the 0x39, 0x29, 0x2a and 0x2e masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHidePresence(@Nullable java.lang.Boolean HidePresence) {
        this.mHidePresence = HidePresence;
        synchronized(this) {
            // 0x10 is only in the 0x39 mask, so changing hidePresence redraws the presence icon
            // but not its content description or the trust views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeModelPresenceStatus(androidx.lifecycle.MutableLiveData<org.linphone.core.ConsolidatedPresence> ModelPresenceStatus, int fieldId) {
        // Only a whole-value change, reported with BR._all, marks presence dirty and returns true
        // to ask for a rebind; other field ids are ignored.
        if (fieldId == com.garrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrust(androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> ModelTrust, int fieldId) {
        if (fieldId == com.garrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowTrust(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowTrust, int fieldId) {
        if (fieldId == com.garrotra.BR._all) {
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
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<org.linphone.core.SecurityLevel> modelTrust = null;
        com.garrotra.epos_2021.linphone.AbstractAvatarModel model = mModel;
        androidx.lifecycle.MutableLiveData<org.linphone.core.ConsolidatedPresence> modelPresenceStatus = null;
        java.lang.Boolean hidePresence = mHidePresence;
        org.linphone.core.ConsolidatedPresence modelPresenceStatusGetValue = null;
        java.lang.String presenceBadgeAndroidStringContentDescriptionContactOnlineModelPresenceStatusGetValueAndroidStringContentDescriptionContactAway = null;
        org.linphone.core.SecurityLevel modelTrustGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowTrust = null;
        boolean modelShowTrustGetValue = false;
        boolean modelTrustIsVerified = false;
        boolean modelTrustIsUnsafe = false;
        java.lang.String trustBadgeContentDescription = null;
        Drawable trustBadgeDrawable = null;
        Drawable trustOverlayDrawable = null;
        int trustVisibility = 0;

        // 0x3f tests every input bit; if none is set, nothing below writes to a view, since every
        // later test depends on bits raised inside this block or within 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {

                if (model != null) {
                    // read model.presenceStatus
                    modelPresenceStatus = model.getPresenceStatus();
                }
                // Slot 0 is pointed at the current model's presence LiveData, or at null when
                // there is no model, so onFieldChange case 0 follows whichever model is set now.
                updateLiveDataRegistration(0, modelPresenceStatus);


                if (modelPresenceStatus != null) {
                    // read model.presenceStatus.getValue()
                    modelPresenceStatusGetValue = modelPresenceStatus.getValue();
                }

                // 0x29 leaves out hidePresence, so the online/away description is rebuilt only for
                // model, presence or full changes. Any value other than Online, including null,
                // gives the away text.
                if ((dirtyFlags & 0x29L) != 0) {

                        // read model.presenceStatus.getValue() == ConsolidatedPresence.Online
                        boolean modelPresenceStatusGetValueOptionsModelPresenceStatusGetValueEqualsOnline = false;
                        modelPresenceStatusGetValueOptionsModelPresenceStatusGetValueEqualsOnline = (modelPresenceStatusGetValue) == (org.linphone.core.ConsolidatedPresence.Online);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelPresenceStatusGetValueOptionsModelPresenceStatusGetValueEqualsOnline) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read (model.presenceStatus.getValue() == ConsolidatedPresence.Online) ? @string/content_description_contact_online : @string/content_description_contact_away
                        presenceBadgeAndroidStringContentDescriptionContactOnlineModelPresenceStatusGetValueAndroidStringContentDescriptionContactAway = ((modelPresenceStatusGetValueOptionsModelPresenceStatusGetValueEqualsOnline) ? (presenceBadge.getResources().getString(R.string.content_description_contact_online)) : (presenceBadge.getResources().getString(R.string.content_description_contact_away)));
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.trust
                    modelTrust = model.getTrust();
                }
                // Slot 1 follows model.trust; a null value or any level other than the two
                // compared below counts as neither verified nor unsafe.
                updateLiveDataRegistration(1, modelTrust);

                if (modelTrust != null) {
                    // read model.trust.getValue()
                    modelTrustGetValue = modelTrust.getValue();
                }
                // Example: EndToEndEncryptedAndVerified gives the trusted drawable and trusted
                // description with the trusted overlay shape. Unsafe gives the not-trusted
                // drawable and description with the unsafe overlay shape.
                modelTrustIsVerified = modelTrustGetValue == SecurityLevel.EndToEndEncryptedAndVerified;
                modelTrustIsUnsafe = modelTrustGetValue == SecurityLevel.Unsafe;
                if ((dirtyFlags & 0x800L) != 0) {
                        dirtyFlags |= modelTrustIsVerified ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        dirtyFlags |= modelTrustIsVerified ? 0xa0000L : 0x50000L;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        dirtyFlags |= modelTrustIsUnsafe ? 0x80L : 0x40L;
                }

                // read (model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified) ? @string/content_description_trusted_contact_icon : @string/content_description_not_trusted_contact_icon
                trustBadgeContentDescription = trustBadge.getResources().getString(modelTrustIsVerified ? R.string.content_description_trusted_contact_icon : R.string.content_description_not_trusted_contact_icon);
                // read (model.trust.getValue() == SecurityLevel.EndToEndEncryptedAndVerified) ? @drawable/trusted : @drawable/not_trusted
                trustBadgeDrawable = AppCompatResources.getDrawable(trustBadge.getContext(), modelTrustIsVerified ? R.drawable.trusted : R.drawable.not_trusted);
                // read (model.trust.getValue() == SecurityLevel.Unsafe) ? @drawable/shape_circle_unsafe_contact_overlay : @drawable/shape_circle_trusted_contact_overlay
                trustOverlayDrawable = modelTrustIsUnsafe ? AppCompatResources.getDrawable(trustOverlay.getContext(), R.drawable.shape_circle_unsafe_contact_overlay) : AppCompatResources.getDrawable(trustOverlay.getContext(), R.drawable.shape_circle_trusted_contact_overlay);
            }
            if ((dirtyFlags & 0x2eL) != 0) {

                if (model != null) {
                    // read model.showTrust
                    modelShowTrust = model.getShowTrust();
                }
                // Slot 2 follows model.showTrust; safeUnbox turns a missing LiveData or a null
                // value into false.
                updateLiveDataRegistration(2, modelShowTrust);

                // read safeUnbox(model.showTrust.getValue())
                modelShowTrustGetValue = ViewDataBinding.safeUnbox(modelShowTrust != null ? modelShowTrust.getValue() : null);
                if ((dirtyFlags & 0x2eL) != 0) {
                        // 0x800 marks that showTrust is true, the only case in which the trust
                        // level decides visibility.
                        dirtyFlags |= modelShowTrustGetValue ? 0x800L : 0x400L;
                }
            }
        }
        // Runs whenever showTrust is true, so the trust level is current even when only showTrust
        // changed and the trust block above was skipped.
        if ((dirtyFlags & 0x800L) != 0) {
            // the trust level is read again when the badge may be shown
            if (model != null) {
                modelTrust = model.getTrust();
            }
            updateLiveDataRegistration(1, modelTrust);
            if (modelTrust != null) {
                modelTrustGetValue = modelTrust.getValue();
            }
            modelTrustIsVerified = modelTrustGetValue == SecurityLevel.EndToEndEncryptedAndVerified;
            dirtyFlags |= modelTrustIsVerified ? 0x2000L : 0x1000L;
            if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= modelTrustIsVerified ? 0xa0000L : 0x50000L;
            }
        }
        // 0x1000 marks that the level is not verified, so the unsafe test is only needed in that
        // case; a verified level already makes the badge eligible.
        if ((dirtyFlags & 0x1000L) != 0) {
            modelTrustIsUnsafe = modelTrustGetValue == SecurityLevel.Unsafe;
            if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= modelTrustIsUnsafe ? 0x80L : 0x40L;
            }
        }
        // the trust badge is only shown for verified or unsafe contacts
        boolean modelTrustIsVerifiedOrUnsafe = false;
        if ((dirtyFlags & 0x800L) != 0) {
            modelTrustIsVerifiedOrUnsafe = modelTrustIsVerified || modelTrustIsUnsafe;
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Example: showTrust true and trust Unsafe set 0x800 and 0x1000, and unsafe is true,
            // so both badge and overlay become VISIBLE. showTrust false leaves 0x800 clear and
            // hides both with GONE.
            boolean trustShown = modelShowTrustGetValue && modelTrustIsVerifiedOrUnsafe;
            dirtyFlags |= trustShown ? 0x200L : 0x100L;
            // read (showTrust && (verified || unsafe)) ? View.VISIBLE : View.GONE
            trustVisibility = trustShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The content description is only applied when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.presenceBadge.setContentDescription(presenceBadgeAndroidStringContentDescriptionContactOnlineModelPresenceStatusGetValueAndroidStringContentDescriptionContactAway);
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Also redrawn on hidePresence changes; a null hidePresence is unboxed to false before
            // it reaches setPresenceIcon.
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.setPresenceIcon(this.presenceBadge, modelPresenceStatusGetValue, androidx.databinding.ViewDataBinding.safeUnbox(hidePresence));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustBadge, trustBadgeDrawable);
            // The overlay drawable is chosen by the unsafe test, while the badge drawable and
            // description follow the verified test.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trustOverlay, trustOverlayDrawable);
            if (getBuildSdkInt() >= 4) {
                this.trustBadge.setContentDescription(trustBadgeContentDescription);
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.trustBadge.setVisibility(trustVisibility);
            // Badge and overlay always share one visibility value.
            this.trustOverlay.setVisibility(trustVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
