/*
 * Processes the reply to a referral code submission. A null body goes to onFailure, and a body
 * with status false shows the server's message. A successful body shows rewardDialog with the coin
 * count, records a refercode transaction through the app helper and adds the coins to the stored
 * total_coin string. The progress dialog is dismissed on every path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.ReferralCodeActivity;

import app.response.CoinsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Response callback for CoinsResponse
public class ReferralResponseCallback implements Callback<CoinsResponse> {
    public final ReferralCodeActivity activity;

    public ReferralResponseCallback(ReferralCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CoinsResponse> call, Response<CoinsResponse> response) {
        CoinsResponse rewardInfo = response.body();
        // The early return keeps the status check below from dereferencing null; onFailure already
        // dismisses the progress dialog, so nothing else is needed.
        if (rewardInfo == null) {
            onFailure(call, null);
            return;
        }
        if (rewardInfo.status) {
            // Set dialog message
            TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
            txtInfo.setText("You Get " + rewardInfo.coins + " coins...!!!");

            // Show dialog here
            activity.rewardDialog.show();

            ReferralCodeActivity.getAppHelper(activity).addTransaction("refercode", rewardInfo.coins, 0);

            // total_coin must already hold an integer string: 120 stored plus 30 awarded writes
            // "150".
            int oldAmount = Integer.parseInt(ReferralCodeActivity.getPrefs(activity).getString("total_coin", ""));
            oldAmount += rewardInfo.coins;

            SharedPreferences.Editor editor = ReferralCodeActivity.getPrefs(activity).edit();
            editor.putString("total_coin", oldAmount + "");
            editor.commit();
        } else {
            // The server's own message is shown here instead of a fixed text, and the stored total
            // is not changed.
            Toast.makeText(activity, rewardInfo.message, Toast.LENGTH_SHORT).show();
        }
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<CoinsResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong,Please try Again", Toast.LENGTH_SHORT).show();
    }
}
