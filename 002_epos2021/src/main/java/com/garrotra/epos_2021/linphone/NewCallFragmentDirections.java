/*
 * Exposes only the three global call actions for the new call screen, each returning what
 * CallNavGraphDirections builds. There is no local action, so no resource id is needed, and the
 * private constructor prevents instances.
 */
package com.garrotra.epos_2021.linphone;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garrotra.CallNavGraphDirections;

public class NewCallFragmentDirections {
  private NewCallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalActiveCallFragment() {
    return CallNavGraphDirections.actionGlobalActiveCallFragment();
  }

  @NonNull
  public static NavDirections actionGlobalIncomingCallFragment() {
    return CallNavGraphDirections.actionGlobalIncomingCallFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOutgoingCallFragment() {
    return CallNavGraphDirections.actionGlobalOutgoingCallFragment();
  }
}
