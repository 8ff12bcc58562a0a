/*
 * ButterKnife binder for DailyRewardActivity. The constructor finds each view in the given root by
 * id and assigns it to the activity's public fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when a view is missing or has another type, and names the field in
 * the message. A changed layout therefore fails when binding, not later as a null.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class DailyRewardActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have been cleared.
     */
    public DailyRewardActivity target;

    public DailyRewardActivity_ViewBinding(DailyRewardActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
        target.txt_spin = Utils.findRequiredViewAsType(source, R.id.txt_spin, "field 'txt_spin'", MontserratRegularTextView.class);
        target.txt_scratchcard = Utils.findRequiredViewAsType(source, R.id.txt_scratchcard, "field 'txt_scratchcard'", MontserratRegularTextView.class);
        target.txt_play = Utils.findRequiredViewAsType(source, R.id.txt_play, "field 'txt_play'", MontserratRegularTextView.class);
        target.txt_getSpin = Utils.findRequiredViewAsType(source, R.id.txt_getSpin, "field 'txt_getSpin'", MontserratRegularTextView.class);
        target.txt_claim = Utils.findRequiredViewAsType(source, R.id.txt_claim, "field 'txt_claim'", TextView.class);
        target.img_reward = Utils.findRequiredViewAsType(source, R.id.img_reward, "field 'img_reward'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyRewardActivity target = this.target;
        // Calling unbind a second time is an error, not a no-op. target is cleared before the
        // fields, so the binder keeps no reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.txt_title = null;
        target.txt_spin = null;
        target.txt_scratchcard = null;
        target.txt_play = null;
        target.txt_getSpin = null;
        target.txt_claim = null;
        target.img_reward = null;
    }
}
