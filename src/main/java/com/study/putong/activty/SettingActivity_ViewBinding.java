package com.study.putong.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

/**
 * Each of the three rows gets a listener sending taps to onViewClick, which tells them apart by
 * id.
 */
public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

        View view2 = c.b(view, R.id.layoutPrivacy, "method 'onViewClick'");
        view2.setOnClickListener(new b() {
            public void a(View view) {
                target.onViewClick(view);
            }
        });

        view2 = c.b(view, R.id.layoutAbout, "method 'onViewClick'");
        view2.setOnClickListener(new b() {
            public void a(View view) {
                target.onViewClick(view);
            }
        });
        view2 = c.b(view, R.id.layoutFeedback, "method 'onViewClick'");
        view2.setOnClickListener(new b() {
            public void a(View view) {
                target.onViewClick(view);
            }
        });
    }


}
