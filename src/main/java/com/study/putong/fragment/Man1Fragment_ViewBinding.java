/*
 * Connects Man1Fragment to its layout: it assigns the top bar and list fields by id, then gives
 * each of the seven buttons a DebouncingOnClickListener. Each listener forwards the tap to the
 * fragment's public onClick. The button lookups use findRequiredView without a type, since a plain
 * View is enough to attach a listener, and any missing id fails with an exception that mentions
 * onClick.
 */
package com.study.putong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

public class Man1Fragment_ViewBinding implements Unbinder {
  public Man1Fragment_ViewBinding(Man1Fragment fragment, View source) {
    fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // One local variable is reused for every button; each listener captures fragment, not view, so
    // reusing it does not change which method runs.
    View view;
    view = Utils.findRequiredView(source, R.id.collect, "method 'onClick'");
    // The debouncing listener blocks further taps on any bound view until the main thread runs its
    // reset task, so a quick double tap usually reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiku, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
