// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves:
// only the members the app calls. See Terminal.java.
package com.stripe.stripeterminal.external.models;

public class TerminalException extends Exception {
    public enum TerminalErrorCode {
        NOT_CONNECTED_TO_READER, CONNECTION_TOKEN_PROVIDER_ERROR, READER_NOT_FOUND, DECLINED_BY_STRIPE_API,
        CANCELED, UNEXPECTED_SDK_ERROR
    }

    private final TerminalErrorCode errorCode;
    private final String errorMessage;

    public TerminalException(TerminalErrorCode errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
