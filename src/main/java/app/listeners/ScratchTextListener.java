/*
 * Reacts when the scratch card is fully revealed. It writes the prize into rewardView and sends a
 * Scratch coin transaction through ScratchActivity.sendCoinTransaction. It then decrements the
 * stored scratch_left count and closes the scratch dialog. Partial scratch progress is ignored.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.ScratchActivity;
import com.ralrero.earnmoney.wincash.widgets.ScratchTextView;

public class ScratchTextListener implements ScratchTextView.RevealListener {
    public final ScratchActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ScratchTextListener(ScratchActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onProgress(ScratchTextView stv, float percent) {
        // Do nothing
    }

    @Override
    public void onRevealed(ScratchTextView tv) {
        TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
        txtInfo.setText("You won " + ScratchActivity.getPrize(activity) + " coins...!!!");

        ScratchActivity.sendCoinTransaction(activity, "Scratch", ScratchActivity.getPrize(activity), 0);

        // The count is reloaded from prefs instead of taken from the field, then decremented, so 4
        // stored becomes "3". The key must already hold an integer.
        activity.scratchesLeft = Integer.parseInt(ScratchActivity.getPrefs(activity).getString("scratch_left", ""));
        activity.scratchesLeft--;
        SharedPreferences.Editor editor = ScratchActivity.getPrefs(activity).edit();
        editor.putString("scratch_left", activity.scratchesLeft + "");
        editor.commit();

        // The dialog is dismissed last, after the new count has been committed.
        dialog.dismiss();
    }
}
