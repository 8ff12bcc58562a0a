/*
 * Home screen. On start it resets the daily reward flag on a new day, preloads an interstitial ad,
 * builds the menu from the counters in prefs and reads config once from the Firebase node
 * Spin_And_Earn through MainConfigListener. The balance is shared through static fields and views
 * that the game screens read and write. Every return from a started screen rebuilds the menu and
 * fetches the user again through MainDataCallback.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MenuAdapter;
import app.listeners.MainConfigListener;
import app.listeners.MainDataCallback;
import app.listeners.PaymentOpenListener;
import app.model.MenuItem;
import app.response.UserResponse;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.APIInterface;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Main screen: the balance and the menu of games and pages, also held by the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {

    // Coins a unit of money
    public static int coinsPerUnit = 1000;

    /**
     * Static so GameActivity.updateCoins can change this header while another screen is in front;
     * they hold the views of the latest MainActivity created.
     */
    public static TextView coinView, moneyView;
    /**
     * Last known balance as text, starting at "0"; game screens show it on start and result
     * callbacks replace it.
     */
    public static String coinText = "0", moneyText = "0";
    /**
     * Not assigned in this file: fetchUser sends apiKey, and ReferNEarnActivity shows inviteCode.
     */
    public static String apiKey, baseUrl, inviteCode;
    public static UserResponse userInfo;

    public DrawerLayout drawerLayout;
    public RecyclerView rv_menu, rv_nav;

    public SharedPreferences prefs;
    public APIInterface apiService;
    public AlertDialog loadingDialog;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Bound before anything can call GameActivity.updateCoins.
        coinView = findViewById(R.id.txt_coin);
        moneyView = findViewById(R.id.txt_money);
        prefs = getSharedPreferences("myspin", MODE_PRIVATE);

        // The daily reward is back on the first start of a new day
        String today = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        // Only the day part is compared, so a second start on the same day finds an equal string
        // and leaves daily_reward as it is.
        if (!today.equals(prefs.getString("date", ""))) {
            // commit() finishes writing before showMenu reads the prefs a few lines below.
            prefs.edit().putString("date", today).putString("daily_reward", "true").commit();
        }

        SpotsDialog.Builder builder = new SpotsDialog.Builder();
        builder.setContext(this);
        loadingDialog = builder.build();
        loadingDialog.setMessage("Loading...");

        interstitialAd = new InterstitialAd(this);
        // The listener receives this activity so it can start the payment page once the ad ends.
        interstitialAd.setAdListener(new PaymentOpenListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_nav.setLayoutManager(new LinearLayoutManager(this));
        showMenu();

        // Shown before the Firebase read starts; this file never dismisses it.
        loadingDialog.show();
        // A single read: later changes on the server are not followed.
        FirebaseDatabase.getInstance().getReference("Spin_And_Earn").addListenerForSingleValueEvent(new MainConfigListener(this));
    }

    public final void showMenu() {
        List<MenuItem> items = new ArrayList<>();
        // Game items carry their counters from prefs, while the other pages get a fixed 100.
        items.add(new MenuItem("Spin", R.drawable.ic_spin, SpinActivity.class, Integer.parseInt(prefs.getString("spin_left", "0"))));
        items.add(new MenuItem("Scratch", R.drawable.ic_scratch, ScratchActivity.class, Integer.parseInt(prefs.getString("scratch_left", "0"))));
        items.add(new MenuItem("Lucky Number", R.drawable.ic_lucky, SpinPlayActivity.class, Integer.parseInt(prefs.getString("playspin_left", "0"))));
        items.add(new MenuItem("Daily Reward", R.drawable.ic_daily, DailyRewardActivity.class, 100));
        items.add(new MenuItem("Purchase", R.drawable.ic_purchase, PurchaseActivity.class, 100));
        items.add(new MenuItem("Payment", R.drawable.ic_payment, PaymentActivity.class, 100));
        items.add(new MenuItem("History", R.drawable.ic_history, HistoryActivity.class, 100));
        items.add(new MenuItem("Refer and Earn", R.drawable.ic_refer, ReferNEarnActivity.class, 100));
        items.add(new MenuItem("Support", R.drawable.ic_support, SupportActivity.class, 100));
        // The main list and the drawer get separate adapters over the same item list.
        rv_menu.setAdapter(new MenuAdapter(this, items));
        rv_nav.setAdapter(new MenuAdapter(this, items));
    }

    public void openActivity(Class target) {
        // Closed first so the drawer is not left open when the user returns.
        drawerLayout.closeDrawers();
        if (target == PaymentActivity.class) {
            // PaymentOpenListener opens the page once the ad is closed
            interstitialAd.show();
        } else {
            // Code 13 is not checked in onActivityResult; any result, including a cancel, triggers
            // the refresh.
            startActivityForResult(new Intent(this, target), 13);
        }
    }

    public void opennav() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void refresh() {
        // Dismissed only by whatever handles the answer, since nothing here closes it.
        loadingDialog.show();
        fetchUser(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the menu so play counts changed by a game show up, then fetches the balance
        // again.
        showMenu();
        refresh();
    }

    // Helpers used by the listeners
    public static void fetchUser(MainActivity activity) {
        // Needs a signed-in Firebase user; getCurrentUser() is not checked.
        String authId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // apiService is not assigned in this file, so it must be set before fetchUser runs.
        activity.apiService.selectUser(authId, apiKey).enqueue(new MainDataCallback(activity));
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }
}
