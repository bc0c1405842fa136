package com.vallania.apps.UI.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.vallania.apps.R;

/**
 * A list player whose layout shows a cover image until the video plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looked up after the superclass constructor has inflated getLayoutId(), so that layout
        // must contain iv_cover.
        mCoverImage = findViewById(R.id.iv_cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Loads a frame of the video at url as the cover; res shows while it loads or if it fails.
     */
    public void loadCoverImage(String url, int res) {
        // frame takes microseconds, so 1000000 asks for the frame at one second into the video.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().frame(1000000).centerCrop().placeholder(res).error(res))
                .into(mCoverImage);
    }
}
