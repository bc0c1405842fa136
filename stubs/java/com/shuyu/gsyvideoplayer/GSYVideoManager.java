/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which is not served
 * here and whose player is a video renderer: it only keeps the mute setting that the app sets.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * Only stored here: nothing is muted, unlike GSYVideoPlayer, which mutes its player.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
