/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not
 * rebuilt): a banner placeholder whose render always succeeds; its "×" control opens the dislike
 * dialog the app set.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#FFF3E0"));
        TextView text = new TextView(context);
        text.setText("横幅广告");
        text.setTextColor(Color.parseColor("#5D4037"));
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        view.addView(text, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding(24, 0, 24, 0);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Empty here, unlike the SDK, where it sets the banner's carousel interval.
     */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Two reasons, the second with second options. */
    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣", null),
                new FilterWord("内容不适", Arrays.asList(new FilterWord("内容低俗", null), new FilterWord("重复出现", null)))));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    /**
     * Always reports success and never onRenderFail, passing the slot's requested size back as the
     * rendered size instead of measuring the view.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
                listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
