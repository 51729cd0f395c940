/*
 * Binds the top bar and the two RecyclerViews of Main2Fragment from its layout by id, casting each
 * to its field type. The fields are package-private, so this class in the same package can assign
 * them directly, and a missing view ends in an exception naming the field.
 */
package com.study.putong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class Main2Fragment_ViewBinding implements Unbinder {
  public Main2Fragment_ViewBinding(Main2Fragment fragment, View source) {
    fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    fragment.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
