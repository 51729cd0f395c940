/*
 * Connects LessonPlayActivity to its inflated layout. Each view id is looked up in the given root,
 * cast to the field's type and stored in the activity's package-visible field. play, xunhuan, pre
 * and next all forward their clicks to the one onViewClick, which tells them apart by id. Required
 * lookups fail if a view is absent, naming the field or method in the message.
 */
package com.study.putong.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class LessonPlayActivity_ViewBinding implements Unbinder {

    public LessonPlayActivity_ViewBinding(final LessonPlayActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);

        // The same looked-up view both fills the play field and receives the click listener.
        View view2 = Utils.findRequiredView(view, R.id.play, "field 'play' and method 'onViewClick'");
        target.play = Utils.castView(view2, R.id.play, "field 'play'", ImageView.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.xunhuan, "field 'xunhuan' and method 'onViewClick'");
        target.xunhuan = Utils.castView(view2, R.id.xunhuan, "field 'xunhuan'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // pre and next have no fields; they are looked up only so the click handler can be
        // attached.
        View view3 = Utils.findRequiredView(view, R.id.pre, "method 'onViewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.next, "method 'onViewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Does nothing, so fields and listeners stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }

}
