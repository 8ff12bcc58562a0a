/*
 * Dialog button listener that closes SplashActivity whichever button is pressed, because the which
 * index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ralrero.earnmoney.wincash.ui.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
