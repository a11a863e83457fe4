/*
 * Holds typed references to the hang-up, pause and resume text views of the
 * calls_list_long_press_menu layout. It also holds three bindable variables: a pause/resume
 * listener, a hang-up listener and a nullable paused state. Static inflate and bind methods pass
 * the layout id to ViewDataBinding to obtain the concrete subclass, whose setters store these
 * fields and schedule rebinding. The getters return the stored values unchanged.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;

public abstract class CallsListLongPressMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hangUp;

  @NonNull
  public final AppCompatTextView pause;

  @NonNull
  public final AppCompatTextView resume;

  /**
   * One listener serves both the pause and resume views.
   */
  @Bindable
  protected View.OnClickListener mPauseResumeClickListener;

  @Bindable
  protected View.OnClickListener mHangUpClickListener;

  /**
   * Boxed so it can be null; the subclass unboxes null to false, which shows pause and hides
   * resume.
   */
  @Bindable
  protected Boolean mIsPaused;

  /**
   * Receives the three views already located in the inflated tree; no observable fields are passed
   * to the base count here.
   */
  protected CallsListLongPressMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hangUp, AppCompatTextView pause, AppCompatTextView resume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangUp = hangUp;
    this.pause = pause;
    this.resume = resume;
  }

  public abstract void setPauseResumeClickListener(
      @Nullable View.OnClickListener pauseResumeClickListener);

  @Nullable
  public View.OnClickListener getPauseResumeClickListener() {
    return mPauseResumeClickListener;
  }

  public abstract void setHangUpClickListener(@Nullable View.OnClickListener hangUpClickListener);

  @Nullable
  public View.OnClickListener getHangUpClickListener() {
    return mHangUpClickListener;
  }

  public abstract void setIsPaused(@Nullable Boolean isPaused);

  @Nullable
  public Boolean getIsPaused() {
    return mIsPaused;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning, and the default binding component is supplied.
   */
  @NonNull
  public static CallsListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallsListLongPressMenuBinding>inflateInternal(inflater, R.layout.calls_list_long_press_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the menu is not attached until the caller places it.
   */
  @NonNull
  public static CallsListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsListLongPressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallsListLongPressMenuBinding>inflateInternal(inflater, R.layout.calls_list_long_press_menu, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a calls_list_long_press_menu layout for the
   * cast to hold.
   */
  public static CallsListLongPressMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallsListLongPressMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallsListLongPressMenuBinding)bind(component, view, R.layout.calls_list_long_press_menu);
  }
}
