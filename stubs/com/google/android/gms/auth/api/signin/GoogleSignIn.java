package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Sign-In (sign-in service, not served). The account comes from the sign-in
 * result intent, in the extras "id", "idToken", "email", "displayName" and "photoUrl"; a result
 * without an id token is a failed sign-in.
 */
public final class GoogleSignIn {

    public static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("idToken") == null) {
            return new Task<>(null, new ApiException("Sign in was cancelled"));
        }
        String photo = data.getStringExtra("photoUrl");
        lastAccount = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("idToken"),
                data.getStringExtra("email"), data.getStringExtra("displayName"), photo == null ? null : Uri.parse(photo));
        return new Task<>(lastAccount, null);
    }

    /**
     * Ignores the context and gives the account from the last successful result intent, or null
     * before one. Play services reads the stored sign-in instead.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }
}
