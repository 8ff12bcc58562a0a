/*
 * ButterKnife binder for LoginActivity. It binds the terms checkbox and the terms-read layout, and
 * connects the ll_google view to gosubmit through LoginSubmitClickListener. unbind sets the fields
 * to null and removes that click listener.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.listeners.LoginSubmitClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * Kept so that unbind can remove the click listener installed in the constructor.
     */
    public View googleButton;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.cb_terms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cb_terms'", CheckBox.class);
        target.ll_termsRead = Utils.findRequiredViewAsType(source, R.id.ll_termsRead, "field 'll_termsRead'", LinearLayout.class);

        // The description names the gosubmit method and appears in the error if ll_google is
        // missing.
        View view = Utils.findRequiredView(source, R.id.ll_google, "method 'gosubmit'");
        googleButton = view;

        view.setOnClickListener(new LoginSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_terms = null;
        target.ll_termsRead = null;

        // Removes the click listener set in the constructor before the view reference is dropped.
        googleButton.setOnClickListener(null);
        googleButton = null;
    }
}
