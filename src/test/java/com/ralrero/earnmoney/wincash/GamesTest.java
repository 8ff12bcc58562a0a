/*
 * Plays each game screen against the ApiServer. Each scenario signs a user in through startMain,
 * opens the game from the menu, plays, and checks the server's coins and newest transaction as
 * well as the preferences' remaining counts. A wheel is turned either by clicking and letting the
 * looper run, or by calling its listener's onStopRotation with a chosen value, which fixes the
 * outcome. Failure paths first set server.errorStatus for an error answer, then stop the server so
 * the next call fails, and expect the loading dialog to close with a toast both times.
 */
package com.ralrero.earnmoney.wincash;

import static com.ralrero.earnmoney.wincash.MainScreenTest.row;
import static com.ralrero.earnmoney.wincash.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.listeners.SpinWheelListener;
import app.listeners.NumberSpinWheelListener;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.DailyRewardActivity;
import com.ralrero.earnmoney.wincash.ui.GameActivity;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;
import com.ralrero.earnmoney.wincash.ui.ScratchActivity;
import com.ralrero.earnmoney.wincash.ui.SpinActivity;
import com.ralrero.earnmoney.wincash.ui.SpinPlayActivity;
import com.ralrero.earnmoney.wincash.widgets.ScratchTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesTest extends AppRun {

    /**
     * The scenarios rely on four seconds of looper time being enough for a started wheel to stop
     * and call its listener.
     */
    public static void turnWheel() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /**
     * getLatestDialog gives whichever dialog was created last, so this must run right after the
     * click that shows the no-chance dialog. The dialog has to be gone after its close view is
     * clicked.
     */
    public static void assertNoChanceDialogCloses(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txt_info)).getText().toString());
        dialog.findViewById(R.id.txt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    public SpinActivity spin(String id) throws Exception {
        MainActivity main = startMain(id, 100);
        return Robolectric.buildActivity(SpinActivity.class, openFromMenu(main, "Spin")).setup().get();
    }

    @Test
    public void spinTakesASpinAndPaysTheValueItStopsOn() throws Exception {
        SpinActivity activity = spin("s1");
        activity.txt_spin.performClick();
        activity.txt_spin.performClick();
        turnWheel();
        // A stop on "0" pays one coin, so the expected prize is the wheel value with a floor of 1.
        // For example, "0" gives 1 and "25" gives 25.
        int value = Math.max(1, Integer.parseInt((String) activity.wheelView.getSelectedItem()));
        waitFor(() -> activity.rewardDialog.isShowing());
        // The 9 spins from signedInUser minus the one taken leave 8.
        assertEquals("8", activity.txt_spinLeft.getText().toString());
        assertEquals(100 + value, server.users.get("s1").coins);
        // Index 0 holds the spin rather than the register entry added earlier, because the
        // server's list has the newest transaction first.
        assertEquals("Spin", server.users.get("s1").transactions.get(0).get("transaction_name").getAsString());
        assertEquals(100 + value + "", activity.txt_coin.getText().toString());
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertEquals("Coins added Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rewardDialog.isShowing());
    }

    @Test
    public void spinStoppingOnZeroPaysOneCoinWithGoodLuck() throws Exception {
        SpinActivity activity = spin("s2");
        // Calling the listener directly with "0" fixes the stop value without turning the wheel.
        // The balance becomes 100 + 1 = 101, and the info text starts with the R.string.ohh text.
        new SpinWheelListener(activity).onStopRotation("0");
        waitFor(() -> activity.rewardDialog.isShowing());
        assertEquals(101, server.users.get("s2").coins);
        assertTrue(text(activity.rewardView, R.id.txt_info).startsWith(activity.getString(R.string.ohh)));
    }

    /** A failed call or an error answer: the loading dialog closes with a message, and no reward shows. */
    public static void assertLoadingClosesWithAMessage(GameActivity activity) throws Exception {
        // Waits for the loading dialog to close rather than for a reward, because neither kind of
        // failure should show one. ShadowToast.reset clears the message so that the next call's
        // toast is checked on its own.
        waitFor(() -> !activity.loadingDialog.isShowing());
        assertEquals("Something Went Wrong Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rewardDialog.isShowing());
        ShadowToast.reset();
    }

    @Test
    public void spinErrorOrFailureClosesTheLoadingDialog() throws Exception {
        SpinActivity activity = spin("s4");
        // Status 500 makes the server answer with an error. Stopping the server afterwards makes
        // the second call fail outright, so one activity covers both failure paths.
        server.errorStatus = 500;
        new SpinWheelListener(activity).onStopRotation("5");
        assertLoadingClosesWithAMessage(activity);
        server.stop();
        new SpinWheelListener(activity).onStopRotation("5");
        assertLoadingClosesWithAMessage(activity);
    }

    @Test
    public void noSpinsLeftSaysSo() throws Exception {
        SpinActivity activity = spin("s3");
        // The count is stored as a string. Setting it to "0" after the screen opened is what the
        // next click sees.
        activity.prefs.edit().putString("spin_left", "0").commit();
        activity.txt_spin.performClick();
        assertNoChanceDialogCloses("You have no spins left. Get more in Purchase or Daily Reward.");
        // The balance stays at the starting 100 because no spin was paid.
        assertEquals(100, server.users.get("s3").coins);
    }

    public ScratchActivity scratch(String id) throws Exception {
        MainActivity main = startMain(id, 100);
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, openFromMenu(main, "Scratch")).setup().get();
        // Nine cards are listed. Clicking the one at position 4 opens the scratch dialog that the
        // next scenario uses.
        assertEquals(9, activity.rv_scratch.getAdapter().getItemCount());
        row(activity.rv_scratch, 4).performClick();
        return activity;
    }

    /**
     * Dispatches straight to the view, so x and y are in the card's own coordinates and no window
     * hit testing takes part.
     */
    public static void touch(ScratchTextView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchingTheCardPaysItsPrize() throws Exception {
        // The native graphics mode on this test makes the card's canvas drawing really take
        // effect, and the reveal depends on it.
        ScratchActivity activity = scratch("c1");
        // Idling lets the scratch dialog show and lay out the card, so its width and height are
        // known before the strokes.
        shadowOf(Looper.getMainLooper()).idle();
        ScratchTextView card = ShadowDialog.getLatestDialog().findViewById(R.id.stv_prize);
        int prize = ScratchActivity.getPrize(activity);
        assertEquals(prize + "", card.getText().toString());
        // One stroke every 20 px down the card, each swept in 10 px steps from the left edge to
        // the right. For example, a 100 by 60 card gets strokes at 0, 20, 40 and 60 with 11 moves
        // each.
        for (int y = 0; y <= card.getHeight(); y += 20) {
            touch(card, MotionEvent.ACTION_DOWN, 0, y);
            for (int x = 0; x <= card.getWidth(); x += 10) {
                touch(card, MotionEvent.ACTION_MOVE, x, y);
            }
            touch(card, MotionEvent.ACTION_UP, card.getWidth(), y);
            // The reveal check of each stroke must finish before the next stroke starts, and the
            // test reads that as revealAttempts back at 0.
            waitFor(() -> card.revealAttempts == 0);
        }
        // one more touch checks what the last strokes uncovered
        touch(card, MotionEvent.ACTION_DOWN, 0, 0);
        touch(card, MotionEvent.ACTION_UP, 0, 0);
        waitFor(() -> activity.rewardDialog.isShowing());
        assertTrue(card.isRevealed());
        // 9 cards minus the one used leave 8, and the card's prize is added to the starting 100 on
        // the server.
        assertEquals("8", activity.prefs.getString("scratch_left", ""));
        assertEquals(100 + prize, server.users.get("c1").coins);
        assertEquals("Scratch", server.users.get("c1").transactions.get(0).get("transaction_name").getAsString());
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertFalse(activity.rewardDialog.isShowing());
    }

    @Test
    public void scratchErrorOrFailureClosesTheLoadingDialog() throws Exception {
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, openFromMenu(startMain("c3", 100), "Scratch")).setup().get();
        server.errorStatus = 500;
        // Calls sendCoinTransaction directly, so the failure paths are reached without scratching
        // a card.
        ScratchActivity.sendCoinTransaction(activity, "Scratch", 5, 0);
        assertLoadingClosesWithAMessage(activity);
        server.stop();
        ScratchActivity.sendCoinTransaction(activity, "Scratch", 5, 0);
        assertLoadingClosesWithAMessage(activity);
    }

    @Test
    public void noScratchCardsLeftSaysSo() throws Exception {
        MainActivity main = startMain("c2", 100);
        main.prefs.edit().putString("scratch_left", "0").commit();
        // Built without an intent after the count was set to "0", so clicking the first card shows
        // the no-cards dialog.
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        row(activity.rv_scratch, 0).performClick();
        assertNoChanceDialogCloses("You have no scratch cards left. Get more in Purchase.");
    }

    public NumberSpinActivity luckyNumber(String id, int tile) throws Exception {
        MainActivity main = startMain(id, 100);
        SpinPlayActivity numbers = Robolectric.buildActivity(SpinPlayActivity.class, openFromMenu(main, "Lucky Number")).setup().get();
        // There is one tile per number. Positions count from 0 and numbers from 1, so tile 2 is
        // number 3 and tile 4 is number 5.
        assertEquals(SpinPlayActivity.NUMBERS, numbers.rv_number.getAdapter().getItemCount());
        row(numbers.rv_number, tile).performClick();
        // The tile click starts NumberSpinActivity, and its intent carries the chosen number into
        // the activity built from it.
        Intent chosen = shadowOf(numbers).getNextStartedActivity();
        return Robolectric.buildActivity(NumberSpinActivity.class, chosen).setup().get();
    }

    @Test
    public void luckyNumberTakesAPlayAndReturnsWithResult12() throws Exception {
        NumberSpinActivity activity = luckyNumber("l1", 2);
        assertEquals(3, activity.selectedNumber);
        activity.txt_spin.performClick();
        turnWheel();
        // Only the chosen number pays 500 and any other stop pays 1, so the expected prize depends
        // on where the wheel landed.
        int coins = "3".equals(activity.wheelView.getSelectedItem()) ? 500 : 1;
        waitFor(() -> activity.rewardDialog.isShowing());
        assertEquals("8", activity.txt_playLeft.getText().toString());
        assertEquals(100 + coins, server.users.get("l1").coins);
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertEquals(12, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheChosenNumberWins500() throws Exception {
        NumberSpinActivity activity = luckyNumber("l2", 4);
        // A stop on 5 matches tile 4's number, so 100 + 500 = 600. The stop on 6 misses and pays
        // 1, which gives 601. The two plays leave 9 - 2 = 7.
        new NumberSpinWheelListener(activity).onStopRotation("5");
        waitFor(() -> server.users.get("l2").coins == 600);
        new NumberSpinWheelListener(activity).onStopRotation("6");
        waitFor(() -> server.users.get("l2").coins == 601);
        assertEquals("7", activity.prefs.getString("playspin_left", ""));
    }

    @Test
    public void luckyNumberErrorOrFailureClosesTheLoadingDialog() throws Exception {
        NumberSpinActivity activity = luckyNumber("l4", 1);
        server.errorStatus = 500;
        new NumberSpinWheelListener(activity).onStopRotation("2");
        assertLoadingClosesWithAMessage(activity);
        server.stop();
        new NumberSpinWheelListener(activity).onStopRotation("2");
        assertLoadingClosesWithAMessage(activity);
    }

    @Test
    public void noPlaysLeftSaysSo() throws Exception {
        NumberSpinActivity activity = luckyNumber("l3", 0);
        activity.prefs.edit().putString("playspin_left", "0").commit();
        activity.txt_spin.performClick();
        assertNoChanceDialogCloses("You have no plays left. Get more in Purchase.");
    }

    @Test
    public void dailyRewardAddsTwoSpinsOnceADay() throws Exception {
        MainActivity main = startMain("d1", 100);
        DailyRewardActivity activity = Robolectric.buildActivity(DailyRewardActivity.class, openFromMenu(main, "Daily Reward")).setup().get();
        // The screen starts from the 9 spins set by signedInUser. Claiming adds 2 to make 11, and
        // a second claim on the same day only shows a toast.
        assertEquals("9", activity.txt_spin.getText().toString());
        activity.txt_claim.performClick();
        assertTrue(activity.rewardDialog.isShowing());
        assertEquals("11", activity.pref.getString("spin_left", ""));
        activity.rewardView.findViewById(R.id.txt_collect).performClick();
        assertEquals("2 Spins added Successfully", ShadowToast.getTextOfLatestToast());
        activity.txt_claim.performClick();
        assertEquals("You already get today`s rewards", ShadowToast.getTextOfLatestToast());
        activity.iv_back.performClick();
        // Back ends the screen with result code 13. MainScreenTest also sends that code to
        // MainActivity when a screen returns.
        assertEquals(13, shadowOf(activity).getResultCode());
    }
}
