package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for a Google account (sign-in service, not served), as the sign-in result carries it.
 */
public class GoogleSignInAccount {

    public final String id, idToken, email, displayName;
    public final Uri photoUrl;

    /**
     * This constructor is public; in Play services, accounts come only from Google Sign-In itself.
     */
    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
