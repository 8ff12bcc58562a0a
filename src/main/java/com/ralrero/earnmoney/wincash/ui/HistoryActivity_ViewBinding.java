package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class HistoryActivity_ViewBinding implements Unbinder {
    public HistoryActivity target;

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.iv_back = c_2.b(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.txt_title = c_2.b(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
        target.txt_date = c_2.b(source, R.id.txt_date, "field 'txt_date'", MontserratRegularTextView.class);
        target.rv_history = c_2.b(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    }
}
