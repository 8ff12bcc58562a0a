package app.listeners;

import android.util.Log;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import d.e.b.a.k.c_2;
import d.e.b.a.k.h_2;

public class SignInCredentialListener implements c_2<AuthResult> {

    public final LoginActivity activity;

    public SignInCredentialListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            // Sign in success
            Log.d("logggg", "signInWithCredential:success");
            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).a();
            LoginActivity.handleUserCheck(activity, user);
        } else {
            // Sign in failed
            Log.w("logggggg", "signInWithCredential:failure", task.a());
            LoginActivity.handleUserCheck(activity, null);
        }
    }
}
