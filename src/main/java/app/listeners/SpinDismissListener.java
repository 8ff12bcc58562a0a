/*
 * Spin screen listener that only dismisses the AlertDialog passed to its constructor, leaving
 * spins and coins unchanged.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.SpinActivity;

public class SpinDismissListener implements View.OnClickListener {
    public final SpinActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SpinDismissListener(SpinActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
