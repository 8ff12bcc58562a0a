/*
 * Makes the Facebook login depend on the terms checkbox. With cb_terms checked, a click is passed
 * on to fbLoginButton through performClick; otherwise a toast asks the user to accept the terms.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;

public class TermsCheckClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public TermsCheckClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.cb_terms.isChecked()) {
            activity.fbLoginButton.performClick();
        } else {
            Toast.makeText(activity, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
        }
    }
}
