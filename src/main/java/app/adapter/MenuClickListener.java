/*
 * Opens the screen linked to a menu row: on a tap, it passes the target class of the item at the
 * captured position to the main activity's openActivity.
 */
package app.adapter;

import android.view.View;

public class MenuClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final int position;

    public MenuClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openActivity(adapter.items.get(position).getTarget());
    }
}
