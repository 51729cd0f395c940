/*
 * Binding class that assigns FaxianAllActivity's top bar and list fields from the inflated layout.
 */
package com.study.putong.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class FaxianAllActivity_ViewBinding implements Unbinder {
  public FaxianAllActivity_ViewBinding(FaxianAllActivity target, View source) {
    // Required lookups fail immediately when an id is missing or has the wrong view type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  /**
   * Has nothing to release, since only field assignments were made.
   */
  public void unbind() {
  }
}
