/*
 * Dialog button listener that closes PaymentActivity whichever button is pressed; which is
 * ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaymentOkListener implements DialogInterface.OnClickListener {
    public final PaymentActivity activity;

    public PaymentOkListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
