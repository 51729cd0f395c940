package com.study.putong.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

/**
 * Binds the views of CollectActivity by id; each field must exist in the layout with the given
 * type or the bind call fails when the activity starts.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is released here, so the bound view fields remain set after unbind.
   */
  public void unbind() {
  }
}
