/*
 * Watches the device's rotation with an OrientationEventListener and sets the activity's requested
 * orientation to match. It records in isLand whether landscape was chosen last, so resolveByClick
 * can toggle. Nothing is reported until setEnable(true); setEnable(false) or releaseListener stops
 * it again.
 */
package com.vallania.apps.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity of a playing video to landscape or portrait as the device turns, or on a tap
 * of the full-screen button.
 */
public class OrientationUtilsMy {
    private final Activity activity;
    private final OrientationEventListener orientationEventListener;
    /**
     * When true, the device's auto-rotate setting is read on every event. When false, the sensor
     * alone decides.
     */
    private boolean rotateWithSystem = true;
    /**
     * Holds the last orientation chosen, whether by the sensor or by a click. It starts false, so
     * the first click goes to landscape.
     */
    private boolean isLand;

    public OrientationUtilsMy(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // With the system's auto-rotate off, the screen stays as it is.
                if (rotation == ORIENTATION_UNKNOWN || (rotateWithSystem && Settings.System.getInt(
                        activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1)) {
                    return;
                }
                // Angles within 30 degrees of 0 mean portrait, 240 to 300 mean landscape, and 60
                // to 120 mean reverse landscape. Any other angle, such as 45 or 180, leaves the
                // screen as it is. For example, a reading of 270 requests
                // SCREEN_ORIENTATION_LANDSCAPE.
                if (rotation <= 30 || rotation >= 330) {
                    setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 240 && rotation <= 300) {
                    setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 60 && rotation <= 120) {
                    setLand(true, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
    }

    private void setLand(boolean land, int orientation) {
        isLand = land;
        // A change is requested only when the orientation differs. Repeated sensor events within
        // one band therefore don't call setRequestedOrientation again.
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public void setEnable(boolean enable) {
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    /**
     * Has the same effect as setEnable(false). Call it when the screen closes so the sensor isn't
     * left registered.
     */
    public void releaseListener() {
        orientationEventListener.disable();
    }

    /**
     * The full-screen button: landscape from portrait, portrait from landscape.
     */
    public void resolveByClick() {
        if (isLand) {
            backToProtVideo();
        } else {
            setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void backToProtVideo() {
        setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
