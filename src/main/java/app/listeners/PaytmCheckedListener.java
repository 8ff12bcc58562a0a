/*
 * Mirrors the PayPal listener. When rb_paytm becomes checked, it sets paymentType to 1, unchecks
 * rb_paypal, and shows the mobile-number row instead of the email row.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaytmCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PaymentActivity activity;

    public PaytmCheckedListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (activity.rb_paytm.isChecked()) {
            activity.paymentType = 1;
            // Unchecking rb_paypal fires its own listener, which changes nothing because rb_paypal
            // is no longer checked.
            activity.rb_paypal.setChecked(false);
            activity.ll_email.setVisibility(View.GONE);
            activity.ll_mobileNo.setVisibility(View.VISIBLE);
        }
    }
}
