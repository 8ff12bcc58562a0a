package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Google provider (sign-in service, not served).
 */
public class GoogleAuthProvider {

    /**
     * The access token is dropped; Firebase keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
