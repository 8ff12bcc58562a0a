/*
 * Spin wheel screen with eight coin values. A tap on spin checks spin_left, swaps the button's
 * listener for a no-op and turns the wheel. SpinWheelListener handles the stop, and
 * sendCoinTransaction posts the coins with SpinResultCallback reading the answer. updateCounters
 * refreshes the balance and the spin count from prefs, and gives the spin button its listener
 * back.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listeners.SpinCoinsListener;
import app.listeners.SpinDismissListener;
import app.listeners.SpinNoOpListener;
import app.listeners.SpinResultCallback;
import app.listeners.SpinWheelListener;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.playtech.ralrero.scratchtowin.R;

import java.util.Arrays;

/**
 * The spin wheel. Each spin costs one of the spins left and wins the coins it stops on.
 */
public class SpinActivity extends GameActivity implements View.OnClickListener {

    public SpinningWheelView wheelView;
    public TextView txt_spin, txt_spinLeft;
    public int spinsLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        initGame("Spin Wheel", new SpinCoinsListener(this));

        wheelView = findViewById(R.id.wheel);
        txt_spin = findViewById(R.id.txt_spin);
        txt_spinLeft = findViewById(R.id.txt_spinLeft);
        // Labels are strings from 0 to 100, so a spin can win nothing, and whatever reads the stop
        // must parse the label.
        wheelView.setItems(Arrays.asList("0", "10", "5", "50", "20", "100", "15", "25"));
        wheelView.setOnRotationListener(new SpinWheelListener(this));
        findViewById(R.id.iv_back).setOnClickListener(this);
        updateCounters(MainActivity.coinText, MainActivity.moneyText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // MainActivity refreshes on return whatever the result code.
                setResult(13, new Intent());
                finish();
                break;
            case R.id.txt_spin:
                if (chancesLeft("spin_left") > 0) {
                    // Blocks repeat taps while the wheel turns; updateCounters puts this listener
                    // back.
                    txt_spin.setOnClickListener(new SpinNoOpListener(this));
                    wheelView.rotate(50, 3000, 50);
                } else {
                    AlertDialog dialog = showNoChanceDialog("You have no spins left. Get more in Purchase or Daily Reward.");
                    // The close button is found after show(), once the dialog's view exists.
                    dialog.findViewById(R.id.txt_close).setOnClickListener(new SpinDismissListener(this, dialog));
                }
                break;
        }
    }

    public void updateCounters(String coins, String money) {
        updateCoins(coins, money);
        // Read from prefs, so the count reflects what the listener stored, not spinsLeft.
        txt_spinLeft.setText(prefs.getString("spin_left", "0"));
        // This call is also what first enables the spin button on start.
        txt_spin.setOnClickListener(this);
    }

    // Helpers used by the listeners
    public static SharedPreferences getPrefs(SpinActivity activity) {
        return activity.prefs;
    }

    /**
     * Shows the loader before the request; SpinResultCallback receives the answer along with the
     * coin amount.
     */
    public static void sendCoinTransaction(SpinActivity activity, String category, int coins, int type) {
        activity.loadingDialog.show();
        activity.appHelper.addTransaction(category, coins, type, new SpinResultCallback(activity, coins));
    }
}
