package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (not served).
 */
public abstract class AdListener {

    /**
     * Only onAdClosed exists here; the SDK's listener has more callbacks.
     */
    public void onAdClosed() {
    }
}
