/*
 * Base for the Robolectric scenarios. Before each test it starts an ApiServer on a free port and
 * points the app's base URL property at it. After each test it drains the main looper and stops
 * that server. The helpers build on each other: signedInUser sets up sign-in, the server account
 * and preferences; startMain launches MainActivity on that state and waits for the balance;
 * openFromMenu clicks a menu row and hands back the intent it started. waitFor is how scenarios
 * wait for server answers to reach the screens.
 */
package com.ralrero.earnmoney.wincash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.adapter.MenuAdapter;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.ralrero.earnmoney.wincash.ui.MainActivity;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.ApiServer;

/**
 * What the app's runs share: the server replacement on a free port, which the database stand-in's
 * base_url points at, the sounds known to the media player, and a signed-out start.
 */
public abstract class AppRun {

    public ApiServer server;

    @Before
    public void startServer() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = AppRun.class.getResourceAsStream("/database.properties")) {
            // Properties.load throws when the resource is missing, because the stream is then
            // null, so database.properties must be on the test classpath.
            settings.load(in);
        }
        // Port 0 lets the server take any free port, and getPort then gives the real one for the
        // URL.
        server = new ApiServer(0, settings.getProperty("Spin_And_Earn.apikey"));
        System.setProperty("Spin_And_Earn.base_url", "http://127.0.0.1:" + server.getPort() + "/");
        // Every media source reports a 100 ms duration and no preparation delay, so the sounds the
        // screens load are known to the shadow player and prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Signing out of all three providers keeps one test's sign-in from carrying into the next,
        // because these objects are static and outlive a single test.
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.lastAccount = null;
        AccessToken.setCurrentAccessToken(null);
    }

    @After
    public void stopServer() {
        // ButterKnife takes clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("Spin_And_Earn.base_url");
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 250 rounds with a 20 ms pause each, about 5 s of wall time, before the
        // final assertion fails. The check before sleeping skips the pause when idling alone has
        // met the condition.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                Thread.sleep(20);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The result that the Google account chooser returns for this account. */
    public static Intent googleAccount(String id) {
        return new Intent().putExtra("id", id).putExtra("idToken", "token-" + id)
                .putExtra("email", id + "@example.com").putExtra("displayName", "User " + id);
    }

    /** A known user with these coins, signed in, with the plays that a new user gets. */
    public void signedInUser(String id, int coins) {
        // The Google account intent and the Firebase credential use the same token-plus-id form.
        // Registering the id on the server and adding a register transaction of coins sets the
        // starting balance.
        GoogleSignIn.getSignedInAccountFromIntent(googleAccount(id));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-" + id, null));
        server.register(Map.of("user_authid", id));
        server.addTransaction(server.users.get(id), "register", coins, false);
        Context context = RuntimeEnvironment.getApplication();
        // The myspin preferences hold what the screens read: 9 of each kind of play, the balance
        // as text, and the apikey and base_url that send the app's calls to this server. commit
        // writes synchronously, so the activity built next sees the values.
        context.getSharedPreferences("myspin", 0).edit().putString("spin_left", "9").putString("scratch_left", "9")
                .putString("playspin_left", "9").putString("total_coin", coins + "")
                .putString("apikey", server.apikey).putString("base_url", System.getProperty("Spin_And_Earn.base_url")).commit();
    }

    /** The main screen of a signed-in user, once it shows the balance. */
    public MainActivity startMain(String id, int coins) throws InterruptedException {
        signedInUser(id, coins);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // coinView is static, so the check reads the MainActivity built last. For example, coins
        // 100 waits until the view shows "100".
        waitFor(() -> (coins + "").equals(MainActivity.coinView.getText().toString()));
        return main;
    }

    /** Taps the menu entry with this label and gives the screen that it starts. */
    public static Intent openFromMenu(MainActivity main, String label) {
        MenuAdapter adapter = (MenuAdapter) main.rv_menu.getAdapter();
        // Every row whose label matches is clicked. With no match nothing is clicked, and
        // getNextStartedActivity then returns null.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getLabel().equals(label)) {
                // Scrolling and then idling lets the RecyclerView bind the row.
                // findViewHolderForAdapterPosition gives null for a position that has no bound
                // holder.
                main.rv_menu.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                main.rv_menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }
}
