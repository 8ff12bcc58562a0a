package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for a Facebook login result (sign-in service, not served).
 */
public class LoginResult {

    public final AccessToken accessToken;

    /**
     * Holds only the token, without the granted or denied permissions.
     */
    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
