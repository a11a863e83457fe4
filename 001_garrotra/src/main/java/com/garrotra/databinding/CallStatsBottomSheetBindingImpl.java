/*
 * Keeps a call-statistics bottom sheet in step with two observable sources. A CallStatsModel
 * supplies codec, bandwidth, loss, jitter, packet, FPS and resolution strings, plus video and FEC
 * on/off flags. A CurrentCallViewModel supplies full-screen and picture-in-picture flags, which
 * decide whether the sheet's main layout shows. Setting either source, or any watched LiveData
 * changing, ORs a bit into one shared long dirty mask and requests a rebind. executeBindings later
 * takes and clears that mask under the object lock, re-reads only the sources whose bits are set,
 * refreshes their LiveData observer slots, and pushes text and visibility into the views.
 */
package com.garrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotra.R;

/**
 * Every read or write of the dirty mask happens inside synchronized(this), because setters and
 * LiveData callbacks mark bits while executeBindings takes them. The views themselves are looked
 * up once, in the constructor, and only touched again from executeBindings.
 */
@SuppressWarnings("unchecked")
public class CallStatsBottomSheetBindingImpl extends CallStatsBottomSheetBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding expression to their slot in the array
     * built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two entries give handle slot 15 and audio_stats slot 16, which is why the private
        // constructor casts bindings[15] to the drag handle and bindings[16] to a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 15);
        sViewsWithIds.put(R.id.audio_stats, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout pipModeLayout;
    /**
     * Each text view below shows one CallStatsModel string as it is. When the model, its LiveData
     * or the held value is null, the view is given null text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView audioCodecText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView audioBandwidthText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView videoFpsText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView lostPacketsText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView repairedPacketsText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView lossRateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView jitterBufferText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView videoCodecText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView videoBandwidthText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView videoLossRateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView videoResolutionText;
    /**
     * The FEC text, like the FEC section whose visibility the fecEnabled flag drives, is filled
     * from the model's FEC LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView fecBandwidthText;

    /**
     * Starts as all ones, but the constructor ends with invalidateAll, which overwrites this with
     * 0x40000 before any pass can run. Bits 0 to 17 are set from outside executeBindings. Bits 19
     * and above only ever appear in that method's local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 17-entry array (slots 0 to 16), placing views by
     * their binding tags and by sViewsWithIds.
     */
    public CallStatsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed up is the number of LiveData observer slots, matching cases 0 to 15 of
     * onFieldChange. The four views passed with it fill fields declared in the superclass.
     */
    private CallStatsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags served only to locate views during mapping; each mapped view has its tag cleared
        // once it is captured.
        this.fecStats.setTag(null);
        this.pipModeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.pipModeLayout.setTag(null);
        this.audioCodecText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.audioCodecText.setTag(null);
        this.videoFpsText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.videoFpsText.setTag(null);
        this.lostPacketsText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.lostPacketsText.setTag(null);
        this.repairedPacketsText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.repairedPacketsText.setTag(null);
        this.fecBandwidthText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.fecBandwidthText.setTag(null);
        this.audioBandwidthText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.audioBandwidthText.setTag(null);
        this.lossRateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.lossRateText.setTag(null);
        this.jitterBufferText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.jitterBufferText.setTag(null);
        this.videoCodecText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.videoCodecText.setTag(null);
        this.videoBandwidthText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.videoBandwidthText.setTag(null);
        this.videoLossRateText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.videoLossRateText.setTag(null);
        this.videoResolutionText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.videoResolutionText.setTag(null);
        this.videoStats.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll comes last so the
        // first pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 18 alone is enough, because every read mask and write mask
        // in executeBindings includes 0x40000, so the next pass redoes all of them.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Bits are cleared only at the start of executeBindings, so
        // this stays true from a setter or LiveData change until the next pass begins.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids that setModel and setViewModel hand to notifyPropertyChanged.
        // Any other id leaves state untouched and reports false. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((com.garrotra.epos_2021.linphone.model.CallStatsModel) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.garrotra.epos_2021.linphone.CurrentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garrotra.epos_2021.linphone.model.CallStatsModel Model) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model. Bit 16 is in every model mask (0x5xxxx). The next pass therefore re-reads
        // every model property and re-registers slots 1, 2 and 4 to 15 on the new model's
        // LiveData, so the old model's fields stop driving this view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garrotra.epos_2021.linphone.CurrentCallViewModel ViewModel) {
        // Bit 17 appears only in the 0x60009 mask, so a new view model reruns just the full-screen
        // and picture-in-picture work. The model blocks stay untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot n is routed to
        // the handler that sets bit 1 << n; for example, slot 6 (loss rate) sets 0x40. A true
        // result is what lets the base class schedule a rebind. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVideoResolution((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelJitterBuffer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelFecBandwidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelVideoLossRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelLossRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelAudioBandwidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelRepairedPackets((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelAudioCodec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelVideoCodec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelLostPackets((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelVideoFps((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelVideoBandwidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelFecEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPipMode, int fieldId) {
        // Field id 0 is the whole-value change a LiveData observer reports. Any other id returns
        // false without marking. Bit 0x1 is in the 0x60009 mask, so a pipMode change reruns the
        // full-screen and pip path.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers. Bit 0x2 reruns only the 0x50002 block and its write to
     * videoResolutionText.
     */
    private boolean onChangeModelVideoResolution(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJitterBuffer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelJitterBuffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the full-screen read, and through it the pip read and the pipModeLayout
     * visibility.
     */
    private boolean onChangeViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFecBandwidth(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFecBandwidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoLossRate(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoLossRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLossRate(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLossRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudioBandwidth(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAudioBandwidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRepairedPackets(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRepairedPackets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudioCodec(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAudioCodec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the block that turns isVideoEnabled into the videoStats visibility.
     */
    private boolean onChangeModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoCodec(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoCodec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLostPackets(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLostPackets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoFps(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoFps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoBandwidth(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoBandwidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the block that turns fecEnabled into the fecStats visibility.
     */
    private boolean onChangeModelFecEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFecEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied to a local and zeroed in one locked step. A change that arrives while
        // views are being written then sets fresh bits and requests another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0. When a block is skipped its local keeps that
        // default, but the matching view write uses the same mask, so the default never reaches a
        // view.
        java.lang.String modelVideoResolutionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoResolution = null;
        // Both sources are read once into locals, so a setter running mid-pass cannot mix two
        // models in a single pass.
        com.garrotra.epos_2021.linphone.model.CallStatsModel model = mModel;
        java.lang.String modelJitterBufferGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelJitterBuffer = null;
        boolean viewModelFullScreenModeGetValue = false;
        int modelFecStatsAndroidVisibilityVisible = 0;
        java.lang.String modelFecBandwidthGetValue = null;
        java.lang.Boolean modelIsVideoEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFecBandwidth = null;
        java.lang.String modelVideoLossRateGetValue = null;
        java.lang.Boolean modelFecEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipMode = null;
        int videoStatsAndroidVisibilityVisibleViewVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoLossRate = null;
        java.lang.String modelLossRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVideoEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFecEnabled = null;
        java.lang.String modelAudioBandwidthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLossRate = null;
        java.lang.String modelRepairedPacketsGetValue = null;
        com.garrotra.epos_2021.linphone.CurrentCallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAudioBandwidth = null;
        java.lang.String modelAudioCodecGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFullScreenMode = null;
        java.lang.String modelVideoCodecGetValue = null;
        java.lang.String modelLostPacketsGetValue = null;
        boolean modelIsVideoEnabledGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRepairedPackets = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAudioCodec = null;
        boolean modelFecEnabledGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoFps = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLostPackets = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoCodec = null;
        java.lang.String modelVideoFpsGetValue = null;
        java.lang.String modelVideoBandwidthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoBandwidth = null;
        boolean viewModelPipModeGetValue = false;
        java.lang.Boolean viewModelPipModeGetValue1 = null;
        int pipModeLayoutAndroidVisibilityViewVisibleInvisible = 0;
        java.lang.Boolean viewModelFullScreenModeGetValue2 = null;

        // 0x5fff6 is the union of every model-dependent bit: 18, 16, 1, 2 and 4 to 15. The
        // view-model bits 0, 3 and 17 are excluded, so a view-model-only change skips all model
        // work.
        if ((dirtyFlags & 0x5fff6L) != 0) {


                // Each block's mask is its own bit plus 0x10000 (model replaced) plus 0x40000
                // (invalidate all). For example, a jitterBuffer change gives 0x4: only the 0x50004
                // block runs, and only jitterBufferText is rewritten.
                if ((dirtyFlags & 0x50002L) != 0) {

                        if (model != null) {
                            // read model.videoResolution
                            modelVideoResolution = model.getVideoResolution();
                        }
                        // Runs even when the LiveData is null. Slot 1 then always refers to the
                        // current model's LiveData, or to none.
                        updateLiveDataRegistration(1, modelVideoResolution);


                        // A null LiveData, or one holding null, leaves the string null, and the
                        // text view is given null text.
                        if (modelVideoResolution != null) {
                            // read model.videoResolution.getValue()
                            modelVideoResolutionGetValue = modelVideoResolution.getValue();
                        }
                }
                if ((dirtyFlags & 0x50004L) != 0) {

                        if (model != null) {
                            // read model.jitterBuffer
                            modelJitterBuffer = model.getJitterBuffer();
                        }
                        updateLiveDataRegistration(2, modelJitterBuffer);


                        if (modelJitterBuffer != null) {
                            // read model.jitterBuffer.getValue()
                            modelJitterBufferGetValue = modelJitterBuffer.getValue();
                        }
                }
                if ((dirtyFlags & 0x50010L) != 0) {

                        if (model != null) {
                            // read model.fecBandwidth
                            modelFecBandwidth = model.getFecBandwidth();
                        }
                        updateLiveDataRegistration(4, modelFecBandwidth);


                        if (modelFecBandwidth != null) {
                            // read model.fecBandwidth.getValue()
                            modelFecBandwidthGetValue = modelFecBandwidth.getValue();
                        }
                }
                if ((dirtyFlags & 0x50020L) != 0) {

                        if (model != null) {
                            // read model.videoLossRate
                            modelVideoLossRate = model.getVideoLossRate();
                        }
                        updateLiveDataRegistration(5, modelVideoLossRate);


                        if (modelVideoLossRate != null) {
                            // read model.videoLossRate.getValue()
                            modelVideoLossRateGetValue = modelVideoLossRate.getValue();
                        }
                }
                if ((dirtyFlags & 0x50040L) != 0) {

                        if (model != null) {
                            // read model.lossRate
                            modelLossRate = model.getLossRate();
                        }
                        updateLiveDataRegistration(6, modelLossRate);


                        if (modelLossRate != null) {
                            // read model.lossRate.getValue()
                            modelLossRateGetValue = modelLossRate.getValue();
                        }
                }
                if ((dirtyFlags & 0x50080L) != 0) {

                        if (model != null) {
                            // read model.audioBandwidth
                            modelAudioBandwidth = model.getAudioBandwidth();
                        }
                        updateLiveDataRegistration(7, modelAudioBandwidth);


                        if (modelAudioBandwidth != null) {
                            // read model.audioBandwidth.getValue()
                            modelAudioBandwidthGetValue = modelAudioBandwidth.getValue();
                        }
                }
                if ((dirtyFlags & 0x50100L) != 0) {

                        if (model != null) {
                            // read model.repairedPackets
                            modelRepairedPackets = model.getRepairedPackets();
                        }
                        updateLiveDataRegistration(8, modelRepairedPackets);


                        if (modelRepairedPackets != null) {
                            // read model.repairedPackets.getValue()
                            modelRepairedPacketsGetValue = modelRepairedPackets.getValue();
                        }
                }
                if ((dirtyFlags & 0x50200L) != 0) {

                        if (model != null) {
                            // read model.audioCodec
                            modelAudioCodec = model.getAudioCodec();
                        }
                        updateLiveDataRegistration(9, modelAudioCodec);


                        if (modelAudioCodec != null) {
                            // read model.audioCodec.getValue()
                            modelAudioCodecGetValue = modelAudioCodec.getValue();
                        }
                }
                // Unlike the text blocks, this one turns a Boolean into a visibility. safeUnbox
                // maps null to false, so a null or false isVideoEnabled gives GONE and removes
                // videoStats from the layout; only true gives VISIBLE.
                if ((dirtyFlags & 0x50400L) != 0) {


                        if (model != null) {
                            // read model.isVideoEnabled
                            modelIsVideoEnabled = model.isVideoEnabled();
                        }
                        // Slot 10 uses the same slot number as this block's bit (0x400), keeping
                        // onFieldChange routing and mask bits aligned.
                        updateLiveDataRegistration(10, modelIsVideoEnabled);


                        if (modelIsVideoEnabled != null) {
                            // read model.isVideoEnabled.getValue()
                            modelIsVideoEnabledGetValue = modelIsVideoEnabled.getValue();
                        }


                        // read safeUnbox(model.isVideoEnabled.getValue())
                        modelIsVideoEnabledGetValue1 = ViewDataBinding.safeUnbox(modelIsVideoEnabledGetValue);
                    if((dirtyFlags & 0x50400L) != 0) {
                        if(modelIsVideoEnabledGetValue1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read safeUnbox(model.isVideoEnabled.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        videoStatsAndroidVisibilityVisibleViewVisibleGone = ((modelIsVideoEnabledGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x50800L) != 0) {


                        if (model != null) {
                            // read model.videoCodec
                            modelVideoCodec = model.getVideoCodec();
                        }
                        updateLiveDataRegistration(11, modelVideoCodec);


                        if (modelVideoCodec != null) {
                            // read model.videoCodec.getValue()
                            modelVideoCodecGetValue = modelVideoCodec.getValue();
                        }
                }
                if ((dirtyFlags & 0x51000L) != 0) {


                        if (model != null) {
                            // read model.lostPackets
                            modelLostPackets = model.getLostPackets();
                        }
                        updateLiveDataRegistration(12, modelLostPackets);


                        if (modelLostPackets != null) {
                            // read model.lostPackets.getValue()
                            modelLostPacketsGetValue = modelLostPackets.getValue();
                        }
                }
                if ((dirtyFlags & 0x52000L) != 0) {


                        if (model != null) {
                            // read model.videoFps
                            modelVideoFps = model.getVideoFps();
                        }
                        updateLiveDataRegistration(13, modelVideoFps);


                        if (modelVideoFps != null) {
                            // read model.videoFps.getValue()
                            modelVideoFpsGetValue = modelVideoFps.getValue();
                        }
                }
                if ((dirtyFlags & 0x54000L) != 0) {


                        if (model != null) {
                            // read model.videoBandwidth
                            modelVideoBandwidth = model.getVideoBandwidth();
                        }
                        updateLiveDataRegistration(14, modelVideoBandwidth);


                        if (modelVideoBandwidth != null) {
                            // read model.videoBandwidth.getValue()
                            modelVideoBandwidthGetValue = modelVideoBandwidth.getValue();
                        }
                }
                // Same conversion for FEC: a null or false fecEnabled unboxes to false and hides
                // fecStats with GONE; true shows it.
                if ((dirtyFlags & 0x58000L) != 0) {


                        if (model != null) {
                            // read model.fecEnabled
                            modelFecEnabled = model.getFecEnabled();
                        }
                        updateLiveDataRegistration(15, modelFecEnabled);


                        if (modelFecEnabled != null) {
                            // read model.fecEnabled.getValue()
                            modelFecEnabledGetValue = modelFecEnabled.getValue();
                        }


                        // read safeUnbox(model.fecEnabled.getValue())
                        modelFecEnabledGetValue1 = ViewDataBinding.safeUnbox(modelFecEnabledGetValue);
                    if((dirtyFlags & 0x58000L) != 0) {
                        if(modelFecEnabledGetValue1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read safeUnbox(model.fecEnabled.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        modelFecStatsAndroidVisibilityVisible = (modelFecEnabledGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // 0x60009 covers bits 18, 17, 3 and 0. The pipMode bit is included because the layout's
        // visibility depends on both flags, so a pip change must re-read full screen as well.
        if ((dirtyFlags & 0x60009L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fullScreenMode
                    viewModelFullScreenMode = viewModel.getFullScreenMode();
                }
                // Slot 3 is refreshed on every pass through this block, so it follows whichever
                // view model is current.
                updateLiveDataRegistration(3, viewModelFullScreenMode);


                if (viewModelFullScreenMode != null) {
                    // read viewModel.fullScreenMode.getValue()
                    viewModelFullScreenModeGetValue2 = viewModelFullScreenMode.getValue();
                }


                // read safeUnbox(viewModel.fullScreenMode.getValue())
                viewModelFullScreenModeGetValue = ViewDataBinding.safeUnbox(viewModelFullScreenModeGetValue2);
            // Bit 19 is set only in the local copy, and only when full screen is false. It is the
            // sole gate for reading pipMode in the next block; bit 20 marks the true case.
            if((dirtyFlags & 0x60009L) != 0) {
                if(viewModelFullScreenModeGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // pip mode is only read when the call is not in full screen mode
        if ((dirtyFlags & 0x80000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pipMode
                    viewModelPipMode = viewModel.getPipMode();
                }
                // When full screen is true this block is skipped, so slot 0 keeps whatever
                // registration it had from an earlier pass instead of being refreshed.
                updateLiveDataRegistration(0, viewModelPipMode);


                // A null pipMode LiveData, or one holding null, unboxes to false below, which
                // counts as not in picture-in-picture.
                if (viewModelPipMode != null) {
                    // read viewModel.pipMode.getValue()
                    viewModelPipModeGetValue1 = viewModelPipMode.getValue();
                }


                // read safeUnbox(viewModel.pipMode.getValue())
                viewModelPipModeGetValue = ViewDataBinding.safeUnbox(viewModelPipModeGetValue1);
        }
        // Forcing the pip flag to true under full screen turns it into fullScreen OR pipMode.
        // Traced: full screen false and pip false gives VISIBLE; full screen false and pip true
        // gives INVISIBLE; full screen true gives INVISIBLE without pip being read. INVISIBLE
        // hides the layout but keeps its space, unlike the GONE used for the stats sections.
        if ((dirtyFlags & 0x60009L) != 0) {

                if (viewModelFullScreenModeGetValue) {
                    viewModelPipModeGetValue = true;
                }
            if((dirtyFlags & 0x60009L) != 0) {
                if(viewModelPipModeGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read (viewModel.fullScreenMode || viewModel.pipMode) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                pipModeLayoutAndroidVisibilityViewVisibleInvisible = ((viewModelPipModeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x58000L) != 0) {
            // Every view write is guarded by the same mask as the block that computed its value.
            // Views whose sources did not change keep their current state, and default locals from
            // skipped blocks never reach a view.
            fecStats.setVisibility(modelFecStatsAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x60009L) != 0) {
            // Uses the combined full-screen and pip result. It runs whenever either flag, the view
            // model or invalidate-all is marked.
            pipModeLayout.setVisibility(pipModeLayoutAndroidVisibilityViewVisibleInvisible);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            // Each write touches a different view and reads only its own local, so the order of
            // these writes does not matter.
            TextViewBindingAdapter.setText(audioCodecText, modelAudioCodecGetValue);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            TextViewBindingAdapter.setText(videoFpsText, modelVideoFpsGetValue);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            TextViewBindingAdapter.setText(lostPacketsText, modelLostPacketsGetValue);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            TextViewBindingAdapter.setText(repairedPacketsText, modelRepairedPacketsGetValue);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(fecBandwidthText, modelFecBandwidthGetValue);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            TextViewBindingAdapter.setText(audioBandwidthText, modelAudioBandwidthGetValue);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            TextViewBindingAdapter.setText(lossRateText, modelLossRateGetValue);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            TextViewBindingAdapter.setText(jitterBufferText, modelJitterBufferGetValue);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            TextViewBindingAdapter.setText(videoCodecText, modelVideoCodecGetValue);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            TextViewBindingAdapter.setText(videoBandwidthText, modelVideoBandwidthGetValue);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            TextViewBindingAdapter.setText(videoLossRateText, modelVideoLossRateGetValue);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            // videoResolutionText gets the model's string as it is. It is not tied to
            // isVideoEnabled, which only hides the videoStats section around it.
            TextViewBindingAdapter.setText(videoResolutionText, modelVideoResolutionGetValue);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            // Written last. A model with video disabled hides the whole videoStats section, while
            // its text views keep whatever strings they were given.
            videoStats.setVisibility(videoStatsAndroidVisibilityVisibleViewVisibleGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pipMode
        flag 1 (0x2L): model.videoResolution
        flag 2 (0x4L): model.jitterBuffer
        flag 3 (0x8L): viewModel.fullScreenMode
        flag 4 (0x10L): model.fecBandwidth
        flag 5 (0x20L): model.videoLossRate
        flag 6 (0x40L): model.lossRate
        flag 7 (0x80L): model.audioBandwidth
        flag 8 (0x100L): model.repairedPackets
        flag 9 (0x200L): model.audioCodec
        flag 10 (0x400L): model.isVideoEnabled
        flag 11 (0x800L): model.videoCodec
        flag 12 (0x1000L): model.lostPackets
        flag 13 (0x2000L): model.videoFps
        flag 14 (0x4000L): model.videoBandwidth
        flag 15 (0x8000L): model.fecEnabled
        flag 16 (0x10000L): model
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): android.databinding.noOfBindingFlags
        flag 19 (0x80000L): !viewModel.fullScreenMode
        flag 20 (0x100000L): viewModel.fullScreenMode
        flag 21 (0x200000L): !model.fecEnabled
        flag 22 (0x400000L): model.fecEnabled
        flag 23 (0x800000L): !(viewModel.fullScreenMode || viewModel.pipMode)
        flag 24 (0x1000000L): viewModel.fullScreenMode || viewModel.pipMode
        flag 25 (0x2000000L): !model.isVideoEnabled
        flag 26 (0x4000000L): model.isVideoEnabled
    flag mapping end*/
}
