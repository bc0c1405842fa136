/*
 * Stand-in for GSYVideoPlayer's player callbacks (com.shuyu.gsyvideoplayer), not served here: the
 * four that the app overrides.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
