/*
 * Offers the navigation actions usable from the incoming call screen. Answering moves to the
 * active call screen through a local action that holds only its resource id and no arguments. The
 * three global actions hand back what CallNavGraphDirections builds, the same as on the other call
 * screens. The class cannot be instantiated.
 */
package com.garrotra.epos_2021.linphone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garrotra.CallNavGraphDirections;
import com.garrotra.R;

public class IncomingCallFragmentDirections {
  private IncomingCallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIncomingCallFragmentToActiveCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_incomingCallFragment_to_activeCallFragment);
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
