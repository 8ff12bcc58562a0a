/*
 * Runs when the user confirms an offer in the purchase screen. It compares the static
 * MainActivity.coinText balance with the offer price. If the user can afford the offer, it adds
 * the offer quantity to the matching stored counter, submits a transaction through
 * PurchaseActivity.submitTransactionFor and fills in the result texts of rewardView. The
 * confirmation dialog passed in is dismissed at the end whether or not the purchase goes ahead.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

import app.response.OffersResponse;

public class PurchaseConfirmListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final OffersResponse.Offer purchaseInfo;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PurchaseConfirmListener(PurchaseActivity activity,
                                    OffersResponse.Offer purchaseInfo,
                                    androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.purchaseInfo = purchaseInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All three values are held as strings, and each must parse as an int; otherwise the click
        // throws NumberFormatException before any state changes.
        int userCoins = Integer.parseInt(MainActivity.coinText);
        int purchaseValue = Integer.parseInt(purchaseInfo.price);
        int productQuantity = Integer.parseInt(purchaseInfo.quantity);

        // An equal balance is enough: 50 coins buy a 50-coin offer.
        if (userCoins >= purchaseValue) {
            SharedPreferences.Editor editor = PurchaseActivity.getPrefs(activity).edit();

            // offerOn selects which SharedPreferences counter grows. Any other value leaves the
            // counters unchanged and submits no transaction, although the result texts below are
            // still set.
            if (purchaseInfo.offerOn.equals("spin")) {
                int currentSpins = Integer.parseInt(PurchaseActivity.getPrefs(activity).getString("spin_left", ""));
                // Counters are stored as strings, so 3 left plus a quantity of 5 stores "8". The
                // key must already hold a number, because the empty default does not parse.
                editor.putString("spin_left", currentSpins + productQuantity + "");
                PurchaseActivity.submitTransactionFor(activity, productQuantity + " spins purchase", purchaseValue, 1);
            } else if (purchaseInfo.offerOn.equals("scratchcard")) {
                int currentScratchCards = Integer.parseInt(PurchaseActivity.getPrefs(activity).getString("scratch_left", ""));
                editor.putString("scratch_left", currentScratchCards + productQuantity + "");
                PurchaseActivity.submitTransactionFor(activity, productQuantity + " scratchcards purchase", purchaseValue, 1);
            } else if (purchaseInfo.offerOn.equals("nums")) {
                int currentNums = Integer.parseInt(PurchaseActivity.getPrefs(activity).getString("playspin_left", ""));
                editor.putString("playspin_left", currentNums + productQuantity + "");
                PurchaseActivity.submitTransactionFor(activity, productQuantity + " nums purchase", purchaseValue, 1);
            }

            // commit() writes synchronously, so the new counter is saved before the dialog texts
            // change.
            editor.commit();

            // This listener only sets the texts of rewardView and never shows rewardDialog itself.
            TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
            TextView txtSubInfo = activity.rewardView.findViewById(R.id.txt_subInfo);

            txtInfo.setText("You  " + purchaseInfo.title + " Successfully");
            txtSubInfo.setText(purchaseValue + " coins are deducted from your current coins.");
        } else {
            Toast.makeText(activity, "Your Coins is less than purchase value", Toast.LENGTH_SHORT).show();
        }

        dialog.dismiss();
    }
}
