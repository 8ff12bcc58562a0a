/*
 * Scratch card screen with a 3-column grid from ScratchAdapter. showScratchDialog, called with a
 * card position, draws a random prize when scratch_left is above zero, shows it under a
 * ScratchTextView in a dialog and leaves the rest to ScratchTextListener. Otherwise it shows the
 * no-chance dialog. Listeners reach the drawn prize and the prefs through the static helpers and
 * send coins with sendCoinTransaction.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ScratchAdapter;
import app.listeners.ScratchCoinsListener;
import app.listeners.ScratchDismissListener;
import app.listeners.ScratchNoOpListener;
import app.listeners.ScratchResultCallback;
import app.listeners.ScratchTextListener;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.ScratchTextView;

import java.util.Random;

/**
 * Nine scratch cards. Each card costs one of the cards left and wins the prize under its cover.
 */
public class ScratchActivity extends GameActivity implements View.OnClickListener {

    /**
     * Each prize has an equal chance; for example, nextInt(6) returning 3 gives 20 coins.
     */
    public static final int[] PRIZES = {1, 5, 10, 20, 50, 100};

    public RecyclerView rv_scratch;
    public TextView txt_scratchLeft;
    public int scratchesLeft;
    /**
     * Holds the latest draw; opening a new card overwrites it.
     */
    public int prize;
    public Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        initGame("Scratch Card", new ScratchCoinsListener(this));

        txt_scratchLeft = findViewById(R.id.txt_scratchLeft);
        rv_scratch = findViewById(R.id.rv_scratch);
        // A span of 3 lays the nine cards out as 3 by 3.
        rv_scratch.setLayoutManager(new GridLayoutManager(this, 3));
        rv_scratch.setAdapter(new ScratchAdapter(this));
        findViewById(R.id.iv_back).setOnClickListener(this);
        updateCounters(MainActivity.coinText, MainActivity.moneyText);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            setResult(13, new Intent());
            finish();
        }
    }

    public void showScratchDialog(int position) {
        // position is not used, so every card draws its prize the same way.
        if (chancesLeft("scratch_left") > 0) {
            prize = PRIZES[random.nextInt(PRIZES.length)];
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_scratch, null);
            AlertDialog dialog = createDialog(view);
            ScratchTextView scratchView = view.findViewById(R.id.stv_prize);
            // The prize is written as text, so the value under the mask is the same number the
            // listener will read with getPrize.
            scratchView.setText(prize + "");
            // ScratchTextListener receives the dialog together with the activity.
            scratchView.setRevealListener(new ScratchTextListener(this, dialog));
            // Taps beside the card do nothing: the card closes once it is scratched
            view.setOnClickListener(new ScratchNoOpListener(this));
            dialog.show();
        } else {
            AlertDialog dialog = showNoChanceDialog("You have no scratch cards left. Get more in Purchase.");
            // The close button is looked up after show(), once the dialog's view exists.
            dialog.findViewById(R.id.txt_close).setOnClickListener(new ScratchDismissListener(this, dialog));
        }
    }

    public void updateCounters(String coins, String money) {
        updateCoins(coins, money);
        // The count comes from prefs, not from scratchesLeft.
        txt_scratchLeft.setText(prefs.getString("scratch_left", "0"));
    }

    // Helpers used by the listeners
    public static int getPrize(ScratchActivity activity) {
        return activity.prize;
    }

    public static SharedPreferences getPrefs(ScratchActivity activity) {
        return activity.prefs;
    }

    /**
     * Shows the loader before the request; ScratchResultCallback receives the answer along with
     * the coin amount.
     */
    public static void sendCoinTransaction(ScratchActivity activity, String category, int coins, int type) {
        activity.loadingDialog.show();
        activity.appHelper.addTransaction(category, coins, type, new ScratchResultCallback(activity, coins));
    }
}
