/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not
 * served here and is a video renderer: it plays nothing. It shows the subclass's layout (getLayoutId)
 * with a title, a back button and a full-screen button over it. A tap with thumb play on "starts" the
 * url and reports onPrepared; startWindowFullscreen covers the screen with the video's title and
 * reports onEnterFullscreen, and a tap there leaves it and reports onQuitFullscreen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;

public abstract class StandardGSYVideoPlayer extends FrameLayout {
    protected TextView mTitleTextView;
    protected TextView mBackButton;
    protected TextView mFullscreenButton;
    protected String mUrl;
    protected String mPlayTag;
    protected int mPlayPosition;
    protected boolean mThumbPlay;
    protected boolean mRotateViewAuto;
    protected boolean mShowFullAnimation;
    protected boolean mNeedLockFull;
    protected StandardVideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        mTitleTextView = addLabel("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mBackButton = addLabel("返回", Gravity.TOP | Gravity.START);
        mFullscreenButton = addLabel("全屏", Gravity.BOTTOM | Gravity.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mThumbPlay && mUrl != null) {
                    // "playing": the cover gives way to the black screen
                    getChildAt(0).setVisibility(View.INVISIBLE);
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onPrepared(mUrl, mTitleTextView.getText(), StandardGSYVideoPlayer.this);
                    }
                }
            }
        });
        setBackgroundColor(Color.BLACK);
    }

    private TextView addLabel(String text, int gravity) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(16, 8, 16, 8);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public abstract int getLayoutId();

    /**
     * The cacheWithPlay and cachePath arguments are ignored in this stub. GSYVideoPlayer uses them
     * to cache the video while it plays and to choose the cache folder.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        getChildAt(0).setVisibility(View.VISIBLE);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    /**
     * These settings are only stored in this stub and change nothing. In GSYVideoPlayer they
     * control auto-rotation, the full-screen animation and the full-screen lock button.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        final TextView full = new TextView(context);
        full.setText(mTitleTextView.getText() + "\n" + mUrl);
        full.setTextColor(Color.WHITE);
        full.setBackgroundColor(Color.BLACK);
        full.setGravity(Gravity.CENTER);
        full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(full);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onQuitFullscreen(mUrl, StandardGSYVideoPlayer.this);
                }
            }
        });
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, StandardGSYVideoPlayer.this);
        }
    }
}
