/*
 * Runs the purchase screen: it loads the offer list from the server on open, asks for confirmation
 * of a chosen offer and posts a transaction. initViews builds the dialogs and the client and then
 * calls fetchPurchaseOffer, whose reply goes to PurchaseListCallback. showConfirmDialog wires its
 * yes button to PurchaseConfirmListener. That listener can reach submitTransaction through
 * submitTransactionFor, and the server reply goes to PurchaseTransactionCallback. The screen
 * shares static state with MainActivity: baseUrl, apiKey, userInfo, the balance strings and the
 * balance views.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dmax.dialog.SpotsDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

import app.ApiClient;
import app.AppHelper;

import app.response.OffersResponse;
import app.listeners.PurchaseAddListener;
import app.listeners.PurchaseConfirmListener;
import app.listeners.PurchaseDismissListener;
import app.listeners.PurchaseListCallback;
import app.listeners.PurchaseTransactionCallback;

public class PurchaseActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_back;

    public MontserratRegularTextView txt_title;

    public MontserratRegularTextView txt_coin;

    public RecyclerView rv_draw;

    /**
     * Never assigned in this class.
     */
    public OffersResponse offers;
    public APIInterface apiService;
    public AppHelper appHelper;
    public SharedPreferences prefs;
    public AlertDialog progressDialog;
    /**
     * rewardView and rewardDialog are built once in initViews and reused. This class never shows
     * the dialog itself.
     */
    public View rewardView;
    public androidx.appcompat.app.AlertDialog rewardDialog;

    public MediaPlayer coinsSound,dialogSound;
    public MediaPlayer bottleSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {

        bottleSound =MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound =MediaPlayer.create(this, R.raw.dialog_sound);
        coinsSound =MediaPlayer.create(this, R.raw.coins_collect);

        appHelper=new AppHelper(this);
        prefs=getSharedPreferences("myspin",MODE_PRIVATE);
        apiService = ApiClient.getClient(MainActivity.baseUrl).create(APIInterface.class);
        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        progressDialog=builder.build();
        progressDialog.setMessage("Please Wait...");
        // Inflated with no parent because the dialog supplies the window the view goes into.
        rewardView = LayoutInflater.from(this).inflate(R.layout.dialog_check_reward_two, null);
        rewardDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        rewardDialog.setView(rewardView);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches do not close the dialog, so the user has to use its
        // collect button.
        rewardDialog.setCancelable(false);
        TextView txt_collect = rewardView.findViewById(R.id.txt_collect);
        txt_collect.setOnClickListener(new PurchaseAddListener(this));

        txt_title.setText("Purchase Now");
        iv_back.setOnClickListener(this);
        updateHeaderText(MainActivity.coinText, MainActivity.moneyText);
        // Runs last, so the dialogs and the client already exist when the callback arrives.
        fetchPurchaseOffer();

    }

    public final void fetchPurchaseOffer(){
        apiService.getPurchaseOffer(MainActivity.apiKey).enqueue(new PurchaseListCallback(this));
    }
    

    /**
     * Unlike PaymentActivity, this screen shows only the coin count. Both values still go to
     * MainActivity's shared views.
     */
    public void updateHeaderText(String coin, String money) {
        MainActivity.coinView.setText(coin);
        MainActivity.moneyView.setText(money);
        txt_coin.setText(coin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Intent intentResult = new Intent();
                setResult(13, intentResult);
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        Intent intentResult = new Intent();
        setResult(13, intentResult);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }

    /**
     * Creates a new dialog on each call. Both listeners receive this dialog instance along with
     * the activity.
     */
    public void showConfirmDialog(OffersResponse.Offer offer){
        View confirmDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        androidx.appcompat.app.AlertDialog confirmDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        confirmDialog.setView(confirmDialogView);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmDialog.setCancelable(false);
        // The dialog is shown before its buttons are looked up. The lookup works anyway because it
        // searches the inflated view directly.
        confirmDialog.show();
        TextView txt_no = confirmDialogView.findViewById(R.id.txt_no);
        TextView txt_yes = confirmDialogView.findViewById(R.id.txt_yes);

        txt_no.setOnClickListener(new PurchaseDismissListener(this, confirmDialog));

        txt_yes.setOnClickListener(new PurchaseConfirmListener(this, offer, confirmDialog));
    }

    public final void submitTransaction(String code, int coin, int money){
        progressDialog.show();
        // Falls back to "0" when the preference was never written. The value is sent with the
        // transaction.
        String ads_impression=prefs.getString("ads_impression","0");
        String userId=MainActivity.userInfo.data.authId;
        apiService.addTransaction(userId,code,""+coin,""+money,ads_impression, MainActivity.apiKey)
                .enqueue(new PurchaseTransactionCallback(this));

    }

    // Accessors used by the listeners
    public static SharedPreferences getPrefs(PurchaseActivity activity) {
        return activity.prefs;
    }

    public static void submitTransactionFor(PurchaseActivity activity, String code, int coin, int money) {
        activity.submitTransaction(code, coin, money);
    }
}
