/*
 * Binds each map in the list, read by its "url" and "name" keys, to a row holding a
 * SampleCoverVideo player and a title. All rows share one OrientationUtilsMy field. It is rebuilt
 * whenever any row's video is prepared and released when a video completes. The fullscreen button
 * goes through resolveFullBtn, which uses that shared helper if one exists. The context must be
 * both an Activity and a LifecycleOwner, because preparing a video casts it to each.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.R;
import com.vallania.apps.UI.View.SampleCoverVideo;
import com.vallania.apps.UI.View.SampleListener;
import com.vallania.apps.utils.OrientationUtilsMy;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Belongs to the most recently prepared video; it is null before any preparation and again
     * after a video completes.
     */
    private OrientationUtilsMy orientationUtils;
    /**
     * A map that lacks "url" or "name" yields null for that value.
     */
    ArrayList<HashMap<String, String>> datas = new ArrayList<>();

    public VideoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        String url = datas.get(i).get("url");
        SampleCoverVideo videoPlayer = holder.video_item_player;
        videoPlayer.getLayoutId();
        // Loads the row's url with an empty title into the player.
        videoPlayer.setUp(url, false, null, "");
        // The title goes into the row's own TextView, not the player's title view.
        holder.tv_title.setText(datas.get(i).get("name"));
        //点击封面即开始播放
        videoPlayer.setThumbPlay(true);
        //在未播放视频时，显示的图片
        videoPlayer.loadCoverImage(url, R.mipmap.ic_app_ged);
        //视频标题的字号
        videoPlayer.getTitleTextView().setTextSize(16);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //监听全屏按钮的点击事件
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the adapter method so that the shared orientation helper is
                // involved before fullscreen starts.
                resolveFullBtn(videoPlayer);
            }
        });
        //设置自动旋转
        videoPlayer.setRotateViewAuto(true);
        // Together with the play position set below, the url tag identifies this row's video to
        // the shared GSYVideoManager.
        videoPlayer.setPlayTag(datas.get(i).get("url"));
        //关闭全屏动画
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedLockFull(true);
        //控制播放顺序
        videoPlayer.setPlayPosition(holder.getLayoutPosition());
        videoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Releases the shared helper when playback ends, so rotation is no longer tracked
                // until another video is prepared.
                super.onAutoComplete(url, objects);
                //释放旋转监听
                if (orientationUtils != null) {
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Fullscreen playback always runs with sound, whatever the mute state was in the
                // list.
                GSYVideoManager.instance().setNeedMute(false);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                if (orientationUtils != null) {
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }
                // The casts require this adapter's context to be an Activity with a lifecycle, as
                // every screen here is; any other Context throws ClassCastException once a video is
                // prepared.
                orientationUtils = new OrientationUtilsMy((Activity) context, videoPlayer);
                //启用旋转监听
                orientationUtils.setEnable(true);
                //页面销毁时释放旋转监听
                final OrientationUtilsMy utils = orientationUtils;
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The captured local, not the field, is released, so destroy frees
                            // this exact helper even after the field has been replaced or nulled.
                            // Each preparation adds one more observer.
                            utils.releaseListener();
                        }
                    }
                });
                //不跟随系统的旋转设置
                orientationUtils.setRotateWithSystem(false);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Orientation is handed back only if a helper exists, which means a video was
                    // prepared and has not completed since.
                    orientationUtils.backToProtVideo();
                }
            }
        });
        holder.ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time together with the tapped view.
                onItemClickListener.onClick(i, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SampleCoverVideo video_item_player;
        TextView tv_title;
        TextView tv_duration;
        LinearLayout ll_video;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            video_item_player = itemView.findViewById(R.id.video_item_player);
            tv_title = itemView.findViewById(R.id.tv_video_title);
            tv_duration = itemView.findViewById(R.id.tv_video_duration);
            ll_video = itemView.findViewById(R.id.ll_video);
        }
    }

    /**
     * With no helper yet, meaning no video has been prepared, fullscreen still starts but
     * resolveByClick is skipped. The two true flags are the library's action-bar and status-bar
     * options.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setDatas(ArrayList<HashMap<String, String>> datas) {
        // Only swaps the list reference; no change notification is sent here.
        this.datas = datas;
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }
}
