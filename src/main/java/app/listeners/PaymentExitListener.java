/*
 * Dialog button listener that closes PaymentActivity whichever button it is attached to, because
 * the which index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaymentExitListener implements DialogInterface.OnClickListener {
    public final PaymentActivity activity;

    public PaymentExitListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
