package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.AppHelper;
import app.listeners.EmailSignInSuccessListener;
import app.listeners.FacebookLoginCallback;
import app.listeners.LoginConfigListener;
import app.listeners.PolicyLinkClickListener;
import app.listeners.SignInCredentialListener;
import app.listeners.TermsCheckClickListener;
import app.listeners.UserCheckCallback;
import app.response.TaskResponse;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;

import d.d.C;
import d.d.k;
import d.e.b.a.b.a.d.c_2;
import d.e.b.a.k.h_2;
import d.e.c.b.m;

import java.util.Arrays;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {

    public int requestCode = 1;

    public FirebaseAuth firebaseAuth;
    public LoginButton fbLoginButton;
    public c_2 googleSignInClient;
    public k callbackManager;
    public FirebaseUser currentUser;
    public LinearLayout facebookButtonLayout;

    public AlertDialog loadingDialog;
    public String apiKey, loginType;
    public AppHelper appHelper;

    // share
    public SharedPreferences pref;

    public String referCode;

    public CheckBox cb_terms;
    public LinearLayout ll_termsRead;

    public APIInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        appHelper = new AppHelper(this);

        pref = LoginActivity.this.getSharedPreferences("myspin", 0);

        firebaseAuth = FirebaseAuth.getInstance();

        currentUser = firebaseAuth.getCurrentUser();

        if(currentUser != null) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            LoginActivity.this.finish();
        }

        GoogleSignInOptions so = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .a((getString(R.string.default_web_client_id)))
                .b()
                .build();
        googleSignInClient = d.e.b.a.b.a.d.a_2.a(this, so);

        f.a.k.a_2 builder = new f.a.k.a_2();
        builder.a(this);
        loadingDialog = builder.a();
        loadingDialog.setMessage("Loading...");

        ButterKnife.bind(this);
        initFacebook();

        ll_termsRead.setOnClickListener(new PolicyLinkClickListener(this));
    }

    public final void initFacebook() {
        C.d(this);

        callbackManager = k.a_2.a();

        facebookButtonLayout = findViewById(R.id.ll_facebook);
        fbLoginButton = new LoginButton(this);

        fbLoginButton.setReadPermissions(Arrays.asList("email"));

        fbLoginButton.a(callbackManager, new FacebookLoginCallback(LoginActivity.this));

        facebookButtonLayout.setOnClickListener(new TermsCheckClickListener(this));
    }

    public final void firebaseAuthWithFacebook(AccessToken token) {
        AuthCredential credential = d.e.c.b.a_2.a(token.k());

        firebaseAuth.signInWithCredential(credential).a(new EmailSignInSuccessListener(this));
    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("logggggg", "firebaseAuthWithGoogle:" + acct.L());

        AuthCredential credential = m.a(acct.M(), null);
        firebaseAuth.signInWithCredential(credential).a(this, new SignInCredentialListener(LoginActivity.this));
    }

    public final void registerUserOnServer(FirebaseUser user) {
        String user_authid = user.K();
        String user_name = user.G();
        String user_email = user.H();
        String user_photo = String.valueOf(user.I());
        String androidDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        Call<TaskResponse> registerUser = apiService.registerUser(user_authid, user_name, user_email, user_photo, androidDeviceId, loginType, apiKey);
        registerUser.enqueue(new UserCheckCallback(LoginActivity.this, user_authid));
    }

    public final void checkUserInDatabase(FirebaseUser user) {
        d.e.c.d.f_2.b().a("Spin_And_Earn").a(new LoginConfigListener(LoginActivity.this, user));
    }

    public final void onUserSignedIn(FirebaseUser user) {
        if(user != null) {
            if(user.F().equals("facebook.com")) {
                loadingDialog.show();
            }
            checkUserInDatabase(user);
        } else {
            Toast.makeText(LoginActivity.this, "Login Fail", Toast.LENGTH_LONG).show();
        }
    }

    public void gosubmit() {
        if(cb_terms.isChecked()) {
            launchGoogleSignIn();
        } else {
            Toast.makeText(LoginActivity.this, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {
            this.loginType = "Google";
            this.loadingDialog.show();
            h_2<GoogleSignInAccount> task = d.e.b.a.b.a.d.a_2.a(data);

            try {
                firebaseAuthWithGoogle(task.a(d.e.b.a.d.a.b_2.class));
            } catch (d.e.b.a.d.a.b_2 exception) {
                Log.w("loggggggg", "Google sign in failed", exception);
            }
        }
    }

    public final void launchGoogleSignIn() {
        startActivityForResult(googleSignInClient.i(), this.requestCode);
    }
}
