/*
 * Runs the referral-code screen. Skip and cancel both go to MainActivity. Submit sends the stored
 * authId, the entered code and the API key to checkReferCode, and the reply goes to
 * ReferralResponseCallback. Unlike the other screens, it reads the base URL and API key from the
 * myspin preferences rather than MainActivity statics, and it finds its views with findViewById
 * instead of ButterKnife. A reward dialog is prepared once, and its collect button is wired to
 * ReferralHomeListener.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dmax.dialog.SpotsDialog;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;

import app.ApiClient;
import app.AppHelper;

import app.listeners.ReferralHomeListener;
import app.listeners.ReferralResponseCallback;

public class ReferralCodeActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView skipText, submitText;
    public ImageView cancelImage;
    public EditText referCodeInput;
    /**
     * baseUrl and apiKey are copied from preferences in initViews. authId comes from the launching
     * intent.
     */
    public String baseUrl, apiKey, authId;
    public String referCode;
    public APIInterface apiService;

    public AlertDialog progressDialog;
    public AppHelper appHelper;
    public SharedPreferences prefs;

    public View rewardView;
    public androidx.appcompat.app.AlertDialog rewardDialog;

    public MediaPlayer coinsSound, dialogSound;
    public MediaPlayer bottleSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        // Read before initViews. If the intent has no such extra, authId is null and gets sent as
        // is.
        authId = getIntent().getStringExtra("user_authid");
        initViews();
    }

    public final void initViews() {

        bottleSound = MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(this, R.raw.coins_collect);

        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        progressDialog = builder.build();
        progressDialog.setMessage("Loading...");
        appHelper = new AppHelper(this);
        prefs = getSharedPreferences("myspin", MODE_PRIVATE);
        // These preferences must have been written earlier, because the API client is built from
        // base_url.
        apiKey = prefs.getString("apikey", "");
        baseUrl = prefs.getString("base_url","");
        apiService = ApiClient.getClient(baseUrl).create(APIInterface.class);

        rewardView = LayoutInflater.from(this).inflate(R.layout.dialog_check_reward_two, null);
        rewardDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        rewardDialog.setView(rewardView);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches do not close the reward dialog, so only its collect
        // button acts on it.
        rewardDialog.setCancelable(false);
        TextView txt_collect = rewardView.findViewById(R.id.txt_collect);
        txt_collect.setOnClickListener(new ReferralHomeListener(this));


        skipText = findViewById(R.id.txt_skip);
        cancelImage = findViewById(R.id.img_cancel);
        submitText = findViewById(R.id.txt_submit);
        referCodeInput = findViewById(R.id.et_etRefCode);
        skipText.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Skip and cancel do the same thing: leave for MainActivity.
            case R.id.txt_skip:
                openMainActivity();
                break;
            case R.id.img_cancel:
                openMainActivity();
                break;
            case R.id.txt_submit:
                // Only emptiness is checked here. Any non-empty text, including spaces, is sent to
                // the server.
                referCode = referCodeInput.getText().toString();
                if (referCode.isEmpty()) {
                    referCodeInput.setError("Enter Refer Code");
                } else {
                    submitReferCode();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }

    public final void openMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // finish removes this screen, so pressing back in MainActivity does not return here.
        finish();
    }

    public final void submitReferCode() {
        // The progress dialog is shown before the asynchronous call, and this class never hides
        // it.
        progressDialog.show();
        apiService.checkReferCode(authId, referCode, apiKey).enqueue(new ReferralResponseCallback(this));
    }

    // Accessors used by the listeners
    public static AppHelper getAppHelper(ReferralCodeActivity activity) {
        return activity.appHelper;
    }

    public static SharedPreferences getPrefs(ReferralCodeActivity activity) {
        return activity.prefs;
    }
}
