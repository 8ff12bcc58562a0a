/*
 * Support screen: it inflates activity_support and lets ButterKnife fill the public view fields
 * through SupportActivity_ViewBinding. It then sets the title and gives the back icon and the send
 * label listeners that each receive this activity. The email and description fields are public, so
 * code that holds the activity can read them.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import app.listeners.SupportCloseListener;
import app.listeners.SupportSubmitListener;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class SupportActivity extends AppCompatActivity {

    // Declare Variable
    public ImageView iv_back;
    public MontserratRegularTextView txt_title;
    public TextView txt_send;
    public EditText et_email;
    public EditText et_desc;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // This must run after setContentView, because binding finds the views in the inflated
        // layout; every view field is null until it returns.
        ButterKnife.bind(this);

        // Set screen title
        txt_title.setText("Help & Support");

        // Invoke Close Click Listener
        iv_back.setOnClickListener(new SupportCloseListener(this));

        // Invoke Submit Click Listener
        txt_send.setOnClickListener(new SupportSubmitListener(this));

    }
}
