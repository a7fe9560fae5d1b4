package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plain stand-in for the PLDroid player's PLVideoTextureView (a video player, not rebuilt here):
 * hands on to Android's VideoView. The cover view is shown over the video until it plays.
 */
public class PLVideoTextureView extends FrameLayout {
    private final VideoView mVideo;
    private View mCover;
    private boolean mLooping;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideo = new VideoView(context);
        addView(mVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
                if (mCover != null) {
                    mCover.setVisibility(GONE);
                }
            }
        });
    }

    /** Shows cover over the video until it plays; a cover outside any layout is put in this one. */
    public void setCoverView(View cover) {
        if (mCover != null && mCover.getParent() == this) {
            removeView(mCover);
        }
        mCover = cover;
        if (cover.getParent() == null) {
            addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        cover.setVisibility(VISIBLE);
    }

    public void setVideoPath(String path) {
        mVideo.setVideoPath(path);
    }

    /** Takes effect when the video is prepared. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void start() {
        mVideo.start();
    }

    public void pause() {
        mVideo.pause();
    }

    public void stopPlayback() {
        mVideo.stopPlayback();
    }
}
