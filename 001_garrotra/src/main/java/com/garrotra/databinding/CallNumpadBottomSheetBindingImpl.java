/*
 * Implements the in-call numpad bottom sheet binding. The root layout includes twelve key layouts,
 * and this binding fans one NumpadModel and the drag handle's click listener out to them. setModel
 * and setHandleClickedListener set dirty bits 0x1 and 0x2 and request a rebind, while
 * invalidateAll sets 0x4 and also invalidates every key binding. executeBindings clears the flags,
 * pushes the model to every key, and writes the fixed digit and letter labels only on a full
 * refresh. It then sets the handle listener and finally runs each key's own bindings.
 * hasPendingBindings and setLifecycleOwner likewise cover the sheet and all twelve keys.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallNumpadBottomSheetBindingImpl extends CallNumpadBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sheet maps 17 view slots: slot 0 is the root, slots 2 to 13 are the included keys,
        // and slots 14 to 16 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Includes are registered on slot 0, the root layout. The name array, the slot array and
        // the layout-id array are parallel, entry by entry.
        sIncludes.setIncludes(0,
            new String[] {"call_numpad_digit", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit", "call_numpad_digit", "call_numpad_digit"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.garrotra.R.layout.call_numpad_digit,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit_with_letters,
                com.garrotra.R.layout.call_numpad_digit,
                com.garrotra.R.layout.call_numpad_digit,
                com.garrotra.R.layout.call_numpad_digit});
        // These views have ids but no binding expressions. They are mapped into slots 14, 15 and
        // 16 so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.R.id.digits_history, 14);
        sViewsWithIds.put(com.garrotra.R.id.backspace, 15);
        sViewsWithIds.put(com.garrotra.R.id.flow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CallNumpadBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 must match the highest slot index used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CallNumpadBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 11, 12 and 13 are cast to CallNumpadDigitBinding, and slots 3 to 10 are cast to
        // CallNumpadDigitWithLettersBinding. This matches the layouts registered for those slots
        // in sIncludes. A mismatch would fail the cast when the sheet is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.garrotra.databinding.CallNumpadDigitBinding) bindings[2]
            , (com.garrotra.databinding.CallNumpadDigitBinding) bindings[11]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[3]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[4]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[5]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[6]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[7]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[8]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[9]
            , (com.garrotra.databinding.CallNumpadDigitWithLettersBinding) bindings[10]
            , (com.garrotra.databinding.CallNumpadDigitBinding) bindings[13]
            , (com.garrotra.databinding.CallNumpadDigitBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
            );
        // Each included key binding is marked as contained in this one, so its bindings are driven
        // from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.digit0);
        setContainedBinding(this.digit1);
        setContainedBinding(this.digit2);
        setContainedBinding(this.digit3);
        setContainedBinding(this.digit4);
        setContainedBinding(this.digit5);
        setContainedBinding(this.digit6);
        setContainedBinding(this.digit7);
        setContainedBinding(this.digit8);
        setContainedBinding(this.digit9);
        setContainedBinding(this.digitSharp);
        setContainedBinding(this.digitStar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The drag handle's mapping tag is cleared, because its click listener is bound in
        // executeBindings.
        this.numpadHandle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Each key is also invalidated, so one call refreshes
                // the whole keypad.
                mDirtyFlags = 0x4L;
        }
        digit1.invalidateAll();
        digit2.invalidateAll();
        digit3.invalidateAll();
        digit4.invalidateAll();
        digit5.invalidateAll();
        digit6.invalidateAll();
        digit7.invalidateAll();
        digit8.invalidateAll();
        digit9.invalidateAll();
        digitStar.invalidateAll();
        digit0.invalidateAll();
        digitSharp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own flags are nonzero or if any of the twelve
        // key bindings still has pending bindings. Checking stops at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (digit1.hasPendingBindings()) {
            return true;
        }
        if (digit2.hasPendingBindings()) {
            return true;
        }
        if (digit3.hasPendingBindings()) {
            return true;
        }
        if (digit4.hasPendingBindings()) {
            return true;
        }
        if (digit5.hasPendingBindings()) {
            return true;
        }
        if (digit6.hasPendingBindings()) {
            return true;
        }
        if (digit7.hasPendingBindings()) {
            return true;
        }
        if (digit8.hasPendingBindings()) {
            return true;
        }
        if (digit9.hasPendingBindings()) {
            return true;
        }
        if (digitStar.hasPendingBindings()) {
            return true;
        }
        if (digit0.hasPendingBindings()) {
            return true;
        }
        if (digitSharp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is BR.model and 22 is BR.handleClickedListener. Any other id returns false.
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.NumpadModel) variable);
        }
        else if (22 == variableId) {
            setHandleClickedListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.model.NumpadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setHandleClickedListener(@Nullable android.view.View.OnClickListener HandleClickedListener) {
        this.mHandleClickedListener = HandleClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each key binding is given the same lifecycle owner as the sheet, so the keys observe
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        digit1.setLifecycleOwner(lifecycleOwner);
        digit2.setLifecycleOwner(lifecycleOwner);
        digit3.setLifecycleOwner(lifecycleOwner);
        digit4.setLifecycleOwner(lifecycleOwner);
        digit5.setLifecycleOwner(lifecycleOwner);
        digit6.setLifecycleOwner(lifecycleOwner);
        digit7.setLifecycleOwner(lifecycleOwner);
        digit8.setLifecycleOwner(lifecycleOwner);
        digit9.setLifecycleOwner(lifecycleOwner);
        digitStar.setLifecycleOwner(lifecycleOwner);
        digit0.setLifecycleOwner(lifecycleOwner);
        digitSharp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotra.epos_2021.linphone.model.NumpadModel model = mModel;
        android.view.View.OnClickListener handleClickedListener = mHandleClickedListener;

        // The mask 0x5 matches a model change or a full refresh. Every key then receives the same
        // NumpadModel, including null, which the keys' click callbacks treat as "ignore".
        if ((dirtyFlags & 0x5L) != 0) {
            // read model
            this.digit0.setModel(model);
            this.digit1.setModel(model);
            this.digit2.setModel(model);
            this.digit3.setModel(model);
            this.digit4.setModel(model);
            this.digit5.setModel(model);
            this.digit6.setModel(model);
            this.digit7.setModel(model);
            this.digit8.setModel(model);
            this.digit9.setModel(model);
            this.digitSharp.setModel(model);
            this.digitStar.setModel(model);
        }
        // The labels are constant, so they are written only on a full refresh: once after
        // construction and on any later invalidateAll. For example, digit7 gets "7" and "PQRS".
        // digit0, digit1, "#" and "*" get a digit only.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.digit0.setDigit("0");
            this.digit1.setDigit("1");
            this.digit2.setDigit("2");
            this.digit2.setLetters("ABC");
            this.digit3.setDigit("3");
            this.digit3.setLetters("DEF");
            this.digit4.setDigit("4");
            this.digit4.setLetters("GHI");
            this.digit5.setDigit("5");
            this.digit5.setLetters("JKL");
            this.digit6.setDigit("6");
            this.digit6.setLetters("MNO");
            this.digit7.setDigit("7");
            this.digit7.setLetters("PQRS");
            this.digit8.setDigit("8");
            this.digit8.setLetters("TUV");
            this.digit9.setDigit("9");
            this.digit9.setLetters("WXYZ");
            this.digitSharp.setDigit("#");
            this.digitStar.setDigit("*");
        }
        // The mask 0x6 matches a listener change or a full refresh. A null listener leaves the
        // handle with no click action.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.numpadHandle.setOnClickListener(handleClickedListener);
        }
        // The children run their bindings after their model and labels were set above, so the new
        // values reach the key views in this same pass.
        executeBindingsOn(digit1);
        executeBindingsOn(digit2);
        executeBindingsOn(digit3);
        executeBindingsOn(digit4);
        executeBindingsOn(digit5);
        executeBindingsOn(digit6);
        executeBindingsOn(digit7);
        executeBindingsOn(digit8);
        executeBindingsOn(digit9);
        executeBindingsOn(digitStar);
        executeBindingsOn(digit0);
        executeBindingsOn(digitSharp);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handleClickedListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
