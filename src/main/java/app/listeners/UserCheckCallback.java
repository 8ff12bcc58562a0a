/*
 * Handles the server's user-check answer after login on LoginActivity. A task value of 2 records a
 * register transaction of 2000 and writes the starting counters and today's date to
 * SharedPreferences. It then opens ReferralCodeActivity with the auth id. Any other value, a
 * missing body or a failed call opens MainActivity instead. In every case the loading dialog is
 * dismissed and LoginActivity finishes, so back never returns to the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.ReferralCodeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.response.TaskResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCheckCallback implements Callback<TaskResponse> {

    public final LoginActivity activity;
    public final String authId;

    public UserCheckCallback(LoginActivity activity, String authId) {
        this.activity = activity;
        this.authId = authId;
    }

    @Override
    public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
        activity.loadingDialog.dismiss();
        // An error answer has no body: go on as when the call fails
        int val = response.body() == null ? 0 : response.body().task;
        if (val == 2) {
            // New user: store the sign-up defaults and ask for a referral code
            Date c = Calendar.getInstance().getTime();
            // The pattern gives the day, the short month name and a four-digit year, with month
            // names in the device's default locale.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(c);
            SharedPreferences.Editor editor = activity.prefs.edit();

            activity.appHelper.addTransaction("register", 2000, 0);

            editor.putString("date", formattedDate);
            editor.putString("spin_left", "9");
            editor.putString("scratch_left", "9");
            editor.putString("playspin_left", "9");
            editor.putString("daily_reward", "true");
            // This starting balance equals the 2000 coins passed to addTransaction above, so the
            // two values should change together.
            editor.putString("total_coin", "2000");
            editor.putString("total_rs", "0");
            editor.putString("ads_impression", "0");
            editor.putString("status", "true");
            editor.commit();

            Intent intent = new Intent(activity, ReferralCodeActivity.class);
            // The auth id from the constructor goes along so ReferralCodeActivity can tie the code
            // to this user.
            intent.putExtra("user_authid", authId);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onFailure(Call<TaskResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
