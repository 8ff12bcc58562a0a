/*
 * Lets the user pick a lucky number from a 5-column grid built by NumberAdapter, then starts
 * NumberSpinActivity with that number as an extra. The plays left are read from prefs on start and
 * again each time the wheel screen returns, since that screen lowers the count.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NumberAdapter;

import com.playtech.ralrero.scratchtowin.R;

/**
 * Lucky number: the numbers 1 to NUMBERS. The chosen one opens its wheel.
 */
public class SpinPlayActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Also the label count on NumberSpinActivity's wheel, so the grid and the wheel stay in step;
     * 10 numbers make two rows of 5.
     */
    public static final int NUMBERS = 10;

    public RecyclerView rv_number;
    public TextView txt_playLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_play);

        ((TextView) findViewById(R.id.txt_title)).setText("Lucky Number");
        txt_playLeft = findViewById(R.id.txt_playLeft);
        rv_number = findViewById(R.id.rv_number);
        rv_number.setLayoutManager(new GridLayoutManager(this, 5));
        rv_number.setAdapter(new NumberAdapter(this, NUMBERS));
        findViewById(R.id.iv_back).setOnClickListener(this);
        showPlaysLeft();
    }

    public final void showPlaysLeft() {
        // Reads the prefs directly because this screen is not a GameActivity.
        txt_playLeft.setText(getSharedPreferences("myspin", MODE_PRIVATE).getString("playspin_left", "0"));
    }

    public void openNumberSpin(int number) {
        Intent intent = new Intent(this, NumberSpinActivity.class);
        intent.putExtra("number", number);
        // Code 12 is not checked; onActivityResult reacts to any return.
        startActivityForResult(intent, 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, including a cancel, updates the count.
        showPlaysLeft();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener, so any click ends the screen with a result that
        // MainActivity answers by refreshing.
        setResult(13, new Intent());
        finish();
    }
}
