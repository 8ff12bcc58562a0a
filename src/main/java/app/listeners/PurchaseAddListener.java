/*
 * Handles the button of the purchase result dialog. It dismisses rewardDialog, plays coinsSound
 * and shows a short toast; no balance or counter changes here.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

public class PurchaseAddListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseAddListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rewardDialog.dismiss();
        activity.coinsSound.start();
        Toast.makeText(activity, "Add Successfully", Toast.LENGTH_SHORT).show();
    }
}
