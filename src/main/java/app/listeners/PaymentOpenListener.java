package app.listeners;

import android.content.Intent;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaymentOpenListener extends d.e.b.a.a.b_2 {

    public final MainActivity activity;

    public PaymentOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivity.getInterstitialAd(activity).a(new d.e.b.a.a.d_2.a_2().a());
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivityForResult(intent, 13);
    }
}
