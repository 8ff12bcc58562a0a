/*
 * Refer screen. ButterKnife fills the view fields, the code comes from MainActivity's static
 * inviteCode, the back icon finishes with a result, and the invite row opens the system share
 * chooser with a text that holds the code.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

/**
 * Shows the user's invite code and shares it.
 */
public class ReferNEarnActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView img_left;
    public MontserratRegularTextView txt_title;
    public TextView txt_refCode;
    public LinearLayout ll_invite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_n_earn);
        // Must come after setContentView so the bound fields find their views.
        ButterKnife.bind(this);

        txt_title.setText("Refer & Earn");
        // inviteCode is not set in this file; when it is null the view shows no text.
        txt_refCode.setText(MainActivity.inviteCode);
        img_left.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                // MainActivity refreshes on any result, so the value 13 is not read there.
                setResult(13, new Intent());
                finish();
                break;
            case R.id.ll_invite:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The code is joined into the text as it stands, so a null code would appear as
                // "null".
                share.putExtra(Intent.EXTRA_TEXT, "Spin, scratch and earn coins. Use my refer code " + MainActivity.inviteCode + " to get a bonus.");
                // createChooser shows the app picker every time instead of using a default app.
                startActivity(Intent.createChooser(share, "Invite"));
                break;
        }
    }
}
