// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.models;

public class SimulatorConfiguration {
    /**
     * The arguments are dropped in this stub, unlike the SDK, which keeps them.
     */
    public SimulatorConfiguration(SimulateReaderUpdate update, SimulatedCard simulatedCard, Long tipAmount) {
    }
}
