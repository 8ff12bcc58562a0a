package app.listeners;

import android.view.View;

import com.ralrero.earnmoney.wincash.ui.LoginActivity;
import com.ralrero.earnmoney.wincash.ui.LoginActivity_ViewBinding;

public class LoginSubmitClickListener extends c.a.b_2 {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity loginActivity) {
        this.binding=loginActivity_viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void a(View view) {
        activity.gosubmit();
    }
}
