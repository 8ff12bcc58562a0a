/*
 * Reads the API key and base URL from a Firebase Realtime Database snapshot into LoginActivity and
 * saves both in its SharedPreferences. It then builds the Retrofit APIInterface against that URL
 * and resumes the login through handleFirebaseUser for the signed-in user. If the read is
 * cancelled, it closes the loading dialog and shows a login failure toast.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseUser;
import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.ApiClient;

public class LoginConfigListener implements ValueEventListener {

    public final LoginActivity loginActivity;
    public final FirebaseUser user;

    public LoginConfigListener(LoginActivity loginActivity, FirebaseUser user) {

        this.loginActivity = loginActivity;
        this.user = user;
    }

    @Override
    public void onDataChange(DataSnapshot remoteConfig) {

        // Appending "" turns the value into a String; a missing child gives the text "null" rather
        // than a null reference.
        loginActivity.apiKey = remoteConfig.child("apikey").getValue()
                + "";

        loginActivity.baseUrl = remoteConfig.child("base_url").getValue()
                + "";

        SharedPreferences.Editor editor = loginActivity.prefs.edit();
        editor.putString("apikey", loginActivity.apiKey);
        editor.putString("base_url", loginActivity.baseUrl);
        editor.commit();

        // The service is built from the freshly read baseUrl before control moves on to
        // handleFirebaseUser.
        loginActivity.apiService = ApiClient.getClient(loginActivity.baseUrl).create(APIInterface.class);
        LoginActivity.handleFirebaseUser(loginActivity, user);
    }

    @Override
    public void onCancelled(DatabaseError e) {
        Log.e("loooooooo", "fail");
        loginActivity.loadingDialog.dismiss();
        Toast.makeText(loginActivity, "Login Fail", Toast.LENGTH_LONG).show();
    }
}
