// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.models;

/** A payment intent as the SDK hands it around: its id, amount, status and the client secret. */
public class PaymentIntent {
    private final String id;
    private final String clientSecret;
    private final long amount;
    private final String status;

    public PaymentIntent(String id, String clientSecret, long amount, String status) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.amount = amount;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public long getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
