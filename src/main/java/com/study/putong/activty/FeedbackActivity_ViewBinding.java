package com.study.putong.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;

/**
 * Binds the input fields and routes clicks on btnSubmit to onViewClick, which switches on the view
 * id.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etTel = c.c(source, R.id.etTel, "field 'etTel'", EditText.class);
    View view;
    // The button is only looked up, not stored as a field, so it is reached only through this
    // listener.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Nothing is released here, so the click listener stays attached after unbind.
   */
  public void unbind() {
  }
}
