/*
 * Runnable that opens LoginActivity and then finishes SplashActivity, so pressing back on the
 * login screen does not return to the splash screen.
 */
package app.listeners;

import android.content.Intent;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.SplashActivity;

public class SplashLoginRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
