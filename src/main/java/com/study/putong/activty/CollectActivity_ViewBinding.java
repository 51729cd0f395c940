/*
 * Binding class that fills CollectActivity's annotated view fields from the inflated layout by
 * resource id.
 */
package com.study.putong.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup is "required", so a missing id or a wrong view type fails here and does not leave
   * the field null.
   */
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Releases nothing, because the binding only assigns fields and registers no listeners.
   */
  public void unbind() {
  }
}
