/*
 * Supplies argument-free navigation directions for the three global call-screen actions. Each
 * method wraps an action id from R in an ActionOnlyNavDirections for a NavController to navigate
 * with.
 */
package com.garrotra;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CallNavGraphDirections {
  /**
   * The private constructor keeps the class from being instantiated, so its static methods are its
   * only entry points.
   */
  private CallNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalActiveCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_activeCallFragment);
  }

  @NonNull
  public static NavDirections actionGlobalIncomingCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_incomingCallFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOutgoingCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_outgoingCallFragment);
  }
}
