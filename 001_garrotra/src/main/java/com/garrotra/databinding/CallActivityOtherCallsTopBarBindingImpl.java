/*
 * Binds the top bar for other calls on the call screen to a CallsViewModel. It watches five
 * LiveData fields (icon, calls count, show-bar flag, status text, label) and records each change
 * as a bit in mDirtyFlags. executeBindings takes those bits, reads only the values whose bits are
 * set, and pushes them to the icon, two text views and the root layout. The calls count and
 * show-bar flag together decide the children's visibility and the root background. A click on the
 * root goes through one generated callback to the view model's topBarClicked.
 */
package com.garrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrotra.R;

public class CallActivityOtherCallsTopBarBindingImpl extends CallActivityOtherCallsTopBarBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because there are no included layouts. sViewsWithIds is null, so every
     * bound view is located by tag rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root only on a full pass. Its id 1 comes
     * back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public CallActivityOtherCallsTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: 0 is the root ConstraintLayout, 1 the icon, 2 the display
        // name and 3 the time text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallActivityOtherCallsTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 4 in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.callDisplayName.setTag(null);
        this.callIcon.setTag(null);
        this.callTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // Ending the constructor with invalidateAll makes the first pass bind every value and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them, replacing the all-ones
                // start value. 0x40 alone forces a full pass because every mask tested in
                // executeBindings (0x61, 0x66, 0x68, 0x70 and 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the 0x40 from invalidateAll, is still waiting
            // for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id handled here. Any other id returns false so the caller knows
        // nothing was applied.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside masks 0x61, 0x66, 0x68 and 0x70, so the next pass fetches and
            // re-registers every LiveData of the new view model.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(47) informs listeners of the bindable viewModel property, and
        // requestRebind schedules the pass that applies the new values.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 icon, 1 count, 2 show
        // flag, 3 status, 4 label. Any other slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallsTopBarIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCallsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTopBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCallsTopBarStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCallsTopBarLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallsTopBarIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallsTopBarIcon, int fieldId) {
        // Only fieldId 0 sets the icon bit 0x1. Returning true lets the base class schedule a
        // rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallsCount, int fieldId) {
        // Bit 0x2 falls in mask 0x66, so a count change also recomputes visibility and background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopBar, int fieldId) {
        // Bit 0x4 also lies in 0x66, so a change to the show flag re-reads the count and takes the
        // same visibility path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallsTopBarStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallsTopBarStatus, int fieldId) {
        // Bit 0x8 feeds only mask 0x68, which drives the time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallsTopBarLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallsTopBarLabel, int fieldId) {
        // Bit 0x10 feeds only mask 0x70, which drives the display name.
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelCallsTopBarIconViewModelCallsCount = 0;
        java.lang.String ViewModelCallsTopBarLabel = null;
        java.lang.String ViewModelCallsTopBarStatus = null;
        int viewModelCallsTopBarIconViewModelCallsCount1 = 0;
        boolean callsCountGtOne = false;
        boolean viewModelShowTopBar = false;
        int viewModelShowTopBarInt0Int8 = 0;
        com.garrotra.epos_2021.linphone.CallsViewModel ViewModel = mViewModel;
        java.lang.Integer viewModelCallsTopBarIconLivedata = null;
        java.lang.Integer viewModelCallsCount = null;
        java.lang.Boolean viewModelShowTopBarJavaLangObjectNull1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallsTopBarStatus4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallsCount5 = null;
        int viewModelShowTopBarBooleanTrue0 = 0;
        Drawable androidxAppcompatContentResColorResDrawableViewModelShowTopBarBooleanTrue0Int = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallsTopBarLabel = null;
        java.lang.String viewModelCallsTopBarLabelLivedata6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallsTopBarIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTopBar2 = null;

        // 0x7f covers every input bit from 0x1 to 0x40. A pass with none of them set skips all
        // these reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is icon, view model or full pass. A null view model or LiveData leaves the
            // value null, which safeUnbox turns into 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.callsTopBarIcon
                        viewModelCallsTopBarIcon = ViewModel.getCallsTopBarIcon();
                    }
                    // Registering slot 0 (with null when there is no LiveData) points the observer
                    // at the current icon LiveData, so later changes return through onFieldChange.
                    updateLiveDataRegistration(0, viewModelCallsTopBarIcon);


                    if (viewModelCallsTopBarIcon != null) {
                        // read ViewModel.callsTopBarIcon.getValue()
                        viewModelCallsTopBarIconLivedata = viewModelCallsTopBarIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.callsTopBarIcon.getValue())
                    ViewModelCallsTopBarIconViewModelCallsCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallsTopBarIconLivedata);
            }
            // Mask 0x66 is count, show flag, view model or full pass. A null count unboxes to 0,
            // which is not greater than 1.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.callsCount
                        viewModelCallsCount5 = ViewModel.getCallsCount();
                    }
                    updateLiveDataRegistration(1, viewModelCallsCount5);


                    if (viewModelCallsCount5 != null) {
                        // read ViewModel.callsCount.getValue()
                        viewModelCallsCount = viewModelCallsCount5.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.callsCount.getValue())
                    viewModelCallsTopBarIconViewModelCallsCount1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallsCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.callsCount.getValue()) > 1
                    callsCountGtOne = (viewModelCallsTopBarIconViewModelCallsCount1) > (1);
                // 0x1000 and 0x800 exist only in this local copy and never reach mDirtyFlags.
                // 0x800 (one call or none) is what allows the show flag to be read below.
                if((dirtyFlags & 0x66L) != 0) {
                    if(callsCountGtOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.callsTopBarStatus
                    viewModelCallsTopBarStatus4 = ViewModel.getCallsTopBarStatus();
                }
                updateLiveDataRegistration(3, viewModelCallsTopBarStatus4);


                if (viewModelCallsTopBarStatus4 != null) {
                    // read ViewModel.callsTopBarStatus.getValue()
                    ViewModelCallsTopBarStatus = viewModelCallsTopBarStatus4.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.callsTopBarLabel
                    viewModelCallsTopBarLabel = ViewModel.getCallsTopBarLabel();
                }
                updateLiveDataRegistration(4, viewModelCallsTopBarLabel);


                if (viewModelCallsTopBarLabel != null) {
                    // read ViewModel.callsTopBarLabel.getValue()
                    viewModelCallsTopBarLabelLivedata6 = viewModelCallsTopBarLabel.getValue();
                }


                // read ViewModel.callsTopBarLabel.getValue()
                ViewModelCallsTopBarLabel = viewModelCallsTopBarLabelLivedata6;
            }
        }
        // This block runs only when the count is 1 or less, because 0x800 is set solely in the
        // else branch above. With more calls, the show flag is neither read nor re-registered in
        // this pass. A null flag unboxes to false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.showTopBar
                    viewModelShowTopBar2 = ViewModel.getShowTopBar();
                }
                updateLiveDataRegistration(2, viewModelShowTopBar2);


                if (viewModelShowTopBar2 != null) {
                    // read ViewModel.showTopBar.getValue()
                    viewModelShowTopBarJavaLangObjectNull1 = viewModelShowTopBar2.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTopBar.getValue())
                viewModelShowTopBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopBarJavaLangObjectNull1);
        }
        // For example, a count of 3 forces true, giving visibility 0 and color_success_500. A
        // count of 1 with the show flag false gives visibility 8 and color_black.
        if ((dirtyFlags & 0x66L) != 0) {

                // the bar is always shown while more than one call is active
                if(callsCountGtOne) {
                    viewModelShowTopBar = true;
                }
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelShowTopBar) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon, label and time text hide
            // together.
            viewModelShowTopBarInt0Int8 = ((viewModelShowTopBar) ? (0) : (8));
            viewModelShowTopBarBooleanTrue0 = ((viewModelShowTopBar) ? ((int) R.drawable.color_success_500) : ((int) R.drawable.color_black));
            // The drawable is loaded through AppCompatResources with the root layout's context on
            // every pass that sets mask 0x66.
            androidxAppcompatContentResColorResDrawableViewModelShowTopBarBooleanTrue0Int = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelShowTopBarBooleanTrue0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only for mask 0x70, meaning a label change, a new view model or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDisplayName, ViewModelCallsTopBarLabel);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // The same visibility goes to all three children, and the background goes to the root.
            this.callDisplayName.setVisibility(viewModelShowTopBarInt0Int8);
            this.callIcon.setVisibility(viewModelShowTopBarInt0Int8);
            this.callTime.setVisibility(viewModelShowTopBarInt0Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResColorResDrawableViewModelShowTopBarBooleanTrue0Int);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the unboxed icon id to setSourceImageResource; the id is 0 when the view
            // model or its value is null.
            com.garrotra.epos_2021.linphone.DataBindingUtilsKt.setSourceImageResource(this.callIcon, ViewModelCallsTopBarIconViewModelCallsCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTime, ViewModelCallsTopBarStatus);
        }
        // Only a full pass attaches the listener. setViewModel sets 0x20 alone, so the same
        // listener stays in place and reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback74);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.garrotra.epos_2021.linphone.CallsViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference. A click with no view model does nothing, and sourceId is not consulted.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.topBarClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
