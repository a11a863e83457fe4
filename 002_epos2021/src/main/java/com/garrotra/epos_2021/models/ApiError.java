package com.garrotra.epos_2021.models;

/**
 * The body of a failed server request.
 */
public class ApiError {
    public String message;

    /**
     * Returns message unchanged, so callers must handle a null message.
     */
    public String getMessage() {
        return message;
    }
}
