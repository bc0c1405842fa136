/*
 * Loads the page named by the url extra into a WebView with JavaScript and DOM storage on, inside
 * this screen, and closes on iv_back.
 */
package com.vallania.apps.UI.Splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;

/**
 * Shows the page of the "url" extra; iv_back and the back key leave it.
 */
public class HtmlWebActivity extends BasicActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // The bar becomes transparent and the content is padded to start below it; false then
        // keeps the bar's icons light.
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);

        WebView webView = findViewById(R.id.web);
        // Both settings are made before loadUrl, so the first page load already runs with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //在本页面内打开链接
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
