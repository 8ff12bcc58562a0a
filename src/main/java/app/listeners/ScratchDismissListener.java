package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.ScratchActivity;

public class ScratchDismissListener implements View.OnClickListener {
    public final ScratchActivity activity;
    public final b.a.a.k dialog;

    public ScratchDismissListener(ScratchActivity activity, b.a.a.k dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
