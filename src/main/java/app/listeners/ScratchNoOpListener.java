/*
 * Scratch screen click listener whose onClick is empty, so taps on the view it is attached to have
 * no effect.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.ScratchActivity;

public class ScratchNoOpListener implements View.OnClickListener {
    public final ScratchActivity activity;

    public ScratchNoOpListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Intentionally does nothing
    }
}
