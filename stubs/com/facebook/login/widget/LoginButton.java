package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * Stand-in for the Facebook login button (sign-in service, not served). No login screen opens: a
 * click succeeds with the current access token that the run has set, and is cancelled without one.
 */
public class LoginButton extends Button {

    public List<String> readPermissions;
    public FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    /**
     * The callback manager is ignored. The callback is called straight from performClick, before
     * any click listeners run.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(token));
        }
        return super.performClick();
    }
}
