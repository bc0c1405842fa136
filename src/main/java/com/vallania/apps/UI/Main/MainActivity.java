package com.vallania.apps.UI.Main;

import android.os.Bundle;
import android.view.View;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;

/**
 * The launcher: its layout holds HomeFragment. Detail screens come back here with request code 111.
 */
public class MainActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs after setContentView, because setBarHeight pads the content frame of the layout
        // just set.
        setBarHeight();
        setBlackTextStatusBar(true);
    }

    @Override
    public void onClick(View v) {

    }
}
