/*
 * Reads apikey and base_url from a Realtime Database snapshot into MainActivity's static fields
 * and stores them in SharedPreferences. It then rebuilds the Retrofit APIInterface for that URL
 * and calls MainActivity.fetchUser.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.ui.MainActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.ApiClient;

public class MainConfigListener implements ValueEventListener {

    public final MainActivity activity;

    public MainConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot remoteConfig) {

        // These are static fields, so the latest config is shared by every reader of MainActivity,
        // not just this instance.
        MainActivity.apiKey = remoteConfig.child("apikey").getValue()
                + "";

        MainActivity.baseUrl = remoteConfig.child("base_url").getValue()
                + "";

        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("apikey", MainActivity.apiKey);
        editor.putString("base_url", MainActivity.baseUrl);
        editor.commit();

        activity.apiService = ApiClient.getClient(MainActivity.baseUrl).create(APIInterface.class);
        MainActivity.fetchUser(activity);
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // A cancelled read is only logged: no service is built and fetchUser does not run.
        Log.e("loooooooo", "fail");
    }
}
