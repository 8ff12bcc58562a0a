/*
 * Earning-history screen for the signed-in user. setup builds the API service from MainActivity's
 * base URL, shows a progress dialog, puts today's date in the date label and enqueues a
 * transaction request using MainActivity's user id and api key. The response goes to
 * HistoryFetchCallback and a picked date goes to HistoryDatePickerListener, and both receive this
 * activity. Back returns result code 13.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ApiClient;
import app.AppHelper;
import app.listeners.HistoryDatePickerListener;
import app.listeners.HistoryFetchCallback;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_back;
    public MontserratRegularTextView txt_title;
    public MontserratRegularTextView txt_date;
    public RecyclerView rv_history;

    // webservice
    public APIInterface apiService;
    /**
     * Shown in setup and never dismissed by this class itself.
     */
    public AlertDialog progressDialog;

    // share
    public SharedPreferences pref;

    public AppHelper appHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // The status bar colour is set only on API 23 and later, where Context.getColor exists; on
        // 21 and 22 only the draw flag is added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                window.setStatusBarColor(getColor(R.color.colorPrimary));
            }
        }
        // Comes after setContentView and before setup, which uses txt_title, iv_back and txt_date.
        ButterKnife.bind(this);

        setup();
    }

    public final void setup() {
        // Gets a client for MainActivity's static base URL and creates the service proxy from it.
        apiService = ApiClient.getClient(MainActivity.baseUrl).create(APIInterface.class);
        appHelper = new AppHelper(this);
        pref = HistoryActivity.this.getSharedPreferences("myspin", MODE_PRIVATE);

        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(HistoryActivity.this);
        progressDialog = builder.build();
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        txt_title.setText("Earning History");

        iv_back.setOnClickListener(this);
        txt_date.setOnClickListener(this);

        // Two-digit day, two-digit month and four-digit year separated by hyphens, in the default
        // locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = format.format(new Date());
        txt_date.setText(currentDateandTime);

        loadTransactions();
    }

    public final void loadTransactions() {
        // Needs MainActivity.userInfo to be loaded already. The callback is given this activity.
        apiService.getTransaction(MainActivity.userInfo.data.authId, MainActivity.apiKey).enqueue(new HistoryFetchCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Intent resultIntent = new Intent();
                setResult(13, resultIntent);
                finish();
                break;
            case R.id.txt_date:
                // The picker opens on today's date, not on the date in txt_date. Calendar.MONTH is
                // zero-based, which is the form DatePickerDialog expects.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new HistoryDatePickerListener(HistoryActivity.this),year, month, day);
                datePickerDialog.show();
                break;
        }
    }
}
