package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.ralrero.earnmoney.wincash.APIInterface;
import com.ralrero.earnmoney.wincash.ui.MainActivity;

import d.e.c.d.a_2;
import d.e.c.d.b_2;
import app.ApiClient;

public class MainConfigListener implements d.e.c.d.n {

    public final MainActivity activity;

    public MainConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 remoteConfig) {

        MainActivity.userId = remoteConfig.a("apikey").c()
                + "";

        MainActivity.cachedName = remoteConfig.a("base_url").c()
                + "";

        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("apikey", MainActivity.userId);
        editor.putString("base_url", MainActivity.cachedName);
        editor.commit();

        activity.apiService = ApiClient.getClient(MainActivity.cachedName).create(APIInterface.class);
        MainActivity.fetchUser(activity);
    }

    @Override
    public void a(b_2 e) {
        Log.e("loooooooo", "fail");
    }
}
