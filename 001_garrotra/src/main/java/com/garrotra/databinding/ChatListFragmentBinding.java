/*
 * Holds typed references to the views of the chat_list_fragment layout, including nested bindings
 * for the top bar and bottom navigation bar. It also holds three bindable variables: a
 * new-conversation listener, a filter listener and a ConversationsListViewModel. Static inflate
 * and bind methods pass the layout id to ViewDataBinding, which supplies the concrete subclass
 * that implements the abstract setters. The getters return whatever those setters last stored, and
 * the view references are fixed at construction.
 */
package com.garrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrotra.R;
import com.garrotra.epos_2021.linphone.ConversationsListViewModel;

public abstract class ChatListFragmentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views and variables are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final FrameLayout chatNavContainer;

  @NonNull
  public final RecyclerView conversationsList;

  /**
   * Progress indicator view; whether it shows is decided by bindings in the concrete subclass, not
   * here.
   */
  @NonNull
  public final CircularProgressIndicator fetchInProgress;

  @NonNull
  public final FloatingActionButton newConversation;

  @NonNull
  public final ImageView noConversationImage;

  @NonNull
  public final AppCompatTextView noConversationLabel;

  @NonNull
  public final View shadowEffect;

  /**
   * Root-level pane container; chatNavContainer is a separate frame for content inside the layout.
   */
  @NonNull
  public final SlidingPaneLayout slidingPaneLayout;

  /**
   * Also a nested binding, so the top bar's views are reached through it.
   */
  @NonNull
  public final MainActivityTopBarBinding topBar;

  /**
   * Written by the subclass setter; read back through getOnNewConversationClicked.
   */
  @Bindable
  protected View.OnClickListener mOnNewConversationClicked;

  /**
   * Listener for the filter action; stored here and applied to views by the subclass.
   */
  @Bindable
  protected View.OnClickListener mFilterClickListener;

  /**
   * May be null; the subclass decides how each bound view reacts to a missing model.
   */
  @Bindable
  protected ConversationsListViewModel mViewModel;

  /**
   * Every view and nested binding is passed in already resolved from the inflated tree, and each
   * final field is assigned once.
   */
  protected ChatListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavBarBinding bottomNavBar, FrameLayout chatNavContainer,
      RecyclerView conversationsList, CircularProgressIndicator fetchInProgress,
      FloatingActionButton newConversation, ImageView noConversationImage,
      AppCompatTextView noConversationLabel, View shadowEffect, SlidingPaneLayout slidingPaneLayout,
      MainActivityTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.chatNavContainer = chatNavContainer;
    this.conversationsList = conversationsList;
    this.fetchInProgress = fetchInProgress;
    this.newConversation = newConversation;
    this.noConversationImage = noConversationImage;
    this.noConversationLabel = noConversationLabel;
    this.shadowEffect = shadowEffect;
    this.slidingPaneLayout = slidingPaneLayout;
    this.topBar = topBar;
  }

  /**
   * Abstract because storing the value must also mark it dirty and request a rebind, which the
   * subclass does.
   */
  public abstract void setOnNewConversationClicked(
      @Nullable View.OnClickListener onNewConversationClicked);

  @Nullable
  public View.OnClickListener getOnNewConversationClicked() {
    return mOnNewConversationClicked;
  }

  public abstract void setFilterClickListener(@Nullable View.OnClickListener filterClickListener);

  @Nullable
  public View.OnClickListener getFilterClickListener() {
    return mFilterClickListener;
  }

  /**
   * Replacing the model lets the subclass move any observation to the new model's values.
   */
  public abstract void setViewModel(@Nullable ConversationsListViewModel viewModel);

  @Nullable
  public ConversationsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListFragmentBinding>inflateInternal(inflater, R.layout.chat_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so container layout params are not applied.
   */
  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListFragmentBinding>inflateInternal(inflater, R.layout.chat_list_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a chat_list_fragment layout for the
   * cast to succeed.
   */
  public static ChatListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatListFragmentBinding)bind(component, view, R.layout.chat_list_fragment);
  }
}
