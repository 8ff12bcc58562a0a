package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (not served): no ad is fetched or drawn. A loaded
 * ad closes as soon as it is shown, and is used up.
 */
public class InterstitialAd {

    public AdListener adListener;
    public AdRequest loadedRequest;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Only keeps the request and loads nothing from the network, so show works right after.
     */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    public void show() {
        if (loadedRequest != null) {
            loadedRequest = null;
            adListener.onAdClosed();
        }
    }
}
