/*
 * Handles the server reply to a purchase transaction. A successful body closes the progress
 * dialog, plays dialogSound and shows rewardDialog. It also copies the returned coin and money
 * totals into the static MainActivity.coinText and moneyText fields and into the purchase screen
 * header. Any other outcome goes through onFailure.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

import app.response.WalletResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Transaction callback for WalletResponse
public class PurchaseTransactionCallback implements Callback<WalletResponse> {
    public final PurchaseActivity activity;

    public PurchaseTransactionCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        WalletResponse transactionInfo = response.body();
        if (transactionInfo != null && transactionInfo.status) {
            activity.progressDialog.dismiss();
            Log.e("transaction_info", transactionInfo.message);
            activity.dialogSound.start();
            activity.rewardDialog.show();
            // The server totals overwrite the static balance, so the next affordability check in
            // PurchaseConfirmListener parses the post-purchase coins.
            MainActivity.coinText = transactionInfo.data.coins + "";
            MainActivity.moneyText = transactionInfo.data.money + "";
            activity.updateHeaderText(transactionInfo.data.coins + "", transactionInfo.data.money + "");
        } else {
            // Passing null as the throwable works because onFailure never reads t.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
