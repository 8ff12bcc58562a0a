package com.facebook;

/**
 * Stand-in for the Facebook SDK error (sign-in service, not served).
 */
public class FacebookException extends RuntimeException {
}
