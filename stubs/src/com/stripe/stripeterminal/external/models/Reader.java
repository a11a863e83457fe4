// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.models;

/** A card reader of the account, as discovered. */
public class Reader {
    private final String id;
    private final String serialNumber;

    public Reader(String id, String serialNumber) {
        this.id = id;
        this.serialNumber = serialNumber;
    }

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
