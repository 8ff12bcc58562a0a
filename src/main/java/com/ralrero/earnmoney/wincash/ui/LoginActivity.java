/*
 * Sign-in screen. The user ticks the terms box and signs in with Google, or with Facebook through
 * a LoginButton created in code. The credential is exchanged for a Firebase user, checked against
 * a Realtime Database node and registered with the backend. Much of the flow runs in listener
 * classes that call back through the static accessors at the bottom. A Firebase user who is
 * already signed in goes straight to MainActivity. registerUserOnServer needs apiService and
 * apiKey to be set, and this class does not set them.
 */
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

import dmax.dialog.SpotsDialog;

import app.AppHelper;
import app.listeners.FacebookSignInListener;
import app.listeners.FacebookLoginCallback;
import app.listeners.LoginConfigListener;
import app.listeners.PolicyLinkClickListener;
import app.listeners.SignInCredentialListener;
import app.listeners.TermsCheckClickListener;
import app.listeners.UserCheckCallback;
import app.response.TaskResponse;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;


import java.util.Arrays;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {

    /**
     * Request code for the Google sign-in intent. onActivityResult checks against it, and its
     * parameter of the same name shadows this field.
     */
    public int requestCode = 1;

    public FirebaseAuth firebaseAuth;
    public LoginButton fbLoginButton;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;
    public FirebaseUser currentUser;
    public LinearLayout facebookButtonLayout;

    public AlertDialog loadingDialog;
    public String apiKey, loginType;
    public AppHelper appHelper;

    // share
    public SharedPreferences prefs;

    public String baseUrl;

    public CheckBox cb_terms;
    public LinearLayout ll_termsRead;

    public APIInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        appHelper = new AppHelper(this);

        prefs = LoginActivity.this.getSharedPreferences("myspin", MODE_PRIVATE);

        firebaseAuth = FirebaseAuth.getInstance();

        currentUser = firebaseAuth.getCurrentUser();

        // finish does not end onCreate, so the rest of the setup below still runs.
        if(currentUser != null) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            LoginActivity.this.finish();
        }

        // requestIdToken lets firebaseAuthWithGoogle build a Firebase credential from the
        // account's ID token.
        GoogleSignInOptions so = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, so);

        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        loadingDialog = builder.build();
        // Built here, but shown only once a sign-in result arrives.
        loadingDialog.setMessage("Loading...");

        // Must come before the ll_termsRead listener below, because ll_termsRead is a bound field.
        ButterKnife.bind(this);
        initFacebook();

        ll_termsRead.setOnClickListener(new PolicyLinkClickListener(this));
    }

    public final void initFacebook() {
        FacebookSdk.sdkInitialize(this);

        // Gets activity results in onActivityResult and passes Facebook ones to the registered
        // callback.
        callbackManager = CallbackManager.Factory.create();

        facebookButtonLayout = findViewById(R.id.ll_facebook);
        // Created in code, not inflated. Taps on the ll_facebook layout go to
        // TermsCheckClickListener.
        fbLoginButton = new LoginButton(this);

        // Only the email read permission is requested.
        fbLoginButton.setReadPermissions(Arrays.asList("email"));

        fbLoginButton.registerCallback(callbackManager, new FacebookLoginCallback(LoginActivity.this));

        facebookButtonLayout.setOnClickListener(new TermsCheckClickListener(this));
    }

    public final void firebaseAuthWithFacebook(AccessToken token) {
        // Exchanges the Facebook access token string for a Firebase credential;
        // FacebookSignInListener handles the completion.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new FacebookSignInListener(this));
    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("logggggg", "firebaseAuthWithGoogle:" + acct.getId());

        // Only the ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        // Because the listener is tied to this activity, it is removed when the activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new SignInCredentialListener(LoginActivity.this));
    }

    public final void registerUserOnServer(FirebaseUser user) {
        String user_authid = user.getUid();
        String user_name = user.getDisplayName();
        String user_email = user.getEmail();
        // String.valueOf turns a null Uri into the text "null", so a user without a photo sends
        // that text.
        String user_photo = String.valueOf(user.getPhotoUrl());
        String androidDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // loginType is set to "Google" only in onActivityResult, so the Facebook path sends
        // whatever value it has at this point.
        Call<TaskResponse> registerUser = apiService.registerUser(user_authid, user_name, user_email, user_photo, androidDeviceId, loginType, apiKey);
        // UserCheckCallback gets the auth id so it can continue once the server answers.
        registerUser.enqueue(new UserCheckCallback(LoginActivity.this, user_authid));
    }

    public final void checkUserInDatabase(FirebaseUser user) {
        // Reads the Spin_And_Earn node once and gives LoginConfigListener the user to carry on
        // with.
        FirebaseDatabase.getInstance().getReference("Spin_And_Earn").addListenerForSingleValueEvent(new LoginConfigListener(LoginActivity.this, user));
    }

    public final void onUserSignedIn(FirebaseUser user) {
        if(user != null) {
            // Only this provider id shows the loading dialog here; the Google path already showed
            // it in onActivityResult.
            if(user.getProviderId().equals("facebook.com")) {
                loadingDialog.show();
            }
            checkUserInDatabase(user);
        } else {
            Toast.makeText(LoginActivity.this, "Login Fail", Toast.LENGTH_LONG).show();
        }
    }

    public void gosubmit() {
        // Google sign-in starts only when the terms box is ticked.
        if(cb_terms.isChecked()) {
            launchGoogleSignIn();
        } else {
            Toast.makeText(LoginActivity.this, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook callback manager sees every result first.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the Google request code are handled below. loginType is set before the
        // credential exchange, so registration sends "Google".
        if (requestCode == this.requestCode) {
            this.loginType = "Google";
            this.loadingDialog.show();
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in fails or is cancelled; the catch then
                // hides the loading dialog and shows a toast.
                firebaseAuthWithGoogle(task.getResult(ApiException.class));
            } catch (ApiException exception) {
                Log.w("loggggggg", "Google sign in failed", exception);
                this.loadingDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Login Fail", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void launchGoogleSignIn() {
        // The result returns to onActivityResult with this.requestCode, which is 1.
        startActivityForResult(googleSignInClient.getSignInIntent(), this.requestCode);
    }

    // Accessors used by the listeners
    public static void handleFirebaseUser(LoginActivity activity, FirebaseUser user) {
        activity.registerUserOnServer(user);
    }

    /**
     * Gives listener classes this activity's FirebaseAuth instance.
     */
    public static FirebaseAuth getFirebaseAuth(LoginActivity activity) {
        return activity.firebaseAuth;
    }

    /**
     * Entry point for a finished sign-in; a null user produces the login-failed toast.
     */
    public static void handleUserCheck(LoginActivity activity, FirebaseUser user) {
        activity.onUserSignedIn(user);
    }

    /**
     * Sends a Facebook access token from the login callback into the Firebase exchange.
     */
    public static void handleFacebookToken(LoginActivity activity, AccessToken token) {
        activity.firebaseAuthWithFacebook(token);
    }
}
