/*
 * Connects SupportActivity to its layout: the constructor finds each of the five views by id under
 * the given root view and stores it in the activity's matching public field, and unbind sets those
 * fields back to null. Each binding object serves one bind-and-unbind cycle.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class SupportActivity_ViewBinding implements Unbinder {
  public SupportActivity target;

  public SupportActivity_ViewBinding(SupportActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name appears in that error's message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    // Because target is set to null before the fields are cleared, a second call to unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.txt_title = null;
    target.txt_send = null;
    target.et_email = null;
    target.et_desc = null;
  }
}
