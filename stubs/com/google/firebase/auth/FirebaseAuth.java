package com.google.firebase.auth;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Auth (sign-in service, not served). A credential signs in when its token
 * is the one that its provider's stand-in holds for the account signed in there; the user is made
 * from that account. The signed-in user stays for the life of the process.
 */
public class FirebaseAuth {

    public static FirebaseAuth instance;

    public FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = null;
        if (credential.provider.equals("google.com")) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
            if (account != null && credential.token != null && credential.token.equals(account.getIdToken())) {
                user = new FirebaseUser(account.getId(), account.getDisplayName(), account.getEmail(), account.getPhotoUrl(), "google.com");
            }
        } else if (credential.provider.equals("facebook.com")) {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (token != null && token.getToken().equals(credential.token)) {
                user = new FirebaseUser(token.getUserId(), null, null, null, "facebook.com");
            }
        }
        if (user == null) {
            // Firebase fails with FirebaseAuthInvalidCredentialsException; this stub fails with
            // IllegalArgumentException, so a catch for the Firebase type does not match.
            return new Task<>(null, new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        currentUser = user;
        // The result is empty, without the user or additional user info that Firebase's AuthResult
        // gives.
        return new Task<>(new AuthResult() { }, null);
    }

    public void signOut() {
        currentUser = null;
    }
}
