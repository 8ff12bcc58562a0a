/*
 * Close button of the web page screen; finishing WebUrlActivity returns to the previous screen.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.WebUrlActivity;

public class WebUrlCloseListener implements View.OnClickListener {
    public final WebUrlActivity activity;

    public WebUrlCloseListener(WebUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
