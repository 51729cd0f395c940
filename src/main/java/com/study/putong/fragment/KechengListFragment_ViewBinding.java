/*
 * Binds the RecyclerView with id list into the fragment's package-private list field, and fails
 * with an exception naming the field if the layout lacks that view.
 */
package com.study.putong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.putong.R;

public class KechengListFragment_ViewBinding implements Unbinder {
  public KechengListFragment_ViewBinding(KechengListFragment fragment, View source) {
    fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
