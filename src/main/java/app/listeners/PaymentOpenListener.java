/*
 * Runs when the interstitial ad closes. It first loads the next ad for MainActivity, so one is
 * ready for the following show. It then opens PaymentActivity for a result with request code 13.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PaymentActivity;

public class PaymentOpenListener extends AdListener {

    public final MainActivity activity;

    public PaymentOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivityForResult(intent, 13);
    }
}
