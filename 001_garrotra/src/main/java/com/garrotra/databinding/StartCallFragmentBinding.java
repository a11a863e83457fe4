/*
 * Declares the typed binding for the start_call_fragment layout. It has twenty final view fields,
 * one of them a nested StartCallNumpadBottomSheetBinding for the included numpad sheet, and four
 * bindable variables: three click listeners and a StartCallViewModel. Subclasses pass every view
 * in through the constructor and implement the abstract setters, while the getters here just read
 * back the protected fields. Instances come from the static inflate and bind overloads, which
 * resolve DataBindingUtil's default component and hand R.layout.start_call_fragment to the
 * library.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.StartCallViewModel;

public abstract class StartCallFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView clearField;
    @NonNull
    public final RecyclerView contactsAndSuggestionsList;
    @NonNull
    public final FloatingActionButton createGroup;
    @NonNull
    public final CircularProgressIndicator fetchInProgress;
    @NonNull
    public final View gradientBackground;
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references, not
     * just one widget.
     */
    @NonNull
    public final Group groupCall;
    @NonNull
    public final ImageView groupCallIcon;
    @NonNull
    public final AppCompatTextView groupCallLabel;
    @NonNull
    public final HorizontalScrollView multipleSelection;
    @NonNull
    public final AppCompatTextView multipleSelectionCount;
    @NonNull
    public final Group multipleSelectionGroup;
    @NonNull
    public final ImageView noContactsNorSuggestionImage;
    @NonNull
    public final AppCompatTextView noContactsNorSuggestionLabel;
    @NonNull
    public final ImageView numpad;
    /**
     * A child binding rather than a view, so the numpad's own variables (model, handle listener
     * and transfer icon flag) are set through it, not through this class.
     */
    @NonNull
    public final StartCallNumpadBottomSheetBinding numpadLayout;
    @NonNull
    public final AppCompatEditText searchBar;
    @NonNull
    public final FloatingActionButton showNumpad;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected View.OnClickListener mBackClickListener;
    @Bindable
    protected View.OnClickListener mHideNumpadClickListener;
    @Bindable
    protected View.OnClickListener mAskForGroupCallSubjectClickListener;
    @Bindable
    protected StartCallViewModel mViewModel;

    /**
     * The subclass supplies the views it has already located in the inflated layout, and
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected StartCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, View background, ImageView clearField,
        RecyclerView contactsAndSuggestionsList, FloatingActionButton createGroup,
        CircularProgressIndicator fetchInProgress, View gradientBackground, Group groupCall,
        ImageView groupCallIcon, AppCompatTextView groupCallLabel,
        HorizontalScrollView multipleSelection, AppCompatTextView multipleSelectionCount,
        Group multipleSelectionGroup, ImageView noContactsNorSuggestionImage,
        AppCompatTextView noContactsNorSuggestionLabel, ImageView numpad,
        StartCallNumpadBottomSheetBinding numpadLayout, AppCompatEditText searchBar,
        FloatingActionButton showNumpad, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.background = background;
        this.clearField = clearField;
        this.contactsAndSuggestionsList = contactsAndSuggestionsList;
        this.createGroup = createGroup;
        this.fetchInProgress = fetchInProgress;
        this.gradientBackground = gradientBackground;
        this.groupCall = groupCall;
        this.groupCallIcon = groupCallIcon;
        this.groupCallLabel = groupCallLabel;
        this.multipleSelection = multipleSelection;
        this.multipleSelectionCount = multipleSelectionCount;
        this.multipleSelectionGroup = multipleSelectionGroup;
        this.noContactsNorSuggestionImage = noContactsNorSuggestionImage;
        this.noContactsNorSuggestionLabel = noContactsNorSuggestionLabel;
        this.numpad = numpad;
        this.numpadLayout = numpadLayout;
        this.searchBar = searchBar;
        this.showNumpad = showNumpad;
        this.title = title;
    }

    /**
     * Left abstract for the concrete binding. The getter below only reads the field, so it sees a
     * value only once an implementation stores one.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener BackClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public abstract void setHideNumpadClickListener(@Nullable View.OnClickListener HideNumpadClickListener);

    @Nullable
    public View.OnClickListener getHideNumpadClickListener() {
        return mHideNumpadClickListener;
    }

    public abstract void setAskForGroupCallSubjectClickListener(@Nullable View.OnClickListener AskForGroupCallSubjectClickListener);

    @Nullable
    public View.OnClickListener getAskForGroupCallSubjectClickListener() {
        return mAskForGroupCallSubjectClickListener;
    }

    public abstract void setViewModel(@Nullable com.garrotra.epos_2021.linphone.StartCallViewModel ViewModel);

    @Nullable
    public com.garrotra.epos_2021.linphone.StartCallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience form that uses DataBindingUtil's default component and forwards to the
     * four-argument overload.
     */
    @NonNull
    public static StartCallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartCallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; when it is false, root
        // still supplies layout parameters.
        return ViewDataBinding.<StartCallFragmentBinding>inflateInternal(inflater, R.layout.start_call_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StartCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<StartCallFragmentBinding>inflateInternal(inflater, R.layout.start_call_fragment, null, false, component);
    }
    public static StartCallFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartCallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from start_call_fragment; the cast relies on that layout
        // id.
        return (StartCallFragmentBinding)bind(component, view, R.layout.start_call_fragment);
    }
}
