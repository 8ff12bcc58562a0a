/*
 * Runs the withdrawal screen: the user picks Paytm or PayPal, enters an account and a coin amount,
 * and the coins are converted to money and sent to the server as a withdraw request. Control flows
 * from a tap on cv_pay through onSubmitClicked and validateAndSubmit, then a network check, then
 * sendWithdrawRequest, whose reply goes to PaymentResponseCallback. The screen relies on static
 * state in MainActivity: baseUrl, apiKey, userInfo, coinsPerUnit, the balance strings and the
 * shared balance views. The fields account, paymentMethod, coinCount and moneyAmount are set
 * during validation and read by sendWithdrawRequest, so those steps must run in that order.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

import app.ApiClient;
import app.AppHelper;

import app.listeners.CoinsKeyListener;
import app.listeners.PaymentExitListener;
import app.listeners.PaymentOkListener;
import app.listeners.PaymentResponseCallback;
import app.listeners.PaypalCheckedListener;
import app.listeners.PaytmCheckedListener;

import dmax.dialog.SpotsDialog;

public class PaymentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The view fields are filled by PaymentActivity_ViewBinding when ButterKnife.bind runs. They
     * stay null before that and after unbind.
     */
    public ImageView iv_back;

    public MontserratRegularTextView txt_title;

    public TextView txt_coin;

    public TextView txt_money;

    public RadioButton rb_paytm;

    public RadioButton rb_paypal;

    public LinearLayout ll_mobileNo;

    public LinearLayout ll_email;

    public EditText et_coins;

    public TextView txt_payAmount;

    public CardView cv_pay;

    public EditText et_mobileno;

    public EditText et_email;

    /**
     * A paymentType of 1 takes the Paytm path and 2 takes the PayPal path. Starting at 1 matches
     * initViews, which shows the mobile field and hides the email field. coinCount and moneyAmount
     * hold the values from the last submission that reached validation.
     */
    public int moneyAmount, coinCount,paymentType=1;
    public APIInterface apiService;
    /**
     * account holds the mobile number or the email, depending on paymentType. paymentMethod is the
     * label sent to the server with the request.
     */
    public String account,paymentMethod;
    public AppHelper appHelper;
    public SharedPreferences prefs;
    /**
     * Shown in sendWithdrawRequest and never dismissed in this class.
     */
    public AlertDialog progressDialog;

    public MediaPlayer coinsSound,dialogSound;
    public MediaPlayer bottleSound;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        // Binding must happen before initViews, because initViews dereferences the bound views
        // right away.
        ButterKnife.bind(this);
        initViews();

    }

    public final void initViews() {

        bottleSound =MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound =MediaPlayer.create(this, R.raw.dialog_sound);
        coinsSound =MediaPlayer.create(this, R.raw.coins_collect);

        // The client is built from MainActivity.baseUrl, so MainActivity must have set it before
        // this screen opens.
        apiService = ApiClient.getClient(MainActivity.baseUrl).create(APIInterface.class);
        appHelper=new AppHelper(this);
        prefs=getSharedPreferences("myspin",MODE_PRIVATE);
        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        progressDialog=builder.build();
        progressDialog.setMessage("Please Wait...");

        txt_title.setText("Payment Info");
        iv_back.setOnClickListener(this);
        cv_pay.setOnClickListener(this);

        // Seeds both this screen and MainActivity's views with the balance strings MainActivity
        // already holds.
        updateBalanceText(MainActivity.coinText, MainActivity.moneyText);
        // This visibility matches the default paymentType of 1, so the Paytm input shows first.
        ll_email.setVisibility(View.GONE);
        ll_mobileNo.setVisibility(View.VISIBLE);
        rb_paytm.setOnCheckedChangeListener(new PaytmCheckedListener(this));
        rb_paypal.setOnCheckedChangeListener(new PaypalCheckedListener(this));

        et_coins.setOnKeyListener(new CoinsKeyListener(this));
    }


    /**
     * Writes the same strings to MainActivity's static views and to this screen's views, so both
     * screens show one balance. MainActivity.coinView and moneyView must exist.
     */
    public void updateBalanceText(String coin, String money) {
        MainActivity.coinView.setText(coin);
        MainActivity.moneyView.setText(money);
        txt_money.setText(money);
        txt_coin.setText(coin);
    }

    @Override
    public void onBackPressed() {
        Intent intentResult = new Intent();
        // Result code 13 is returned by both the system back key and iv_back, so the caller sees
        // the same result either way.
        setResult(13, intentResult);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players created in initViews; no sound plays after this point.
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Intent intentResult = new Intent();
                setResult(13, intentResult);
                finish();
                break;
            case R.id.cv_pay:
                onSubmitClicked();
                break;
        }
    }

    public final void onSubmitClicked() {
        // These are two independent ifs, so a paymentType other than 1 or 2 does nothing. The
        // account field is checked before the coin field, so only the first empty one gets an
        // error.
        if (paymentType ==1) {

            paymentMethod="Paytm";

            if (et_mobileno.getText().toString().isEmpty()) {
                et_mobileno.setError("Enter Mobile No");
            } else if (et_coins.getText().toString().isEmpty()) {
                et_coins.setError("Enter Coins");
            } else {
                account = et_mobileno.getText().toString();
                validateAndSubmit();
            }
        }
        if (paymentType ==2) {
            paymentMethod="Paypal";
            if (et_email.getText().toString().isEmpty()) {
                et_email.setError("Enter Email No");
            } else if (et_coins.getText().toString().isEmpty()) {
                et_coins.setError("Enter Coins");
            } else {
                account = et_email.getText().toString();
                validateAndSubmit();
            }
        }
    }

    public final void validateAndSubmit() {
        // moneyAmount comes from integer division, which truncates. With a coinsPerUnit of 1000,
        // an entry of 52500 gives 52.
        coinCount= Integer.parseInt(et_coins.getText().toString());
        moneyAmount=coinCount/ MainActivity.coinsPerUnit;
        // The minimum is checked before the balance. A request of 40000 always gets the minimum
        // toast. With a balance string of "60000", a request of 55000 passes and 70000 gets the
        // balance toast.
        if (coinCount>=50000) {
            if (Integer.parseInt(MainActivity.coinText)>=coinCount) {
                if (isNetworkConnected())
                sendWithdrawRequest();
                else showNetworkErrorDialog();
            }
            else{
                Toast.makeText(this, "Your Balance is less than value entered", Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(this, "Send minimum request of coins Is 50000", Toast.LENGTH_SHORT).show();
        }
    }

    public void showNetworkErrorDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick Ok or Quit. Both listeners receive this activity.
        builder.setMessage("Connect to Internet or quit").setCancelable(false)
                .setPositiveButton("Ok", new PaymentOkListener(this))
                .setNegativeButton("Quit", new PaymentExitListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final void sendWithdrawRequest(){
        // The progress dialog appears before the asynchronous call. Nothing here hides it, so
        // hiding it is up to other code.
        progressDialog.show();
         String userId=MainActivity.userInfo.data.authId;
        // The counts are sent as decimal strings built by concatenation. The user id comes from
        // MainActivity.userInfo, which must already be loaded.
        apiService.addWithdraw(account,""+coinCount,""+moneyAmount,
                userId,paymentMethod, MainActivity.apiKey).enqueue(new PaymentResponseCallback(this));

    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without mobile data or without Wi-Fi has no info for it
        //noinspection deprecation
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A transport that is still connecting counts as online, so the request can be sent before
        // the link is fully up.
        if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
            return true;
        } else {
            return false;
        }
    }


}
