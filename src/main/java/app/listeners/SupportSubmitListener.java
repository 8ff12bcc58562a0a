/*
 * Validates the support form. An empty email gets an error first, then an empty description, and
 * the success toast appears only when both fields have text.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralrero.earnmoney.wincash.ui.SupportActivity;

public class SupportSubmitListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupportSubmitListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks stop at the first empty field, so the two errors never show at once.
        // Whitespace counts as text, because isEmpty does not trim.
        if (activity.et_email.getText().toString().isEmpty()) {
            activity.et_email.setError("Enter Email");
        } else if (activity.et_desc.getText().toString().isEmpty()) {
            activity.et_desc.setError("how i can help you?");
        } else
            Toast.makeText(activity, "Your request submitted successfully", Toast.LENGTH_SHORT).show();
    }
}
