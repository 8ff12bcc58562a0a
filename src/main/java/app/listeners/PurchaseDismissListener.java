/*
 * Listener for the purchase confirmation dialog that closes the AlertDialog given at construction
 * and changes nothing else, so no coins or counters are touched.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

public class PurchaseDismissListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PurchaseDismissListener(PurchaseActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
