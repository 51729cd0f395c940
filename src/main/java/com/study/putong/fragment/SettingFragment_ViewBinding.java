/*
 * Binds SettingFragment's views from its root view: the top bar and the notice image go into the
 * fragment's fields, and taps on four views all go to the fragment's viewClick with the tapped
 * view.
 */
package com.study.putong.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(SettingFragment fragment, View source) {
    fragment.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The notice view is both a field and a click target, so its lookup message names both.
    View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    fragment.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    int[] clickIds = {R.id.qib_user_notice, R.id.feedback, R.id.layoutPrivacy, R.id.policy};
    for (int id : clickIds) {
      // findRequiredView throws when the layout lacks the id; the debouncing listener ignores taps
      // that come before the previous one has been handled.
      Utils.findRequiredView(source, id, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.viewClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
