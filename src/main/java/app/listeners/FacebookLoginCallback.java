/*
 * Receives the outcome of the Facebook login flow for LoginActivity. On success it passes the
 * access token to LoginActivity.handleFacebookToken. Errors are only logged and a cancel does
 * nothing, so the screen stays as it is.
 */
package app.listeners;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(FacebookException e) {
        Log.e("logggggggg", "exception :  " + e);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.e("logggggggg", "first step success");
        // The login type is set before the token hand-off, so the steps that follow already see
        // it.
        activity.loginType = "Facebook";
        LoginActivity.handleFacebookToken(activity, loginResult.getAccessToken());
    }
}
