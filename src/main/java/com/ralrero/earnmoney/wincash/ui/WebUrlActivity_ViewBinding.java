/*
 * Binding for WebUrlActivity: it sets iv_back and txt_title from the root view and clears only
 * those two fields on unbind; the webView field is never touched here.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class WebUrlActivity_ViewBinding implements Unbinder {
  public WebUrlActivity target;

  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    // Clearing target first means every later unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.txt_title = null;
  }
}
