/*
 * Base class for the game screens. Subclasses call initGame after setContentView; it creates the
 * sounds, the prefs handle, the AppHelper, the loading dialog and the reward dialog, wires the
 * collect button and fills the title and balance. Afterwards, subclasses build dialogs with
 * createDialog and showNoChanceDialog and read remaining plays with chancesLeft. updateCoins
 * writes the balance to this header and to MainActivity's static views.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.AppHelper;

import com.playtech.ralrero.scratchtowin.R;

import dmax.dialog.SpotsDialog;

/**
 * What the spin, scratch and lucky number screens share: the sounds, the prefs, the loading and
 * reward dialogs and the balance in the header.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Read directly by the listeners, for example bottleSound while the wheel turns and
     * dialogSound when the reward appears.
     */
    public MediaPlayer bottleSound, dialogSound, coinsSound;
    public SharedPreferences prefs;
    public AppHelper appHelper;
    public AlertDialog loadingDialog;
    public View rewardView;
    public androidx.appcompat.app.AlertDialog rewardDialog;
    public TextView txt_coin;

    /**
     * Must run after setContentView, because it looks up txt_title and txt_coin in the current
     * layout.
     */
    public final void initGame(String title, View.OnClickListener collectListener) {
        bottleSound = MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(this, R.raw.coins_collect);

        // Same prefs file that AppHelper and MainActivity use, so counters written here are seen
        // there.
        prefs = getSharedPreferences("myspin", MODE_PRIVATE);
        appHelper = new AppHelper(this);
        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        loadingDialog = builder.build();
        loadingDialog.setMessage("Please Wait...");

        rewardView = LayoutInflater.from(this).inflate(R.layout.dialog_check_reward_two, null);
        rewardDialog = createDialog(rewardView);
        // Each game supplies what the collect button does.
        rewardView.findViewById(R.id.txt_collect).setOnClickListener(collectListener);

        ((TextView) findViewById(R.id.txt_title)).setText(title);
        txt_coin = findViewById(R.id.txt_coin);
        // Starts from the last balance MainActivity holds, before any server answer arrives.
        updateCoins(MainActivity.coinText, MainActivity.moneyText);
    }

    public final androidx.appcompat.app.AlertDialog createDialog(View view) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        dialog.setView(view);
        // A transparent window lets the layout's own background show as the dialog shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside do not close it; the buttons in its layout have to.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Shows that no chance is left. The caller sets the listener of the dialog's close button.
     */
    public final androidx.appcompat.app.AlertDialog showNoChanceDialog(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_no_chance, null);
        ((TextView) view.findViewById(R.id.txt_info)).setText(message);
        androidx.appcompat.app.AlertDialog dialog = createDialog(view);
        dialog.show();
        return dialog;
    }

    public final void updateCoins(String coins, String money) {
        // Relies on MainActivity.onCreate having set coinView and moneyView.
        MainActivity.coinView.setText(coins);
        MainActivity.moneyView.setText(money);
        txt_coin.setText(coins);
    }

    public final int chancesLeft(String key) {
        // Counters are stored as strings; a missing key counts as 0, which the games treat as no
        // chance left.
        return Integer.parseInt(prefs.getString(key, "0"));
    }
}
