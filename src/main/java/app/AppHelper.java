/*
 * Sends one coin transaction per call through APIInterface, using the current Firebase user's uid
 * and values read from the prefs at the moment of the call. The short overload uses this object as
 * its own callback, which only logs the outcome. Game screens pass their own callback so they can
 * update their views.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.response.WalletResponse;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrero.earnmoney.wincash.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts coin transactions for the signed-in user, with the apikey and base_url kept in the prefs
 * "myspin".
 */
public class AppHelper implements Callback<WalletResponse> {

    /**
     * Opened once in the constructor, but read again on every call, so changes to base_url or
     * apikey apply to the next transaction.
     */
    public SharedPreferences prefs;

    public AppHelper(Context context) {
        prefs = context.getSharedPreferences("myspin", Context.MODE_PRIVATE);
    }

    public void addTransaction(String category, int coins, int type) {
        addTransaction(category, coins, type, this);
    }

    public void addTransaction(String category, int coins, int type, Callback<WalletResponse> callback) {
        // getCurrentUser() is dereferenced directly, so a user must be signed in before any
        // transaction is sent.
        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        APIInterface apiService = ApiClient.getClient(prefs.getString("base_url", "")).create(APIInterface.class);
        // Coins and type travel as strings, for example 500 becomes "500". ads_impression falls
        // back to "0" when it is not stored.
        apiService.addTransaction(userId, category, "" + coins, "" + type, prefs.getString("ads_impression", "0"),
                prefs.getString("apikey", "")).enqueue(callback);
    }

    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        // Logs the server message only; this default callback does not touch the balance or any
        // view.
        Log.e("transaction_info", "" + response.body().message);
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        Log.e("transaction_info", "fail", t);
    }
}
