/*
 * Keeps the group-subject dialog views in sync with its view model and routes their clicks back to
 * it. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose inputs changed. Text typed into the subject field flows back through
 * subjectandroidTextAttrChanged into viewModel.subject. The three click listeners share
 * _internalCallbackOnClick, which reads mViewModel at the moment of the click.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public class DialogSetOrEditGroupSubjectBindingImpl extends DialogSetOrEditGroupSubjectBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions are found by id and placed at fixed slots 6 to 8
        // of the bindings array; the bound views take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.dialog_background, 7);
        sViewsWithIds.put(R.id.anchor, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the subject field's text changes and copies that text into viewModel.subject. It
     * does nothing if the view model or its subject LiveData is null at that moment.
     */
    private InverseBindingListener subjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subject);
            // localize variables for thread safety
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel
            com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {




                    viewModelSubject.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x8. Bits 0x1 to 0x8 follow the flag mapping at the
     * end of the class; higher bits are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogSetOrEditGroupSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views: the tagged bound views plus the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSetOrEditGroupSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, subject and emptySubject. Array slots map to
        // the parent's parameters, for example slot 8 becomes anchor and slot 1 becomes title.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subject.setTag(null);
        this.subjectError.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8 so the first pass refreshes every view and attaches the listeners, which
        // are attached only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings (0xc, 0xd, 0xe and 0xf) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as every write of mDirtyFlags does, so flags set from another thread are
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel ViewModel) {
        // Stored before the flag is set, so the pass this call triggers reads the new model. A
        // null model is accepted: the views then show the non-group hint and title, the confirm
        // button stays enabled, and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so every view derived from the model is
            // refreshed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for viewModel.subject
        // and 1 for viewModel.emptySubject. Returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptySubject((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySubject(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmptySubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe on the next pass, so only the confirm state, the
                    // field background and the error visibility are refreshed, while the hint,
                    // title and text are left alone.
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
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel viewModel = mViewModel;
        // viewModel.isGroupConversation()
        boolean isGroupConversation = false;
        // background of the subject field, the error background while the subject is empty
        android.graphics.drawable.Drawable subjectBackground = null;
        // viewModel.subject
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        // viewModel.subject.getValue()
        java.lang.String viewModelSubjectGetValue = null;
        // viewModel.emptySubject
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmptySubject = null;
        // viewModel.emptySubject.getValue()
        java.lang.Boolean viewModelEmptySubjectGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptySubject.value)
        boolean emptySubject = false;
        // !emptySubject
        boolean confirmEnabled = false;
        // emptySubject ? View.VISIBLE : View.GONE
        int subjectErrorVisibility = 0;
        // viewModel.isEdit()
        boolean viewModelEdit = false;
        // isGroupConversation ? @string/conversation_dialog_subject_hint : @string/history_group_call_start_dialog_subject_hint
        java.lang.String subjectHint = null;
        // isGroupConversation ? (viewModelEdit ? @string/conversation_dialog_edit_subject : @string/conversation_dialog_set_subject) : @string/history_group_call_start_dialog_set_subject
        java.lang.String titleText = null;

        // 0xf covers all four low flags, so model values are read only when some tracked input
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroupConversation()
                    isGroupConversation = viewModel.isGroupConversation();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // Records which branch was taken: 0x2020 for a group conversation, 0x1010
                    // otherwise. For example, a newly set group model gives 0x4|0x2020, so the
                    // 0x2000 step below reads isEdit() and chooses the title.
                    if(isGroupConversation) {
                            dirtyFlags |= 0x2020L;
                    }
                    else {
                            dirtyFlags |= 0x1010L;
                    }
                }


                subjectHint = ((isGroupConversation) ? (subject.getResources().getString(R.string.conversation_dialog_subject_hint)) : (subject.getResources().getString(R.string.history_group_call_start_dialog_subject_hint)));
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                    // Re-registers local field 0 against the current model's subject LiveData, or
                    // against null when there is no model, so changes to it reach
                    // onChangeViewModelSubject.
                    updateLiveDataRegistration(0, viewModelSubject);


                if (viewModelSubject != null) {
                    // read viewModel.subject.getValue()
                    viewModelSubjectGetValue = viewModelSubject.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptySubject
                        viewModelEmptySubject = viewModel.getEmptySubject();
                    }
                    updateLiveDataRegistration(1, viewModelEmptySubject);


                    if (viewModelEmptySubject != null) {
                        // read viewModel.emptySubject.getValue()
                        viewModelEmptySubjectGetValue = viewModelEmptySubject.getValue();
                    }


                    // A null emptySubject value unboxes to false. The error then stays hidden and
                    // confirm stays enabled until the model reports true.
                    emptySubject = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptySubjectGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(emptySubject) {
                            // For example, an empty subject adds 0x880 and any other value adds
                            // 0x440, alongside the 0xe bits that brought the pass here.
                            dirtyFlags |= 0x880L;
                    }
                    else {
                            dirtyFlags |= 0x440L;
                    }
                }


                // An empty subject shows the error text and swaps the field to the error
                // background; otherwise the error is gone and the normal background returns.
                subjectErrorVisibility = ((emptySubject) ? (View.VISIBLE) : (View.GONE));
                subjectBackground = ((emptySubject) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(subject.getContext(), R.drawable.shape_edit_text_error_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(subject.getContext(), R.drawable.edit_text_background)));
                // Confirm is enabled exactly when the subject is not empty.
                confirmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!emptySubject));
            }
        }
        // This bit was set earlier in the pass only when the model is a group conversation, so
        // isEdit() is read only then, to choose between the edit title and the set title.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEdit()
                    viewModelEdit = viewModel.isEdit();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            titleText = ((viewModelEdit) ? (title.getResources().getString(R.string.conversation_dialog_edit_subject)) : (title.getResources().getString(R.string.conversation_dialog_set_subject)));
        }
        // Runs after the 0x2000 step. For a non-group model titleText was never set above, so the
        // single history title is used whatever isEdit() would return.
        if ((dirtyFlags & 0xcL) != 0) {

                if (!isGroupConversation) {
                    titleText = title.getResources().getString(R.string.history_group_call_start_dialog_set_subject);
                }
        }
        // Listeners are attached only on a full invalidation. They need no update when the model
        // changes, because the callbacks read mViewModel when they fire. The text watcher is given
        // only the inverse listener, so edits are reported through subjectandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback20);
            this.confirm.setOnClickListener(mCallback21);
            this.mboundView0.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirm.setEnabled(confirmEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subject, subjectBackground);
            this.subjectError.setVisibility(subjectErrorVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.subject.setHint(subjectHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Writes viewModel.subject into the field whenever the subject or the model changed; a
        // null subject LiveData gives null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, viewModelSubjectGetValue);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garrotra.epos_2021.linphone.GroupSetOrEditSubjectDialogModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: viewModel.subject
        0x2L: viewModel.emptySubject
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
