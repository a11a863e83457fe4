/*
 * Declares the typed binding for the start_call_numpad_bottom_sheet layout. It holds the call,
 * transfer and backspace buttons, a drag handle, a Flow, a Barrier, and twelve digit keys that are
 * themselves child bindings of four kinds. It carries three bindable variables: a handle click
 * listener, a NumpadModel and a nullable Boolean for the transfer icon. Their setters are left
 * abstract for the concrete binding, and their getters read back the protected fields. The static
 * inflate and bind overloads resolve DataBindingUtil's default component and pass
 * R.layout.start_call_numpad_bottom_sheet to the library.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.model.NumpadModel;

public abstract class StartCallNumpadBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backspace;
    @NonNull
    public final ImageView call;
    /**
     * This Barrier and the Flow below are ConstraintLayout helpers that position other views
     * rather than showing content of their own.
     */
    @NonNull
    public final Barrier callBarrier;
    /**
     * The twelve keys use four child binding types: CallNumpadDigitWithPlusBinding for 0,
     * CallNumpadDigitWithVoicemailBinding for 1, CallNumpadDigitWithLettersBinding for 2 to 9, and
     * CallNumpadDigitBinding for sharp and star. Each key's own variables are therefore set
     * through its field.
     */
    @NonNull
    public final CallNumpadDigitWithPlusBinding digit0;
    @NonNull
    public final CallNumpadDigitWithVoicemailBinding digit1;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit2;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit3;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit4;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit5;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit6;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit7;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit8;
    @NonNull
    public final CallNumpadDigitWithLettersBinding digit9;
    @NonNull
    public final CallNumpadDigitBinding digitSharp;
    @NonNull
    public final CallNumpadDigitBinding digitStar;
    @NonNull
    public final Flow flow;
    @NonNull
    public final BottomSheetDragHandleView handle;
    @NonNull
    public final ImageView transfer;
    @Bindable
    protected View.OnClickListener mHandleClickedListener;
    @Bindable
    protected NumpadModel mModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and the getter returns it
     * unchanged, null included.
     */
    @Bindable
    protected Boolean mShowCallTransferIcon;

    /**
     * Takes each located view and child binding from the subclass and stores it once; the fields
     * are final, so the same instances last for the life of the binding.
     */
    protected StartCallNumpadBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backspace, ImageView call, Barrier callBarrier,
        CallNumpadDigitWithPlusBinding digit0, CallNumpadDigitWithVoicemailBinding digit1,
        CallNumpadDigitWithLettersBinding digit2, CallNumpadDigitWithLettersBinding digit3,
        CallNumpadDigitWithLettersBinding digit4, CallNumpadDigitWithLettersBinding digit5,
        CallNumpadDigitWithLettersBinding digit6, CallNumpadDigitWithLettersBinding digit7,
        CallNumpadDigitWithLettersBinding digit8, CallNumpadDigitWithLettersBinding digit9,
        CallNumpadDigitBinding digitSharp, CallNumpadDigitBinding digitStar, Flow flow,
        BottomSheetDragHandleView handle, ImageView transfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backspace = backspace;
        this.call = call;
        this.callBarrier = callBarrier;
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
        this.flow = flow;
        this.handle = handle;
        this.transfer = transfer;
    }

    public abstract void setHandleClickedListener(@Nullable View.OnClickListener HandleClickedListener);

    @Nullable
    public View.OnClickListener getHandleClickedListener() {
        return mHandleClickedListener;
    }

    /**
     * Left abstract, like the other two setters. getModel only reads mModel, which is null until
     * an implementation assigns it.
     */
    public abstract void setModel(@Nullable NumpadModel Model);

    @Nullable
    public NumpadModel getModel() {
        return mModel;
    }

    public abstract void setShowCallTransferIcon(@Nullable Boolean ShowCallTransferIcon);

    @Nullable
    public Boolean getShowCallTransferIcon() {
        return mShowCallTransferIcon;
    }

    @NonNull
    public static StartCallNumpadBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartCallNumpadBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the sheet's root is added to the given parent, and the
        // component argument is passed straight on to inflateInternal.
        return ViewDataBinding.<StartCallNumpadBottomSheetBinding>inflateInternal(inflater, R.layout.start_call_numpad_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static StartCallNumpadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartCallNumpadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the sheet's root comes back detached.
        return ViewDataBinding.<StartCallNumpadBottomSheetBinding>inflateInternal(inflater, R.layout.start_call_numpad_bottom_sheet, null, false, component);
    }
    public static StartCallNumpadBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartCallNumpadBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's result for this layout id, so the view must come from
        // start_call_numpad_bottom_sheet.
        return (StartCallNumpadBottomSheetBinding)bind(component, view, R.layout.start_call_numpad_bottom_sheet);
    }
}
