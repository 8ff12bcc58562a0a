/*
 * Ends the Firebase sign-in started from LoginActivity: on a successful task it reads the now
 * current user and hands it to LoginActivity.handleUserCheck.
 */
package app.listeners;

import android.util.Log;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FacebookSignInListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;

    public FacebookSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // A failed task is ignored here; no message is shown and nothing is retried.
        if (task.isSuccessful()) {
            Log.e("logggggggg","second step success");
            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).getCurrentUser();
            LoginActivity.handleUserCheck(activity, user);
        }
    }
}
