/*
 * Handles the payment request sent from PaymentActivity. A body whose status is true closes the
 * progress dialog, opens TransactionSuccessActivity and finishes the payment screen. Anything else
 * ends in onFailure, which closes the dialog and shows a retry toast.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.PaymentActivity;
import com.ralrero.earnmoney.wincash.ui.TransactionSuccessActivity;

import app.response.TaskResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResponseCallback implements Callback<TaskResponse> {

    public final PaymentActivity activity;

    public PaymentResponseCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
        if (response.body() != null && response.body().status) {
            activity.progressDialog.dismiss();
            Intent intent = new Intent(activity, TransactionSuccessActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // A missing body or a false status reuses the failure path with a null Throwable,
            // which onFailure never reads.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<TaskResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
