/*
 * Scratch screen listener that only dismisses the AlertDialog handed to it, leaving the scratch
 * count and coins unchanged.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.ScratchActivity;

public class ScratchDismissListener implements View.OnClickListener {
    public final ScratchActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ScratchDismissListener(ScratchActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
