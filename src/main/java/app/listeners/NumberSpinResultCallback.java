/*
 * Takes the server's answer to a lucky number transaction. On success it closes the loader, fills
 * and shows the reward dialog, stores the new balance in MainActivity's static texts and refreshes
 * the screen's counters. Any failure closes the loader and shows a toast.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;

import app.response.WalletResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberSpinResultCallback implements Callback<WalletResponse> {

    public final NumberSpinActivity activity;
    public final int coinAmount;

    public NumberSpinResultCallback(NumberSpinActivity activity, int coinAmount) {
        this.activity = activity;
        this.coinAmount = coinAmount;
    }

    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {

        WalletResponse resp = response.body();
        // Success needs a non-null body with status true; an error response or a false status goes
        // to onFailure.
        if (resp != null && resp.status) {

            activity.loadingDialog.dismiss();
            TextView tv_info = activity.rewardView.findViewById(R.id.txt_info);
            // One coin is the consolation for a missed number, so it gets the "next time" text,
            // while 500 gets the plain win text.
            tv_info.setText(coinAmount != 1
                    ? "You won " + coinAmount + " coins...!!!"
                    : activity.getString(R.string.ohh) + " " + activity.getString(R.string.next_time_good_luck) + "\nYou won " + coinAmount + " coins...!!!");

            activity.dialogSound.start();
            activity.rewardDialog.show();
            // These static texts are what the next game screen and MainActivity show, so they are
            // updated here before the screen is left.
            MainActivity.coinText = resp.data.coins + "";
            MainActivity.moneyText = resp.data.money + "";

            activity.updateCoinsView(resp.data.coins + "", resp.data.money + "");
        } else {
            // Passes a null Throwable, which onFailure never reads.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
