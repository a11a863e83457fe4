/*
 * Binds a CurrentCallViewModel to a call-actions layout: five image buttons, a VU meter, a
 * progress indicator and the root view. The ten LiveData values the pass reads are observed in
 * slots 0 to 9, and each change sets one bit in mDirtyFlags. Bit 0x400 marks a new view model and
 * bit 0x800 marks a full refresh. requestRebind schedules executeBindings, which takes and clears
 * those bits, reads the needed values, derives icons, enabled state and visibility, and applies
 * only the parts whose bits were set. Clicks go through five listeners, numbered 1 to 5, into
 * _internalCallbackOnClick, which forwards each to the current view model.
 */
package com.garrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garrotra.BR;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.CurrentCallViewModel;

/**
 * The unchecked casts in onFieldChange depend on every slot number matching the LiveData type
 * registered for it in executeBindings.
 */
@SuppressWarnings("unchecked")
public class CallActionsGenericBindingImpl extends CallActionsGenericBinding implements com.garrotra.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings locates views by their tags alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener holds the source id that _internalCallbackOnClick switches on, and the field
     * suffix is not that id: mCallback10 carries 5 and mCallback6 carries 1.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public CallActionsGenericBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine tagged views into an array: index 0 is the root and
        // indexes 1 to 8 are the child views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CallActionsGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed field slots, matching cases 0 to 9 in onFieldChange and the
        // slot arguments given to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.garrotra.epos_2021.linphone.VuMeterView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            );
        // The tags were needed only so mapBindings could find the views, so they are cleared once
        // the views are held in fields.
        this.callActionsHandle.setTag(null);
        this.changeAudioOutput.setTag(null);
        this.hangUp.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.recordVolumeVuMeter.setTag(null);
        this.toggleMuteMic.setTag(null);
        this.toggleMuteMicBackground.setTag(null);
        this.toggleVideo.setTag(null);
        this.videoUpdateInProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.garrotra.generated.callback.OnClickListener(this, 2);
        // Source ids by view: 1 for the actions handle, 2 for hang up, 3 for toggle video, 4 for
        // mute, 5 for audio output. executeBindings attaches the listeners to those views.
        mCallback10 = new com.garrotra.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garrotra.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.garrotra.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.garrotra.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so the first pass wires the listeners and computes every view,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them, because every mask
                // tested in executeBindings includes 0x800, so nothing pending is skipped.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, because executeBindings clears the field
            // only when it starts a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 47 is accepted. Any other id returns false, so the caller can tell that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every value mask, so a new view model makes the next pass
            // re-read and re-register all ten LiveData fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration, and each slot n sets
        // dirty bit 1<<n; slot 3 sets 0x8, for example. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoUpdateInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpeakerEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHearingAidEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMicrophoneRecordingVolume((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSendingVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBluetoothEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHeadsetEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPausedByRemote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMicrophoneMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only for BR._all, the id a LiveData observer reports on any value change. Bit
     * 0x1 feeds both the progress visibility and the toggle-video enabled state.
     */
    private boolean onChangeViewModelVideoUpdateInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoUpdateInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside mask 0xc66, so a speaker change recomputes the audio-output icon.
     */
    private boolean onChangeViewModelIsSpeakerEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpeakerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls under 0xc66, and the hearing-aid value decides whether headset, bluetooth
     * and speaker are read at all.
     */
    private boolean onChangeViewModelIsHearingAidEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHearingAidEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by mask 0xc08, so a volume change touches the VU meter and nothing
     * else.
     */
    private boolean onChangeViewModelMicrophoneRecordingVolume(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMicrophoneRecordingVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is covered only by mask 0xc10, which picks the toggle-video icon.
     */
    private boolean onChangeViewModelIsSendingVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSendingVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of mask 0xc66, the audio-output icon.
     */
    private boolean onChangeViewModelIsBluetoothEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0xc66, the audio-output icon.
     */
    private boolean onChangeViewModelIsHeadsetEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeadsetEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0xe81, which drives whether toggle video is enabled.
     */
    private boolean onChangeViewModelIsPausedByRemote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPausedByRemote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0xd00, the mute icon and its background selection.
     */
    private boolean onChangeViewModelIsMicrophoneMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMicrophoneMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0xe81. Local pause also decides whether the remote-pause value is
     * read.
     */
    private boolean onChangeViewModelIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one view model, even if setViewModel runs on
        // another thread meanwhile.
        CurrentCallViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelVideoUpdateInProgress = null;
        Boolean viewModelVideoUpdateInProgressGetValue = null;
        int videoUpdateInProgressVisibility = 0;
        boolean isHearingAidEnabled = false;
        float microphoneRecordingVolume = 0f;
        Drawable toggleVideoDrawable = null;
        boolean isMicrophoneMuted = false;
        Drawable toggleMuteMicDrawable = null;
        boolean isNotPaused = false;
        boolean isHeadsetEnabled = false;
        boolean isCallActive = false;
        boolean isToggleVideoEnabled = false;
        boolean isBluetoothEnabled = false;
        Drawable audioOutputDrawable = null;

        // 0xfff covers the twelve stored bits. Bits from 0x1000 upward are never stored; this pass
        // adds them to the local copy to record which branch each condition took.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelVideoUpdateInProgress = viewModel.getVideoUpdateInProgress();
                }
                // Re-registering on every pass moves observation to whatever LiveData the current
                // view model returns; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelVideoUpdateInProgress);
                if (viewModelVideoUpdateInProgress != null) {
                    viewModelVideoUpdateInProgressGetValue = viewModelVideoUpdateInProgress.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value reads as "no update in progress".
                boolean isVideoUpdateInProgress = ViewDataBinding.safeUnbox(viewModelVideoUpdateInProgressGetValue);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (isVideoUpdateInProgress) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // GONE rather than INVISIBLE, so the indicator takes no layout space when idle.
                videoUpdateInProgressVisibility = isVideoUpdateInProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc66L) != 0) {
                MutableLiveData<Boolean> viewModelIsHearingAidEnabled = null;
                if (viewModel != null) {
                    viewModelIsHearingAidEnabled = viewModel.isHearingAidEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsHearingAidEnabled);
                isHearingAidEnabled = ViewDataBinding.safeUnbox(viewModelIsHearingAidEnabled != null ? viewModelIsHearingAidEnabled.getValue() : null);
                if ((dirtyFlags & 0xc66L) != 0) {
                    if (isHearingAidEnabled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            // 0x4000000 records that the hearing aid is off, which is the only
                            // case in which the headset, then bluetooth, then speaker values get
                            // read below.
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<Float> viewModelMicrophoneRecordingVolume = null;
                if (viewModel != null) {
                    viewModelMicrophoneRecordingVolume = viewModel.getMicrophoneRecordingVolume();
                }
                updateLiveDataRegistration(3, viewModelMicrophoneRecordingVolume);
                microphoneRecordingVolume = ViewDataBinding.safeUnbox(viewModelMicrophoneRecordingVolume != null ? viewModelMicrophoneRecordingVolume.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<Boolean> viewModelIsSendingVideo = null;
                if (viewModel != null) {
                    viewModelIsSendingVideo = viewModel.isSendingVideo();
                }
                updateLiveDataRegistration(4, viewModelIsSendingVideo);
                boolean isSendingVideo = ViewDataBinding.safeUnbox(viewModelIsSendingVideo != null ? viewModelIsSendingVideo.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (isSendingVideo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Sending video shows the plain camera icon, otherwise the slashed one.
                toggleVideoDrawable = AppCompatResources.getDrawable(toggleVideo.getContext(), isSendingVideo ? R.drawable.video_camera : R.drawable.video_camera_slash);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableLiveData<Boolean> viewModelIsMicrophoneMuted = null;
                if (viewModel != null) {
                    viewModelIsMicrophoneMuted = viewModel.isMicrophoneMuted();
                }
                updateLiveDataRegistration(8, viewModelIsMicrophoneMuted);
                isMicrophoneMuted = ViewDataBinding.safeUnbox(viewModelIsMicrophoneMuted != null ? viewModelIsMicrophoneMuted.getValue() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (isMicrophoneMuted) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The icon shows the muted state, so a muted microphone shows the slashed icon.
                toggleMuteMicDrawable = AppCompatResources.getDrawable(toggleMuteMic.getContext(), isMicrophoneMuted ? R.drawable.microphone_slash : R.drawable.microphone);
            }
            if ((dirtyFlags & 0xe81L) != 0) {
                MutableLiveData<Boolean> viewModelIsPaused = null;
                if (viewModel != null) {
                    viewModelIsPaused = viewModel.isPaused();
                }
                updateLiveDataRegistration(9, viewModelIsPaused);
                boolean isPaused = ViewDataBinding.safeUnbox(viewModelIsPaused != null ? viewModelIsPaused.getValue() : null);
                isNotPaused = !isPaused;
                if ((dirtyFlags & 0xe81L) != 0) {
                    if (isNotPaused) {
                            // 0x2000000 is set only when the call is not paused locally, which
                            // gates the remote-pause read below.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // 0x4000000 means hearing aid off and 0x2000000 means not paused locally; each value below
        // is read only when its gate bit is set.
        if ((dirtyFlags & 0x6000000L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsHeadsetEnabled = null;
                if (viewModel != null) {
                    viewModelIsHeadsetEnabled = viewModel.isHeadsetEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsHeadsetEnabled);
                isHeadsetEnabled = ViewDataBinding.safeUnbox(viewModelIsHeadsetEnabled != null ? viewModelIsHeadsetEnabled.getValue() : null);
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (isHeadsetEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // 0x10000 records that the headset is off, which lets the bluetooth
                            // value be read and later chosen.
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsPausedByRemote = null;
                if (viewModel != null) {
                    viewModelIsPausedByRemote = viewModel.isPausedByRemote();
                }
                updateLiveDataRegistration(7, viewModelIsPausedByRemote);
                isCallActive = !ViewDataBinding.safeUnbox(viewModelIsPausedByRemote != null ? viewModelIsPausedByRemote.getValue() : null);
            }
        }
        // the call is active when paused by neither side
        if ((dirtyFlags & 0xe81L) != 0) {
            // When paused locally the remote value was never read, and isCallActive is forced
            // false for the same result.
            if (!isNotPaused) {
                    isCallActive = false;
            }
            // 0x2000 (call active) lets the video-update value be re-read for the enabled state;
            // 0x1000 skips that read.
            if (isCallActive) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            // With none of the bits in 0xe81 set, toggleVideo.setEnabled is not called, so this
            // false value never reaches the view.
            isCallActive = false;
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelVideoUpdateInProgress = viewModel.getVideoUpdateInProgress();
                }
                updateLiveDataRegistration(0, viewModelVideoUpdateInProgress);
                if (viewModelVideoUpdateInProgress != null) {
                    viewModelVideoUpdateInProgressGetValue = viewModelVideoUpdateInProgress.getValue();
                }
                boolean isVideoUpdateInProgress = ViewDataBinding.safeUnbox(viewModelVideoUpdateInProgressGetValue);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (isVideoUpdateInProgress) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The video toggle can be pressed only while no video update is running.
                isToggleVideoEnabled = !isVideoUpdateInProgress;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                MutableLiveData<Boolean> viewModelIsBluetoothEnabled = null;
                if (viewModel != null) {
                    viewModelIsBluetoothEnabled = viewModel.isBluetoothEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsBluetoothEnabled);
                isBluetoothEnabled = ViewDataBinding.safeUnbox(viewModelIsBluetoothEnabled != null ? viewModelIsBluetoothEnabled.getValue() : null);
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (isBluetoothEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Example: not paused, not paused by remote and no update in progress gives isCallActive
        // true and enabled true; any one of the three being true gives false.
        if ((dirtyFlags & 0xe81L) == 0 || !isCallActive) {
            isToggleVideoEnabled = false;
        }
        // audio output icon: hearing aid, then headset, then bluetooth, then speaker state
        if ((dirtyFlags & 0x4000L) != 0) {
            // 0x4000 is set only when bluetooth is off, so the speaker value is read only after
            // hearing aid, headset and bluetooth all read false.
            MutableLiveData<Boolean> viewModelIsSpeakerEnabled = null;
            if (viewModel != null) {
                viewModelIsSpeakerEnabled = viewModel.isSpeakerEnabled();
            }
            updateLiveDataRegistration(1, viewModelIsSpeakerEnabled);
            boolean isSpeakerEnabled = ViewDataBinding.safeUnbox(viewModelIsSpeakerEnabled != null ? viewModelIsSpeakerEnabled.getValue() : null);
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isSpeakerEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // This is only a candidate: the bluetooth, headset and hearing-aid checks below can
            // replace it.
            audioOutputDrawable = AppCompatResources.getDrawable(changeAudioOutput.getContext(), isSpeakerEnabled ? R.drawable.speaker_high : R.drawable.speaker_slash);
        }
        // Example: hearing aid off, headset off, bluetooth on sets 0x4000000 and 0x10000 but not
        // 0x4000, so the speaker is skipped and the bluetooth icon is chosen here.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (isBluetoothEnabled) {
                    audioOutputDrawable = AppCompatResources.getDrawable(changeAudioOutput.getContext(), R.drawable.bluetooth);
            }
        }
        else {
            audioOutputDrawable = null;
        }
        // When the hearing aid is on, 0x4000000 is absent and the candidate is cleared to null,
        // because the ear icon below replaces it anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (isHeadsetEnabled) {
                    audioOutputDrawable = AppCompatResources.getDrawable(changeAudioOutput.getContext(), R.drawable.headset);
            }
        }
        else {
            audioOutputDrawable = null;
        }
        Drawable changeAudioOutputDrawable = null;
        // Hearing aid wins over every other output; otherwise the icon chosen by the headset,
        // bluetooth and speaker chain is used.
        if ((dirtyFlags & 0xc66L) != 0) {
            changeAudioOutputDrawable = isHearingAidEnabled ? AppCompatResources.getDrawable(changeAudioOutput.getContext(), R.drawable.ear) : audioOutputDrawable;
        }
        // Bit 0x800 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after full refreshes, not on value changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.callActionsHandle.setOnClickListener(mCallback6);
            this.changeAudioOutput.setOnClickListener(mCallback10);
            this.hangUp.setOnClickListener(mCallback7);
            this.toggleMuteMic.setOnClickListener(mCallback9);
            this.toggleVideo.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc66L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.changeAudioOutput, changeAudioOutputDrawable);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The raw float volume goes straight to the VU meter, and with no view model it
            // becomes 0.
            this.recordVolumeVuMeter.setVuMeterPercentage(microphoneRecordingVolume);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.toggleMuteMic, toggleMuteMicDrawable);
            // The background's selected state follows the mute flag, so its drawable can show the
            // muted state.
            this.toggleMuteMicBackground.setSelected(isMicrophoneMuted);
        }
        if ((dirtyFlags & 0xe81L) != 0) {
            // Enabled only when the call is active and no video update is running, as computed
            // above.
            this.toggleVideo.setEnabled(isToggleVideoEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.toggleVideo, toggleVideoDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.videoUpdateInProgress.setVisibility(videoUpdateInProgressVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click uses the view model current at click time, and with none set the click does
        // nothing.
        CurrentCallViewModel viewModel = this.mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Id 1 comes from the actions handle and expands or collapses the actions
                    // menu.
                    viewModel.toggleExpandActionsMenu();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.hangUp();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.toggleVideo();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.toggleMuteMicrophone();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Id 5 comes from the audio-output button, whose icon the next pass updates
                    // when the view model's output LiveData changes.
                    viewModel.changeAudioOutputDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
