package com.vallania.apps.UI.Basic;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: screens pass this activity to setOnClickListener and handle the taps in
 * onClick.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Lets the window draw under a transparent status bar and pads the content by the bar's
     * height, so the content starts below it.
     */
    protected void setBarHeight() {
        View decor = getWindow().getDecorView();
        // The new flags are ORed into the current ones, so flags set earlier, such as the light
        // status bar, stay.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // When the platform has no dimen by this name, the id is 0, and the content gets no top
        // padding.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Left, right and bottom padding of the content frame are set to 0 as well.
        findViewById(android.R.id.content).setPadding(0, height, 0, 0);
    }

    /**
     * Dark status bar text when true, light text when false.
     */
    protected void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, so the layout flags from setBarHeight survive
        // either call.
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
