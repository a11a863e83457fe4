/*
 * Declares the binding for the bottom_nav_bar layout. It exposes the bar container and six text
 * views as final fields, plus one bindable AbstractMainViewModel. The constructor receives views
 * that were already located and stores them, so callers can reach calls, contacts, conversations,
 * meetings, missedCalls and unreadMessages directly. setViewModel is left abstract for an
 * implementing subclass. The static inflate and bind methods build or attach the binding for
 * bottom_nav_bar, and they fall back to DataBindingUtil's default component when none is given.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.R;
import com.garrotra.epos_2021.linphone.AbstractMainViewModel;

public abstract class BottomNavBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomNavBar;

  @NonNull
  public final AppCompatTextView calls;

  @NonNull
  public final AppCompatTextView contacts;

  @NonNull
  public final AppCompatTextView conversations;

  @NonNull
  public final AppCompatTextView meetings;

  @NonNull
  public final AppCompatTextView missedCalls;

  @NonNull
  public final AppCompatTextView unreadMessages;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel. It may be null until a
   * view model is set.
   */
  @Bindable
  protected AbstractMainViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The view arguments are stored as-is,
   * so the subclass must pass them in this parameter order.
   */
  protected BottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomNavBar, AppCompatTextView calls, AppCompatTextView contacts,
      AppCompatTextView conversations, AppCompatTextView meetings, AppCompatTextView missedCalls,
      AppCompatTextView unreadMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.calls = calls;
    this.contacts = contacts;
    this.conversations = conversations;
    this.meetings = meetings;
    this.missedCalls = missedCalls;
    this.unreadMessages = unreadMessages;
  }

  /**
   * Subclasses store the view model and mark it dirty, so the bar reflects the model on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable AbstractMainViewModel viewModel);

  @Nullable
  public AbstractMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_nav_bar under root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomNavBarBinding>inflateInternal(inflater, R.layout.bottom_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the bar is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<BottomNavBarBinding>inflateInternal(inflater, R.layout.bottom_nav_bar, null, false, component);
  }

  public static BottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from bottom_nav_bar, and casts the result to this type.
    return (BottomNavBarBinding)bind(component, view, R.layout.bottom_nav_bar);
  }
}
