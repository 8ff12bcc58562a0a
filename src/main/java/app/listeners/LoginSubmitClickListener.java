/*
 * Sends clicks on the bound submit view to LoginActivity.gosubmit. The ButterKnife
 * DebouncingOnClickListener base drops a click that quickly follows another before doClick runs,
 * so a double tap calls gosubmit once.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.LoginActivity_ViewBinding;

public class LoginSubmitClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity loginActivity) {
        this.binding=loginActivity_viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.gosubmit();
    }
}
