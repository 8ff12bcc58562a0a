package app.listeners;

import com.ralrero.earnmoney.wincash.ui.MainActivity;

import app.response.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the Retrofit user-info call for MainActivity and closes the loading dialog whatever the
 * outcome. On a usable answer it copies coins, money and invite code into MainActivity's static
 * fields. It then shows the coins and money in the static coin and money views.
 */
public class MainDataCallback implements Callback<UserResponse> {

    public final MainActivity activity;

    public MainDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        activity.loadingDialog.dismiss();
        // An error answer has no body, and a user that the server doesn't know has no data
        if (response.body() == null || response.body().data == null) {
            return;
        }
        // The stored values are set before the views, so the shown text always matches them.
        MainActivity.userInfo = response.body();
        MainActivity.coinText = MainActivity.userInfo.data.coins;
        MainActivity.moneyText = MainActivity.userInfo.data.money;
        MainActivity.inviteCode = MainActivity.userInfo.data.inviteCode;

        MainActivity.coinView.setText(MainActivity.coinText);
        MainActivity.moneyView.setText(MainActivity.moneyText);
    }
}
