package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class DailyRewardActivity_ViewBinding implements Unbinder {
    public DailyRewardActivity target;

    public DailyRewardActivity_ViewBinding(DailyRewardActivity target, View source) {
        this.target = target;

        target.iv_back = c_2.b(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.txt_title = c_2.b(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
        target.txt_spin = c_2.b(source, R.id.txt_spin, "field 'txt_spin'", MontserratRegularTextView.class);
        target.txt_scratchcard = c_2.b(source, R.id.txt_scratchcard, "field 'txt_scratchcard'", MontserratRegularTextView.class);
        target.txt_play = c_2.b(source, R.id.txt_play, "field 'txt_play'", MontserratRegularTextView.class);
        target.txt_getSpin = c_2.b(source, R.id.txt_getSpin, "field 'txt_getSpin'", MontserratRegularTextView.class);
        target.txt_claim = c_2.b(source, R.id.txt_claim, "field 'txt_claim'", TextView.class);
        target.img_reward = c_2.b(source, R.id.img_reward, "field 'img_reward'", TextView.class);
    }
}
