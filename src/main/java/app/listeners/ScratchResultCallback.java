/*
 * Handles the server reply after a scratch prize is reported, using the coin amount it was created
 * with. A successful body closes loadingDialog, writes the win text into rewardView, plays
 * dialogSound and shows rewardDialog. It then pushes the returned coin and money totals into the
 * static MainActivity fields and the scratch screen counters. Otherwise onFailure closes the
 * loading dialog and shows a toast.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.ScratchActivity;

import app.response.WalletResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchResultCallback implements Callback<WalletResponse> {
    public final ScratchActivity activity;
    /**
     * This is the amount shown to the user; the server reply is not used for it.
     */
    public final int coinAmount;

    public ScratchResultCallback(ScratchActivity activity, int coinAmount) {
        this.activity = activity;
        this.coinAmount = coinAmount;
    }

    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        WalletResponse transactionInfo = response.body();
        if (transactionInfo != null && transactionInfo.status) {
            activity.loadingDialog.dismiss();
            TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
            // Only an amount of exactly 1 gets the two consolation strings and a line break in
            // front. So 1 gives that prefix plus "You won 1 coins...!!!", while 25 gives just "You
            // won 25 coins...!!!".
            txtInfo.setText((coinAmount == 1 ? activity.getString(R.string.ohh) + " " + activity.getString(R.string.next_time_good_luck) + "\n" : "") + "You won " + coinAmount + " coins...!!!");
            activity.dialogSound.start();
            activity.rewardDialog.show();
            MainActivity.coinText = transactionInfo.data.coins + "";
            MainActivity.moneyText = transactionInfo.data.money + "";
            activity.updateCounters(transactionInfo.data.coins + "", transactionInfo.data.money + "");
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
