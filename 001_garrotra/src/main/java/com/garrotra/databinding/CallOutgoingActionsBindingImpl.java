/*
 * Keeps an outgoing-call action bar in step with a CurrentCallViewModel and sends its button
 * clicks back to that model. Changes arrive as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and seven LiveData observers, each followed by a rebind request. executeBindings
 * later takes and clears that mask, reads only the LiveData whose bits are set, and updates only
 * the views that depend on them. The audio-output icon comes from a chain in which headset beats
 * bluetooth and bluetooth beats speaker. Four click listeners built in the constructor share one
 * dispatch method that is keyed by a small source id.
 */
package com.garrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotra.R;
import com.garrotra.generated.callback.OnClickListener;

public class CallOutgoingActionsBindingImpl extends CallOutgoingActionsBinding implements OnClickListener.Listener {

    /**
     * Both stay null, telling mapBindings there are no included layouts and no extra views to
     * collect by id.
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
     * These are built once in the constructor and attached only on a full refresh. The number in
     * each field name is not the source id it carries; for example, mCallback70 carries id 3 for
     * the mute button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Maps the 8 tagged views of the inflated layout into an array indexed 0 to 7 and hands that
     * array to the private constructor.
     */
    public CallOutgoingActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallOutgoingActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as the local field count matches the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. bindings[0] is the root layout and is kept
        // in this class rather than the base class.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.garrotra.epos_2021.linphone.VuMeterView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Each mapped view's tag is reset to null, and setRootTag then tags the root with this
        // binding.
        this.callActionsHandle.setTag(null);
        this.changeAudioOutput.setTag(null);
        this.hangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordVolumeVuMeter.setTag(null);
        this.toggleMuteMic.setTag(null);
        this.toggleMuteMicBackground.setTag(null);
        this.toggleVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 2);
        // Sets bit 8 so the first executeBindings treats every input as dirty and also attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Every view mask tested in executeBindings includes 0x100,
        // so that one bit is enough to refresh every view, and any other pending bits would add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits raised by LiveData changes
        // that have not been bound yet.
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
        // Only variable id 47 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the state unchanged.
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then raises bit 7, which every view mask includes, so the next pass
     * re-reads and re-registers all seven LiveData from the new model. A null model makes each
     * read null and each unboxed value false or 0.
     */
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of the binding itself. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, so these
        // case numbers must match those updateLiveDataRegistration calls. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSpeakerEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOutgoingRinging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMicrophoneRecordingVolume((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBluetoothEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHeadsetEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMicrophoneMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0. That case sets bit 0 under the lock and returns true so
     * the base class schedules a rebind; any other fieldId is ignored. The six handlers below
     * follow the same pattern with bits 1 to 6.
     */
    private boolean onChangeViewModelIsSpeakerEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpeakerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOutgoingRinging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOutgoingRinging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicrophoneRecordingVolume(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMicrophoneRecordingVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeadsetEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeadsetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMicrophoneMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMicrophoneMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSpeakerEnabledGetValue = false;
        android.graphics.drawable.Drawable viewModelIsVideoEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleVideoContextViewModelIsVideoEnabledGetValueR0Dr = null;
        boolean viewModelIsOutgoingRinging = false;
        android.graphics.drawable.Drawable viewModelIsMicrophoneMutedAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleMuteMicContextViewModelIsMicrophoneMutedGetValueR8Dr = null;
        boolean viewModelIsHeadsetEnabledGetValue = false;
        boolean viewModelIsMicrophoneMutedGetValue = false;
        android.graphics.drawable.Drawable changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = null;
        float viewModelMicrophoneRecordingVolumeGetValue = 0.0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpeakerEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOutgoingRinging1 = null;
        boolean viewModelIsBluetoothEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMicrophoneMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelMicrophoneRecordingVolume1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBluetoothEnabled = null;
        boolean viewModelIsVideoEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHeadsetEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVideoEnabled = null;
        // The model is read once into a local, so a setViewModel call during the pass cannot
        // switch models halfway through.
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8. Each inner mask joins one input's bit with bit 7 (model
        // replaced) and bit 8 (full refresh); for example, 0x182 is bit 1 plus 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.isOutgoingRinging()
                    viewModelIsOutgoingRinging1 = viewModel != null ? viewModel.isOutgoingRinging() : null;

                    // Registration moves the observer in slot 1 onto whatever LiveData the current
                    // model returns, so later changes come back through onFieldChange case 1, or
                    // it clears the slot when that LiveData is null.
                    updateLiveDataRegistration(1, viewModelIsOutgoingRinging1);

                    // read viewModel.isOutgoingRinging().getValue()
                    viewModelIsOutgoingRinging = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOutgoingRinging1 != null ? viewModelIsOutgoingRinging1.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.getMicrophoneRecordingVolume()
                    viewModelMicrophoneRecordingVolume1 = viewModel != null ? viewModel.getMicrophoneRecordingVolume() : null;

                    updateLiveDataRegistration(2, viewModelMicrophoneRecordingVolume1);

                    // read viewModel.getMicrophoneRecordingVolume().getValue()
                    viewModelMicrophoneRecordingVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMicrophoneRecordingVolume1 != null ? viewModelMicrophoneRecordingVolume1.getValue() : null);
            }
            // Video icon: true picks video_camera, and false or a null value picks
            // video_camera_slash.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isVideoEnabled()
                    viewModelIsVideoEnabled = viewModel != null ? viewModel.isVideoEnabled() : null;

                    updateLiveDataRegistration(4, viewModelIsVideoEnabled);

                    // read viewModel.isVideoEnabled().getValue()
                    viewModelIsVideoEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoEnabled != null ? viewModelIsVideoEnabled.getValue() : null);

                    // Records the branch in the local copy of the mask only: 0x10000 for true and
                    // 0x8000 for false.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsVideoEnabledGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read AppCompatResources.getDrawable(toggleVideo.getContext(), (ViewModel.isVideoEnabled().getValue()) ? R.drawable.video_camera : R.drawable.video_camera_slash)
                    viewModelIsVideoEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleVideoContextViewModelIsVideoEnabledGetValueR0Dr = androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleVideo.getContext(), viewModelIsVideoEnabledGetValue ? R.drawable.video_camera : R.drawable.video_camera_slash);
            }
            // 0x1a9 joins the speaker (bit 0), bluetooth (bit 3) and headset (bit 5) bits with
            // 0x180, because all three feed the one audio-output icon. Headset is read first and
            // decides whether the other two are read at all.
            if ((dirtyFlags & 0x1a9L) != 0) {

                    // read viewModel.isHeadsetEnabled()
                    viewModelIsHeadsetEnabled = viewModel != null ? viewModel.isHeadsetEnabled() : null;

                    updateLiveDataRegistration(5, viewModelIsHeadsetEnabled);

                    // read viewModel.isHeadsetEnabled().getValue()
                    viewModelIsHeadsetEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHeadsetEnabled != null ? viewModelIsHeadsetEnabled.getValue() : null);

                    // Headset false sets 0x800, the only path into the bluetooth and speaker reads
                    // below. Headset true sets 0x1000, and those two LiveData are neither read nor
                    // re-registered in that pass.
                    if((dirtyFlags & 0x1a9L) != 0) {
                        if(viewModelIsHeadsetEnabledGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // Mute state drives both the icon (microphone_slash when muted, microphone otherwise)
            // and the selected state of the background view.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.isMicrophoneMuted()
                    viewModelIsMicrophoneMuted = viewModel != null ? viewModel.isMicrophoneMuted() : null;

                    updateLiveDataRegistration(6, viewModelIsMicrophoneMuted);

                    // read viewModel.isMicrophoneMuted().getValue()
                    viewModelIsMicrophoneMutedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMicrophoneMuted != null ? viewModelIsMicrophoneMuted.getValue() : null);

                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsMicrophoneMutedGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read AppCompatResources.getDrawable(toggleMuteMic.getContext(), (ViewModel.isMicrophoneMuted().getValue()) ? R.drawable.microphone_slash : R.drawable.microphone)
                    viewModelIsMicrophoneMutedAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleMuteMicContextViewModelIsMicrophoneMutedGetValueR8Dr = androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleMuteMic.getContext(), viewModelIsMicrophoneMutedGetValue ? R.drawable.microphone_slash : R.drawable.microphone);
            }
        }
        // Runs only when the headset value was false in this pass. It sits outside the 0x1ff block
        // because it tests a bit set inside that block.
        if ((dirtyFlags & 0x800L) != 0) {

            // read viewModel.isBluetoothEnabled()
            viewModelIsBluetoothEnabled = viewModel != null ? viewModel.isBluetoothEnabled() : null;

            updateLiveDataRegistration(3, viewModelIsBluetoothEnabled);

            // read viewModel.isBluetoothEnabled().getValue()
            viewModelIsBluetoothEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBluetoothEnabled != null ? viewModelIsBluetoothEnabled.getValue() : null);

            // Bluetooth false sets 0x200, the only way into the speaker read. Bluetooth true sets
            // 0x400 and skips it, leaving the speaker drawable null.
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelIsBluetoothEnabledGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: headset false, bluetooth false and speaker true give bits 0x800, 0x200 and
        // 0x4000 and the speaker_high drawable. A null speaker value unboxes to false and gives
        // speaker_slash.
        if ((dirtyFlags & 0x200L) != 0) {

            // read viewModel.isSpeakerEnabled()
            viewModelIsSpeakerEnabled = viewModel != null ? viewModel.isSpeakerEnabled() : null;

            updateLiveDataRegistration(0, viewModelIsSpeakerEnabled);

            // read viewModel.isSpeakerEnabled().getValue()
            viewModelIsSpeakerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpeakerEnabled != null ? viewModelIsSpeakerEnabled.getValue() : null);

            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsSpeakerEnabledGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read AppCompatResources.getDrawable(changeAudioOutput.getContext(), (viewModel.isSpeakerEnabled().getValue()) ? R.drawable.speaker_high : R.drawable.speaker_slash)
            changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = androidx.appcompat.content.res.AppCompatResources.getDrawable(changeAudioOutput.getContext(), viewModelIsSpeakerEnabledGetValue ? R.drawable.speaker_high : R.drawable.speaker_slash);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // bluetooth icon takes precedence over the speaker icon
                changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = ((viewModelIsBluetoothEnabledGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(changeAudioOutput.getContext(), R.drawable.bluetooth)) : (changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11));
        }
        else {
                // Reached when the headset was true or the 0x1a9 block did not run. In the first
                // case the next step supplies the headset icon; in the second the value is never
                // applied.
                changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = null;
        }
        if ((dirtyFlags & 0x1a9L) != 0) {
                // headset icon takes precedence over bluetooth and speaker icons
                changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = ((viewModelIsHeadsetEnabledGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(changeAudioOutput.getContext(), R.drawable.headset)) : (changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11));
        }
        else {
                // With 0x1a9 clear, the setImageDrawable step below is skipped too, so this null
                // is never shown.
                changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11 = null;
        }
        // Only a full refresh attaches the click listeners and disables toggleVideo, because
        // neither depends on model data; setViewModel alone does not redo them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.callActionsHandle.setOnClickListener(mCallback68);
            this.changeAudioOutput.setOnClickListener(mCallback71);
            this.hangUp.setOnClickListener(mCallback69);
            this.toggleMuteMic.setOnClickListener(mCallback70);
            this.toggleVideo.setEnabled(false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // changeAudioOutput is enabled only while the outgoing-ringing value is true. A null
            // model or value unboxes to false and disables it.
            this.changeAudioOutput.setEnabled(viewModelIsOutgoingRinging);
        }
        if ((dirtyFlags & 0x1a9L) != 0) {

            // Applies whichever drawable came out of the headset, bluetooth and speaker chain
            // above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.changeAudioOutput, changeAudioOutputAndroidxAppcompatContentResAppCompatResourcesGetDrawableChangeAudioOutputContextIconDrawableCallChangeAudioOutputViewModelIsSpeakerEnabledGetValueR10R11);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null volume unboxes to 0.0f, so the meter shows zero when there is no model.
            this.recordVolumeVuMeter.setVuMeterPercentage(viewModelMicrophoneRecordingVolumeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleMuteMic, viewModelIsMicrophoneMutedAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleMuteMicContextViewModelIsMicrophoneMutedGetValueR8Dr);
            this.toggleMuteMicBackground.setSelected(viewModelIsMicrophoneMutedGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleVideo, viewModelIsVideoEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableToggleVideoContextViewModelIsVideoEnabledGetValueR0Dr);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;

        // Ids match those given to the listeners in the constructor. A null model makes every
        // click do nothing, and an unknown id falls through without action.
        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.toggleMuteMicrophone();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleExpandActionsMenu();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.changeAudioOutputDevice();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.hangUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSpeakerEnabled
        flag 1 (0x2L): viewModel.isOutgoingRinging
        flag 2 (0x4L): viewModel.microphoneRecordingVolume
        flag 3 (0x8L): viewModel.isBluetoothEnabled
        flag 4 (0x10L): viewModel.isVideoEnabled
        flag 5 (0x20L): viewModel.isHeadsetEnabled
        flag 6 (0x40L): viewModel.isMicrophoneMuted
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isBluetoothEnabled().getValue() is false
        flag 10 (0x400L): viewModel.isBluetoothEnabled().getValue() is true
        flag 11 (0x800L): viewModel.isHeadsetEnabled().getValue() is false
        flag 12 (0x1000L): viewModel.isHeadsetEnabled().getValue() is true
        flag 13 (0x2000L): viewModel.isSpeakerEnabled().getValue() is false
        flag 14 (0x4000L): viewModel.isSpeakerEnabled().getValue() is true
        flag 15 (0x8000L): viewModel.isVideoEnabled().getValue() is false
        flag 16 (0x10000L): viewModel.isVideoEnabled().getValue() is true
        flag 17 (0x20000L): viewModel.isMicrophoneMuted().getValue() is false
        flag 18 (0x40000L): viewModel.isMicrophoneMuted().getValue() is true
    */
}
