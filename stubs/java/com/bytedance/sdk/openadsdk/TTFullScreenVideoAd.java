/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not
 * rebuilt): a full-screen placeholder that covers the activity for three seconds, or until it is
 * dismissed, then closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A text card in a full-screen dialog stands in for the video the SDK plays; onAdVideoBarClick
     * and onSkippedVideo are never called, and closing it early gives onAdClose without
     * onVideoComplete.
     */
    public void showFullScreenVideoAd(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("全屏视频广告");
        view.setTextSize(28);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#263238"));
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        view.postDelayed(() -> {
            if (dialog.isShowing()) {
                if (listener != null) {
                    listener.onVideoComplete();
                }
                dialog.dismiss();
            }
        }, TTSplashAd.SHOW_MILLIS);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
