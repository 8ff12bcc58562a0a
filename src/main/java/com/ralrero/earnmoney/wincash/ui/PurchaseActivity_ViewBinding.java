/*
 * Binds PurchaseActivity's back button, title, coin text and RecyclerView for ButterKnife when
 * PurchaseActivity.onCreate calls bind. unbind nulls those four fields and then fails on any later
 * call. A view that is missing or of the wrong type makes the constructor throw.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class PurchaseActivity_ViewBinding implements Unbinder {
  public PurchaseActivity target;

  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
    target.txt_coin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txt_coin'", MontserratRegularTextView.class);
    target.rv_draw = Utils.findRequiredViewAsType(source, R.id.rv_draw, "field 'rv_draw'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // Because target is set to null first, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.txt_title = null;
    target.txt_coin = null;
    target.rv_draw = null;
  }
}
