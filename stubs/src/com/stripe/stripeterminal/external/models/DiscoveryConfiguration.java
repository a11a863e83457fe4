// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.models;

public class DiscoveryConfiguration {
    public static class InternetDiscoveryConfiguration extends DiscoveryConfiguration {
        public final String location;
        public final boolean isSimulated;

        public InternetDiscoveryConfiguration(String location, boolean isSimulated) {
            this.location = location;
            this.isSimulated = isSimulated;
        }
    }
}
