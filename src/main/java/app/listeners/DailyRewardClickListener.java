/*
 * Handles the button of the daily reward dialog: it closes rewardDialog, plays collectCoinSound
 * and shows a toast built from the activity's spin value.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.DailyRewardActivity;

// Click listener for daily reward dialog
public class DailyRewardClickListener implements View.OnClickListener {
    public final DailyRewardActivity activity;

    public DailyRewardClickListener(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rewardDialog.dismiss();
        activity.collectCoinSound.start();
        // The toast reads activity.spin at click time, so it shows whatever value the activity
        // stored there before the click.
        Toast.makeText(activity, activity.spin + " Spins added Successfully", Toast.LENGTH_SHORT).show();
    }
}
