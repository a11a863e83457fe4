/*
 * Declares the views of the operation-in-progress layout and one bindable visibility flag for a
 * generated subclass to bind. The constructor keeps the background image, title text and circular
 * progress indicator in final fields. The flag is a protected field read by a plain getter, and
 * its setter is abstract so that the subclass can flag the change and rebind. The static inflate
 * and bind methods resolve the operation_in_progress layout and return the binding that the data
 * binding runtime creates for it.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;

public abstract class OperationInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBackground;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final CircularProgressIndicator progress;

  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected OperationInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBackground, AppCompatTextView dialogTitle,
      CircularProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.dialogTitle = dialogTitle;
    this.progress = progress;
  }

  /**
   * The setter is abstract because only the subclass holds the dirty flags that a change must set.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static OperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root.
    return ViewDataBinding.<OperationInProgressBinding>inflateInternal(inflater, R.layout.operation_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OperationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<OperationInProgressBinding>inflateInternal(inflater, R.layout.operation_in_progress, null, false, component);
  }

  public static OperationInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from operation_in_progress; the cast relies on the runtime
    // choosing the binding class for that layout.
    return (OperationInProgressBinding)bind(component, view, R.layout.operation_in_progress);
  }
}
