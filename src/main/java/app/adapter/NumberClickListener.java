/*
 * Reports a tap on a number item to the spin activity, converting the zero-based position to the
 * one-based number shown on it, so position 2 opens number 3.
 */
package app.adapter;

import android.view.View;

public class NumberClickListener implements View.OnClickListener {

    public final NumberAdapter adapter;
    public final int position;

    public NumberClickListener(NumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openNumberSpin(position + 1);
    }

}
