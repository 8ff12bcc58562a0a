package dmax.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the SpotsDialog progress dialog library (not served): a plain spinning progress
 * dialog, built through the same Builder calls.
 */
public class SpotsDialog extends ProgressDialog {

    public SpotsDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public static class Builder {
        public Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context);
        }
    }
}
