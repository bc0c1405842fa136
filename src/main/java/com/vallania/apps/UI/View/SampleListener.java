package com.vallania.apps.UI.View;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * Player callbacks with empty bodies, so a list row overrides only those it needs.
 */
public class SampleListener implements StandardVideoAllCallBack {

    /**
     * Every callback is empty here, so a subclass overrides only the ones it needs and has no
     * super call to make.
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }
}
