/*
 * Lucky number wheel for the one number passed in the intent. A tap on spin checks playspin_left,
 * blocks further taps and turns the wheel. NumberSpinWheelListener then charges the play and sends
 * the prize. NumberSpinResultCallback shows the result and calls updateCoinsView, which enables
 * the spin button again. Both listeners read and write this activity's public fields directly.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listeners.CoinsAddedClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.NoOpClickListener;
import app.listeners.NumberSpinResultCallback;
import app.listeners.NumberSpinWheelListener;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.playtech.ralrero.scratchtowin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel of the lucky number. Each turn costs one play; the chosen number wins 500 coins.
 */
public class NumberSpinActivity extends GameActivity implements View.OnClickListener {

    public SpinningWheelView wheelView;
    public TextView txt_spin, txt_playLeft;
    /**
     * playsLeft is set by NumberSpinWheelListener from prefs; on the screen the prefs value is
     * what is shown.
     */
    public int selectedNumber, playsLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_spin);
        // Falls back to 1 when the extra is missing.
        selectedNumber = getIntent().getIntExtra("number", 1);
        initGame("Your Number " + selectedNumber, new CoinsAddedClickListener(this));

        wheelView = findViewById(R.id.wheel);
        txt_spin = findViewById(R.id.txt_spin);
        txt_playLeft = findViewById(R.id.txt_playLeft);
        List<String> numbers = new ArrayList<>();
        // Labels run from 1 to NUMBERS, matching the grid SpinPlayActivity offers, so any chosen
        // number can come up.
        for (int i = 1; i <= SpinPlayActivity.NUMBERS; i++) {
            numbers.add(i + "");
        }
        wheelView.setItems(numbers);
        wheelView.setOnRotationListener(new NumberSpinWheelListener(this));
        findViewById(R.id.iv_back).setOnClickListener(this);
        // This call also sets the spin button's listener, which is what first enables spinning.
        updateCoinsView(MainActivity.coinText, MainActivity.moneyText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_spin:
                if (chancesLeft("playspin_left") > 0) {
                    // A no-op listener stops a second spin while the wheel turns; updateCoinsView
                    // restores this one.
                    txt_spin.setOnClickListener(new NoOpClickListener(this));
                    wheelView.rotate(50, 3000, 50);
                } else {
                    AlertDialog dialog = showNoChanceDialog("You have no plays left. Get more in Purchase.");
                    // The close button is found in the dialog after show(), once its view exists.
                    dialog.findViewById(R.id.txt_close).setOnClickListener(new DismissDialogClickListener(this, dialog));
                }
                break;
        }
    }

    /**
     * Called on start and after a successful transaction. It reads the play count from prefs, so
     * it shows the value NumberSpinWheelListener committed.
     */
    public void updateCoinsView(String coins, String money) {
        updateCoins(coins, money);
        txt_playLeft.setText(prefs.getString("playspin_left", "0"));
        txt_spin.setOnClickListener(this);
    }

    // Helpers used by the listeners
    public static SharedPreferences getPrefs(NumberSpinActivity activity) {
        return activity.prefs;
    }

    /**
     * Shows the loader, which NumberSpinResultCallback dismisses on success and on failure.
     */
    public static void submitTransactionFor(NumberSpinActivity activity, String category, int coins, int type) {
        activity.loadingDialog.show();
        activity.appHelper.addTransaction(category, coins, type, new NumberSpinResultCallback(activity, coins));
    }
}
