package com.google.firebase.auth;

import android.net.Uri;

/**
 * Stand-in for a Firebase Auth user (sign-in service, not served). It keeps the provider it
 * signed in with ("google.com", "facebook.com").
 */
public class FirebaseUser {

    public final String uid, displayName, email, providerId;
    public final Uri photoUrl;

    public FirebaseUser(String uid, String displayName, String email, Uri photoUrl, String providerId) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Gives the sign-in provider here; Firebase's user always gives firebase and lists the
     * providers in getProviderData.
     */
    public String getProviderId() {
        return providerId;
    }
}
