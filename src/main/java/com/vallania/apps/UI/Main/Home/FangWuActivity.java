/*
 * Shows a static screen with a header title from the Intent's "title" extra, a pull-to-refresh
 * container and one clickable card. Pulling to refresh only shows a toast and stops the spinner;
 * nothing is reloaded. Tapping the card asks for confirmation in a two-button dialog, and
 * confirming opens the phone dialer prefilled with a fixed number. The back arrow finishes the
 * activity.
 */
package com.vallania.apps.UI.Main.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;
import com.vallania.apps.UI.View.MyCancelDialog;

public class FangWuActivity extends BasicActivity {
    private TextView tv_title;



    private SwipeRefreshLayout srf_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_wu);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.cl_fangwu).setOnClickListener(this);

        String title   = getIntent().getStringExtra("title");
        tv_title = findViewById(R.id.tv_title);
        srf_content = findViewById(R.id.srf_content);
        tv_title.setText(title);
        // The refresh spinner is drawn in the app's accent color.
        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                // The refreshing flag is cleared at once, so the spinner stops right after the
                // toast.
                srf_content.setRefreshing(false);

            }
        });

    }

    /**
     * ACTION_DIAL only fills in the dialer and waits for the user to place the call, so no call
     * permission is required for this intent.
     */
    private void CallPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    /**
     * Registered for iv_back and cl_fangwu in onCreate; any other id matches no case and does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_fangwu:
                new MyCancelDialog(FangWuActivity.this)
                        .builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("是否联系该业主",R.color.black)
                        .setNegativeButton(getString(R.string.cancel), R.color.black,null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            public void onClick(View v) {
                                CallPhone("150000000");
                            }
                        }).show();
                break;
        }
    }
}
