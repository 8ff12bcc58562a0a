/*
 * Completes the Firebase credential sign-in for LoginActivity. On success it reads the now current
 * user from LoginActivity's FirebaseAuth and passes it to handleUserCheck. On failure it logs the
 * exception and calls handleUserCheck with null, so both outcomes continue through the same
 * method.
 */
package app.listeners;

import android.util.Log;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignInCredentialListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;

    public SignInCredentialListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Sign in success
            Log.d("logggg", "signInWithCredential:success");
            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).getCurrentUser();
            LoginActivity.handleUserCheck(activity, user);
        } else {
            // Sign in failed
            Log.w("logggggg", "signInWithCredential:failure", task.getException());
            LoginActivity.handleUserCheck(activity, null);
        }
    }
}
