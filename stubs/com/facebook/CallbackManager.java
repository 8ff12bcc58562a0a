package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook callback manager (sign-in service, not served). The LoginButton
 * stand-in answers at once, so no activity result is left for it.
 */
public class CallbackManager {

    /**
     * Ignores every result; the SDK's manager hands login results to the registered callback.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
