/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served here): a FrameLayout that
 * plays one URL through android.media.MediaPlayer onto a SurfaceView, under a controller, and can
 * fill the activity's content area while in full screen.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private final FrameLayout container;
    private final SurfaceView surfaceView;
    private NiceVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        surfaceView = new SurfaceView(context);
        container.addView(surfaceView, new LayoutParams(-1, -1));
        addView(container, new LayoutParams(-1, -1));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /** Only the platform player is rebuilt; both types play through it. */
    public void setPlayerType(int playerType) {
    }

    /**
     * The headers are ignored in this stub, whereas NiceVideoPlayer hands them to its media player
     * along with the URL when it sets the data source.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(-1, -1));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("NiceVideoPlayer", "cannot play " + url, e);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the picture into the activity's content area. */
    public void enterFullScreen() {
        // This stub only moves the picture into the content area, whereas NiceVideoPlayer also
        // hides the action bar and turns the activity to landscape.
        if (fullScreen || !(getContext() instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(-1, -1));
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(-1, -1));
        fullScreen = false;
        return true;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Stops playback and leaves full screen. */
    public void release() {
        exitFullScreen();
        releasePlayer();
    }
}
