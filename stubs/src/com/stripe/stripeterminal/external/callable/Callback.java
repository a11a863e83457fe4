// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.TerminalException;

public interface Callback {
    void onSuccess();

    void onFailure(TerminalException e);
}
