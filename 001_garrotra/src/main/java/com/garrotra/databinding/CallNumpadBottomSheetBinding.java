/*
 * Declares the typed view holder for the call numpad bottom-sheet layout. It holds public final
 * references to the backspace icon, the digit history field, the Flow helper, the drag handle and
 * nested bindings for the twelve keys. It also holds two bindable variables, a numpad model and a
 * handle click listener. The variable setters are abstract, so a concrete subclass does the actual
 * binding. Static inflate and bind methods create or attach an instance for
 * R.layout.call_numpad_bottom_sheet through the data binding library.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class CallNumpadBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backspace;
    /**
     * Keys 0, 1, star and sharp use the plain digit binding, while 2 to 9 use the
     * digit-with-letters binding. Code that walks all keys must therefore handle both types.
     */
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitBinding digit0;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitBinding digit1;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit2;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit3;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit4;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit5;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit6;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit7;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit8;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit9;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitBinding digitSharp;
    @NonNull
    public final com.garrotra.databinding.CallNumpadDigitBinding digitStar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText digitsHistory;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flow;
    @NonNull
    public final com.google.android.material.bottomsheet.BottomSheetDragHandleView numpadHandle;
    // variables
    @Bindable
    protected com.garrotra.epos_2021.linphone.model.NumpadModel mModel;
    /**
     * Both variable fields are protected and only read through the getters here; assigning them is
     * left to the abstract setters.
     */
    @Bindable
    protected android.view.View.OnClickListener mHandleClickedListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     * The view arguments are stored unchanged, one to one with the public fields.
     */
    protected CallNumpadBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backspace
        , com.garrotra.databinding.CallNumpadDigitBinding digit0
        , com.garrotra.databinding.CallNumpadDigitBinding digit1
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit2
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit3
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit4
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit5
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit6
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit7
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit8
        , com.garrotra.databinding.CallNumpadDigitWithLettersBinding digit9
        , com.garrotra.databinding.CallNumpadDigitBinding digitSharp
        , com.garrotra.databinding.CallNumpadDigitBinding digitStar
        , androidx.appcompat.widget.AppCompatEditText digitsHistory
        , androidx.constraintlayout.helper.widget.Flow flow
        , com.google.android.material.bottomsheet.BottomSheetDragHandleView numpadHandle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backspace = backspace;
        this.digit0 = digit0;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.digit9 = digit9;
        this.digitSharp = digitSharp;
        this.digitStar = digitStar;
        this.digitsHistory = digitsHistory;
        this.flow = flow;
        this.numpadHandle = numpadHandle;
    }
    /**
     * The getter only returns the last stored value, which is null until a model is set.
     */
    public abstract void setModel(@Nullable com.garrotra.epos_2021.linphone.model.NumpadModel Model);
    @Nullable
    public com.garrotra.epos_2021.linphone.model.NumpadModel getModel() {
        return mModel;
    }
    /**
     * Null is accepted, matching the nullable getter.
     */
    public abstract void setHandleClickedListener(@Nullable android.view.View.OnClickListener HandleClickedListener);
    @Nullable
    public android.view.View.OnClickListener getHandleClickedListener() {
        return mHandleClickedListener;
    }

    @NonNull
    public static CallNumpadBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallNumpadBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the generic result is typed as this
        // binding.
        return ViewDataBinding.<CallNumpadBottomSheetBinding>inflateInternal(inflater, R.layout.call_numpad_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static CallNumpadBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view gets no parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallNumpadBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallNumpadBottomSheetBinding>inflateInternal(inflater, R.layout.call_numpad_bottom_sheet, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static CallNumpadBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallNumpadBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind producing the binding for call_numpad_bottom_sheet.
        return (CallNumpadBottomSheetBinding)bind(component, view, R.layout.call_numpad_bottom_sheet);
    }
}
