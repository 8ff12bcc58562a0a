package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (sign-in service, not served): nothing to set up.
 */
public final class FacebookSdk {

    /**
     * Does nothing here, unlike the SDK's setup call.
     */
    public static void sdkInitialize(Context context) {
    }
}
