package com.melnonix.malucoach.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * Plays one video url in a VideoView. Until it is started it shows the cover image with a play
 * button; a tap starts it, and taps while it runs pause and resume it. Only one player plays at a
 * time: starting one releases the one that played before, and releaseAllVideos releases it too.
 */
public class MyVideoPlayer extends FrameLayout {

    /**
     * The player that was started last and not released since, or null.
     */
    private static MyVideoPlayer sCurrent;

    private VideoView videoView;
    private ImageView ivCover;
    private ImageView ivStart;
    private String url;

    public MyVideoPlayer(Context context) {
        this(context, null);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ivCover = new ImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ivStart = new ImageView(context);
        ivStart.setImageResource(android.R.drawable.ic_media_play);
        addView(ivStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Short videos repeat until the user moves on.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // A video that can't be played goes back to its cover instead of showing the system
        // error dialog.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                return true;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sCurrent != MyVideoPlayer.this) {
                    startVideo();
                } else if (videoView.isPlaying()) {
                    videoView.pause();
                    ivStart.setVisibility(VISIBLE);
                } else {
                    videoView.start();
                    ivStart.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Sets the video and its cover. A player that is playing keeps playing its old url until it
     * is started again.
     */
    public void setUp(String url, String coverUrl) {
        this.url = url;
        Glide.with(getContext()).load(coverUrl).into(ivCover);
    }

    public void startVideo() {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseAllVideos();
        sCurrent = this;
        ivCover.setVisibility(GONE);
        ivStart.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    private void release() {
        videoView.stopPlayback();
        ivCover.setVisibility(VISIBLE);
        ivStart.setVisibility(VISIBLE);
        if (sCurrent == this) {
            sCurrent = null;
        }
    }

    /**
     * Stops and releases the playing video, if any, showing its cover again.
     */
    public static void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled or removed item must not keep playing off screen.
        if (sCurrent == this) {
            release();
        }
        super.onDetachedFromWindow();
    }
}
