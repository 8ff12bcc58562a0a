/*
 * Shows the splash layout, then checks the active network once in onCreate. When it is connected,
 * the login runnable is posted to the main looper after 2000 ms. Otherwise a dialog that can't be
 * cancelled appears, and its Ok and Quit buttons go to their listeners.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashExitListener;
import app.listeners.SplashOkListener;
import app.listeners.SplashLoginRunnable;

import com.playtech.ralrero.scratchtowin.R;

/**
 * Shows the start screen, then opens the login. Without a network it asks to connect or quit.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, so the null test must
        // come first. A network that exists but isn't connected also takes the dialog branch.
        if (network != null && network.isConnected()) {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashLoginRunnable(this), 2000);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Connect to Internet or quit").setCancelable(false)
                    .setPositiveButton("Ok", new SplashOkListener(this))
                    .setNegativeButton("Quit", new SplashExitListener(this));
            builder.create().show();
        }
    }
}
