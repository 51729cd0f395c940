/*
 * Butter Knife-style binding: it looks up the pager, the tab segment and the banner container by
 * id in the given view and assigns them to the activity's fields. findRequiredViewAsType fails if
 * a view is missing or has a different type, so the layout must contain all three.
 */
package com.study.putong;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        mainActivity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        mainActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
