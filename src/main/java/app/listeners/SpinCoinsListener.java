/*
 * Handles the collect button of the spin reward dialog. It closes rewardDialog, plays coinsSound
 * and shows a success toast; coins and the spin count do not change here.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.SpinActivity;

public class SpinCoinsListener implements View.OnClickListener {
    public final SpinActivity activity;

    public SpinCoinsListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rewardDialog.dismiss();
        activity.coinsSound.start();
        Toast.makeText(activity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
    }
}
