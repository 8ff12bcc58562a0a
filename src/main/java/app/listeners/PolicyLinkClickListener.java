/*
 * Opens WebUrlActivity with the terms page address in the "url" extra when clicked on
 * LoginActivity. LoginActivity is not finished, so back returns to the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.WebUrlActivity;

public class PolicyLinkClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public PolicyLinkClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebUrlActivity.class);
        intent.putExtra("url", "https://privacy-policy.example/terms");
        activity.startActivity(intent);
    }
}
