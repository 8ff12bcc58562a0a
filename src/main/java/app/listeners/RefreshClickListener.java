/*
 * Forwards clicks on the bound view to MainActivity.refresh. The ButterKnife
 * DebouncingOnClickListener base drops a click that follows another too closely, so one tap runs
 * refresh once.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrero.earnmoney.wincash.ui.MainActivity;
import com.ralrero.earnmoney.wincash.ui.MainActivity_ViewBinding;

public class RefreshClickListener extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public RefreshClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.binding=mainActivity_ViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        activity.refresh();
    }
}
