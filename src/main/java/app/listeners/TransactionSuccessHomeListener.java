/*
 * Handles the home button on the transaction success screen. It starts MainActivity and finishes
 * TransactionSuccessActivity, so the success page is not left on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.TransactionSuccessActivity;

public class TransactionSuccessHomeListener implements View.OnClickListener {
    public final TransactionSuccessActivity activity;

    public TransactionSuccessHomeListener(TransactionSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
