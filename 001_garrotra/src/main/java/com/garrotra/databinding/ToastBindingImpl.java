/*
 * Pushes the toast's five values onto its three views: the background of the root layout, the icon
 * image and its tint, and the message text and its colour. Setters mark a bit each.
 * executeBindings then works out only the values whose masks the bits hit, and applies them in a
 * fixed order. Null values become 0 or false through safeUnbox before they are used.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToastBindingImpl extends ToastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: mapBindings finds the three views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 root layout, 1 icon, 2 message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The layout tags used to find each view are cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask in executeBindings includes
                // it.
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
     * Ids 14, 26, 31, 42 and 45 go to the five setters. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDoNotTint((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setShadowColor((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. The tint switch shares mask 0x31 with the text colour, because both feed the icon's
     * tint list.
     */
    public void setDoNotTint(@Nullable java.lang.Boolean DoNotTint) {
        this.mDoNotTint = DoNotTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2; the value is later used as an image resource id.
     */
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8; the value is later used as the background resource id of the root layout.
     */
    public void setShadowColor(@Nullable java.lang.Integer ShadowColor) {
        this.mShadowColor = ShadowColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the value is treated as a colour resource id and resolved through
     * getColorFromResource, not as a colour value.
     */
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a set made during this pass waits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean doNotTint = mDoNotTint;
        java.lang.Integer icon = mIcon;
        java.lang.String message = mMessage;
        java.lang.Integer shadowColor = mShadowColor;
        java.lang.Integer textColor = mTextColor;
        int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShadowColor = 0;
        int textColorColor = 0;
        android.content.res.ColorStateList doNotTintJavaLangObjectNullTextColorColor = null;

        // 0x22 is the icon bit or the full bit. A null icon unboxes to 0.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(icon)
                androidxDatabindingViewDataBindingSafeUnboxIcon = androidx.databinding.ViewDataBinding.safeUnbox(icon);
        }
        // 0x28 is the shadow bit or the full bit. A null value unboxes to 0, and
        // setBackgroundResource(0) removes the background.
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(shadowColor)
                androidxDatabindingViewDataBindingSafeUnboxShadowColor = androidx.databinding.ViewDataBinding.safeUnbox(shadowColor);
        }
        // Runs for the tint switch, the text colour or a full invalidation. Example:
        // setDoNotTint(true) sets only 0x1, 0x1 & 0x31 is non-zero, the tint list becomes null and
        // the icon keeps its own colours, while the text colour is resolved again and applied as
        // well.
        if ((dirtyFlags & 0x31L) != 0) {



                // read @color/textColor
                textColorColor = getColorFromResource(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(textColor));
                // read doNotTint ? null : ColorStateList.valueOf(@color/textColor)
                doNotTintJavaLangObjectNullTextColorColor = ((androidx.databinding.ViewDataBinding.safeUnbox(doNotTint)) ? (null) : (android.content.res.ColorStateList.valueOf(textColorColor)));
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView0.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxShadowColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.setSourceImageResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIcon);
        }
        // The icon tint and the text colour are applied together, so the icon always follows the
        // text colour unless the tint is switched off.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.core.widget.ImageViewCompat.setImageTintList(this.mboundView1, doNotTintJavaLangObjectNullTextColorColor);
            this.mboundView2.setTextColor(textColorColor);
        }
        // 0x24 is the message bit or the full bit. Only these two cases rewrite the text.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): do_not_tint
        flag 1 (0x2L): icon
        flag 2 (0x4L): message
        flag 3 (0x8L): shadow_color
        flag 4 (0x10L): text_color
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
