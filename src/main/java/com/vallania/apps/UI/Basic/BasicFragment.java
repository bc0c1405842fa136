package com.vallania.apps.UI.Basic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: the page builds its view in initView and handles its taps in onClick.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses build their view in initView; this method only forwards to it.
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called when the hidden page is shown again.
     */
    public abstract void reShow();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // reShow runs only when the page goes from hidden to shown. The first display does not
        // call it.
        if (!hidden) {
            reShow();
        }
    }

    /**
     * May be called from a network thread, so the toast is shown on the main thread.
     */
    public void showToast(String msg) {
        Activity activity = getActivity();
        // A page no longer attached has no activity, so the toast is dropped rather than posted.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
