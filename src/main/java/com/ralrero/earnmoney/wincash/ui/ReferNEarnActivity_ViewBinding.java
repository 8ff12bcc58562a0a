/*
 * Binds ReferNEarnActivity's img_left, txt_title, txt_refCode and ll_invite fields for
 * ButterKnife, taking the views from the given source view. The constructor throws if any of these
 * views is missing or of the wrong type. unbind clears the fields and rejects a second call.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class ReferNEarnActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  public ReferNEarnActivity target;

  public ReferNEarnActivity_ViewBinding(ReferNEarnActivity target, View source) {
    this.target = target;

    // Each field's text label only appears in the exception message when its view is not found.
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
    target.txt_refCode = Utils.findRequiredViewAsType(source, R.id.txt_refCode, "field 'txt_refCode'", TextView.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReferNEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails on the check above.
    this.target = null;

    target.img_left = null;
    target.txt_title = null;
    target.txt_refCode = null;
    target.ll_invite = null;
  }
}
