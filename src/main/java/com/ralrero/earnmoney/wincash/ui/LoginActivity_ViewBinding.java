package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.listeners.LoginSubmitClickListener;

import butterknife.Unbinder;

import c.a.c_2;

import com.playtech.ralrero.scratchtowin.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View googleButton;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.cb_terms = c_2.b(source, R.id.cb_terms, "field 'cb_terms'", CheckBox.class);
        target.ll_termsRead = c_2.b(source, R.id.ll_termsRead, "field 'll_termsRead'", LinearLayout.class);

        View view = c_2.a(source, R.id.ll_google, "method 'gosubmit'");
        googleButton = view;

        view.setOnClickListener(new LoginSubmitClickListener(this, target));
    }
}
