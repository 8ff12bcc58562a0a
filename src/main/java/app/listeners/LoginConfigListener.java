package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import d.e.c.d.a_2;
import d.e.c.d.b_2;
import app.ApiClient;

public class LoginConfigListener implements d.e.c.d.n {

    public final LoginActivity loginActivity;
    public final FirebaseUser user;

    public LoginConfigListener(LoginActivity loginActivity, FirebaseUser user) {

        this.loginActivity = loginActivity;
        this.user = user;
    }

    @Override
    public void a(a_2 remoteConfig) {

        loginActivity.apiKey = remoteConfig.a("apikey").c()
                + "";

        loginActivity.referCode = remoteConfig.a("base_url").c()
                + "";

        SharedPreferences.Editor editor = loginActivity.prefs.edit();
        editor.putString("apikey", loginActivity.apiKey);
        editor.putString("base_url", loginActivity.referCode);
        editor.commit();

        loginActivity.apiService = ApiClient.getClient(loginActivity.referCode).create(APIInterface.class);
        LoginActivity.handleFirebaseUser(loginActivity, user);
    }

    @Override
    public void a(b_2 e) {
        Log.e("loooooooo", "fail");
    }
}
