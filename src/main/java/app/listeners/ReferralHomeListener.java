/*
 * Handles the OK button of the referral reward dialog. It closes the dialog, plays dialogSound,
 * shows a toast and starts MainActivity. ReferralCodeActivity is not finished, so it stays on the
 * back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.ReferralCodeActivity;

public class ReferralHomeListener implements View.OnClickListener {
    public final ReferralCodeActivity activity;

    public ReferralHomeListener(ReferralCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rewardDialog.dismiss();
        activity.dialogSound.start();
        Toast.makeText(activity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
