package com.google.firebase.auth;

/**
 * Stand-in for a Firebase Auth credential (sign-in service, not served): a provider's token.
 */
public class AuthCredential {

    /**
     * A plain class with open fields here; Firebase's credential is abstract, with getProvider.
     */
    public final String provider;
    public final String token;

    public AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
