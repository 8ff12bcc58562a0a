/*
 * Checks that the manifest's launcher entry resolves to SplashActivity. It then runs the splash
 * screen, takes the intent that it starts, and builds that activity. The server URL and each
 * screen's simple name are printed along the way.
 */
package com.ralrero.earnmoney.wincash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: the server replacement, then the manifest's launcher activity, printing each
 * screen that it goes through (README: mvn -q test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppRun {

    @Test
    public void launcherShowsSplashThenLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        // queryIntentActivities matches the MAIN and LAUNCHER filters of this package, and the
        // first match must be the splash screen.
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);
        System.out.println("Server replacement at " + System.getProperty("Spin_And_Earn.base_url"));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        // Three seconds of looper time pass the 2000 ms delay that the splash posts when it sees a
        // connected network. The delayed runnable therefore runs, and the intent it started is
        // waiting to be taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("Screen: " + login.getClass().getSimpleName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
