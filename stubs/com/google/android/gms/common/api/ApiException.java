package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services API error (not served).
 */
public class ApiException extends Exception {

    /**
     * Takes a message here; the Play services exception takes a Status.
     */
    public ApiException(String message) {
        super(message);
    }
}
