/*
 * Drives the sign-in flow through Robolectric: the splash screen without a network, the login
 * screen's terms check, Google and Facebook sign-in, the terms web page and the referral-code
 * screen. A Google sign-in is answered by passing the result intent from googleAccount back to the
 * login screen. A Facebook one is made by setting the current AccessToken before the click.
 * Registration and referral answers arrive later, so tests poll with waitFor on the next started
 * activity, the saved preferences or the user records of the inherited server. Tests also shape
 * that server beforehand through register, stop or errorStatus.
 */
package com.ralrero.earnmoney.wincash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.ReferralCodeActivity;
import com.ralrero.earnmoney.wincash.ui.SplashActivity;
import com.ralrero.earnmoney.wincash.ui.WebUrlActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppRun {

    /**
     * Gives the simple class name of the next started activity without taking it off the queue, so
     * later peeks or getNextStartedActivity still see it. Gives null when nothing was started or
     * the intent has no component. The regex drops everything up to the last dot, so
     * com.ralrero.earnmoney.wincash.ui.MainActivity becomes MainActivity.
     */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * Walks the Google path as a user would. It ticks the terms box first, because without it the
     * login screen only toasts. It then clicks the Google row and answers the request started for
     * result with RESULT_OK and the account intent for id. It returns at once, so whatever the
     * login screen does with that answer may still be pending.
     */
    public LoginActivity googleSignIn(String id) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.cb_terms.setChecked(true);
        login.findViewById(R.id.ll_google).performClick();
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, googleAccount(id));
        return login;
    }

    @Test
    public void noNetworkAsksToConnectAndBothButtonsQuit() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A null active network is how the tests make the splash screen see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Each button gets a fresh splash screen, because a click finishes the activity; both
        // buttons must close it.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Connect to Internet or quit", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            // Runs work posted to the main looper, so a finish posted by the click handler has
            // happened before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void signedInUserGoesStraightToMain() {
        // The user is set up before the screen is built, so LoginActivity sees the signed-in state
        // during setup and must start MainActivity and finish without any click.
        signedInUser("known", 10);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("MainActivity", nextScreen(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void newGoogleUserIsRegisteredWithStartValuesThenAskedForReferCode() throws Exception {
        LoginActivity login = googleSignIn("g1");
        // The register answer comes later, so the test polls until some activity has been started
        // rather than checking straight after the sign-in.
        waitFor(() -> nextScreen(login) != null);
        // Unlike nextScreen, getNextStartedActivity takes the intent off the queue, which lets the
        // full class name and the user_authid extra be checked.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ReferralCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("user_authid"));
        SharedPreferences prefs = login.getSharedPreferences("myspin", 0);
        // A new user's start values are saved as strings: 9 spins, 2000 coins and daily_reward
        // true. The empty default makes a missing key fail the check.
        assertEquals("9", prefs.getString("spin_left", ""));
        assertEquals("2000", prefs.getString("total_coin", ""));
        assertEquals("true", prefs.getString("daily_reward", ""));
        // The server record may lag the screen change, so the coin count is polled; once it is
        // there, the first transaction must be the registration.
        waitFor(() -> server.users.get("g1").coins == 2000);
        assertEquals("register", server.users.get("g1").transactions.get(0).get("transaction_name").getAsString());
        assertEquals("User g1", server.users.get("g1").name);
    }

    @Test
    public void knownGoogleUserGoesToMain() throws Exception {
        // Registering g2 beforehand makes this a returning user, who goes to MainActivity instead
        // of ReferralCodeActivity and gets no start coins, so the count stays 0.
        server.register(Map.of("user_authid", "g2"));
        LoginActivity login = googleSignIn("g2");
        waitFor(() -> nextScreen(login) != null);
        assertEquals("MainActivity", nextScreen(login));
        assertEquals(0, server.users.get("g2").coins);
    }

    @Test
    public void failedRegisterCallGoesToMain() throws Exception {
        // With the server stopped the register call fails, and the login screen must still move on
        // to MainActivity rather than stay put.
        server.stop();
        LoginActivity login = googleSignIn("g3");
        waitFor(() -> nextScreen(login) != null);
        assertEquals("MainActivity", nextScreen(login));
    }

    @Test
    public void registerErrorAnswerGoesToMain() throws Exception {
        // An errorStatus of 500 is set on the server; the test expects MainActivity here too.
        server.errorStatus = 500;
        LoginActivity login = googleSignIn("g4");
        waitFor(() -> nextScreen(login) != null);
        assertEquals("MainActivity", nextScreen(login));
    }

    @Test
    public void termsMustBeAcceptedForEitherSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the terms ticked, each sign-in row must only show the toast and start nothing.
        login.findViewById(R.id.ll_google).performClick();
        assertEquals("Please accept terms and condition", ShadowToast.getTextOfLatestToast());
        // The reset makes the next check prove that the Facebook click showed its own toast, not
        // the one left by the Google click.
        ShadowToast.reset();
        login.findViewById(R.id.ll_facebook).performClick();
        assertEquals("Please accept terms and condition", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void facebookSignInRegistersTheTokensUser() throws Exception {
        // The LoginButton class here succeeds with whatever token is current, and FirebaseAuth
        // accepts the credential only when its token matches this one. This line therefore acts as
        // a finished Facebook login as fb1.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "app", "fb1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.cb_terms.setChecked(true);
        login.findViewById(R.id.ll_facebook).performClick();
        waitFor(() -> nextScreen(login) != null);
        assertEquals("ReferralCodeActivity", nextScreen(login));
        assertEquals("Facebook", login.loginType);
        assertEquals("facebook.com", login.firebaseAuth.getCurrentUser().getProviderId());
        // New Facebook users must get the same 2000 start coins as Google ones.
        waitFor(() -> server.users.get("fb1").coins == 2000);
    }

    @Test
    public void termsOpenInWebViewAndBackCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_termsRead).performClick();
        // Clicking the terms row starts WebUrlActivity; its intent is reused to build that
        // activity, so the activity gets the same url extra.
        Intent terms = shadowOf(login).getNextStartedActivity();
        WebUrlActivity web = Robolectric.buildActivity(WebUrlActivity.class, terms).setup().get();
        assertEquals(terms.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
        web.iv_back.performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Opens the referral screen for a user signed in with 2000 coins, as after a new registration,
     * then types code and submits. The user's id reaches the screen through the user_authid extra,
     * the same key LoginActivity passes.
     */
    public ReferralCodeActivity referral(String id, String code) {
        signedInUser(id, 2000);
        Intent intent = new Intent().putExtra("user_authid", id);
        ReferralCodeActivity activity = Robolectric.buildActivity(ReferralCodeActivity.class, intent).setup().get();
        activity.referCodeInput.setText(code);
        activity.submitText.performClick();
        return activity;
    }

    @Test
    public void anotherUsersReferCodeGivesTheBonus() throws Exception {
        // owner must exist on the server first so that r1 can use its invite code.
        server.register(Map.of("user_authid", "owner"));
        ReferralCodeActivity activity = referral("r1", server.users.get("owner").inviteCode);
        waitFor(() -> activity.rewardDialog.isShowing());
        // The 500 bonus is added to the 2000 start coins, so the dialog, the saved total and the
        // server must all reach 2500.
        assertEquals("You Get 500 coins...!!!", ((TextView) activity.rewardView.findViewById(R.id.txt_info)).getText().toString());
        assertEquals("2500", activity.prefs.getString("total_coin", ""));
        waitFor(() -> server.users.get("r1").coins == 2500);
        assertEquals("refercode", server.users.get("r1").transactions.get(0).get("transaction_name").getAsString());
        // Collecting the reward must lead on to MainActivity.
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertEquals("MainActivity", nextScreen(activity));
    }

    @Test
    public void ownOrUnknownReferCodeShowsTheServersMessage() throws Exception {
        ReferralCodeActivity activity = referral("r2", "NOBODY");
        // An unknown code is tried first, then r2's own code read back from the server record.
        // Both must only toast the server's message and leave the coins at 2000.
        waitFor(() -> "Invalid refer code".equals(ShadowToast.getTextOfLatestToast()));
        activity.referCodeInput.setText(server.users.get("r2").inviteCode);
        activity.submitText.performClick();
        waitFor(() -> "You can not use your own refer code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, server.users.get("r2").coins);
    }

    @Test
    public void referCodeErrorAnswerClosesTheProgressWithAMessage() throws Exception {
        server.register(Map.of("user_authid", "owner2"));
        // owner2 is registered before the error status is set, so the submitted code is a real one
        // and the failure comes from the error answer.
        server.errorStatus = 500;
        ReferralCodeActivity activity = referral("r4", server.users.get("owner2").inviteCode);
        // The test waits for the progress dialog to close, then checks the toast and that the
        // saved total is still 2000.
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("Something Went Wrong,Please try Again", ShadowToast.getTextOfLatestToast());
        assertEquals("2000", activity.prefs.getString("total_coin", ""));
    }

    @Test
    public void emptyReferCodeIsAnErrorAndSkipOpensMain() {
        // An empty code must set an error on the field, and skip must still lead to MainActivity.
        ReferralCodeActivity activity = referral("r3", "");
        assertEquals("Enter Refer Code", activity.referCodeInput.getError().toString());
        activity.skipText.performClick();
        assertEquals("MainActivity", nextScreen(activity));
    }
}
