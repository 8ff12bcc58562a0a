package com.facebook;

/**
 * Stand-in for a Facebook access token (sign-in service, not served). The run sets the current
 * token, as a finished Facebook login would.
 */
public class AccessToken {

    public static AccessToken currentAccessToken;

    public final String token, applicationId, userId;

    /**
     * Unlike the SDK's AccessToken, this one carries no permissions or expiry.
     */
    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        currentAccessToken = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
