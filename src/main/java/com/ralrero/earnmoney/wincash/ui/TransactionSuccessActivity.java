/*
 * Shows the transaction success layout and attaches a TransactionSuccessHomeListener, built with
 * this activity, to the card with id home; that listener decides what a tap does.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.playtech.ralrero.scratchtowin.R;
import app.listeners.TransactionSuccessHomeListener;

public class TransactionSuccessActivity extends AppCompatActivity {


    // Declare Variable
    public CardView homeCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_success);

        // Get View From activity_transaction_success.xml
        homeCard = findViewById(R.id.home);

        // Capture home button click
        homeCard.setOnClickListener(new TransactionSuccessHomeListener(this));
    }

}
