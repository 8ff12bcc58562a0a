/*
 * Keeps the two payout radio buttons exclusive. When rb_paypal becomes checked, it sets
 * paymentType to 2, unchecks rb_paytm, and shows the email row instead of the mobile-number row.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaypalCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PaymentActivity activity;

    public PaypalCheckedListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (activity.rb_paypal.isChecked()) {
            activity.paymentType = 2;
            // Unchecking rb_paytm fires its own listener, which does nothing because rb_paytm is
            // no longer checked.
            activity.rb_paytm.setChecked(false);
            activity.ll_email.setVisibility(View.VISIBLE);
            activity.ll_mobileNo.setVisibility(View.GONE);
        }
    }
}
