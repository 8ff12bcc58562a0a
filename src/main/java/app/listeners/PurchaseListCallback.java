/*
 * Retrofit callback that loads the offer list for the purchase screen. The response body is stored
 * in activity.offers before it is checked. On a good body the list is shown in rv_draw through a
 * vertical LinearLayoutManager and a CardAdapter; otherwise a toast reports the error.
 */
package app.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CardAdapter;
import app.response.OffersResponse;
import com.ralrero.earnmoney.wincash.ui.PurchaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseListCallback implements Callback<OffersResponse> {
    public final PurchaseActivity activity;

    public PurchaseListCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OffersResponse> call, Response<OffersResponse> response) {
        // The assignment is unconditional, so a failed reply replaces any earlier offers with null
        // or with an unsuccessful body.
        activity.offers = response.body();
        if (activity.offers != null && activity.offers.status) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            activity.rv_draw.setLayoutManager(layoutManager);
            CardAdapter adapter = new CardAdapter(activity, activity.offers);
            activity.rv_draw.setAdapter(adapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<OffersResponse> call, Throwable t) {
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
