package app.listeners;

import android.util.Log;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;

public class FacebookLoginCallback implements d.d.p<d.d.e.E> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.d.t e) {
        Log.e("logggggggg", "exception :  " + e);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void a(d.d.e.E loginResult) {
        Log.e("logggggggg", "first step success");
        activity.loginType = "Facebook";
        LoginActivity.handleFacebookToken(activity, loginResult.a());
    }
}
