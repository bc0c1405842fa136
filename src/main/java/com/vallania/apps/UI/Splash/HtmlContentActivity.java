/*
 * Shows a news item that arrives entirely as Intent string extras, with nothing loaded, and closes
 * on iv_back. A missing extra comes back null from getStringExtra, and TextView shows null as
 * empty text.
 */
package com.vallania.apps.UI.Splash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;

/**
 * Shows one news item from the extras title, date, biaoqian (its tag) and content.
 */
public class HtmlContentActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_content);
        setBarHeight();
        // false clears the light-status-bar flag, so the transparent bar's icons are drawn light.
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_date)).setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.tv_biaoqian)).setText(getIntent().getStringExtra("biaoqian"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
