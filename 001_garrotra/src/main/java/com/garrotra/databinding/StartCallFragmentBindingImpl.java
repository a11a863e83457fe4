/*
 * Binds the start-call screen's views to a StartCallViewModel and three click-listener variables,
 * and writes edits of the search bar back into the view model. Setters and LiveData change
 * handlers only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the LiveData the bits call for,
 * derives visibilities and a drawable, and writes only the views whose inputs changed. Bits 0x1 to
 * 0x400 stand for the eleven observed fields, 0x800 to 0x4000 for the four variables and 0x8000
 * for a full refresh; higher bits record which branch a condition took during one pass. Clicks on
 * five views come back through _internalCallbackOnClick, and two included layout bindings share
 * this binding's lifecycle owner, invalidation and binding pass.
 */
package com.garrotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.DataBindingUtilsKt;
import com.garrotra.epos_2021.linphone.SelectedAddressModel;
import com.garrotra.epos_2021.linphone.StartCallViewModel;
import com.garrotra.epos_2021.linphone.model.NumpadModel;

import java.util.ArrayList;

/**
 * Implements the callback Listener so that each of the five click listeners built in the
 * constructor can forward to _internalCallbackOnClick with its own source id.
 */
public class StartCallFragmentBindingImpl extends StartCallFragmentBinding  implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are built once per class in the static block and are read by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count given to mapBindings: every bound, included or id-only
        // view gets one slot, 0 to 23, and the casts in the private constructor use those slot
        // numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The operation-in-progress layout is included under the root view in slot 0, and its
        // binding lands in slot 19, which the constructor stores as mboundView101.
        sIncludes.setIncludes(0, 
            new String[] {"operation_in_progress"},
            new int[] {19},
            new int[] {R.layout.operation_in_progress});
        // The numpad bottom sheet is included under the constraint layout in slot 1, and its
        // binding lands in slot 18, which becomes numpadLayout.
        sIncludes.setIncludes(1, 
            new String[] {"start_call_numpad_bottom_sheet"},
            new int[] {18},
            new int[] {R.layout.start_call_numpad_bottom_sheet});
        // Views that carry an id but no binding expression are found by id and put in slots 20 to
        // 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.background, 21);
        sViewsWithIds.put(R.id.multiple_selection, 22);
        sViewsWithIds.put(R.id.gradient_background, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included operation-in-progress layout. Each pass can give it the
     * operationInProgress value, and it is invalidated, checked for pending work and given the
     * lifecycle owner together with this binding.
     */
    @NonNull
    private final com.garrotra.databinding.OperationInProgressBinding mboundView101;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Row that setEntries fills from the selection list. It is held in this class rather than
     * being passed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The five click listeners are created once in the constructor and attached only on a full
     * refresh (bit 0x8000), so the same objects stay on the views. The number each one carries
     * picks its case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchBarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the search bar's text changes, through the text watcher attached in
        // executeBindings, and copies the text into the view model's searchFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchFilter
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBar);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchFilter = null;
            com.garrotra.epos_2021.linphone.StartCallViewModel viewModel = mViewModel;
            boolean viewModelSearchFilterJavaLangObjectNull = false;
            boolean viewModelSearchFilterSetValueCallbackArg_0 = false;

            // Writes only when both the view model and its searchFilter LiveData exist. Otherwise
            // the edit stays in the view and is not stored.
            viewModelSearchFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchFilterJavaLangObjectNull) {

                viewModelSearchFilter = viewModel.getSearchFilter();

                viewModelSearchFilterJavaLangObjectNull = (viewModelSearchFilter) != (null);
                if (viewModelSearchFilterJavaLangObjectNull) {

                    viewModelSearchFilterSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelSearchFilterSetValueCallbackArg_0) {
                // Setting the LiveData reports field 3, which sets bit 0x8 and sends the text back
                // through TextViewBindingAdapter.setText. That adapter skips text equal to what is
                // shown, which stops the round trip.
                viewModelSearchFilter.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * mapBindings walks the inflated tree once and fills the 24-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes each view from its slot.
     */
    public StartCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StartCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids, 0 to 10, that onFieldChange handles and
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.garrotra.databinding.StartCallNumpadBottomSheetBinding) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.back.setTag(null);
        this.clearField.setTag(null);
        this.contactsAndSuggestionsList.setTag(null);
        this.createGroup.setTag(null);
        this.fetchInProgress.setTag(null);
        this.groupCall.setTag(null);
        this.groupCallIcon.setTag(null);
        this.groupCallLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView101 = (com.garrotra.databinding.OperationInProgressBinding) bindings[19];
        // Registers the included binding as a child of this one; numpadLayout is registered the
        // same way below.
        setContainedBinding(this.mboundView101);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.multipleSelectionCount.setTag(null);
        this.multipleSelectionGroup.setTag(null);
        this.noContactsNorSuggestionImage.setTag(null);
        this.noContactsNorSuggestionLabel.setTag(null);
        this.numpad.setTag(null);
        setContainedBinding(this.numpadLayout);
        this.searchBar.setTag(null);
        this.showNumpad.setTag(null);
        // Ties the root view to this binding so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.garrotra.generated.callback.OnClickListener(this, 5);
        // This callback carries id 1, for the numpad icon; the other four carry ids 2 to 5.
        mCallback8 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. This replaces the all-ones starting value of mDirtyFlags
        // with 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: every mask that executeBindings tests on the stored
                // flags contains 0x8000, so a full refresh already covers any older bits.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        numpadLayout.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each included binding, and reports true if any
        // of the three has work waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (numpadLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; the same ids go to notifyPropertyChanged in
        // those setters. An unknown id changes nothing and returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAskForGroupCallSubjectClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setHideNumpadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.StartCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAskForGroupCallSubjectClickListener(@Nullable android.view.View.OnClickListener AskForGroupCallSubjectClickListener) {
        this.mAskForGroupCallSubjectClickListener = AskForGroupCallSubjectClickListener;
        synchronized(this) {
            // Bit 0x800 is tested only in mask 0x8800, which re-attaches createGroup's click
            // listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x1000 is tested only in mask 0x9000, which re-attaches the back button's
            // listener.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHideNumpadClickListener(@Nullable android.view.View.OnClickListener HideNumpadClickListener) {
        this.mHideNumpadClickListener = HideNumpadClickListener;
        synchronized(this) {
            // Bit 0x2000 reaches only the numpad sheet's handle listener, through mask 0xa000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.StartCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every view-model mask (0xc...). A new view model therefore rereads
            // all its LiveData and moves each observer slot to the new instances.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings observe their own LiveData, so they need the same owner to start
        // and stop observing with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        numpadLayout.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one LiveData, or for id 9 to the numpad sheet binding, and
        // to the dirty bit 1 << id. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNumpadVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartGroupCallButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectionCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOperationInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHideGroupCallButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelection((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.SelectedAddressModel>>) object, fieldId);
            case 9 :
                return onChangeNumpadLayout((com.garrotra.databinding.StartCallNumpadBottomSheetBinding) object, fieldId);
            case 10 :
                return onChangeViewModelMultipleSelectionMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNumpadVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNumpadVisible, int fieldId) {
        // fieldId 0 reports a change of the whole value and is the only one that marks the binding
        // dirty; other ids return false. Each handler below follows the same rule with its own
        // bit. Bit 0x1 feeds mask 0xc001 for the numpad icon drawable and mask 0xc401 for
        // showNumpad's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartGroupCallButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelStartGroupCallButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xc402, so a change recomputes just createGroup's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in mask 0xc004, which rewrites the selection count text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in masks 0xc008 and 0xc448. The filter drives the clear button,
                    // the numpad icon's visibility, the search text and the group-call row.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies in mask 0xc010, which shows or hides the fetch spinner.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperationInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOperationInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 lies in mask 0xc020, which passes the value to the included
                    // operation-in-progress layout.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideGroupCallButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideGroupCallButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 lies in mask 0xc448, so the group-call row's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 lies in mask 0xc080, which swaps the contacts list and the
                    // empty-state image and label.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.garrotra.epos_2021.linphone.SelectedAddressModel>> ViewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 lies in mask 0xc100, which refills the selected-address row.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumpadLayout(com.garrotra.databinding.StartCallNumpadBottomSheetBinding NumpadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultipleSelectionMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMultipleSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 lies in masks 0xc401, 0xc402, 0xc448 and 0xc400, because
                    // multiple-selection mode affects showNumpad, createGroup, the group-call row
                    // and the selection strip.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. Changes that arrive during
            // this pass then set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables and the view model are copied once, so the whole pass works from one
        // snapshot of them.
        View.OnClickListener askForGroupCallSubjectClickListener = mAskForGroupCallSubjectClickListener;
        View.OnClickListener backClickListener = mBackClickListener;
        View.OnClickListener hideNumpadClickListener = mHideNumpadClickListener;
        StartCallViewModel viewModel = mViewModel;
        // These defaults stand when a block below is skipped. Each view is written only under the
        // mask that computed its value, so a default is never shown in place of a real value.
        int numpadVisibility = 0;
        boolean viewModelHideGroupCallButton = false;
        boolean viewModelMultipleSelectionMode = false;
        NumpadModel numpadModel = null;
        boolean searchFilterNotEmpty = false;
        MutableLiveData<Boolean> viewModelMultipleSelectionModeData = null;
        Drawable numpadDrawable = null;
        Boolean viewModelOperationInProgress = null;
        int clearFieldVisibility = 0;
        boolean viewModelIsNumpadVisible = false;
        int fetchInProgressVisibility = 0;
        int searchFilterLength = 0;
        Boolean viewModelMultipleSelectionModeValue = null;
        int noContactsVisibility = 0;
        int contactsListVisibility = 0;
        int multipleSelectionGroupVisibility = 0;
        String viewModelSelectionCount = null;
        MutableLiveData<String> viewModelSearchFilter = null;
        String viewModelSearchFilterValue = null;
        ArrayList<SelectedAddressModel> viewModelSelection = null;

        // 0xc5ff covers LiveData bits 0x1 to 0x100 and 0x400, plus the view-model and full-refresh
        // bits. A change that touches only the listener bits skips all these reads.
        if ((dirtyFlags & 0xc5ffL) != 0) {

            // Runs for the numpad flag and also for 0x400, because showNumpad's visibility below
            // depends on multiple-selection mode too.
            if ((dirtyFlags & 0xc401L) != 0) {
                MutableLiveData<Boolean> isNumpadVisible = null;
                if (viewModel != null) {
                    isNumpadVisible = viewModel.isNumpadVisible();
                }
                // Points observer slot 0 at the current LiveData, so later value changes come back
                // as field 0.
                updateLiveDataRegistration(0, isNumpadVisible);
                // safeUnbox turns a null value into false.
                viewModelIsNumpadVisible = ViewDataBinding.safeUnbox(isNumpadVisible != null ? isNumpadVisible.getValue() : null);
                if ((dirtyFlags & 0xc001L) != 0) {
                    // The high bits only record which branch was taken, here 0x8000000 or
                    // 0x4000000. Of all such bits only 0x40000000, 0x100000000, 0x400000000 and
                    // 0x8000000000 are tested later in this method.
                    dirtyFlags |= viewModelIsNumpadVisible ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xc401L) != 0) {
                    // 0x40000000, set when the numpad is hidden, later forces a read of
                    // multiple-selection mode if this pass has not read it.
                    dirtyFlags |= viewModelIsNumpadVisible ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    // While the numpad is shown the icon offers the keyboard; otherwise it shows
                    // the numpad drawable.
                    numpadDrawable = AppCompatResources.getDrawable(this.numpad.getContext(),
                            viewModelIsNumpadVisible ? R.drawable.keyboard : R.drawable.numpad);
                }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                MutableLiveData<String> selectionCount = null;
                if (viewModel != null) {
                    selectionCount = viewModel.getSelectionCount();
                }
                // Observer slot 2 follows the selection count. A null LiveData leaves the text
                // null.
                updateLiveDataRegistration(2, selectionCount);
                if (selectionCount != null) {
                    viewModelSelectionCount = selectionCount.getValue();
                }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                if (viewModel != null) {
                    viewModelSearchFilter = viewModel.getSearchFilter();
                }
                updateLiveDataRegistration(3, viewModelSearchFilter);
                if (viewModelSearchFilter != null) {
                    viewModelSearchFilterValue = viewModelSearchFilter.getValue();
                }
                // A null filter counts as length 0. Example: "12" gives length 2, so
                // searchFilterEmpty is false and searchFilterNotEmpty is true.
                searchFilterLength = viewModelSearchFilterValue != null ? viewModelSearchFilterValue.length() : 0;
                boolean searchFilterEmpty = searchFilterLength == 0;
                searchFilterNotEmpty = searchFilterLength > 0;
                dirtyFlags |= searchFilterEmpty ? 0x2000000000L : 0x1000000000L;
                if ((dirtyFlags & 0xc008L) != 0) {
                    dirtyFlags |= searchFilterNotEmpty ? 0x800000L : 0x400000L;
                }
                // numpad toggle only while the search bar is empty, clear button only while it is not
                numpadVisibility = searchFilterEmpty ? View.VISIBLE : View.GONE;
                clearFieldVisibility = searchFilterNotEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                MutableLiveData<Boolean> searchInProgress = null;
                if (viewModel != null) {
                    searchInProgress = viewModel.getSearchInProgress();
                }
                updateLiveDataRegistration(4, searchInProgress);
                boolean viewModelSearchInProgress = ViewDataBinding.safeUnbox(searchInProgress != null
                        ? searchInProgress.getValue() : null);
                dirtyFlags |= viewModelSearchInProgress ? 0x200000L : 0x100000L;
                // The spinner is VISIBLE only while a search runs; null counts as false.
                fetchInProgressVisibility = viewModelSearchInProgress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData<Boolean> operationInProgress = null;
                if (viewModel != null) {
                    operationInProgress = viewModel.getOperationInProgress();
                }
                updateLiveDataRegistration(5, operationInProgress);
                if (operationInProgress != null) {
                    // Kept as a nullable Boolean because it goes straight to the included layout's
                    // variable without unboxing.
                    viewModelOperationInProgress = operationInProgress.getValue();
                }
            }

            // Mask 0xc448 also holds 0x8 and 0x400, because the group-call row depends on the
            // search filter and on multiple-selection mode as well.
            if ((dirtyFlags & 0xc448L) != 0) {
                MutableLiveData<Boolean> hideGroupCallButton = null;
                if (viewModel != null) {
                    hideGroupCallButton = viewModel.getHideGroupCallButton();
                }
                updateLiveDataRegistration(6, hideGroupCallButton);
                viewModelHideGroupCallButton = ViewDataBinding.safeUnbox(hideGroupCallButton != null
                        ? hideGroupCallButton.getValue() : null);
                // 0x100000000, set when the button is not hidden, makes the block after this one
                // read multiple-selection mode if needed.
                dirtyFlags |= viewModelHideGroupCallButton ? 0x200000000L : 0x100000000L;
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                MutableLiveData<Boolean> isEmpty = null;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(7, isEmpty);
                boolean viewModelIsEmpty = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
                // Two branch bits are set at once because both visibilities below depend on the
                // same value.
                dirtyFlags |= viewModelIsEmpty ? 0x22000000L : 0x11000000L;
                // An empty result hides the list and shows the empty-state image and label. A null
                // value counts as not empty, so the list shows.
                contactsListVisibility = viewModelIsEmpty ? View.GONE : View.VISIBLE;
                noContactsVisibility = viewModelIsEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                MutableLiveData<ArrayList<SelectedAddressModel>> selection = null;
                if (viewModel != null) {
                    selection = viewModel.getSelection();
                }
                updateLiveDataRegistration(8, selection);
                if (selection != null) {
                    viewModelSelection = selection.getValue();
                }
            }

            // The numpad model comes from a plain getter and is not observed, so it is refreshed
            // only when the view model changes or on a full refresh.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                numpadModel = viewModel.getNumpadModel();
            }

            // Mask 0xc402 includes 0x2 because createGroup's visibility also needs the
            // start-group-call flag.
            if ((dirtyFlags & 0xc402L) != 0) {
                if (viewModel != null) {
                    viewModelMultipleSelectionModeData = viewModel.getMultipleSelectionMode();
                }
                // Observer slot 10 follows multiple-selection mode.
                updateLiveDataRegistration(10, viewModelMultipleSelectionModeData);
                if (viewModelMultipleSelectionModeData != null) {
                    viewModelMultipleSelectionModeValue = viewModelMultipleSelectionModeData.getValue();
                }
                viewModelMultipleSelectionMode = ViewDataBinding.safeUnbox(viewModelMultipleSelectionModeValue);
                // 0x8000000000, set when the mode is on, is the only case that lets the
                // start-group-call flag be read below.
                dirtyFlags |= viewModelMultipleSelectionMode ? 0x8000000000L : 0x4000000000L;
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= viewModelMultipleSelectionMode ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    // The selection strip is VISIBLE only in multiple-selection mode.
                    multipleSelectionGroupVisibility = viewModelMultipleSelectionMode ? View.VISIBLE : View.GONE;
                }
            }
        }

        // multiple selection mode is still needed when hideGroupCallButton or isNumpadVisible was false
        if ((dirtyFlags & 0x140000000L) != 0) {
            // This block runs when the pass found the numpad hidden or the group-call button not
            // hidden but skipped the 0xc402 block, for example when only 0x40 changed. Without it
            // the mode would stay false, and showNumpad or the group-call row could show while
            // multiple selection is on. It falls back to values already read when there is no view
            // model.
            MutableLiveData<Boolean> multipleSelectionMode = viewModel != null
                    ? viewModel.getMultipleSelectionMode() : viewModelMultipleSelectionModeData;
            updateLiveDataRegistration(10, multipleSelectionMode);
            viewModelMultipleSelectionMode = ViewDataBinding.safeUnbox(multipleSelectionMode != null
                    ? multipleSelectionMode.getValue() : viewModelMultipleSelectionModeValue);
            if ((dirtyFlags & 0xc402L) != 0) {
                dirtyFlags |= viewModelMultipleSelectionMode ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                dirtyFlags |= viewModelMultipleSelectionMode ? 0x20000000000L : 0x10000000000L;
            }
        }

        int showNumpadVisibility = 0;
        if ((dirtyFlags & 0xc401L) != 0) {
            // Example: numpad hidden but multiple selection on gives true, so showNumpad is GONE.
            // Only when both are false is it VISIBLE.
            boolean hideShowNumpad = viewModelIsNumpadVisible || viewModelMultipleSelectionMode;
            dirtyFlags |= hideShowNumpad ? 0x80000000000L : 0x40000000000L;
            showNumpadVisibility = hideShowNumpad ? View.GONE : View.VISIBLE;
        }

        boolean hideGroupCall = false;
        if ((dirtyFlags & 0xc448L) != 0) {
            // When this is true the search filter cannot change the result. When it is false, bit
            // 0x400000000 triggers the filter read below.
            hideGroupCall = viewModelHideGroupCallButton || viewModelMultipleSelectionMode;
            dirtyFlags |= hideGroupCall ? 0x800000000L : 0x400000000L;
        }

        boolean viewModelStartGroupCallButtonEnabled = false;
        // The flag is read only while multiple selection is on, because createGroup is hidden
        // otherwise whatever the flag says. Observer slot 1 is likewise only moved here.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            MediatorLiveData<Boolean> startGroupCallButtonEnabled = null;
            if (viewModel != null) {
                startGroupCallButtonEnabled = viewModel.getStartGroupCallButtonEnabled();
            }
            updateLiveDataRegistration(1, startGroupCallButtonEnabled);
            viewModelStartGroupCallButtonEnabled = ViewDataBinding.safeUnbox(startGroupCallButtonEnabled != null
                    ? startGroupCallButtonEnabled.getValue() : null);
        }

        // search filter is still needed when hideGroupCallButton and multipleSelectionMode were both false
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                viewModelSearchFilter = viewModel.getSearchFilter();
            }
            updateLiveDataRegistration(3, viewModelSearchFilter);
            if (viewModelSearchFilter != null) {
                viewModelSearchFilterValue = viewModelSearchFilter.getValue();
            }
            // A null value falls back to searchFilterLength from the earlier block.
            searchFilterNotEmpty = (viewModelSearchFilterValue != null ? viewModelSearchFilterValue.length() : searchFilterLength) > 0;
            if ((dirtyFlags & 0xc008L) != 0) {
                dirtyFlags |= searchFilterNotEmpty ? 0x800000L : 0x400000L;
            }
        }

        int groupCallVisibility = 0;
        if ((dirtyFlags & 0xc448L) != 0) {
            // Example: group-call button not hidden, multiple selection off, filter "a".
            // hideGroupCall is false, but the filter is not empty, so groupCall is GONE.
            boolean groupCallHidden = hideGroupCall || searchFilterNotEmpty;
            dirtyFlags |= groupCallHidden ? 0x20000L : 0x10000L;
            groupCallVisibility = groupCallHidden ? View.GONE : View.VISIBLE;
        }

        int createGroupVisibility = 0;
        if ((dirtyFlags & 0xc402L) != 0) {
            // When the flag was not read it stays false. This matches the result, since the mode
            // must be on for createGroup to show.
            boolean createGroupShown = viewModelMultipleSelectionMode && viewModelStartGroupCallButtonEnabled;
            dirtyFlags |= createGroupShown ? 0x80000L : 0x40000L;
            createGroupVisibility = createGroupShown ? View.VISIBLE : View.GONE;
        }

        // 0x9000 matches a full refresh or a call to setBackClickListener.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.back.setOnClickListener(backClickListener);
        }
        // The fixed callbacks and the search bar's text watcher are attached only on a full
        // refresh. The watcher reports text edits to the inverse listener above.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.clearField.setOnClickListener(mCallback4);
            this.groupCallIcon.setOnClickListener(mCallback5);
            this.groupCallLabel.setOnClickListener(mCallback6);
            this.numpad.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchBarandroidTextAttrChanged);
            this.showNumpad.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.clearField.setVisibility(clearFieldVisibility);
            this.numpad.setVisibility(numpadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBar, viewModelSearchFilterValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.contactsAndSuggestionsList.setVisibility(contactsListVisibility);
            this.noContactsNorSuggestionImage.setVisibility(noContactsVisibility);
            this.noContactsNorSuggestionLabel.setVisibility(noContactsVisibility);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.createGroup.setOnClickListener(askForGroupCallSubjectClickListener);
        }
        if ((dirtyFlags & 0xc402L) != 0) {
            this.createGroup.setVisibility(createGroupVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.fetchInProgress.setVisibility(fetchInProgressVisibility);
        }
        if ((dirtyFlags & 0xc448L) != 0) {
            this.groupCall.setVisibility(groupCallVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Passes the nullable Boolean to the included layout's visibility variable, not a View
            // visibility constant.
            this.mboundView101.setVisibility(viewModelOperationInProgress);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Passes the selection list, a cell layout and a placeholder layout to setEntries,
            // which fills mboundView5. A null list is passed through.
            DataBindingUtilsKt.setEntries(this.mboundView5, viewModelSelection, R.layout.address_selected_list_cell,
                    R.layout.multiple_participants_selection_placeholder);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleSelectionCount, viewModelSelectionCount);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.multipleSelectionGroup.setVisibility(multipleSelectionGroupVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.numpad, numpadDrawable);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // The numpad sheet's handle gets the hide-numpad listener on a full refresh or after
            // setHideNumpadClickListener.
            this.numpadLayout.setHandleClickedListener(hideNumpadClickListener);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Runs on a view-model change or a full refresh, matching where numpadModel was read.
            this.numpadLayout.setModel(numpadModel);
        }
        if ((dirtyFlags & 0xc401L) != 0) {
            this.showNumpad.setVisibility(showNumpadVisibility);
        }
        // The included bindings flush their pending work now, after their variables were set
        // above, so they bind in this same pass.
        executeBindingsOn(numpadLayout);
        executeBindingsOn(mboundView101);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.garrotra.epos_2021.linphone.StartCallViewModel viewModel = mViewModel;

        // Source ids come from the constructor. 1 is the numpad icon and 5 is showNumpad; both
        // toggle between keyboard and numpad. 2 is clearField, which clears the filter, and 3 and
        // 4, the group-call icon and label, switch to multiple selection. With no view model a
        // click does nothing.
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearFilter();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchToMultipleSelectionMode();
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchToMultipleSelectionMode();
                }
                break;
            }
            case 5: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchBetweenKeyboardAndNumpad();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchBetweenKeyboardAndNumpad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
