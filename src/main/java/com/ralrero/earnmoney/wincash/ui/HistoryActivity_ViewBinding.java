/*
 * ButterKnife binder that takes HistoryActivity's back arrow, title, date label and history list
 * from the root view by id. It fails at once on a missing or wrongly typed view, and unbind sets
 * the fields back to null.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class HistoryActivity_ViewBinding implements Unbinder {
    public HistoryActivity target;

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", MontserratRegularTextView.class);
        target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", MontserratRegularTextView.class);
        target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.txt_title = null;
        target.txt_date = null;
        target.rv_history = null;
    }
}
