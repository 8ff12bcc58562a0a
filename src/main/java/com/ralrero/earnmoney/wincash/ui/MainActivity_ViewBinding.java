/*
 * ButterKnife binding for MainActivity. The constructor looks up the drawer and both menu lists by
 * id into the activity's fields and hooks the nav and refresh icons to OpenNavClickListener and
 * RefreshClickListener. unbind undoes this once and clears every reference.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OpenNavClickListener;
import app.listeners.RefreshClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.playtech.ralrero.scratchtowin.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View navButton;
    public View refreshButton;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or has
        // another type.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.rv_nav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'rv_nav'", RecyclerView.class);

        // The quoted text names the method the click should reach and appears only in the error
        // message.
        navButton = Utils.findRequiredView(source, R.id.iv_nav, "method 'opennav'");
        navButton.setOnClickListener(new OpenNavClickListener(this, target));
        refreshButton = Utils.findRequiredView(source, R.id.iv_refresh, "method 'refresh'");
        refreshButton.setOnClickListener(new RefreshClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.rv_menu = null;
        target.rv_nav = null;

        // Listeners are removed before the references are dropped, so the views keep no link to
        // the activity.
        navButton.setOnClickListener(null);
        navButton = null;
        refreshButton.setOnClickListener(null);
        refreshButton = null;
    }
}
