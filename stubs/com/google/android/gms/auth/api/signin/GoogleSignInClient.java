package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for the Google Sign-In client (sign-in service, not served). Its intent asks for the
 * account chooser; whoever answers it returns the account as GoogleSignIn reads it.
 */
public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public final GoogleSignInOptions options;

    public GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * Play services gives an intent for its own sign-in screen; this one only names an action.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId);
    }
}
