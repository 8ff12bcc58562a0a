package app.listeners;

import android.util.Log;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import d.e.b.a.k.c_2;
import d.e.b.a.k.h_2;

public class EmailSignInSuccessListener implements c_2<AuthResult> {

    public final LoginActivity activity;

    public EmailSignInSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            Log.e("logggggggg","second step success");
            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).a();
            LoginActivity.handleUserCheck(activity, user);
        }
    }
}
