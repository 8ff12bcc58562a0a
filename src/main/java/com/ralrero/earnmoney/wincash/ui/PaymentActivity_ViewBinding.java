/*
 * Binds PaymentActivity's public view fields for ButterKnife. The constructor looks up each view
 * by its ID in the source view, checks its type and assigns it to the activity. unbind clears
 * those fields again. The instance is created when ButterKnife.bind runs in
 * PaymentActivity.onCreate.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  public PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type. The
    // quoted field description goes into that exception's message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
    target.txt_coin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txt_coin'", TextView.class);
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", TextView.class);
    target.rb_paytm = Utils.findRequiredViewAsType(source, R.id.rb_paytm, "field 'rb_paytm'", RadioButton.class);
    target.rb_paypal = Utils.findRequiredViewAsType(source, R.id.rb_paypal, "field 'rb_paypal'", RadioButton.class);
    target.ll_mobileNo = Utils.findRequiredViewAsType(source, R.id.ll_mobileNo, "field 'll_mobileNo'", LinearLayout.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.et_coins = Utils.findRequiredViewAsType(source, R.id.et_coins, "field 'et_coins'", EditText.class);
    target.txt_payAmount = Utils.findRequiredViewAsType(source, R.id.txt_payAmount, "field 'txt_payAmount'", TextView.class);
    target.cv_pay = Utils.findRequiredViewAsType(source, R.id.cv_pay, "field 'cv_pay'", CardView.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.txt_title = null;
    target.txt_coin = null;
    target.txt_money = null;
    target.rb_paytm = null;
    target.rb_paypal = null;
    target.ll_mobileNo = null;
    target.ll_email = null;
    target.et_coins = null;
    target.txt_payAmount = null;
    target.cv_pay = null;
    target.et_mobileno = null;
    target.et_email = null;
  }
}
