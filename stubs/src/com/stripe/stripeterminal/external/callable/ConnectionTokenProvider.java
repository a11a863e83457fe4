// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.callable;

/** The app fetches a connection token from its own server; the SDK asks for one when it needs it. */
public interface ConnectionTokenProvider {
    void fetchConnectionToken(ConnectionTokenCallback callback);
}
