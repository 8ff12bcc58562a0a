/*
 * Handles the server reply after a spin win is reported, using the coin amount it was created
 * with. A successful body closes loadingDialog, logs the server message, writes the win text into
 * rewardView, plays dialogSound and shows rewardDialog. It then copies the new coin and money
 * totals into MainActivity's static fields and the spin counters. A null or unsuccessful body
 * falls through to onFailure.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.SpinActivity;

import app.response.WalletResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinResultCallback implements Callback<WalletResponse> {
    public final SpinActivity activity;
    public final int coinAmount;

    public SpinResultCallback(SpinActivity activity, int coinAmount) {
        this.activity = activity;
        this.coinAmount = coinAmount;
    }

    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        WalletResponse transactionInfo = response.body();
        if (transactionInfo != null && transactionInfo.status) {
            activity.loadingDialog.dismiss();
            Log.e("transaction_info", transactionInfo.message);
            TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
            // Only an amount of exactly 1 gets the consolation prefix and a line break, so 1 reads
            // as a consolation while 10 shows just "You won 10 coins...!!!".
            txtInfo.setText((coinAmount == 1 ? activity.getString(R.string.ohh) + " " + activity.getString(R.string.next_time_good_luck) + "\n" : "") + "You won " + coinAmount + " coins...!!!");
            activity.dialogSound.start();
            activity.rewardDialog.show();
            MainActivity.coinText = transactionInfo.data.coins + "";
            MainActivity.moneyText = transactionInfo.data.money + "";
            activity.updateCounters(transactionInfo.data.coins + "", transactionInfo.data.money + "");
        } else {
            // A null throwable is passed; onFailure only dismisses the loading dialog and shows a
            // toast.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
