/*
 * Drives the lucky number wheel: it plays a sound while the wheel turns. When the wheel stops, it
 * compares the label with the chosen number, sends the coins as a transaction, takes one play from
 * playspin_left and writes the reward text.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.NumberSpinActivity;

public class NumberSpinWheelListener implements SpinningWheelView.OnRotationListener<String> {

    public final NumberSpinActivity activity;

    public NumberSpinWheelListener(NumberSpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotation() {
        activity.bottleSound.start();
    }

    @Override
    public void onStopRotation(String s) {
        // Labels are the numbers 1 to SpinPlayActivity.NUMBERS as strings, so each one parses to
        // an int.
        int number = Integer.parseInt(s);
        int coins = 1;
        // Example: with 7 chosen, a stop on 7 gives 500 coins and a stop on 3 gives 1.
        if (activity.selectedNumber == number) {
            coins = 500;
        }
        // Starts the request before the count is lowered; the answer arrives later on the main
        // thread through NumberSpinResultCallback.
        NumberSpinActivity.submitTransactionFor(activity, "Lucky Number", coins, 0);

        // The count is read again from prefs so the decrement starts from the stored value, not
        // from the field.
        activity.playsLeft = Integer.parseInt(NumberSpinActivity.getPrefs(activity).getString("playspin_left", ""));
        activity.playsLeft = activity.playsLeft - 1;
        SharedPreferences.Editor editor = NumberSpinActivity.getPrefs(activity).edit();
        editor.putString("playspin_left", activity.playsLeft + "");
        // commit() writes synchronously, so SpinPlayActivity and the menu read the lowered count
        // when they come back.
        editor.commit();
        TextView tv_info = activity.rewardView.findViewById(R.id.txt_info);

        tv_info.setText(number != activity.selectedNumber
                ? activity.getString(R.string.ohh) + " " + activity.getString(R.string.next_time_good_luck) + "\nYou won 1 coins...!!!"
                : "You won " + coins + " coins...!!!");
    }
}
