/*
 * Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served here): shows the title and a
 * full-screen button over the picture.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 16, 24, 16);
        addView(title, new LayoutParams(-1, -2, Gravity.TOP));
        TextView fullScreen = new TextView(context);
        fullScreen.setText("全屏");
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(24, 16, 24, 16);
        // This stub's button only enters full screen, whereas NiceVideoPlayer's
        // TxVideoPlayerController also leaves full screen from the same button.
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
        addView(fullScreen, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
