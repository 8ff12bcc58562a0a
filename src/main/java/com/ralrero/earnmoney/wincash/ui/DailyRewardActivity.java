/*
 * Screen that shows the remaining spins, scratch cards and play spins and lets the user claim a
 * daily spin reward once. All counts are stored as strings in the "myspin" shared preferences. A
 * claim is allowed only while daily_reward is "true"; it adds spin to spin_left and sets the flag
 * to "false". Leaving the screen copies total_coin into MainActivity's coin view and returns
 * result code 13.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.AppHelper;
import app.listeners.DailyRewardClickListener;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class DailyRewardActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_back;
    public MontserratRegularTextView txt_title;
    public MontserratRegularTextView txt_spin;
    public MontserratRegularTextView txt_scratchcard;
    public MontserratRegularTextView txt_play;
    public MontserratRegularTextView txt_getSpin;
    public TextView txt_claim;
    public TextView img_reward;

    // UI
    public View rewardView;
    public AlertDialog rewardDialog;
    /**
     * Created in init and released in onDestroy.
     */
    public MediaPlayer bottleSound, dialogSound, collectCoinSound;


    /**
     * Spins granted per daily claim, also shown in the reward badge and banner. The local variable
     * spin in init shadows this field, which is why init uses this.spin.
     */
    public int spin = 2;
    // share
    public SharedPreferences pref;

    public AppHelper appHelper;

    @Override
    public void onBackPressed() {
        // Syncs the coin label and sets result 13 before the normal back handling, matching the
        // back-arrow path in onClick.
        updateCoinsText();
        Intent resultIntent = new Intent();
        setResult(13, resultIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottleSound.release();
        dialogSound.release();
        collectCoinSound.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_reward);
        // Must come before init, because init uses the bound views straight away.
        ButterKnife.bind(this);

        init();
    }

    public void updateCoinsText() {
        // Writes into a static view held by MainActivity, so coinView must already exist when this
        // runs.
        MainActivity.coinView.setText("" + pref.getString("total_coin", "0"));
    }

    public final void init() {
        bottleSound = MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(this, R.raw.dialog_sound);
        collectCoinSound = MediaPlayer.create(this, R.raw.coins_collect);

        appHelper = new AppHelper(this);

        pref = DailyRewardActivity.this.getSharedPreferences("myspin", MODE_PRIVATE);

        LayoutInflater inflaterRd = LayoutInflater.from(DailyRewardActivity.this);
        // Inflated once with no parent and reused every time the dialog is shown, so text set in
        // txt_info stays between shows.
        rewardView = inflaterRd.inflate(R.layout.dialog_check_reward_two, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        rewardDialog = builder.create();

        rewardDialog.setView(rewardView);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog; the collect button has its own
        // listener.
        rewardDialog.setCancelable(false);

        TextView collect = rewardView.findViewById(R.id.txt_collect);

        ImageView img = rewardView.findViewById(R.id.img);
        img.setImageResource(R.drawable.img_reward_two);

        collect.setOnClickListener(new DailyRewardClickListener(this));

        // Counts are stored as decimal strings and parsed here. This local spin is the stored
        // spin_left, not the per-claim field.
        int spin = Integer.parseInt(pref.getString("spin_left", ""));
        int scratch = Integer.parseInt(pref.getString("scratch_left", ""));
        int play = Integer.parseInt(pref.getString("playspin_left", ""));

        txt_spin.setText("" + spin);
        txt_scratchcard.setText("" + scratch);
        txt_play.setText("" + play);
        // this.spin is the per-claim amount, not the spin_left count shown above.
        img_reward.setText("" + this.spin);
        txt_getSpin.setText("You Will get " + this.spin + " Spins in daily rewards...!!!");
        txt_title.setText("Daily Rewards");


        iv_back.setOnClickListener(this);
        txt_claim.setOnClickListener(this);

        updateCoinsText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                updateCoinsText();
                Intent resultIntent = new Intent();
                setResult(13, resultIntent);
                finish();
                break;

            case R.id.txt_claim:
                // Only the exact string "true" allows a claim. Any other value, including a
                // missing key, shows the already-claimed toast. Nothing in this class sets the
                // flag back to "true".
                if (pref.getString("daily_reward", "").equals("true")) {
                    TextView txt_info = rewardView.findViewById(R.id.txt_info);
                    // In onClick no local variable shadows spin, so this is the per-claim field,
                    // 2.
                    txt_info.setText("You Get " + spin + " Spins");
                    rewardDialog.show();

                    int freespin = Integer.parseInt(pref.getString("spin_left", ""));
                    // Example: a spin_left of "5" plus 2 gives 7, which is stored back as "7".
                    int newfreespin = freespin + spin;
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString("spin_left", "" + newfreespin);
                    edit.putString("daily_reward", "false");
                    // commit writes synchronously, so the new count and the cleared flag are saved
                    // together before the label changes.
                    edit.commit();
                    txt_spin.setText("" + newfreespin);
                } else {
                    Toast.makeText(DailyRewardActivity.this, "You already get today`s rewards", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
}
