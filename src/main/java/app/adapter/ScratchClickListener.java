/*
 * Forwards a tap on a scratch card to the scratch activity's dialog, passing the zero-based
 * position, 0 to 8, unchanged, unlike the number list, which adds one.
 */
package app.adapter;

import android.view.View;

public class ScratchClickListener implements View.OnClickListener {
    public final ScratchAdapter adapter;
    public final int position;

    public ScratchClickListener(ScratchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showScratchDialog(position);
    }
}
