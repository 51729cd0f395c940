/*
 * Fills the three view fields of KechengFragment from its inflated layout, looking each up by id
 * and casting it to the field's type. The fields are package-private, so this class in the same
 * package can assign them directly, and a missing view or one of another type makes the lookup
 * fail with an exception that names the field.
 */
package com.study.putong.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.R;

public class KechengFragment_ViewBinding implements Unbinder {
  public KechengFragment_ViewBinding(KechengFragment fragment, View source) {
    fragment.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    fragment.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", QMUIViewPager.class);
    fragment.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
  }
}
