/*
 * Handles the spin wheel: onRotation plays bottleSound. When the wheel stops, the segment label is
 * parsed as the win and reported through SpinActivity.sendCoinTransaction. One spin is then
 * removed from the stored spin_left count, and the result text is written into rewardView.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.SpinActivity;

public class SpinWheelListener implements SpinningWheelView.OnRotationListener<String> {
    public final SpinActivity activity;

    public SpinWheelListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotation() {
        activity.bottleSound.start();
    }

    @Override
    public void onStopRotation(String data) {
        // Segment labels must be integer strings, or parseInt throws before any transaction is
        // sent.
        int wheelValue = Integer.parseInt(data);
        int value = wheelValue;
        // A zero segment still awards one coin
        if (value == 0)
            value = 1;

        SpinActivity.sendCoinTransaction(activity, "Spin", value, 0);

        // The count is read back from prefs and decremented, so 7 stored becomes "6". The key must
        // already hold an integer.
        activity.spinsLeft = Integer.parseInt(SpinActivity.getPrefs(activity).getString("spin_left", ""));
        activity.spinsLeft--;
        SharedPreferences.Editor editor = SpinActivity.getPrefs(activity).edit();
        editor.putString("spin_left", activity.spinsLeft + "");
        editor.commit();
        TextView txtInfo = activity.rewardView.findViewById(R.id.txt_info);
        // The consolation prefix depends on the raw wheelValue, not the adjusted value, so a 0
        // segment shows the prefix together with "You won 1 coins...!!!".
        txtInfo.setText((wheelValue == 0 ? activity.getString(R.string.ohh) + " " + activity.getString(R.string.next_time_good_luck) + "\n" : "") + "You won " + value + " coins...!!!");
    }
}
