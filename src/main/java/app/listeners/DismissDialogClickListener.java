/*
 * Closes the AlertDialog passed at construction when the bound view is clicked. Nothing else on
 * the NumberSpinActivity changes, so the spin screen stays where it was.
 */
package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final NumberSpinActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogClickListener(NumberSpinActivity activity, androidx.appcompat.app.AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
