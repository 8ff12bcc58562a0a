/*
 * Recomputes the payout shown on PaymentActivity whenever a key is released, by dividing the typed
 * coins by MainActivity.coinsPerUnit.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class CoinsKeyListener implements View.OnKeyListener {

    public final PaymentActivity activity;

    public CoinsKeyListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-up is consumed by returning true; key-down returns false, so the view's own
        // handling of that press still runs.
        if (event.getAction() == KeyEvent.ACTION_UP) {

            String coinText = activity.et_coins.getText().toString();
            if (!coinText.isEmpty()) {

                // Convert the entered coins into the payout amount
                float payAmount = Float.parseFloat(coinText) / MainActivity.coinsPerUnit;
                // For example, 500 coins with a coinsPerUnit of 100 gives 5.0, and float
                // concatenation shows it as "5.0".
                activity.txt_payAmount.setText(payAmount + "");
            } else {
                activity.txt_payAmount.setText("0");
            }
            return true;
        }
        return false;
    }
}
