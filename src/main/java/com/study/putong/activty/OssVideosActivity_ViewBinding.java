/*
 * Fills OssVideosActivity's five view fields from the inflated layout by id, casting each to its
 * declared type, and routes clicks on the report area to onViewClick. The lookups are required, so
 * a missing view fails at bind time rather than later.
 */
package com.study.putong.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class OssVideosActivity_ViewBinding implements Unbinder {

    public OssVideosActivity_ViewBinding(final OssVideosActivity target, View view) {

        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The report area is not stored in a field; it only receives the debounced click.
        View view2 = Utils.findRequiredView(view, R.id.layoutJubao, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Empty, so the bound fields and the listener are never cleared.
     */
    @Override
    public void unbind() {
    }

}
