/*
 * Offers the navigation actions usable from the active call screen as static factories. The local
 * action to the new call screen wraps only its resource id in an ActionOnlyNavDirections, so it
 * carries no arguments. The three global actions return whatever CallNavGraphDirections builds, so
 * all call screens share one definition of them. The private constructor prevents instances.
 */
package com.garrotra.epos_2021.linphone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrotra.CallNavGraphDirections;
import com.garrotra.R;

public class ActiveCallFragmentDirections {
  private ActiveCallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionActiveCallFragmentToNewCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_activeCallFragment_to_newCallFragment);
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
