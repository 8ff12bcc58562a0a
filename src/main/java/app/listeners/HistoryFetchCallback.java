/*
 * Retrofit callback for the transaction history request. A good body gets a vertical
 * LinearLayoutManager and a HistoryAdapter, built from the whole response, attached to the
 * activity's rv_history list; anything else shows a generic error toast. Both paths close the
 * activity's progressDialog, so the activity must show it before the call is enqueued.
 */
package app.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HistoryAdapter;
import app.response.TransactionResponse;
import com.ralrero.earnmoney.wincash.ui.HistoryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFetchCallback implements Callback<TransactionResponse> {
    public final HistoryActivity activity;

    public HistoryFetchCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
        TransactionResponse history = response.body();
        // A null body, which Retrofit returns for a non-2xx reply, is handled the same way as a
        // body whose status is false.
        if (history != null && history.status) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            activity.rv_history.setLayoutManager(layoutManager);
            HistoryAdapter adapter = new HistoryAdapter(activity, history);
            activity.rv_history.setAdapter(adapter);
        } else Toast.makeText(activity, "Something went Wrong. Please Try Again Some time", Toast.LENGTH_SHORT).show();
        // Dismissed after either branch so the progress spinner is never left on screen.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<TransactionResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something went Wrong. Please Try Again Some time", Toast.LENGTH_SHORT).show();
    }
}
