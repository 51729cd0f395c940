/*
 * Binds SettingActivity's top bar and attaches debounced click listeners to the privacy, about and
 * feedback rows. Each listener forwards to the one onViewClick, which branches on the view id. The
 * rows themselves are not kept in fields.
 */
package com.study.putong.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

        View view2 = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // view2 is reused for each row, since only its listener is needed afterwards.
        view2 = Utils.findRequiredView(view, R.id.layoutAbout, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.layoutFeedback, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Empty, so the listeners stay attached.
     */
    @Override
    public void unbind() {
    }


}
