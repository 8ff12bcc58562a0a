/*
 * Closes the reward dialog of a NumberSpinActivity, plays its coin sound and shows a confirmation
 * toast. It then finishes the activity with result code 12, which the caller's result handling
 * must check for.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;

public class CoinsAddedClickListener implements View.OnClickListener {

    public final NumberSpinActivity activity;

    public CoinsAddedClickListener(NumberSpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rewardDialog.dismiss();
        activity.coinsSound.start();
        Toast.makeText(activity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // The empty intent carries no extras, so the code 12 is the only signal the caller gets.
        activity.setResult(12, intent);
        activity.finish();
    }
}
