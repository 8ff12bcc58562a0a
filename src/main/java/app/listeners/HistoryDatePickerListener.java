/*
 * Writes the date chosen in the history screen's date picker into the activity's txt_date field,
 * as day-month-year.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.ralrero.earnmoney.wincash.ui.HistoryActivity;

public class HistoryDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final HistoryActivity activity;

    public HistoryDatePickerListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Log.e("dateeeee", year + " - " + month + " - " + dayOfMonth);
        // DatePicker months are zero-based, hence month + 1, and %02d pads day and month, so day 5
        // with month 0 gives "05-01-" followed by the year.
        activity.txt_date.setText(String.format("%02d-%02d-%d", dayOfMonth, month + 1, year));
    }
}
