/*
 * Shows the page named by the launching intent's url extra in the layout's WebView, with
 * JavaScript enabled. ButterKnife binds only the back icon and the title, so the WebView is looked
 * up by hand after binding. The back icon gets a WebUrlCloseListener that holds this activity.
 */
package com.ralrero.earnmoney.wincash.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.playtech.ralrero.scratchtowin.R;
import app.listeners.WebUrlCloseListener;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class WebUrlActivity extends AppCompatActivity {

    // Declare Variable
    public String url;
    public ImageView iv_back;
    public MontserratRegularTextView txt_title;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        ButterKnife.bind(this);

        // Get URL from the launching intent
        url = getIntent().getStringExtra("url");

        // Get View From activity_web_url.xml
        webView = findViewById(R.id.webview);

        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // Load URL
        webView.loadUrl(url);

        // Set screen title
        txt_title.setText("Spin And Earn");

        // Invoke Close Click Listener
        iv_back.setOnClickListener(new WebUrlCloseListener(this));
    }
}
