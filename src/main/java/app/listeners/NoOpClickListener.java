/*
 * A click handler whose onClick body is empty, so a view it is set on takes clicks with no effect
 * on NumberSpinActivity.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;

public class NoOpClickListener implements View.OnClickListener {

    public final NumberSpinActivity activity;

    public NoOpClickListener(NumberSpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
