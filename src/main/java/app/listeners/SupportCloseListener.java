/*
 * Close button for the support screen; finishing SupportActivity returns to the screen that
 * started it.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.SupportActivity;

public class SupportCloseListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupportCloseListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
