/*
 * Exercises the main screen and the non-game screens its menu opens, against the ApiServer that
 * AppRun starts: balance and badges, refresh and returns, the daily-reward date, payment,
 * purchase, history, referral and support. Most scenarios begin with startMain and a chosen
 * balance, then drive views by clicking and typing. They wait through waitFor for server answers,
 * then check both the screen and the server's user record. The text and row helpers are shared
 * with GamesTest. Failure paths set errorStatus or stop the server, then expect a toast and a
 * closed progress or loading dialog.
 */
package com.ralrero.earnmoney.wincash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.HistoryActivity;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PaymentActivity;
import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;
import com.ralrero.earnmoney.wincash.ui.ReferNEarnActivity;
import com.ralrero.earnmoney.wincash.ui.SpinActivity;
import com.ralrero.earnmoney.wincash.ui.SupportActivity;
import com.ralrero.earnmoney.wincash.ui.TransactionSuccessActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppRun {

    /**
     * The cast means the id must name a TextView under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View row(RecyclerView list, int position) {
        // Idling first lets the RecyclerView bind rows after data or scroll changes. A position
        // that isn't laid out gives null here.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mainShowsBalanceMenuWithBadgesAndDrawer() throws Exception {
        MainActivity main = startMain("m1", 60000);
        // 60000 coins show as 60, and 100 coins show as 0.1 in the payment scenario, so 1000 coins
        // make one money unit.
        assertEquals("60", MainActivity.moneyView.getText().toString());
        // Row 0 shows the 9 spins left as its badge. Row 3 carries no count and hides its badge.
        assertEquals("9", text(row(main.rv_menu, 0), R.id.txt_limit));
        assertEquals(View.GONE, row(main.rv_menu, 3).findViewById(R.id.txt_limit).getVisibility());
        assertEquals(SpinActivity.class.getName(), openFromMenu(main, "Spin").getComponent().getClassName());
        main.findViewById(R.id.iv_nav).performClick();
        // 60 frames of 16 ms give about a second of looper time, enough for the drawer to finish
        // sliding before it counts as open.
        for (int frame = 0; frame < 60; frame++) {
            // no frames are drawn here: run the drawer's slide as drawing would
            main.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The drawer's list starts with the same Spin entry as the menu.
        assertEquals("Spin", text(row(main.rv_nav, 0), R.id.txt_langType));
    }

    @Test
    public void refreshAndBackShowTheNewBalanceAndCounts() throws Exception {
        MainActivity main = startMain("m2", 100);
        // Adding 50 on the server alone leaves the screen at 100. Only after the refresh button
        // asks for the user again does it show 150.
        server.addTransaction(server.users.get("m2"), "Spin", 50, false);
        main.findViewById(R.id.iv_refresh).performClick();
        waitFor(() -> "150".equals(MainActivity.coinView.getText().toString()));
        Intent spin = openFromMenu(main, "Spin");
        // Both values change while the other screen is open. Result 13 for the Spin intent makes
        // main read them again: 150 + 10 = 160 coins, and a badge of 3.
        main.prefs.edit().putString("spin_left", "3").commit();
        server.addTransaction(server.users.get("m2"), "Spin", 10, false);
        shadowOf(main).receiveResult(spin, 13, new Intent());
        waitFor(() -> "160".equals(MainActivity.coinView.getText().toString()));
        assertEquals("3", text(row(main.rv_menu, 0), R.id.txt_limit));
    }

    @Test
    public void dailyRewardIsBackOnANewDay() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // An old date with daily_reward set to false is stored before main starts. Its start-up
        // check then sees a different day, sets daily_reward back to true, and stores today in
        // dd-MMM-yyyy form.
        context.getSharedPreferences("myspin", 0).edit().putString("date", "01-Jan-2020").putString("daily_reward", "false").commit();
        startMain("m3", 0);
        SharedPreferences prefs = context.getSharedPreferences("myspin", 0);
        assertEquals("true", prefs.getString("daily_reward", ""));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), prefs.getString("date", ""));
    }

    @Test
    public void paymentOpensAfterTheAdAndWithdrawsToTheServer() throws Exception {
        MainActivity main = startMain("p1", 60000);
        Intent payment = openFromMenu(main, "Payment");
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // a Wi-Fi-only device: no mobile network info
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.et_mobileno.setText("9876543210");
        // 50000 is the least the screen accepts, and the user holds 60000, so both checks pass.
        // The server is left with 60000 - 50000 = 10000.
        activity.et_coins.setText("50000");
        activity.cv_pay.performClick();
        // peekNextStartedActivity looks without taking the intent, so the next line can still take
        // it with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TransactionSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10000, server.users.get("p1").coins);
        TransactionSuccessActivity success = Robolectric.buildActivity(TransactionSuccessActivity.class).setup().get();
        success.homeCard.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedOrErrorWithdrawClosesTheProgressWithAMessage() throws Exception {
        startMain("p3", 60000);
        // spent elsewhere since the balance was read: the server refuses
        server.users.get("p3").coins = 100;
        // Built without an intent. The preferences still say 60000, so only the server's own check
        // can refuse the withdrawal.
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        activity.et_mobileno.setText("9876543210");
        activity.et_coins.setText("50000");
        // first the refusal, then an error answer with no body
        for (int errorStatus : new int[] {0, 500}) {
            // With errorStatus 0 the server answers normally and refuses 50000 from a 100 balance.
            // Status 500 then forces an error answer. Resetting the toast makes each round show
            // its own message.
            server.errorStatus = errorStatus;
            ShadowToast.reset();
            activity.cv_pay.performClick();
            waitFor(() -> !activity.progressDialog.isShowing());
            assertEquals("Something Went Wrong Try Again", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paymentChecksItsFieldsBalanceAndNetwork() throws Exception {
        startMain("p2", 60000);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // The checks run in a fixed order: mobile number, minimum amount, balance, email for the
        // rb_paypal option, and only then the network. Each step fills just what the next check
        // needs.
        activity.cv_pay.performClick();
        assertEquals("Enter Mobile No", activity.et_mobileno.getError().toString());
        activity.et_mobileno.setText("9876543210");
        activity.et_coins.setText("100");
        // The key-up event is what refreshes the amount: 100 coins at 1000 per unit gives 0.1.
        activity.et_coins.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0));
        assertEquals("0.1", activity.txt_payAmount.getText().toString());
        activity.cv_pay.performClick();
        assertEquals("Send minimum request of coins Is 50000", ShadowToast.getTextOfLatestToast());
        activity.et_coins.setText("70000");
        activity.cv_pay.performClick();
        // 70000 passes the minimum but is above the 60000 balance.
        assertEquals("Your Balance is less than value entered", ShadowToast.getTextOfLatestToast());

        // Checking rb_paypal shows the email row, unchecks rb_paytm, and makes the email field
        // required.
        activity.rb_paypal.setChecked(true);
        assertEquals(View.VISIBLE, activity.ll_email.getVisibility());
        assertFalse(activity.rb_paytm.isChecked());
        activity.cv_pay.performClick();
        assertEquals("Enter Email No", activity.et_email.getError().toString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are reported as disconnected. The pay click then shows the same
        // connect-or-quit dialog as the splash screen, and the server's 60000 stays untouched.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        activity.et_email.setText("me@example.com");
        activity.et_coins.setText("50000");
        activity.cv_pay.performClick();
        assertEquals("Connect to Internet or quit", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(60000, server.users.get("p2").coins);
    }

    public PurchaseActivity purchase(String id, int coins) throws Exception {
        MainActivity main = startMain(id, coins);
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, openFromMenu(main, "Purchase")).setup().get();
        // The offers come from the server, so the adapter appears only after its answer. The first
        // offer is then clicked to open a confirm dialog with yes and no.
        waitFor(() -> activity.rv_draw.getAdapter() != null);
        assertEquals("Buy 5 Spins", text(row(activity.rv_draw, 0), R.id.txt_type));
        row(activity.rv_draw, 0).performClick();
        return activity;
    }

    @Test
    public void purchaseAddsSpinsAndTakesThePrice() throws Exception {
        PurchaseActivity activity = purchase("b1", 2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        // 9 + 5 = 14 spins are already in the preferences when the yes click returns, before any
        // wait. The server's answer then brings 2000 down to 1500, a price of 500.
        assertEquals("14", activity.prefs.getString("spin_left", ""));
        waitFor(() -> activity.rewardDialog.isShowing());
        assertEquals(1500, server.users.get("b1").coins);
        assertEquals("1", server.users.get("b1").transactions.get(0).get("transaction_type").getAsString());
        assertEquals("1500", activity.txt_coin.getText().toString());
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertFalse(activity.rewardDialog.isShowing());
    }

    @Test
    public void purchaseNeedsEnoughCoinsAndNoCloses() throws Exception {
        // 100 coins are below the 500 price, so yes only shows a toast and the spins stay at 9.
        // The row is clicked again to check that no closes its own dialog.
        PurchaseActivity activity = purchase("b2", 100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txt_yes).performClick();
        assertEquals("Your Coins is less than purchase value", ShadowToast.getTextOfLatestToast());
        assertEquals("9", activity.prefs.getString("spin_left", ""));
        row(activity.rv_draw, 0).performClick();
        confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txt_no).performClick();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void failedOrErrorPurchaseClosesTheProgressWithAMessage() throws Exception {
        PurchaseActivity activity = purchase("b3", 2000);
        // The first yes meets an error answer. After the server is stopped, the row is clicked
        // again to open a fresh confirm dialog for a call that fails outright.
        server.errorStatus = 500;
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("Something Went Wrong Try Again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        server.stop();
        row(activity.rv_draw, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("Something Went Wrong Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rewardDialog.isShowing());
    }

    @Test
    public void offersErrorSaysSo() throws Exception {
        startMain("b4", 2000);
        server.errorStatus = 500;
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The offers call fails while the screen starts, so it shows a toast and never sets an
        // adapter on rv_draw.
        waitFor(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, activity.rv_draw.getAdapter());
    }

    @Test
    public void mainKeepsItsBalanceWhenTheUserCallAnswersAnError() throws Exception {
        MainActivity main = startMain("m4", 700);
        // An error answer to the refresh leaves 700 on screen and keeps userInfo's authId. A
        // normal answer for an id the server no longer knows also leaves 700.
        server.errorStatus = 500;
        main.findViewById(R.id.iv_refresh).performClick();
        waitFor(() -> !main.loadingDialog.isShowing());
        assertEquals("700", MainActivity.coinView.getText().toString());
        assertEquals("m4", MainActivity.userInfo.data.authId);
        // a signed-in user whose register call failed: the server doesn't know them
        server.errorStatus = 0;
        server.users.remove("m4");
        main.findViewById(R.id.iv_refresh).performClick();
        waitFor(() -> !main.loadingDialog.isShowing());
        assertEquals("700", MainActivity.coinView.getText().toString());
    }

    @Test
    public void historyShowsDebitsAndCreditsNewestFirst() throws Exception {
        MainActivity main = startMain("h1", 2000);
        // A debit of 500 is added after the 2000 register credit. With the newest first, row 0
        // shows the debit with a dash for credit, and row 1 shows the credit.
        server.addTransaction(server.users.get("h1"), "5 spins purchase", 500, true);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, openFromMenu(main, "History")).setup().get();
        waitFor(() -> activity.rv_history.getAdapter() != null);
        assertEquals("500", text(row(activity.rv_history, 0), R.id.txt_debit));
        assertEquals("-", text(row(activity.rv_history, 0), R.id.txt_credit));
        assertEquals("2000", text(row(activity.rv_history, 1), R.id.txt_credit));
        activity.txt_date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is the first month of the year. The label
        // shows it as 01 in a dd-MM-yyyy form.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date-set callback write txt_date.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-01-2026", activity.txt_date.getText().toString());
    }

    @Test
    public void historyToastsWhenTheCallFailsOrAnswersAnError() throws Exception {
        startMain("h2", 0);
        server.errorStatus = 500;
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The first activity gets an error answer. The one built after the server stopped gets a
        // failed call, and only its toast is checked, because both paths show the same message.
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("Something went Wrong. Please Try Again Some time", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        server.stop();
        Robolectric.buildActivity(HistoryActivity.class).setup();
        waitFor(() -> "Something went Wrong. Please Try Again Some time".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void referAndEarnSharesTheInviteCode() throws Exception {
        MainActivity main = startMain("i1", 0);
        ReferNEarnActivity activity = Robolectric.buildActivity(ReferNEarnActivity.class, openFromMenu(main, "Refer and Earn")).setup().get();
        // The invite code comes from the server's record. The invite click starts a chooser whose
        // EXTRA_INTENT holds the ACTION_SEND intent, with the code inside its text.
        String code = server.users.get("i1").inviteCode;
        assertEquals(code, activity.txt_refCode.getText().toString());
        activity.ll_invite.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        activity.img_left.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportNeedsEmailAndDescription() {
        // Needs no server answer. The form checks the email, then the description, and then
        // confirms with a toast straight away without a wait.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.txt_send.performClick();
        assertEquals("Enter Email", activity.et_email.getError().toString());
        activity.et_email.setText("me@example.com");
        activity.txt_send.performClick();
        assertEquals("how i can help you?", activity.et_desc.getError().toString());
        activity.et_desc.setText("My coins");
        activity.txt_send.performClick();
        assertEquals("Your request submitted successfully", ShadowToast.getTextOfLatestToast());
        activity.iv_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
