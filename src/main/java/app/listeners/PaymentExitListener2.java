package app.listeners;

import android.content.DialogInterface;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaymentExitListener2 implements DialogInterface.OnClickListener {
    public final PaymentActivity activity;

    public PaymentExitListener2(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
