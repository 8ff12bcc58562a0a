/*
 * Spin screen click listener with an empty onClick, so the view it is set on does nothing when
 * tapped.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.SpinActivity;

public class SpinNoOpListener implements View.OnClickListener {
    public final SpinActivity activity;

    public SpinNoOpListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Intentionally does nothing
    }
}
